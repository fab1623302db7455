package JalreTec;
import java.awt.event.ActionEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;

public class JalreTec_2 extends JFrame {

	private JDialog newAccountDialog;

	private JTextField newAccountNameTextField;

	private JDialog basicTransDialog;

	private JTextField basicTransDateYearTextField;
	private JTextField basicTransDescTextField;
	private JComboBox basicTransDateMonthComboBox;
	private JComboBox basicTransDateDayComboBox;
	private JTextField basicTransAmountTextField;
	private JComboBox basicTransFromCategoryComboBox;
	private JComboBox basicTransToCategoryComboBox;
	private JCheckBox basicTransPettyCashCheckBox;
	private JComboBox basicTransActionComboBox;
	private JCheckBox basicTransTaxCheckBox;

	private JTextArea notesTextArea;
	private JComboBox transInfoCheckOffComboBox;
	private JComboBox basicTransInfoCheckOffComboBox;
	private JComboBox basicTransInfoFromCategoryComboBox;
	private JComboBox basicTransInfoToCategoryComboBox;

	private JComboBox editAccountNameComboBox;
	private JComboBox editAccountCategoryComboBox;
	private JComboBox statisticsCategoryComboBox;
	private JComboBox recurringTransComboBox;

	private JDialog splitTransDialog;

	private JComboBox splitInfoFromCategoryComboBox;
	private JComboBox splitInfoToCategoryComboBox;
	private JComboBox splitTransFromCategoryComboBox;
	private JComboBox splitTransToCategoryComboBox;
	private JComboBox splitTransEditFromCategoryComboBox;
	private JComboBox splitTransEditToCategoryComboBox;
	private JComboBox splitTransInfoCheckOffComboBox;
	private JComboBox checkOffLabelComboBox;
	private JComboBox statisticsCheckOffComboBox;
	private JComboBox balanceAccountComboBox;

	private MyTable balanceTable;
	private MyTable transLogTable;

	private Transaction fSelectedTrans;
	private Transaction fSelectedSplit;
	private TransactionTable fTransTable;
	private Vector fSplitTransactions;
	private Vector fBalanceColNames;

	private Hashtable fAccounts ;
	private Hashtable fCategories;
	private Hashtable fRecurringTrans;
	private boolean fDefaultPettyCash;

	private String fNotes;
	private Vector fCheckOffLabels;

	private File fCurrentFile;
	private JFileChooser myFileChooser;
	private boolean fChangeMade;
	private JOptionPane myOptionPane;

	/**
	 * Shared cursor into the XML token list, advanced by the load methods as they consume tokens.
	 */
	private int fXMLindex;
	
	private void newAccountCancelButtonActionPerformed(ActionEvent event) {
		newAccountDialog.hide();
	}
	
	private void newAccountCreateButtonActionPerformed(ActionEvent event) {
		String name = newAccountNameTextField.getText();
		// Account names must be non-empty and unique because fAccounts is keyed by name.
		if (0 == name.compareTo("")) {
			myOptionPane.showMessageDialog(null, "You Must Enter A Name!",
					"Input Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (fAccounts.containsKey (name)) {
			myOptionPane.showMessageDialog(null,
					"Another Account Already Has This Name!",
					"Account Name Error", JOptionPane.ERROR_MESSAGE);
			return;
		}
		// New accounts start with a zero balance.
		Account account = new Account (name, new BigDecimal (0.0));
		fAccounts.put (name, account);
		updateAccountCBs();
		myOptionPane.showMessageDialog(null, "Account: '" + name
				+ "' Created Sucessfully!", "Account Created",
				JOptionPane.PLAIN_MESSAGE);
		fChangeMade = true;
		newAccountDialog.hide();
	}
	
	private void basicTransExecuteButtonActionPerformed(ActionEvent event) {
		Transaction trans;
		try {
			trans = readTrans (basicTransDateMonthComboBox,
							   basicTransDateDayComboBox,
							   basicTransDateYearTextField,
							   basicTransDescTextField,
							   basicTransAmountTextField,
							   basicTransFromCategoryComboBox,
							   basicTransToCategoryComboBox,
							   basicTransActionComboBox,
							   basicTransPettyCashCheckBox,
							   basicTransTaxCheckBox,
							   null);
		}
		catch (Exception ex) {
			// Any failure while reading the dialog aborts without recording anything.
			return;
		}
		String desc = trans.getDescription();
		// Recurring transactions are keyed by description, so a normal transaction may not share
		// one.
		if (fRecurringTrans.containsKey(desc)) {
			myOptionPane.showMessageDialog(null,
					"Description cannot match a" + "Recurring Transaction!",
					"Matching" + "Description!",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		// Pending splits attach to this transaction only and are cleared so the next one starts
		// without them.
		if (null != fSplitTransactions) {
			trans.addSplitTransactions(fSplitTransactions);
			fSplitTransactions = null;
		}
		trans.execute();
		fChangeMade = true;
		// Petty-cash handling runs after execute and before the transaction is logged.
		if (trans.isPettyCash()) {
			executePettyCashTrans (trans);
		}
		fTransTable.addTransaction(trans);
		ConstantTableModel model;
		model
		= new ConstantTableModel(fTransTable.getTable(), fTransTable
				.getColumnNames());
		transLogTable.setModel(model);
		basicTransToCategoryComboBox.setSelectedIndex(0);
		basicTransFromCategoryComboBox.setSelectedIndex(0);
		basicTransAmountTextField.setText("");
		basicTransDescTextField.setText("");
		// The amount field is made editable again, as on cancel.
		basicTransAmountTextField.setEditable(true);
	}

	private void balanceClearButtonActionPerformed(ActionEvent event) {
		balanceAccountComboBox.setSelectedIndex(0);
		Vector data = new Vector();
		// One empty row keeps the table showing its column names with no data.
		data.add(new Vector());
		ConstantTableModel model = new ConstantTableModel (data, fBalanceColNames);
		balanceTable.setModel (model);
	}
	
	private void editAccountRemoveCategoryButtonActionPerformed(ActionEvent event) {
		int confirm
		= myOptionPane.showConfirmDialog(null, "All cooresponding "
				+ "transactions will be "
				+ " removed. \n"
				+ "Are You Sure You Want To "
				+ "Remove Category?","Confirm Category Remove",
				JOptionPane.YES_NO_OPTION);
		// Only an explicit No cancels. The empty-selection check comes after the confirmation.
		if (JOptionPane.NO_OPTION == confirm) return;

		String category = (String)editAccountCategoryComboBox.getSelectedItem();

		if (0 == category.compareTo("")) {
			myOptionPane.showMessageDialog(null, "You Must Select a Category",
					"No Category Selected",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		Category cat = (Category) fCategories.get(category);
		Account account = cat.getParent();
		// removeCategory returning false is reported as the category still holding a balance, and
		// nothing else is touched.
		if (account.removeCategory(category)) {
			fCategories.remove (category);
			updateCategoryCBs();

			// Recurring transactions that no longer pass isValid after the category is gone are
			// dropped by description.
			Vector toRemove = new Vector();
			Enumeration enumer = fRecurringTrans.elements();
			while (enumer.hasMoreElements()) {
				Transaction trans = (Transaction)enumer.nextElement();
				if (!isValid (trans)) {
					toRemove.add (trans.getDescription());
				}
			}
			// removal must be done off the table, otherwise
			// edit would occur while iterating
			for (int i = 0; i < toRemove.size(); ++i) {
				String desc = (String) toRemove.get(i);
				fRecurringTrans.remove (desc);
			}
			updateRecurringTransCB();

			// Logged transactions are checked the same way, collected first and then removed from
			// fTransTable.
			Vector vect = fTransTable.toVectorForFile();
			Vector toRemoveFrTransTable = new Vector();
			for (int i = 0; i < vect.size(); ++i) {
				Transaction trans = (Transaction)vect.get(i);
				if (!isValid (trans)) {
					toRemoveFrTransTable.add (trans);
				}
			}
			for (int i = 0; i < toRemoveFrTransTable.size(); ++i) {
				Transaction trans 
				= (Transaction) toRemoveFrTransTable.get(i);
				fTransTable.removeTransaction(trans);
			}
			ConstantTableModel model;
			model
			= new ConstantTableModel(fTransTable.getTable(), fTransTable
					.getColumnNames());
			transLogTable.setModel(model);

			myOptionPane.showMessageDialog(null, "Category '" + category
					+ "' Removed Sucessfully!",
					"Remove Sucess",
					JOptionPane.PLAIN_MESSAGE);
			// Re-runs the account selection handler so the edit dialog reflects the removed
			// category.
			editAccountNameComboBoxItemStateChanged(null);

			fChangeMade = true;
		}
		else {
			myOptionPane.showMessageDialog(null, "Category Cannot"
					+ " Be Removed If It Has A Balance",
					"Cateogry"
					+ "Has Balance",
					JOptionPane.ERROR_MESSAGE); 
		}
	}
	
	private void splitTransDoneButtonActionPerformed(ActionEvent event) {
		splitTransDialog.hide();
	}
	
	private void cancelBasicTransButtonActionPerformed(ActionEvent event) {
		// Cancelling discards any splits entered so far.
		fSplitTransactions = null;
		basicTransDialog.hide();
		basicTransAmountTextField.setEditable(true);
	}
	
	private void basicTransMenuItemActionPerformed(ActionEvent event) {
		basicTransDialog.setSize(550, 500);
		basicTransDescTextField.setText("");
		basicTransAmountTextField.setText("");
		basicTransFromCategoryComboBox.setSelectedIndex(0);
		basicTransToCategoryComboBox.setSelectedIndex(0);
		// Clears splits left from an earlier dialog so they are not attached to this transaction.
		fSplitTransactions = null;
		basicTransDialog.show();
	}

	private void quitMenuItemActionPerformed(ActionEvent event) {
		// The save prompt appears only when something changed. Any answer but Yes exits without
		// saving.
		if (fChangeMade) {
			String msg = "Save Changes to '" + fCurrentFile.getName() + "'?";
			int confirm
			= myOptionPane.showConfirmDialog(null, msg,"Save Changes?",
					JOptionPane.YES_NO_OPTION);
			if (JOptionPane.YES_OPTION == confirm) {
				saveToFile (fCurrentFile);
			}
		}
		System.exit(0);
	}
	
	private void saveAsMenuItemActionPerformed(ActionEvent event) {
		int returnVal = myFileChooser.showSaveDialog(null);
		if (returnVal == JFileChooser.CANCEL_OPTION) return;
		File file = myFileChooser.getSelectedFile();
		String name = file.getPath();
		// ".jhb" is turned into ".jhbx", and any other name gets ".jhbx" appended ("home" becomes
		// "home.jhbx").
		if (name.endsWith (".jhb")) {
			name = name+"x";
			file = new File(name);
		}
		else if (!name.endsWith (".jhbx")) {
			name = name+".jhbx"; 
			file = new File(name);
		}
		saveToFile(file);
		// The current file changes only after the save has been attempted.
		fCurrentFile = file;
	}
	
	private void openMenuItemActionPerformed(ActionEvent event) {
		int returnVal = myFileChooser.showOpenDialog(null);
		if (returnVal == JFileChooser.CANCEL_OPTION) return;
		fCurrentFile = myFileChooser.getSelectedFile();
		String name = fCurrentFile.toString();
		// Anything not ending in ".jhbx" is read as a serialized file. The current file is then
		// pointed at the same name plus "x" ("budget.jhb" becomes "budget.jhbx"), so a later save
		// writes the XML name beside the original.
		if (name.endsWith (".jhbx")) {
			readXML (fCurrentFile);
		}
		else {
			loadFile (fCurrentFile);
			fCurrentFile = new File(name+"x");
		}
	}
	
	private void exitForm(WindowEvent evt) {
		quitMenuItemActionPerformed(null);
	}
	
	private void transLogTableMouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			// fSelectedTrans must already be set by the row selection before the double-click
			// arrives.
			Vector categories = fSelectedTrans.getCategories();
			boolean issue = true;
			for (int i = 0; i < categories.size(); ++i) {
				// Hashtable.contains checks values, not keys, so this compares against the
				// Category objects held in fCategories.
				if (!fCategories.contains (categories.get (i))) {
					issue = false;
				}
			}
			// Here issue stays true only when every category of the transaction still exists.
			if (!issue) {
				myOptionPane.showMessageDialog(null,
						"Can't View Transaction!\n"
						+"Category doesn't exist",
						"Missing Category",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			if (fSelectedTrans.isSplit()) {
				showSplitTransInfo(fSelectedTrans);
			}
			else {
				showBasicTransInfo(fSelectedTrans);
			}
		}
	}
	
	private void matchingTransTableMouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			Vector categories = fSelectedTrans.getCategories();
			boolean issue = true;
			for (int i = 0; i < categories.size(); ++i) {
				if (!fCategories.contains (categories.get (i))) {
					issue = false;
				}
			}
			if (!issue) {
				myOptionPane.showMessageDialog(null,
						"Can't View Transaction!\n"
						+"Category doesn't exist",
						"Missing Category",
						JOptionPane.ERROR_MESSAGE);
				return;
			}
			if (fSelectedTrans.isSplit()) {
				showSplitTransInfo(fSelectedTrans);
			}
			else {
				showBasicTransInfo(fSelectedTrans);
			}
		}
	}
	
	private void splitTableMouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			showSplitInfo(fSelectedSplit);
		}
	}
	
	private void updateCheckOffCBs() {
		// Labels are sorted, and each box starts with a blank item so index 0 means nothing
		// selected.
		Object[] labels = fCheckOffLabels.toArray();
		Arrays.sort (labels);

		transInfoCheckOffComboBox.removeAllItems();
		basicTransInfoCheckOffComboBox.removeAllItems();
		statisticsCheckOffComboBox.removeAllItems();
		checkOffLabelComboBox.removeAllItems();
		splitTransInfoCheckOffComboBox.removeAllItems();

		transInfoCheckOffComboBox.addItem("");
		basicTransInfoCheckOffComboBox.addItem("");
		statisticsCheckOffComboBox.addItem("");
		checkOffLabelComboBox.addItem("");
		splitTransInfoCheckOffComboBox.addItem("");

		for (int i = 0; i < labels.length; ++i) {
			transInfoCheckOffComboBox.addItem((String)labels[i]);
			basicTransInfoCheckOffComboBox.addItem((String)labels[i]);
			statisticsCheckOffComboBox.addItem((String)labels[i]);
			checkOffLabelComboBox.addItem((String)labels[i]);
			splitTransInfoCheckOffComboBox.addItem((String)labels[i]);
		}
	}
	
	private void updateAccountCBs() {
		// Same layout as the other boxes: a blank first item, then the names in sorted order.
		// Callers clear a selection with setSelectedIndex(0).
		Object[] accounts = fAccounts.keySet().toArray();
		Arrays.sort (accounts);
		editAccountNameComboBox.removeAllItems();
		balanceAccountComboBox.removeAllItems();
		editAccountNameComboBox.addItem ("");
		balanceAccountComboBox.addItem("");
		for (int i = 0; i < accounts.length; ++i) {
			editAccountNameComboBox.addItem ((String) accounts[i]);
			balanceAccountComboBox.addItem((String)accounts[i]);
		}
	}

	private void updateCategoryCBs() {
		Object[] categories = fCategories.keySet().toArray();
		Arrays.sort (categories);

		splitTransFromCategoryComboBox.removeAllItems();
		splitTransToCategoryComboBox.removeAllItems();
		splitTransEditFromCategoryComboBox.removeAllItems();
		splitTransEditToCategoryComboBox.removeAllItems();
		splitInfoFromCategoryComboBox.removeAllItems();
		splitInfoToCategoryComboBox.removeAllItems();
		statisticsCategoryComboBox.removeAllItems();
		basicTransFromCategoryComboBox.removeAllItems();
		basicTransToCategoryComboBox.removeAllItems();
		basicTransInfoFromCategoryComboBox.removeAllItems();
		basicTransInfoToCategoryComboBox.removeAllItems();

		splitTransFromCategoryComboBox.addItem("");
		splitTransToCategoryComboBox.addItem("");
		splitTransEditFromCategoryComboBox.addItem("");
		splitTransEditToCategoryComboBox.addItem("");
		splitInfoFromCategoryComboBox.addItem("");
		splitInfoToCategoryComboBox.addItem("");
		statisticsCategoryComboBox.addItem ("");
		basicTransFromCategoryComboBox.addItem("");
		basicTransToCategoryComboBox.addItem("");
		basicTransInfoFromCategoryComboBox.addItem("");
		basicTransInfoToCategoryComboBox.addItem("");

		for (int i = 0; i < categories.length; ++i) {
			splitTransFromCategoryComboBox.addItem ((String) categories[i]);
			splitTransToCategoryComboBox.addItem ((String) categories[i]);
			splitTransEditFromCategoryComboBox.addItem((String)categories[i]);
			splitTransEditToCategoryComboBox.addItem((String)categories[i]);
			splitInfoFromCategoryComboBox.addItem((String)categories[i]);
			splitInfoToCategoryComboBox.addItem((String)categories[i]);
			statisticsCategoryComboBox.addItem((String)categories[i]);
			basicTransFromCategoryComboBox.addItem ((String) categories[i]);
			basicTransToCategoryComboBox.addItem ((String) categories[i]);
			basicTransInfoFromCategoryComboBox.addItem((String)categories[i]);
			basicTransInfoToCategoryComboBox.addItem((String)categories[i]);
		}
	}
	
	private void updateRecurringTransCB() {
		recurringTransComboBox.removeAllItems();
		recurringTransComboBox.addItem("");
		Object[] transactions = fRecurringTrans.keySet().toArray();
		Arrays.sort (transactions);
		for (int i = 0; i < transactions.length; ++i) {
			recurringTransComboBox.addItem ((String) transactions[i]);
		}
	}

	private void loadFile(File file) {
		try {
			FileInputStream input = new FileInputStream(file);
			// The read order below fixes the file layout: accounts, categories, the transaction
			// log, recurring transactions, the petty-cash default, then notes and check-off
			// labels.
			ObjectInputStream oInput = new ObjectInputStream(input);
			// Only classes from the JalreTec, java.lang, java.util and java.math packages may be
			// deserialized; "!*" rejects everything else.
			oInput.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
					"JalreTec.*;java.lang.*;java.util.*;java.math.*;!*"));
			fAccounts = (Hashtable) oInput.readObject();
			fCategories = (Hashtable) oInput.readObject();
			Vector data = (Vector) oInput.readObject();
			fTransTable = new TransactionTable(data);
			data = (Vector) oInput.readObject();
			// Recurring transactions are keyed by description, so a later one with the same
			// description replaces an earlier one.
			fRecurringTrans = new Hashtable();
			for (int i = 0; i < data.size(); ++i) {
				Vector trans_info = (Vector)data.get(i);
				Transaction trans = new Transaction (trans_info);
				String desc = trans.getDescription();
				fRecurringTrans.put (desc, trans);
			}
			Boolean def = (Boolean) oInput.readObject();
			fDefaultPettyCash = def.booleanValue();
            // Notes are optional. If reading them fails, fNotes keeps its previous value and
            // loading continues.
            try {
            	fNotes = (String)oInput.readObject();
            	notesTextArea.setText(fNotes);
            }
            catch (Exception e) { }
            try {
            	fCheckOffLabels = (Vector)oInput.readObject();
            	updateCheckOffCBs();
            }
            catch (Exception e) {
            	fCheckOffLabels = new Vector();
            	updateCheckOffCBs();
            }
			updateAccountCBs();
			updateCategoryCBs();
			updateRecurringTransCB();

			ConstantTableModel model;
			model 
			= new ConstantTableModel(fTransTable.getTable(), fTransTable
					.getColumnNames());
			transLogTable.setModel(model);
			input.close();
			// A freshly loaded file counts as unchanged, so quitting right away will not prompt to
			// save.
			fChangeMade = false;
		} 
		catch (Exception e) {
			myOptionPane.showMessageDialog(null, "Error Loading JalreTec\n"
					+ e.getMessage(), "Open Error",
					JOptionPane.ERROR_MESSAGE);
			System.err.println(e);
		}
	}

	/**
	 * Reads one account element from the token list, starting at fXMLindex and stopping with
	 * fXMLindex on the closing "</acct>". The caller must place the cursor inside the element.
	 * Running past the end of the list throws instead of stopping.
	 */
	public void loadAcctXML (Vector vect) {
		String name = "";
		BigDecimal money = new BigDecimal (0.0);
		Vector catnames = new Vector();
		Vector catvalues = new Vector();
		// Every step past a token does ++fXMLindex and then re-reads tag, so the shared cursor and
		// tag never drift apart.
		String tag = (String) vect.get (fXMLindex);
		while (0 != tag.compareTo ("</acct>")) {
			if (0 == tag.compareTo ("<str>")) {
				++fXMLindex;
				tag = (String) vect.get (fXMLindex);
				while (0 != tag.compareTo ("</str>")) {
					// Text between "<str>" and "</str>" arrives as separate words that are
					// re-joined with single spaces, e.g. "<str>", "My", "Checking", "</str>" gives
					// "My Checking".
					if (0 != name.compareTo ("")) name += " ";
					name += tag;
					++fXMLindex;
					tag = (String) vect.get (fXMLindex);
				}
			}
			else if (0 == tag.compareTo ("<cat>")) {
				++fXMLindex;
				tag = (String) vect.get (fXMLindex);
				while (0 != tag.compareTo ("</cat>")) {
					if (0 == tag.compareTo ("<str>")) {
						String val = "";
						++fXMLindex;
						tag = (String) vect.get (fXMLindex);
						while (0 != tag.compareTo ("</str>")) {
							if (0 != val.compareTo ("")) val += " ";
							val += tag;
							++fXMLindex;
							tag = (String) vect.get (fXMLindex);
						}
						// Category names and values are paired by position, so the i-th "<str>"
						// belongs with the i-th "<dbl>" inside the same "<cat>".
						catnames.add (val);
					}
					else if (0 == tag.compareTo ("<dbl>")) {
						++fXMLindex;
						tag = (String) vect.get (fXMLindex);
						catvalues.add (new BigDecimal (tag));
						++fXMLindex;
						tag = (String) vect.get (fXMLindex);
						if (0 != tag.compareTo ("</dbl>")) {
							System.err.println ("ERROR: no </dbl> in Cat Load");
						}
					}
					else if (0 != tag.compareTo ("")) {
						System.err.println ("ERROR: invalid tag in Cat Load [" 
								+ tag + "]");
					}
					++fXMLindex;
					tag = (String) vect.get (fXMLindex);
				}
			}
			else if (0 != tag.compareTo ("")) {
				System.err.println ("ERROR: invalid tag in Acct load");
			}
			++fXMLindex;
			tag = (String) vect.get (fXMLindex);
		}
		// The account always starts at zero and only its categories carry the loaded amounts. An
		// existing account with the same name is replaced in fAccounts.
		Account acct = new Account (name, money);
		fAccounts.put (name, acct);
		for (int i = 0; i < catnames.size(); ++i) {
			String catname = (String) catnames.get(i);
			acct.addCategory (catname, (BigDecimal) catvalues.get(i));
			Category cat = acct.getCategory (catname);
			fCategories.put (catname, cat);
		}
	}
}
