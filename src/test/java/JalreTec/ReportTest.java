/*
 * Checks the Balance and Statistics tabs against the BUDGET text. The balance test reads the table
 * model and the colours its renderer draws with; the statistics tests go through find, which picks
 * a total kind and a category, presses Find and returns the result pane's text. Filters set with
 * Gui.set and Gui.date stay in place across finds until Reset clears them, so the order of steps
 * in statisticsFiltersByDateTaxAndCheckOff matters.
 */
package JalreTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextPane;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The Balance and Statistics tabs. */
class ReportTest {
	@AfterEach
	void close() throws Exception {
		Gui.close();
	}

	@Test
	void balanceShowsEachCategoryAndTheTotalWithNegativesInRed() throws Exception {
		// Only Gift has a 0.00 balance in BUDGET, so it becomes -5.00; after a blank row the total
		// is 100.00 - 5.00 + 500.00 = 595.00.
		Gui.start(Gui.BUDGET.replace("<dbl> 0.00 </dbl>", "<dbl> -5.00 </dbl>"));
		Gui.set("balanceAccountComboBox", "Checking");
		assertEquals(List.of(List.of("Food", "100.00"), List.of("Gift", "-5.00"), List.of("Rent", "500.00"),
				List.of("", ""), List.of("Total", "595.00")), Gui.rows("balanceTable"));
		JTable table = Gui.get("balanceTable");
		Color[] colors = new Color[2];
		Gui.edt(() -> {
			// prepareRenderer gives the colour each cell is drawn with: row 1 column 1 is Gift's
			// -5.00, row 0 Food's 100.00.
			colors[0] = table.prepareRenderer(table.getCellRenderer(1, 1), 1, 1).getForeground();
			colors[1] = table.prepareRenderer(table.getCellRenderer(0, 1), 0, 1).getForeground();
		});
		assertEquals(Color.red, colors[0]);
		assertEquals(Color.black, colors[1]);
		Gui.press("balanceClearButton");
		Gui.idle();
		// Clear leaves one row of two empty cells rather than an empty table.
		assertEquals(List.of(Arrays.asList(null, null)), Gui.rows("balanceTable"));
	}

	/**
	 * Sets the total kind and category, presses Find and returns the pane's text once idle has let
	 * the handler finish.
	 */
	static String find(String aTotal, String aCategory) throws Exception {
		Gui.set("statisticsTotalComboBox", aTotal);
		Gui.set("statisticsCategoryComboBox", aCategory);
		Gui.press("statisticsFindButton");
		Gui.idle();
		return ((JTextPane) Gui.get("statisticsTextPane")).getText();
	}

	@Test
	void statisticsTotalACategoryAndListTheMatchingTransactions() throws Exception {
		Gui.start(Gui.BUDGET);
		// Only Weekly shop takes from Food, 25.50; Find also opens the dialog of matching
		// transactions.
		assertEquals("Total Subtractions Matching Are:\t$25.50", find("Subtractions", "Food"));
		assertTrue(((JDialog) Gui.get("statisticsTransDialog")).isShowing());
		assertEquals(List.of(List.of("03/11/2026", "Weekly shop", "25.50", "Not Split")),
				Gui.rows("matchingTransTable"));
		Gui.doubleClick("matchingTransTable", 0);
		assertTrue(((JDialog) Gui.get("basicTransInfoDialog")).isShowing());
		Gui.press("statisticsTransCloseButton");
		Gui.idle();
		assertFalse(((JDialog) Gui.get("statisticsTransDialog")).isShowing());
		// With Both, the 20.00 transfer from Gift into Food counts as an addition, and the change
		// is 20.00 - 25.50 = -5.50.
		assertEquals("Total Additions Matching Are:\t$20.00\n\nTotal Subtractions Matching Are:\t$25.50"
				+ "\n\nTotal Change Matching is:\t$-5.50", find("Both", "Food"));
		Gui.press("statisticsClearButton");
		Gui.idle();
		assertEquals("", ((JTextPane) Gui.get("statisticsTextPane")).getText());
	}

	@Test
	void statisticsFiltersByDateTaxAndCheckOff() throws Exception {
		Gui.start(Gui.BUDGET);
		// From 03/06/2026 leaves only Weekly shop of 03/11, so 25.50; adding To 03/10 leaves no
		// match, shown as $0.
		Gui.date("statisticsFromDate", 3, 6, 2026);
		assertTrue(find("Subtractions", "").endsWith("$25.50"));
		Gui.date("statisticsToDate", 3, 10, 2026);
		assertTrue(find("Subtractions", "").endsWith("$0"));
		Gui.press("statisticsResetButton");
		// After Reset, with no category picked, every subtraction counts: 25.50 + 60.00 + 20.00 =
		// 105.50.
		assertTrue(find("Subtractions", "").endsWith("$105.50"));
		Gui.set("statisticsCheckedOffCheckBox", true);
		Gui.set("statisticsCheckOffComboBox", "Paid");
		// Only Weekly shop has the Paid label and only it is tax deductible, so each filter gives
		// 25.50.
		assertTrue(find("Subtractions", "").endsWith("$25.50"));
		Gui.set("statisticsCheckedOffCheckBox", false);
		Gui.set("statisticsTaxCheckBox", true);
		assertTrue(find("Subtractions", "").endsWith("$25.50"));
		// Day index 0 with a month picked makes an incomplete To date, which Find refuses with a
		// message.
		Gui.set("statisticsToDateDayComboBox", 0);
		Gui.set("statisticsToDateMonthComboBox", 3);
		Gui.press("statisticsFindButton");
		assertEquals("You Must Enter a Complete Dateor None at All", Gui.answer(Gui.OK));
		Gui.idle();
	}

	@Test
	void resetClearsEveryInputAndFilter() throws Exception {
		// With no budget file, the one pane main raises is answered No; the test needs only the
		// inputs of the empty window.
		Gui.prefer(null);
		Gui.open(Gui.NO);
		Gui.set("statisticsTotalComboBox", "Both");
		Gui.set("statisticsPettyCashCheckBox", true);
		Gui.set("statisticsTaxCheckBox", true);
		Gui.date("statisticsFromDate", 1, 2, 2026);
		Gui.press("statisticsResetButton");
		Gui.idle();
		// Reset returns the combos to index 0 and clears both checkboxes.
		assertEquals(0, ((JComboBox) Gui.get("statisticsTotalComboBox")).getSelectedIndex());
		assertFalse(((JCheckBox) Gui.get("statisticsPettyCashCheckBox")).isSelected());
		assertFalse(((JCheckBox) Gui.get("statisticsTaxCheckBox")).isSelected());
		assertEquals(0, ((JComboBox) Gui.get("statisticsFromDateMonthComboBox")).getSelectedIndex());
	}
}
