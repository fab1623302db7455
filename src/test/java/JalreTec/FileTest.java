/*
 * Checks the file handling of the window: a new budget, opening the XML form BUDGET uses and an
 * older serialized form, save, save as, quit and the notes area. Gui.prefer writes a jhb.pref
 * naming a new temporary base folder, and the budget is read from and written to
 * JalreTecFiles/jalretec.jhbx under it, so each test works on files of its own. File choosers are
 * answered by passing a File to Gui.answer and panes by passing an option value, in the order the
 * program raises them. The quit test runs QuitRun in a separate JVM, since quitting ends the
 * process.
 */
package JalreTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.TimeUnit;

import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** New, open, save, save as, quit, and the notes kept in the budget file. */
class FileTest {
	@AfterEach
	void close() throws Exception {
		Gui.close();
	}

	@Test
	void newBudgetEmptiesEverythingAndAsksForPettyCash() throws Exception {
		Gui.start(Gui.BUDGET);
		Gui.press("newMenuItem");
		// Yes to the petty cash question gives an empty log, the single account Petty Cash - Acct,
		// no notes and no recurring transactions.
		assertEquals("Would You Like To Use the Default Petty Cash Configuration?", Gui.answer(Gui.YES));
		Gui.idle();
		assertEquals(List.of(), Gui.rows("transLogTable"));
		assertEquals(List.of("Petty Cash - Acct"), List.copyOf(Gui.<Hashtable>get("fAccounts").keySet()));
		assertEquals("", ((JTextArea) Gui.get("notesTextArea")).getText());
		assertTrue(Gui.<Hashtable>get("fRecurringTrans").isEmpty());
		// The new budget has no file yet, so Save asks for one as Save As does.
		Gui.press("saveMenuItem");
		// The chooser gets the name fresh with no extension; the message shows the saved name with
		// .jhbx added.
		Gui.answer(new File(Gui.base, "fresh"));
		assertEquals("Home Budget Saved to 'fresh.jhbx'", Gui.answer(Gui.OK));
		Gui.idle();
		// The budget file of the base folder still holds the BUDGET text, as its Bills entry
		// shows, so saving the new budget wrote only to fresh.jhbx.
		assertTrue(Files.readString(new File(Gui.base, "JalreTecFiles/jalretec.jhbx").toPath()).contains("Bills"));
	}

	@Test
	void openReadsAnXmlBudget() throws Exception {
		// With no budget file in the base folder, main raises one pane, answered No, before the
		// empty window shows.
		Gui.prefer(null);
		Gui.open(Gui.NO);
		Gui.press("openMenuItem");
		// Gui.write puts BUDGET under JalreTecFiles and returns that file, which is handed to the
		// open chooser.
		Gui.answer(Gui.write("home.jhbx", Gui.BUDGET));
		Gui.idle();
		assertEquals(2, Gui.rows("transLogTable").size());
		assertEquals("500.00", Gui.balance("Rent"));
		assertEquals(List.of("Paid"), Gui.get("fCheckOffLabels"));
		assertEquals(2, Gui.<Hashtable>get("fRecurringTrans").size());
	}

	@Test
	void startAndOpenReadAnOlderSerializedBudgetAndSaveBesideItAsXml() throws Exception {
		Gui.prefer(null);
		// Builds a budget in the older form: seven objects written in order with
		// ObjectOutputStream to jalretec.jhb, namely accounts, categories, log rows, recurring
		// rows, a flag, the notes and the labels.
		Account account = new Account("Cash", new BigDecimal("0"));
		account.addCategory("Wallet", new BigDecimal("8.00"));
		Hashtable accounts = new Hashtable(), categories = new Hashtable();
		accounts.put("Cash", account);
		categories.put("Wallet", account.getCategory("Wallet"));
		Transaction lunch = new Transaction(new Date(2, 3, 2025), "Lunch", new BigDecimal("4.00"),
				account.getCategory("Wallet"), null, 2, false, false);
		// execute runs before the hashtables are written, so the stored Wallet carries the balance
		// the lunch left; the window later shows 4.00.
		lunch.execute();
		Vector log = new Vector(), recurring = new Vector(), labels = new Vector();
		log.add(lunch.toVectorForFile());
		labels.add("Old");
		// The file goes where the start looks for a budget, under JalreTecFiles in the base folder
		// named by jhb.pref.
		File old = new File(Gui.base, "JalreTecFiles/jalretec.jhb");
		old.getParentFile().mkdirs();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(old))) {
			for (Object o : new Object[] {accounts, categories, log, recurring, true, "kept", labels}) {
				out.writeObject(o);
			}
		}
		// With no jalretec.jhbx, the start falls back to jalretec.jhb.
		Gui.open();
		assertEquals(List.of(List.of("02/03/2025", "Lunch", "4.00", "Not Split")), Gui.rows("transLogTable"));
		assertEquals("4.00", Gui.balance("Wallet"));
		assertEquals("kept", ((JTextArea) Gui.get("notesTextArea")).getText());
		assertEquals(List.of("Old"), Gui.get("fCheckOffLabels"));
		Gui.press("openMenuItem");
		Gui.answer(old);
		Gui.idle();
		assertEquals(1, Gui.rows("transLogTable").size());
		// Opening the .jhb sets the current file to the same path with x appended, so a later save
		// writes XML beside the older file.
		assertEquals(new File(old.getPath() + "x"), Gui.get("fCurrentFile"));
	}

	@Test
	void saveWritesXmlThatOpensToTheSameBudget() throws Exception {
		Gui.start(Gui.BUDGET);
		// A blank line and leading spaces in the notes show whether the round trip through the
		// file keeps whitespace.
		Gui.set("notesTextArea", "first line\n\n  indented\n");
		// Closing the overwrite question writes nothing.
		Gui.press("saveMenuItem");
		Gui.answer(null);
		Gui.idle();
		// Closing the pane left the file exactly as Gui.start wrote it.
		assertEquals(Gui.BUDGET, Files.readString(new File(Gui.base, "JalreTecFiles/jalretec.jhbx").toPath()));
		Gui.press("saveMenuItem");
		// Saving over an existing file first asks to overwrite; OK confirms and a second pane
		// reports the save.
		assertEquals("Are you sure you want to overwrite 'jalretec.jhbx' ?", Gui.answer(Gui.OK));
		assertEquals("Home Budget Saved to 'jalretec.jhbx'", Gui.answer(Gui.OK));
		Gui.idle();
		List<List<String>> log = Gui.rows("transLogTable");
		// The window is closed and the program started again on the saved file, so the assertions
		// below read only what the save wrote.
		Gui.close();
		Gui.open();
		assertEquals(log, Gui.rows("transLogTable"));
		assertEquals("first line\n\n  indented\n", ((JTextArea) Gui.get("notesTextArea")).getText());
		assertEquals("0.00", Gui.balance("Gift"));
		assertEquals(List.of("Paid"), Gui.get("fCheckOffLabels"));
		// Row 1 is Bills, whose second split is the transfer from Gift to Food; row 0 is Weekly
		// shop, tax deductible and checked off as Paid.
		Transaction bills = Gui.<TransactionTable>get("fTransTable").transactionAt(1);
		assertEquals("Food", ((Transaction) bills.getSubTrans().get(1)).getToCatStr());
		Transaction shop = Gui.<TransactionTable>get("fTransTable").transactionAt(0);
		assertTrue(shop.isTaxDeductible());
		assertEquals("Paid", shop.getCheckedOff());
		assertEquals(2, Gui.<Hashtable>get("fRecurringTrans").size());
	}

	@Test
	void saveAsAddsTheXmlExtension() throws Exception {
		Gui.start(Gui.BUDGET);
		Gui.press("saveAsMenuItem");
		Gui.answer(new File(Gui.base, "copy"));
		assertEquals("Home Budget Saved to 'copy.jhbx'", Gui.answer(Gui.OK));
		Gui.idle();
		// Names are written with a space inside their tags, as in BUDGET.
		assertTrue(Files.readString(new File(Gui.base, "copy.jhbx").toPath()).contains("<str> Bills </str>"));
		assertEquals(new File(Gui.base, "copy.jhbx"), Gui.get("fCurrentFile"));
	}

	@Test
	void notesAreClearedOnConfirmation() throws Exception {
		Gui.start(Gui.BUDGET);
		Gui.press("notesClearButton");
		// No keeps the one line of notes from BUDGET; Yes empties the area.
		Gui.answer(Gui.NO);
		Gui.idle();
		assertEquals("first line", ((JTextArea) Gui.get("notesTextArea")).getText());
		Gui.press("notesClearButton");
		Gui.answer(Gui.YES);
		Gui.idle();
		assertEquals("", ((JTextArea) Gui.get("notesTextArea")).getText());
	}

	/** Runs QuitRun with aArgs in a folder of its own; returns the text of aSaved, the file it saves there. */
	static String quit(String aSaved, String... aArgs) throws Exception {
		// Each run gets a new temporary folder as its working directory, so the base folder
		// QuitRun makes there stays apart from the test's own files.
		File work = Files.createTempDirectory("quit").toFile();
		// The class path names the compiled main and test classes relative to the test's working
		// folder, so the child JVM can load QuitRun and Gui.
		String classes = new File("../classes").getAbsolutePath() + File.pathSeparator
				+ new File("../test-classes").getAbsolutePath();
		List<String> command = new ArrayList<>(List.of(
				new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp", classes, "JalreTec.QuitRun"));
		command.addAll(List.of(aArgs));
		Process p = new ProcessBuilder(command).directory(work).inheritIO().start();
		try {
			// The child has 50 seconds to exit with status 0; QuitRun exits by itself with 3 only
			// if the program is still running 20 seconds after its last answer.
			assertTrue(p.waitFor(50, TimeUnit.SECONDS), "the program did not exit");
			assertEquals(0, p.exitValue());
		} finally {
			// Kills the child even after a failed assertion, so no process outlives the test.
			p.destroyForcibly();
		}
		return Files.readString(new File(work, aSaved).toPath());
	}

	@Test
	void quitAsksToSaveChangesThenExits() throws Exception {
		// Without arguments QuitRun picks base as the base folder, so Yes on quit writes the new
		// Savings account into the default budget file.
		String saved = quit("base/JalreTecFiles/jalretec.jhbx");
		assertTrue(saved.contains("<acct>\n\t<str> Savings </str>"), saved);
		// With no budget file, as when the base folder chooser was cancelled, Yes saves as Save As does.
		saved = quit("base/mine.jhbx", "nofile");
		assertTrue(saved.contains("<acct>\n\t<str> Savings </str>"), saved);
	}
}
