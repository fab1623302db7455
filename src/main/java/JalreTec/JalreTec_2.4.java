package JalreTec;
import java.awt.event.ActionEvent;
import java.awt.print.PrinterJob;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

/**
 * Main window of the budget program. These handlers serve the transaction, split, check-off label
 * and clear dialogs. Every handler that changes data sets fChangeMade.
 */
public class JalreTec_2 extends JFrame {
	private JTextArea transInfoTextArea;
	private MyTable transLogTable;

	private JDialog basicTransInfoDialog;
	private JCheckBox basicTransInfoTaxCheckBox;
	private JCheckBox basicTransInfoPettyCashCheckBox;
	private JTextField basicTransInfoDateYearTextField;
	private JComboBox basicTransInfoCheckOffComboBox;
	private JTextField basicTransInfoAmountTextField;
	private JTextField basicTransInfoDescTextField;
	private JComboBox basicTransInfoToCategoryComboBox;
	private JComboBox basicTransInfoActionComboBox;
	private JComboBox basicTransInfoFromCategoryComboBox;
	private JComboBox basicTransInfoDateDayComboBox;
	private JComboBox basicTransInfoDateMonthComboBox;
	private JCheckBox basicTransPettyCashCheckBox;
	private JCheckBox basicTransTaxCheckBox;

	private JDialog splitTransInfoDialog;
	private JComboBox splitTransInfoDateMonthComboBox;
	private JComboBox splitTransInfoDateDayComboBox;
	private JTextField splitTransInfoDateYearTextField;
	private JCheckBox splitTransInfoPettyCashCheckBox;
	private JTextField splitTransInfoDescTextField;
	private JTextField splitTransInfoAmountTextField;

	private JDialog checkOffLabelDialog;
	private JTextField checkOffLabelTextField;
	private JComboBox checkOffLabelComboBox;

	private JDialog clearTransDialog;
	private JComboBox clearTransDateMonthComboBox;
	private JComboBox clearTransDateDayComboBox;
	private JTextField clearTransDateYearTextField;

	private MyTable matchingTransTable;

    private JOptionPane myOptionPane;
	private Transaction fSelectedTrans;
	private TransactionTable fTransTable;
	private TransactionTable fMatchingTransTable;
	/**
	 * Recurring transactions, keyed by description.
	 */
	private Hashtable fRecurringTrans;
	private Hashtable fCategories;
    private MyTable balanceTable;
	private Vector fSplitTransactions;
	/**
	 * Set by any handler that changes transactions, labels or recurring entries.
	 */
	private boolean fChangeMade;
	/**
	 * Check-off label names. Each name appears once and is never empty.
	 */
	private Vector fCheckOffLabels;

	/**
	 * Saves the split dialog's description, amount and petty cash flag as a recurring transaction.
	 * An empty description or an amount that BigDecimal cannot parse aborts with a message.
	 */
	private void splitTransInfoRecurringButtonActionPerformed(ActionEvent evt) {
		String name = splitTransInfoDescTextField.getText();
		if (0 == name.compareTo("")) {
			this.myOptionPane.showMessageDialog(null,
					"Invalid Description", "Invalid Description", JOptionPane.OK_OPTION);
			return;
		}
		String amountString = splitTransInfoAmountTextField.getText();
		BigDecimal amount = null;
		if (0 == amountString.compareTo("")) {
			this.myOptionPane.showMessageDialog(null,
					"Invalid Amount", "Invalid Amount",
					JOptionPane.OK_OPTION);
			return;
		}
		// Without a decimal point, ".00" is appended so the amount gets two decimal places, e.g.
		// "12" becomes 12.00. Input that already has a point keeps its own scale, so "12.5" stays
		// 12.5.
		if (-1 == amountString.indexOf('.')) {
			amountString += ".00";
		}
		try {
			amount = new BigDecimal(amountString);
		} catch (Exception e) {
			this.myOptionPane.showMessageDialog(null,
					"Invalid Amount", "Invalid Amount",
					JOptionPane.OK_OPTION);
			return;
		}
		boolean isPettyCash = splitTransInfoPettyCashCheckBox.isSelected();
		
		Transaction newTrans = new Transaction(null, name, amount, null, null, 0, isPettyCash, false);
		// Pending split transactions are attached to this recurring transaction and then cleared,
		// so a later save does not pick them up again.
		if (null != fSplitTransactions) {
			newTrans.addSplitTransactions(fSplitTransactions);
			fSplitTransactions = null;
		}
		
		// Recurring transactions are keyed by description. An existing name is rejected, never
		// overwritten.
		if (fRecurringTrans.containsKey(newTrans.getDescription())) {
			this.myOptionPane.showMessageDialog(null,
					"Transaction Name Already Exists!", "Transaction Name Exists!",
					JOptionPane.OK_OPTION);
			return;
		}
		fRecurringTrans.put(newTrans.getDescription(), newTrans);
		fChangeMade = true;
		updateRecurringTransCB();
		this.myOptionPane.showMessageDialog(null,
				"Transaction: '" + newTrans.getDescription() + "' Succesfully Saved", "Save Success",
				JOptionPane.PLAIN_MESSAGE);
	}

	/**
	 * Saves the basic dialog's fields as a recurring transaction under its description.
	 */
	private void basicTransInfoSaveRecurringButtonActionPerformed(ActionEvent evt) {
		Transaction trans = null;
		try {
			trans = readTrans(basicTransInfoDateMonthComboBox,
								basicTransInfoDateDayComboBox,
								basicTransInfoDateYearTextField,
								basicTransInfoDescTextField,
								basicTransInfoAmountTextField,
								basicTransInfoFromCategoryComboBox,
								basicTransInfoToCategoryComboBox,
								basicTransInfoActionComboBox,
								basicTransInfoPettyCashCheckBox,
								basicTransInfoTaxCheckBox,
								basicTransInfoCheckOffComboBox);
		} catch (Exception e) {
			// If readTrans throws, nothing is stored and no recurring entry is added.
			return;
		}
		if (fRecurringTrans.containsKey(trans.getDescription())) {
			this.myOptionPane.showMessageDialog(null,
					"Transaction Name Already Exists!", "Transaction Name Exists!",
					JOptionPane.OK_OPTION);
			return;
		}
		fRecurringTrans.put(trans.getDescription(), trans);
		fChangeMade = true;
		updateRecurringTransCB();
		this.myOptionPane.showMessageDialog(null,
				"Transaction: '" + trans.getDescription() + "' Succesfully Saved", "Save Success",
				JOptionPane.PLAIN_MESSAGE);
	}

	private void splitTransInfoCloseButtonActionPerformed(ActionEvent evt) {
		splitTransInfoDialog.hide();
	}

	// Direction codes for changeDay: 1 moves to the next day, 2 to the previous day.
	private void splitTransInfoDateNextButtonActionPerformed(ActionEvent evt) {
		changeDay(splitTransInfoDateMonthComboBox,
					splitTransInfoDateDayComboBox,
					splitTransInfoDateYearTextField,
					1);
	}

	

	private void splitTransInfoDatePrevButtonActionPerformed(ActionEvent evt) {
		changeDay(splitTransInfoDateMonthComboBox,
				splitTransInfoDateDayComboBox,
				splitTransInfoDateYearTextField,
				2);
	}

	private void splitTransInfoDateTodayButtonActionPerformed(ActionEvent evt) {
		currentDay(splitTransInfoDateMonthComboBox,
					splitTransInfoDateDayComboBox,
					splitTransInfoDateYearTextField);
	}

	private void basicTransInfoDateNextButtonActionPerformed(ActionEvent evt) {
		changeDay(basicTransInfoDateMonthComboBox,
				basicTransInfoDateDayComboBox,
				basicTransInfoDateYearTextField,
				1);
	}

	private void basicTransInfoDatePrevButtonActionPerformed(ActionEvent evt) {
		changeDay(basicTransInfoDateMonthComboBox,
				basicTransInfoDateDayComboBox,
				basicTransInfoDateYearTextField,
				2);
	}

	private void basicTransInfoDateTodayButtonActionPerformed(ActionEvent evt) {
		currentDay(basicTransInfoDateMonthComboBox,
					basicTransInfoDateDayComboBox,
					basicTransInfoDateYearTextField);
	}

	/**
	 * Replaces the selected transaction with the one read from the form, after confirmation.
	 */
	private void basicTransInfoUpdateButtonActionPerformed(ActionEvent evt) {
		int result = this.myOptionPane.showConfirmDialog(null,
											"Are You Sure You Want to Update Transaction?",
											"Confirm Update",
											JOptionPane.YES_NO_OPTION);
		// Only an explicit No cancels. Any other result, including closing the dialog, goes ahead
		// with the update.
		if (JOptionPane.NO_OPTION == result) {
			return;
		}
		Transaction newTrans = null;
		try {
			newTrans = readTrans(basicTransInfoDateMonthComboBox,
					basicTransInfoDateDayComboBox,
					basicTransInfoDateYearTextField,
					basicTransInfoDescTextField,
					basicTransInfoAmountTextField,
					basicTransInfoFromCategoryComboBox,
					basicTransInfoToCategoryComboBox,
					basicTransInfoActionComboBox,
					basicTransInfoPettyCashCheckBox,
					basicTransInfoTaxCheckBox,
					basicTransInfoCheckOffComboBox);
		} catch (Exception e) {
			return;
		}
		// The objective is to undo fSelectedTrans and execute newTrans.
		Transaction oldTrans = fSelectedTrans;
		// Order matters: the old transaction is reversed, including its petty cash effect, before
		// the new one is applied, so both act on balances that hold neither.
		oldTrans.undo();
		if (oldTrans.isPettyCash()) {
			undoPettyCashTrans(oldTrans);
		}
		newTrans.execute();
		if (newTrans.isPettyCash()) {
			executePettyCashTrans(newTrans);
		}
		
		fChangeMade = true;
		// The edited transaction replaces the old one in the log. The view then gets a new model
		// built from the table's current contents.
		fTransTable.removeTransaction(oldTrans);
		fTransTable.addTransaction(newTrans);
		TableModel newTableModel = null;
		newTableModel = new ConstantTableModel(fTransTable.getTable(), fTransTable.getColumnNames());
		transLogTable.setModel(newTableModel);
		
		
		fMatchingTransTable.removeTransaction(oldTrans);
		newTableModel = new ConstantTableModel(fMatchingTransTable.getTable(),
												fTransTable.getColumnNames());
		matchingTransTable.setModel(newTableModel);
		
		// The selection follows the new transaction, so a further update or undo acts on it and
		// not on the reversed one.
		fSelectedTrans = newTrans;
	
		this.myOptionPane.showMessageDialog(null,
				"Transaction: '" + newTrans.getDescription() + "' Succesfully Updated", "Update Success",
				JOptionPane.PLAIN_MESSAGE);
	}

	/**
	 * Reverses the selected transaction and removes it from both tables, after confirmation.
	 */
	private void basicTransInfoUndoButtonActionPerformed(ActionEvent evt) {
		int result = this.myOptionPane.showConfirmDialog(null,
				"Are You Sure You Want to Undo Transaction?",
				"Confirm Undo",
				JOptionPane.YES_NO_OPTION);
		if (JOptionPane.NO_OPTION == result) {
			return;
		}
		
		/* Ensure all the needed categories still exist */
		Transaction trans = fSelectedTrans;
		// Hashtable.contains tests the stored values, not the keys, so each category object must
		// be a value in fCategories. A single missing one blocks the undo.
		Vector cats = trans.getCategories();
		boolean valid = true;
		for (int index = 0; index < cats.size(); index++) {
			if (!fCategories.contains(cats.get(index))) {
				valid = false;
			}
		}
		if (valid == false) {
			this.myOptionPane.showMessageDialog(null,
					"Can't Undo Transaction!\nCategory doesn't exist", "Missing Category",
					JOptionPane.OK_OPTION);
			return;
		}
		
		// The transaction's own effect is reversed first, then its petty cash effect, the same
		// order used by update.
		trans.undo();
		fChangeMade = true;

		if (trans.isPettyCash()) {
			undoPettyCashTrans(trans);
		}
		
		fTransTable.removeTransaction(trans);
		TableModel newTableModel = null;
		newTableModel = new ConstantTableModel(fTransTable.getTable(), fTransTable.getColumnNames());
		transLogTable.setModel(newTableModel);
		
		fMatchingTransTable.removeTransaction(trans);
		newTableModel = new ConstantTableModel(fMatchingTransTable.getTable(),
												fTransTable.getColumnNames());
		matchingTransTable.setModel(newTableModel);
		
		// Reuses the close handler so the form fields are reset as well as the dialog hidden.
		basicTransInfoCloseButtonActionPerformed(evt);
	}

	/**
	 * Resets every field to its first entry or to empty before hiding, so the next opening starts
	 * blank.
	 */
	private void basicTransInfoCloseButtonActionPerformed(ActionEvent evt) {
		basicTransInfoDateMonthComboBox.setSelectedIndex(0);
		basicTransInfoDateDayComboBox.setSelectedIndex(0);
		basicTransInfoDateYearTextField.setText("");
		basicTransInfoDescTextField.setText("");
		basicTransInfoAmountTextField.setText("");
		basicTransInfoFromCategoryComboBox.setSelectedIndex(0);
		basicTransInfoToCategoryComboBox.setSelectedIndex(0);
		basicTransInfoActionComboBox.setSelectedIndex(0);
		basicTransInfoCheckOffComboBox.setSelectedIndex(0);
		basicTransPettyCashCheckBox.setSelected(false);
		basicTransTaxCheckBox.setSelected(false);
		basicTransInfoDialog.hide();
	}

	private void balancePrintButtonActionPerformed(ActionEvent evt) {
		PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setPrintable(balanceTable);
        printJob.printDialog();
        try { 
      	    printJob.print();
        } catch(Exception PrintException) {}
	}

	private void transInfoPrintButtonActionPerformed(ActionEvent evt) {
		 PrintUtilities.printComponent(transInfoTextArea);
		
	}

	private void statisticsTransPrintButtonActionPerformed(ActionEvent evt) {
		PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setPrintable(matchingTransTable);
        printJob.printDialog();
        try { 
      	    printJob.print();
        } catch(Exception PrintException) {}		
	}

	/**
	 * Renames the selected check-off label and relabels every transaction that used it.
	 */
	private void renameCheckOffLabelButtonActionPerformed(ActionEvent evt) {
		int result = this.myOptionPane.showConfirmDialog(
				null,
				"Are You Sure You Want To Rename Check-Off?",
				"Confirm Rename", JOptionPane.YES_NO_OPTION);
		if (JOptionPane.NO_OPTION == result) {
			return;
		}
		String newLabel = checkOffLabelTextField.getText();
		// Duplicates are checked before emptiness. An empty name only reaches the second check
		// when "" is not already a label.
		if (fCheckOffLabels.contains(newLabel)) {
			this.myOptionPane.showMessageDialog(
					null, "Label Name Already Exists!",
					"Duplicate Label Name", JOptionPane.OK_OPTION);
			return;
		}
		if (0 == newLabel.compareTo("")) {
			this.myOptionPane.showMessageDialog(
					null, "Invalid Label Name!", "Invalid Label",
					JOptionPane.OK_OPTION);
			return;
		}
		String oldLabel = (String) checkOffLabelComboBox.getSelectedItem();
		// An empty selection counts as no label chosen.
		if (0 == oldLabel.compareTo("")) {
			this.myOptionPane.showMessageDialog(
					null, "You Must Select A Label!",
					"No Label Selected", JOptionPane.OK_OPTION);
			return;
		}
		
		int numTrans = fTransTable.getNumRows();
		Transaction curTrans;
		for (int index = 0; index < numTrans; index++) {
			curTrans = fTransTable.transactionAt(index);
			// Every transaction carrying the old label is moved to the new one before the label
			// list changes, so none is left pointing at a label that is gone.
			if (0 == curTrans.getCheckedOff().compareTo(oldLabel)) {
				curTrans.setCheckedOff(newLabel);
			}
		}
		fCheckOffLabels.remove(oldLabel);
		// The renamed label goes to the end of the list, not to the old label's position.
		fCheckOffLabels.add(newLabel);
		updateCheckOffCBs();
		fChangeMade = true;
		this.myOptionPane.showMessageDialog(null,
				"Label Name Changed Sucessfully!",
				"Sucess", JOptionPane.INFORMATION_MESSAGE);
		checkOffLabelTextField.setText("");
	}

	/**
	 * Deletes the selected label and clears it from every transaction that used it.
	 */
	private void removeCheckOffLabelButtonActionPerformed(ActionEvent evt) {
		String removeLabel = (String) checkOffLabelComboBox.getSelectedItem();
		// The selection is checked before asking for confirmation, so the user is not prompted
		// about nothing.
		if (0 == removeLabel.compareTo("")) {
			this.myOptionPane.showMessageDialog(
					null, "You Must Select A Label!",
					"No Label Selected", JOptionPane.OK_OPTION);
			return;
		}
		
		int result = this.myOptionPane.showConfirmDialog(
				null,
				"Are You Sure You Want To Remove Check-Off Label?",
				"Confirm Remove", JOptionPane.YES_NO_OPTION);
		if (JOptionPane.NO_OPTION == result) {
			return;
		}
		
		int numTrans = fTransTable.getNumRows();
		Transaction curTrans;
		for (int index = 0; index < numTrans; index++) {
			curTrans = fTransTable.transactionAt(index);
			if (0 == curTrans.getCheckedOff().compareTo(removeLabel)) {
				// An empty string marks a transaction as having no check-off label.
				curTrans.setCheckedOff("");
			}
		}
		
		fCheckOffLabels.remove(removeLabel);
		updateCheckOffCBs();
		fChangeMade = true;
		this.myOptionPane.showMessageDialog(
				null, "Label Sucessfully Removed", "Remove Success!",
				JOptionPane.INFORMATION_MESSAGE);
	}

	private void clearTransCancelButtonActionPerformed(ActionEvent evt) {
		clearTransDialog.hide();
	}

	/**
	 * Deletes logged transactions up to the date read from the dialog, after confirmation.
	 */
	private void clearTransClearButtonActionPerformed(ActionEvent evt) {
		Date transDeleteDate = null;
		try {
			// If readDate throws, the dialog stays open and nothing is deleted.
			transDeleteDate = readDate(clearTransDateMonthComboBox,
										clearTransDateDayComboBox,
										clearTransDateYearTextField);
		} catch (Exception e) {
			return;
		}
		
		String confirmMsg = "Are you sure you want to delete all transactions up to and including: "
							+ transDeleteDate.print() + "?";
		int result = this.myOptionPane.showConfirmDialog(
				null, confirmMsg, "Confirm Transaction Delete",
				JOptionPane.OK_CANCEL_OPTION );
		// Only Cancel aborts. OK and closing the dialog both go on to delete.
		if (JOptionPane.CANCEL_OPTION == result) {
			return;
		}
		fChangeMade = true;
		fTransTable.clearTransactionsBefore(transDeleteDate);
		
		
		TableModel newTableModel = null;
		newTableModel = new ConstantTableModel(fTransTable.getTable(), fTransTable.getColumnNames());
		transLogTable.setModel(newTableModel);
		clearTransDialog.hide();	
	}

	private void clearTransDateNextButtonActionPerformed(ActionEvent evt) {
		changeDay(clearTransDateMonthComboBox,
					clearTransDateDayComboBox,
					clearTransDateYearTextField,
					1);
	}

	private void clearTransDatePrevButtonActionPerformed(ActionEvent evt) {
		changeDay(clearTransDateMonthComboBox,
					clearTransDateDayComboBox,
					clearTransDateYearTextField,
					2);
	}

	private void clearTransDateTodayButtonActionPerformed(ActionEvent evt) {
		currentDay(clearTransDateMonthComboBox,
					clearTransDateDayComboBox,
					clearTransDateYearTextField);
	}

	private void checkOffLabelMenuItemActionPerformed(ActionEvent evt) {
		checkOffLabelTextField.setText("");
		// The size is reset on every opening.
		checkOffLabelDialog.setSize(650, 300);
		checkOffLabelDialog.show();
	}

	/**
	 * Adds a new label. Duplicate and empty names are rejected.
	 */
	private void createCheckOffLabelButtonActionPerformed(ActionEvent evt) {
		String newName = checkOffLabelTextField.getText();
		if (fCheckOffLabels.contains(newName)) {
			this.myOptionPane.showMessageDialog(
					null, "Label Name Already Exists!",
					"Duplicate Label Name", JOptionPane.OK_OPTION);
			return;
		}
		if (0 == newName.compareTo("")) {
			this.myOptionPane.showMessageDialog(
					null, "Invalid Label Name!", "Invalid Label",
					JOptionPane.OK_OPTION);
			return;
		}
		fCheckOffLabels.add(newName);
		updateCheckOffCBs();
		fChangeMade = true;
		this.myOptionPane.showMessageDialog(null,
				"Label Name Created Sucessfully!",
				"Sucess", JOptionPane.INFORMATION_MESSAGE);
		checkOffLabelTextField.setText("");
	}

	private void checkOffLabelCloseButtonActionPerformed(ActionEvent evt) {
		checkOffLabelTextField.setText("");
		checkOffLabelDialog.hide();
	}
	
}
