/*
 * Drives the whole application through the Gui helper from start-up. A later run loads the sample
 * budget into the window. A first run asks for a base folder, writes jhb.pref and sets up petty
 * cash. When that first run is cancelled, it starts with no file, so saving asks for one.
 */
package JalreTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JTabbedPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The start, first and later runs. */
class StartTest {
	@AfterEach
	void close() throws Exception {
		Gui.close();
	}

	@Test
	void laterRunOpensTheBudgetFileOfTheBaseFolder() throws Exception {
		Gui.start(Gui.BUDGET);
		JTabbedPane tabs = Gui.get("mainTabbedPane");
		assertEquals(4, tabs.getTabCount());
		assertEquals("Sample's Home Budget v1.6", Gui.w.getTitle());
		assertEquals(List.of(List.of("03/11/2026", "Weekly shop", "25.50", "Not Split"),
				List.of("03/05/2026", "Bills", "80.00", "Split")), Gui.rows("transLogTable"));
		JComboBox accounts = Gui.get("balanceAccountComboBox");
		assertEquals("Checking", accounts.getItemAt(1));
		JComboBox categories = Gui.get("basicTransFromCategoryComboBox");
		// The count includes the empty entry that other tests select to leave a category out.
		assertEquals(4, categories.getItemCount());
		assertEquals("Rent", categories.getItemAt(3));
		assertEquals("100.00", Gui.balance("Food"));
	}

	@Test
	void firstRunAsksForTheBaseFolderAndThePettyCashSetup() throws Exception {
		// Deleting jhb.pref from the working folder makes this a first run.
		new File("jhb.pref").delete();
		File base = java.nio.file.Files.createTempDirectory("jhb").toFile();
		Gui.open(base, Gui.YES);
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream("jhb.pref"))) {
			// The preference file holds the base folder's path as its first serialized object.
			assertEquals(base.getPath(), in.readObject());
		}
		assertTrue(new File(base, "JalreTecFiles").isDirectory());
		Hashtable accounts = Gui.get("fAccounts");
		Account pettyCash = (Account) accounts.get("Petty Cash - Acct");
		assertEquals("Petty Cash", pettyCash.getCategoryNames()[0]);
		assertEquals(true, Gui.<Boolean>get("fDefaultPettyCash"));
	}

	@Test
	void cancellingTheBaseFolderStartsWithoutAFileAndSaveAsksForOne() throws Exception {
		new File("jhb.pref").delete();
		Gui.open((Object) null);
		assertFalse(new File("jhb.pref").exists());
		// With no base folder the chooser is set to take files, not folders.
		assertEquals(JFileChooser.FILES_ONLY, Gui.<JFileChooser>get("myFileChooser").getFileSelectionMode());
		File mine = new File(java.nio.file.Files.createTempDirectory("jhb").toFile(), "mine");
		Gui.press("saveMenuItem");
		Gui.answer(mine);
		// The chosen name gains the .jhbx extension.
		assertEquals("Home Budget Saved to 'mine.jhbx'", Gui.answer(Gui.OK));
		Gui.idle();
	}
}
