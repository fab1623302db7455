package JalreTec;

import java.io.File;

/** Run in its own JVM by FileTest: makes a change, then quits and saves as a user would. */
class QuitRun {
	public static void main(String[] aArgs) throws Exception {
		new File("base").mkdir();
		Gui.base = new File("base");
		// With an argument, the base folder chooser is cancelled and the budget has no file.
		if (aArgs.length > 0) Gui.open((Object) null);
		else Gui.open(new File("base").getAbsoluteFile(), Gui.NO);
		Gui.press("newAccountMenuItem");
		Gui.set("newAccountNameTextField", "Savings");
		Gui.press("newAccountCreateButton");
		Gui.answer(Gui.OK);
		Gui.press("quitMenuItem");
		Gui.answer(Gui.YES);
		if (aArgs.length > 0) Gui.answer(new File("base/mine").getAbsoluteFile());
		Gui.answer(Gui.OK);
		Thread.sleep(20000);
		System.exit(3);
	}
}
