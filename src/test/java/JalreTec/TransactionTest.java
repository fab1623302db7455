/*
 * Drives the transaction dialogs of the window on the sample budget, where Weekly shop, 25.50 from
 * Food on 03/11/2026, and the split Bills, 80.00 on 03/05/2026, are already logged, with Food at
 * 100.00 and Rent at 500.00. Each test presses buttons and fills fields by component name through
 * the Gui helper, answers message and confirmation dialogs with Gui.answer, which returns the text
 * shown, and then checks log rows, category balances and the stored recurring transactions and
 * labels. Two tests start from a new budget instead, through Gui.prefer(null) and Gui.open.
 */
package JalreTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Hashtable;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Logging transactions, splits, recurring ones, labels, the log and its dialogs. */
class TransactionTest {
	@AfterEach
	void close() throws Exception {
		Gui.close();
	}

	/** Opens the Basic Transaction dialog and fills its date and description. */
	static void basic(String aDesc) throws Exception {
		Gui.press("basicTransMenuItem");
		Gui.idle();
		// The fixed date 03/12/2026 is later than both sample entries, so anything logged with it
		// lands in row 0.
		Gui.date("basicTransDate", 3, 12, 2026);
		Gui.set("basicTransDescTextField", aDesc);
	}

	@Test
	void basicTransferMovesTheAmountAndIsLogged() throws Exception {
		Gui.start(Gui.BUDGET);
		basic("Move");
		Gui.set("basicTransAmountTextField", "40");
		Gui.set("basicTransActionComboBox", "Transfer");
		Gui.set("basicTransFromCategoryComboBox", "Rent");
		Gui.set("basicTransToCategoryComboBox", "Food");
		Gui.press("basicTransExecuteButton");
		Gui.idle();
		assertEquals(List.of("03/12/2026", "Move", "40.00", "Not Split"), Gui.rows("transLogTable").get(0));
		assertEquals("140.00", Gui.balance("Food"));
		// Food 100 + 40 = 140, Rent 500 - 40 = 460.
		assertEquals("460.00", Gui.balance("Rent"));
	}

	@Test
	void basicTransactionRefusesBadInput() throws Exception {
		Gui.start(Gui.BUDGET);
		basic("");
		Gui.set("basicTransAmountTextField", "5");
		Gui.set("basicTransActionComboBox", "Add");
		Gui.set("basicTransToCategoryComboBox", "Food");
		// The checks run in this order: an empty description first, then a FROM category on an
		// Add, then an amount that does not parse, then a description already used by a recurring
		// transaction.
		Gui.press("basicTransExecuteButton");
		assertEquals("Invalid Description", Gui.answer(Gui.OK));
		Gui.set("basicTransDescTextField", "Gift");
		Gui.set("basicTransFromCategoryComboBox", "Rent");
		Gui.press("basicTransExecuteButton");
		assertEquals("Add Does not take a FROM Category", Gui.answer(Gui.OK));
		Gui.set("basicTransFromCategoryComboBox", "");
		// A comma is not accepted as the decimal mark.
		Gui.set("basicTransAmountTextField", "5,00");
		Gui.press("basicTransExecuteButton");
		assertEquals("Invalid Amount", Gui.answer(Gui.OK));
		Gui.set("basicTransDescTextField", "Rent due");
		Gui.set("basicTransAmountTextField", "5");
		Gui.press("basicTransExecuteButton");
		assertEquals("Description cannot match aRecurring Transaction!", Gui.answer(Gui.OK));
		Gui.idle();
		// None of the refused attempts was logged, so only the two sample rows remain.
		assertEquals(2, Gui.rows("transLogTable").size());
	}

	@Test
	void dateButtonsSetTodayAndStepOverTheYearEnd() throws Exception {
		Gui.start(Gui.BUDGET);
		basic("x");
		Gui.date("basicTransDate", 12, 31, 2026);
		Gui.press("basicTransDateNextButton");
		Gui.idle();
		assertEquals("01/01/2027", read("basicTransDate"));
		Gui.press("basicTransDatePrevButton");
		Gui.idle();
		assertEquals("12/31/2026", read("basicTransDate"));
		Gui.press("basicTransDateTodayButton");
		Gui.idle();
		// A Date made with no arguments is today, so Today must print the same.
		assertEquals(new Date().print(), read("basicTransDate"));
	}

	/**
	 * Rebuilds the shown date from the month and day selected indexes and the year text, using
	 * each index directly as the month or day number, and prints it as MM/DD/YYYY.
	 */
	static String read(String aPrefix) {
		JComboBox month = Gui.get(aPrefix + "MonthComboBox");
		JComboBox day = Gui.get(aPrefix + "DayComboBox");
		JTextField year = Gui.get(aPrefix + "YearTextField");
		return new Date(month.getSelectedIndex(), day.getSelectedIndex(),
				Integer.parseInt(year.getText())).print();
	}

	@Test
	void pettyCashTransactionAlsoMovesThePettyCashCategory() throws Exception {
		// This test starts from a new budget rather than the sample, and that budget holds a Petty
		// Cash category.
		Gui.prefer(null);
		Gui.open(Gui.YES);
		basic("Cash in");
		Gui.set("basicTransAmountTextField", "12.25");
		Gui.set("basicTransActionComboBox", "Add");
		Gui.set("basicTransToCategoryComboBox", "Petty Cash");
		Gui.set("basicTransPettyCashCheckBox", true);
		Gui.press("basicTransExecuteButton");
		Gui.idle();
		// 24.50 is 12.25 twice: the Add moves the chosen category and the ticked box moves Petty
		// Cash too, and here both are the same category.
		assertEquals("24.50", Gui.balance("Petty Cash"));
	}

	@Test
	void splitPartsSumToTheAmountAndAreLoggedAsOneTransaction() throws Exception {
		Gui.start(Gui.BUDGET);
		basic("Shop and rent");
		Gui.press("basicTransSplitButton");
		Gui.idle();
		split("10", "Subtract", "Food", "");
		split("5.5", "Add", "", "Rent");
		// The split amounts add up whatever their direction: 10 subtracted plus 5.5 added gives
		// 15.50 in the amount field.
		assertEquals("15.50", ((JTextField) Gui.get("basicTransAmountTextField")).getText());
		Gui.press("splitTransDoneButton");
		Gui.press("basicTransExecuteButton");
		Gui.idle();
		assertEquals(List.of("03/12/2026", "Shop and rent", "15.50", "Split"), Gui.rows("transLogTable").get(0));
		assertEquals("90.00", Gui.balance("Food"));
		// Food 100 - 10 = 90 and Rent 500 + 5.5 = 505.50, all under one logged row marked Split.
		assertEquals("505.50", Gui.balance("Rent"));
	}

	/**
	 * Fills one line of the split dialog and adds it; an empty string selects the blank category
	 * entry.
	 */
	static void split(String aAmount, String aAction, String aFrom, String aTo) throws Exception {
		Gui.set("splitTransAmountTextField", aAmount);
		Gui.set("splitTransActionComboBox", aAction);
		Gui.set("splitTransFromCategoryComboBox", aFrom);
		Gui.set("splitTransToCategoryComboBox", aTo);
		Gui.press("splitTransAddButton");
		Gui.idle();
	}

	@Test
	void saveAsRecurringStoresTheTransactionUnderItsDescription() throws Exception {
		Gui.start(Gui.BUDGET);
		basic("Phone");
		Gui.set("basicTransAmountTextField", "30");
		Gui.set("basicTransActionComboBox", "Subtract");
		Gui.set("basicTransFromCategoryComboBox", "Rent");
		// Saving as recurring stores the transaction without executing it, which the unchanged
		// Rent balance below confirms.
		Gui.press("basicTransSaveRecurringButton");
		assertEquals("Transaction: 'Phone' Succesfully Saved", Gui.answer(Gui.OK));
		Gui.press("basicTransSaveRecurringButton");
		assertEquals("Transaction Name Already Exists!", Gui.answer(Gui.OK));
		Gui.idle();
		assertEquals("Phone", ((JComboBox) Gui.get("recurringTransComboBox")).getItemAt(2));
		assertEquals("500.00", Gui.balance("Rent"));
		// A refused name keeps the split parts entered, for the next name tried.
		Gui.press("basicTransSplitButton");
		Gui.idle();
		split("10", "Subtract", "Food", "");
		Gui.press("splitTransDoneButton");
		Gui.press("basicTransSaveRecurringButton");
		assertEquals("Transaction Name Already Exists!", Gui.answer(Gui.OK));
		Gui.set("basicTransDescTextField", "Groceries");
		Gui.press("basicTransSaveRecurringButton");
		assertEquals("Transaction: 'Groceries' Succesfully Saved", Gui.answer(Gui.OK));
		Gui.idle();
		Transaction saved = (Transaction) Gui.<Hashtable>get("fRecurringTrans").get("Groceries");
		// The Groceries entry keeps the one split part that was entered before the refused save.
		assertEquals(1, saved.getSubTrans().size());
		// After a successful save the amount field is editable.
		assertTrue(((JTextField) Gui.get("basicTransAmountTextField")).isEditable());
	}

	@Test
	void recurringTransactionIsExecutedOnADateAndDeleted() throws Exception {
		Gui.start(Gui.BUDGET);
		Gui.press("recurringTransMenuItem");
		Gui.idle();
		Gui.set("recurringTransComboBox", "Rent due");
		Gui.date("recurringTransDate", 4, 1, 2026);
		Gui.press("recurringTransExecuteButton");
		Gui.idle();
		// Executing on 04/01/2026 logs the recurring transaction as the new top row and takes its
		// whole 500.00 from Rent.
		assertEquals(List.of("04/01/2026", "Rent due", "500.00", "Not Split"), Gui.rows("transLogTable").get(0));
		assertEquals("0.00", Gui.balance("Rent"));
		Gui.set("recurringTransComboBox", "Rent due");
		// Closing the confirmation is a No.
		Gui.press("recurringTransDeleteButton");
		Gui.answer(null);
		Gui.idle();
		assertTrue(Gui.<Hashtable>get("fRecurringTrans").containsKey("Rent due"));
		Gui.press("recurringTransDeleteButton");
		// The confirmation text and then the success message are checked in turn, each as the text
		// of the dialog answered.
		assertEquals("Are You Sure You Want To Delete Transaction?", Gui.answer(Gui.YES));
		assertEquals("Transaction 'Rent due' Successfully Deleted", Gui.answer(Gui.OK));
		Gui.idle();
		assertFalse(Gui.<Hashtable>get("fRecurringTrans").containsKey("Rent due"));
		assertEquals(2, ((JComboBox) Gui.get("recurringTransComboBox")).getItemCount());
	}

	@Test
	void checkOffLabelsAreCreatedRenamedAndRemoved() throws Exception {
		Gui.start(Gui.BUDGET);
		// Row 0 is Weekly shop, which carries the Paid label in the sample.
		Transaction shop = Gui.<TransactionTable>get("fTransTable").transactionAt(0);
		Gui.press("checkOffLabelMenuItem");
		Gui.idle();
		Gui.set("checkOffLabelTextField", "Q1");
		Gui.press("createCheckOffLabelButton");
		assertEquals("Label Name Created Sucessfully!", Gui.answer(Gui.OK));
		Gui.idle();
		// A new label is offered to the statistics filter at once.
		assertEquals("Q1", ((JComboBox) Gui.get("statisticsCheckOffComboBox")).getItemAt(2));
		Gui.set("checkOffLabelComboBox", "Paid");
		Gui.set("checkOffLabelTextField", "Done");
		// Closing a confirmation is a No.
		Gui.press("renameCheckOffLabelButton");
		Gui.answer(null);
		Gui.idle();
		assertEquals("Paid", shop.getCheckedOff());
		Gui.press("renameCheckOffLabelButton");
		Gui.answer(Gui.YES);
		assertEquals("Label Name Changed Sucessfully!", Gui.answer(Gui.OK));
		Gui.idle();
		// Renaming a label also rewrites it on the transaction that carries it.
		assertEquals("Done", shop.getCheckedOff());
		Gui.set("checkOffLabelComboBox", "Done");
		Gui.press("removeCheckOffLabelButton");
		Gui.answer(null);
		Gui.idle();
		assertEquals("Done", shop.getCheckedOff());
		Gui.press("removeCheckOffLabelButton");
		Gui.answer(Gui.YES);
		assertEquals("Label Sucessfully Removed", Gui.answer(Gui.OK));
		Gui.idle();
		// Removing a label clears it from the transaction to an empty string, and the label list
		// keeps only Q1.
		assertEquals("", shop.getCheckedOff());
		assertEquals(List.of("Q1"), Gui.get("fCheckOffLabels"));
	}

	@Test
	void removingALabelWithoutAnyLabelAsksForOne() throws Exception {
		Gui.prefer(null);
		// The new budget has no label yet, so nothing is selected when remove is pressed.
		Gui.open(Gui.NO);
		Gui.press("checkOffLabelMenuItem");
		Gui.press("removeCheckOffLabelButton");
		assertEquals("You Must Select A Label!", Gui.answer(Gui.OK));
		Gui.idle();
	}

	@Test
	void clearLogDeletesUpToAndIncludingTheDate() throws Exception {
		Gui.start(Gui.BUDGET);
		Gui.press("clearTransLogMenuItem");
		Gui.idle();
		// The sample rows fall on 03/05 and 03/11, so a date of 03/11 covers both, the end date
		// included.
		Gui.date("clearTransDate", 3, 11, 2026);
		Gui.press("clearTransClearButton");
		Gui.answer(null);
		Gui.idle();
		assertEquals(2, Gui.rows("transLogTable").size(), "closing the confirmation deletes nothing");
		Gui.press("clearTransClearButton");
		// Here the confirmation is answered with OK, which goes ahead.
		assertEquals("Are you sure you want to delete all transactions up to and including: 03/11/2026?",
				Gui.answer(Gui.OK));
		Gui.idle();
		assertEquals(List.of(), Gui.rows("transLogTable"));
	}

	@Test
	void basicInfoDialogUpdatesSavesAndUndoesTheTransaction() throws Exception {
		Gui.start(Gui.BUDGET);
		// Double-clicking a plain row opens the basic info dialog filled from that transaction.
		Gui.doubleClick("transLogTable", 0);
		assertTrue(((JDialog) Gui.get("basicTransInfoDialog")).isShowing());
		assertEquals("03/11/2026", read("basicTransInfoDate"));
		assertTrue(((JCheckBox) Gui.get("basicTransInfoTaxCheckBox")).isSelected());
		// Next moves the date to 03/12/2026, which puts the updated entry on top of the log.
		Gui.press("basicTransInfoDateNextButton");
		Gui.set("basicTransInfoAmountTextField", "30");
		// Closing a confirmation is a No.
		Gui.press("basicTransInfoUpdateButton");
		Gui.answer(null);
		Gui.idle();
		assertEquals("25.50", Gui.rows("transLogTable").get(0).get(2));
		Gui.press("basicTransInfoUndoButton");
		Gui.answer(null);
		Gui.idle();
		assertEquals(2, Gui.rows("transLogTable").size());
		Gui.press("basicTransInfoUpdateButton");
		Gui.answer(Gui.YES);
		assertEquals("Transaction: 'Weekly shop' Succesfully Updated", Gui.answer(Gui.OK));
		Gui.idle();
		assertEquals(List.of("03/12/2026", "Weekly shop", "30.00", "Not Split"), Gui.rows("transLogTable").get(0));
		// The update undoes the old amount and applies the new one: 100 + 25.50 - 30 = 95.50.
		assertEquals("95.50", Gui.balance("Food"));
		Gui.set("basicTransInfoDescTextField", "Shop");
		Gui.press("basicTransInfoSaveRecurringButton");
		assertEquals("Transaction: 'Shop' Succesfully Saved", Gui.answer(Gui.OK));
		Gui.press("basicTransInfoUndoButton");
		Gui.answer(Gui.YES);
		Gui.idle();
		assertEquals(1, Gui.rows("transLogTable").size());
		// Undo removes the entry and returns its 30 to Food: 95.50 + 30 = 125.50. The dialog
		// closes, while the recurring copy saved just before remains.
		assertEquals("125.50", Gui.balance("Food"));
		assertFalse(((JDialog) Gui.get("basicTransInfoDialog")).isShowing());
		assertTrue(Gui.<Hashtable>get("fRecurringTrans").containsKey("Shop"));
	}

	@Test
	void closingTheInfoDialogLeavesTheBasicDialogsFlags() throws Exception {
		Gui.start(Gui.BUDGET);
		basic("x");
		Gui.set("basicTransPettyCashCheckBox", true);
		Gui.set("basicTransTaxCheckBox", true);
		// Opening the info dialog on row 0, whose tax flag is set, and closing it must not touch
		// the basic dialog's own boxes.
		Gui.doubleClick("transLogTable", 0);
		Gui.press("basicTransInfoCloseButton");
		Gui.idle();
		assertTrue(((JCheckBox) Gui.get("basicTransPettyCashCheckBox")).isSelected());
		assertTrue(((JCheckBox) Gui.get("basicTransTaxCheckBox")).isSelected());
		// After closing, the info dialog's tax box is clear.
		assertFalse(((JCheckBox) Gui.get("basicTransInfoTaxCheckBox")).isSelected());
	}

	@Test
	void splitInfoDialogsEditThePartsOfASplitTransaction() throws Exception {
		Gui.start(Gui.BUDGET);
		// Row 1 is the split Bills entry, so the split info dialog opens with its parts listed as
		// from, to, amount and action.
		Gui.doubleClick("transLogTable", 1);
		assertTrue(((JDialog) Gui.get("splitTransInfoDialog")).isShowing());
		assertEquals(List.of("Rent", "", "60.00", "SUBTRACT"), Gui.rows("splitTable").get(0));
		Gui.doubleClick("splitTable", 0);
		Gui.set("splitInfoAmountTextField", "50");
		// Closing a confirmation is a No.
		Gui.press("splitinfoUpdateButton");
		Gui.answer(null);
		Gui.press("splitinfoDeleteButton");
		Gui.answer(null);
		Gui.press("splitTransInfoUpdateButton");
		Gui.answer(null);
		Gui.press("splitTransInfoUndoButton");
		Gui.answer(null);
		Gui.idle();
		// All four refusals left the total at 80.00, the 60 + 20 of the two parts.
		assertEquals("80.00", ((JTextField) Gui.get("splitTransInfoAmountTextField")).getText());
		assertEquals(2, Gui.rows("splitTable").size());
		assertEquals(2, Gui.rows("transLogTable").size());
		assertTrue(((JDialog) Gui.get("splitTransInfoDialog")).isShowing());
		Gui.press("splitinfoUpdateButton");
		Gui.answer(Gui.YES);
		Gui.idle();
		// The part now reads 50, so the total is 50 + 20 = 70.00.
		assertEquals("70.00", ((JTextField) Gui.get("splitTransInfoAmountTextField")).getText());
		Gui.press("splitinfoDeleteButton");
		Gui.answer(Gui.YES);
		Gui.idle();
		// Deleting removes the selected Rent part, leaving the Gift to Food transfer.
		assertEquals(List.of(List.of("Gift", "Food", "20.00", "TRANSFER")), Gui.rows("splitTable"));
		Gui.press("splitTransInfoAddSplitButton");
		Gui.set("splitTransEditAmountTextField", "7");
		Gui.set("splitTransEditActionComboBox", "Add");
		Gui.set("splitTransEditToCategoryComboBox", "Rent");
		Gui.press("splitTransEditAddButton");
		Gui.press("splitTransEditDoneButton");
		Gui.press("splitTransInfoUpdateButton");
		Gui.answer(Gui.YES);
		assertEquals("Transaction: 'Bills' Succesfully Updated", Gui.answer(Gui.OK));
		Gui.idle();
		// The update logs the dialog's parts, 20 + 7 = 27.00, still in row 1 because 03/05 is
		// older than 03/11.
		assertEquals(List.of("03/05/2026", "Bills", "27.00", "Split"), Gui.rows("transLogTable").get(1));
		// Rent gets the old 60 back and the new 7 added: 500 + 60 + 7 = 567.
		assertEquals("567.00", Gui.balance("Rent"));
		Gui.set("splitTransInfoDescTextField", "Bills plan");
		Gui.press("splitTransInfoRecurringButton");
		assertEquals("Transaction: 'Bills plan' Succesfully Saved", Gui.answer(Gui.OK));
		// The dialog goes on editing its own list, and what was logged or saved stays as it was.
		Gui.press("splitTransInfoAddSplitButton");
		Gui.set("splitTransEditAmountTextField", "1");
		Gui.set("splitTransEditActionComboBox", "Add");
		Gui.set("splitTransEditToCategoryComboBox", "Food");
		Gui.press("splitTransEditAddButton");
		Gui.press("splitTransEditDoneButton");
		Gui.idle();
		assertEquals(3, Gui.rows("splitTable").size());
		assertEquals(2, Gui.<TransactionTable>get("fTransTable").transactionAt(1).getSubTrans().size());
		Transaction saved = (Transaction) Gui.<Hashtable>get("fRecurringTrans").get("Bills plan");
		assertEquals(2, saved.getSubTrans().size());
		Gui.press("splitTransInfoUndoButton");
		Gui.answer(Gui.YES);
		Gui.idle();
		assertEquals(1, Gui.rows("transLogTable").size());
		// Undo removes the entry and takes its 7 back from Rent, 567 - 7 = 560, and the dialog
		// closes.
		assertEquals("560.00", Gui.balance("Rent"));
		assertFalse(((JDialog) Gui.get("splitTransInfoDialog")).isShowing());
	}
}
