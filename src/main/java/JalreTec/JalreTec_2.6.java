package JalreTec;

import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.io.File;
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
import javax.swing.JTextPane;

public class JalreTec_2 extends JFrame
{
  // Handles Budget Data Storage
  // *********************************
  private Transaction fSelectedTrans;
  private TransactionTable fTransTable;

  /**
   * Recurring transactions are templates and are only ever run through copies.
   */
  private Hashtable fRecurringTrans; // Contains Transactions Indexed By Description
  private Hashtable fAccounts; // Contains Accounts Indexed By Acc. Name
  private Hashtable fCategories; // Contains Categories Indexed By Cat. Name

  private Vector
    fSplitTransactions;

  private Vector
    fBalanceColNames;

  private File
    fCurrentFile;

  private boolean
    fDefaultPettyCash,
    fChangeMade;

  private String
    fNotes;

  // UI Stuff
  // *********************************
  private JComboBox
    balanceAccountComboBox,
    basicTransActionComboBox,
    basicTransDateDayComboBox,
    basicTransDateMonthComboBox,
    basicTransFromCategoryComboBox,
    basicTransToCategoryComboBox,
    editAccountCategoryComboBox,
    editAccountNameComboBox,
    recurringTransComboBox,
    recurringTransDateDayComboBox,
    recurringTransDateMonthComboBox,
    splitTransActionComboBox,
    splitTransFromCategoryComboBox,
    splitTransToCategoryComboBox,
    transInfoCheckOffComboBox;


  private JTextField
    basicTransAmountTextField,
    basicTransDateYearTextField,
    basicTransDescTextField,
    recurringTransDateYearTextField,
    splitTransAmountTextField;

  private JTextArea
    notesTextArea,
    transInfoTextArea;

  private MyTable
    balanceTable,
    transLogTable;

  private JTextPane
    statisticsTextPane;

  // Other UI Stuff
  private JOptionPane 
    myOptionPane;

  private JCheckBox basicTransPettyCashCheckBox;
  private JCheckBox basicTransTaxCheckBox;
  private JCheckBox splitTransTaxCheckBox;


  // Dialogs
  private JDialog
    editAccountDialog,
    transInfoDialog,
    splitTransDialog;

  private void recurringTransExecuteButtonActionPerformed(ActionEvent evt)
  {
Date date;
    try
    {
      date = readDate( 
                   recurringTransDateMonthComboBox,
                   recurringTransDateDayComboBox,
                   recurringTransDateYearTextField);
    }
    catch(Exception e)
    {
      // Any exception from readDate abandons the run before anything is changed.
      return;
    }

String selectedTransLabel = (String)recurringTransComboBox.getSelectedItem();
   // Entry 0 of this box is the blank "" added when the list is built, so an empty label means
   // nothing was chosen.
   if(0 == selectedTransLabel.compareTo(""))
   {
     JOptionPane.showMessageDialog(
       null,
       "You Must Select a Transaction",
       "No Transaction Selected",
       JOptionPane.ERROR_MESSAGE);
     return;
   }

   // setDate and execute act on the object returned by copy(), not on the template stored in
   // fRecurringTrans, so the template can be run again on another date.
   Transaction t = ((Transaction)fRecurringTrans.get(selectedTransLabel)).copy();
                                                                           
   t.setDate(date);
   t.execute();
   if(t.isPettyCash())
   {
     executePettyCashTrans(t);
   }
   // This marks the budget as modified after the copied transaction has been executed.
   fChangeMade = true;
   // The log table model is rebuilt from fTransTable, so the new row appears only after this model
   // swap.
   fTransTable.addTransaction(t);

String[][] table = null;
    ConstantTableModel tableModel = 
      new ConstantTableModel(
           fTransTable.getTable(), 
           fTransTable.getColumnNames());
    transLogTable.setModel(tableModel);

    // This clears the recurring inputs so the next run needs a fresh selection and date.
    recurringTransComboBox.setSelectedIndex(0);
    recurringTransDateMonthComboBox.setSelectedIndex(0);
    recurringTransDateDayComboBox.setSelectedIndex(0);
    recurringTransDateYearTextField.setText("");
  }

  private void statisticsClearButtonActionPerformed(ActionEvent evt)
  {
    statisticsTextPane.setText("");
  }

  private void newMenuItemActionPerformed(ActionEvent evt)
  {
String[][] temp = null;
    fTransTable = new TransactionTable();
    ConstantTableModel tableModel =
      new ConstantTableModel(
        fTransTable.getTable(),
        fTransTable.getColumnNames());
    transLogTable.setModel(tableModel);

    fAccounts = new Hashtable();
    fCategories = new Hashtable();
    // Null means no split is in progress. The first split add creates the vector, and a recurring
    // save hands it over and resets it to null.
    fSplitTransactions = null;
    fRecurringTrans = new Hashtable();

    fNotes = "";
    notesTextArea.setText(fNotes);

int answer = 0;
    answer = JOptionPane.showConfirmDialog(
               null,
               "Would You Like To Use the Default Petty Cash Configuration?",
               "Petty Cash",
               JOptionPane.YES_NO_OPTION);
    // Closing the dialog without answering is treated the same as No.
    fDefaultPettyCash = (answer == JOptionPane.YES_OPTION);

    if(fDefaultPettyCash)
    {
String accountName = "Petty Cash - Acct";
String categoryName = "Petty Cash";
Account account;
      // Create Account
      account = new Account(accountName, new BigDecimal("0.00") );
      account.addCategory(categoryName, new BigDecimal("0.00"));

      fAccounts.put(accountName,account);
      fCategories.put(categoryName, account.getCategory(categoryName));
    }
    updateAccountCBs();
    updateCategoryCBs();
    recurringTransComboBox.removeAllItems();
    recurringTransComboBox.addItem("");
  }

  private void saveMenuItemActionPerformed(ActionEvent evt)
  {
    saveToFile(fCurrentFile);
  }

  private void transInfoCloseButtonActionPerformed(ActionEvent evt)
  {
String checkOff = (String)transInfoCheckOffComboBox.getSelectedItem();

    // fChangeMade is raised only when the checked-off value actually differs.
    if(0 != checkOff.compareTo(fSelectedTrans.getCheckedOff()))
    {
      fSelectedTrans.setCheckedOff( checkOff );
      fChangeMade = true;
    }

    transInfoCheckOffComboBox.setSelectedItem("");
    transInfoTextArea.setText("");
    transInfoDialog.hide();
  }

  private void splitTransAddButtonActionPerformed(ActionEvent evt)
  {
      String amountStr = splitTransAmountTextField.getText();
      BigDecimal amount = null;

      // This pads whole numbers to two decimals, so "12" parses as 12.00. Input already containing
      // '.' is passed to BigDecimal as typed.
      if(-1 == amountStr.indexOf('.'))
      {
        amountStr += ".00";
      }

      try
      {
        amount = new BigDecimal(amountStr);
      }
      catch(Exception e)
      {
        JOptionPane.showMessageDialog(
          null,
          "Invalid Amount",
          "Invalid Amount",
          JOptionPane.ERROR_MESSAGE);
        return;
      }

      int actionIndex = splitTransActionComboBox.getSelectedIndex();
      // Index 0 is the blank entry. 1 is Add, 2 is Subtract and 3 is Move, and the index itself is
      // passed to Transaction as the action.
      if(0 == actionIndex)
      {
        JOptionPane.showMessageDialog(
          null,
          "Invalid Action",
          "Invalid Action",
          JOptionPane.ERROR_MESSAGE);
        return;
      }

      String toCategoryStr = (String)splitTransToCategoryComboBox.getSelectedItem();
      String fromCategoryStr = (String)splitTransFromCategoryComboBox.getSelectedItem();

      switch(actionIndex)
      {
        case 1: // Add
          if(0 == toCategoryStr.compareTo(""))
          {
            JOptionPane.showMessageDialog(
              null,
              "You Must Select a Category",
              "Missing Cateogry",
              JOptionPane.ERROR_MESSAGE);
            return;
          }
          if(0 != fromCategoryStr.compareTo(""))
          {
            JOptionPane.showMessageDialog(
              null,
              "Add Does not take a FROM Category",
              "Extra Category",
              JOptionPane.ERROR_MESSAGE);
            return;
          }
          break;

        case 2: // Subtract
          if(0 == fromCategoryStr.compareTo(""))
          {
            JOptionPane.showMessageDialog(
              null,
              "You Must Select a Category",
              "Missing Cateogry",
              JOptionPane.ERROR_MESSAGE);
            return;
          }
          if(0 != toCategoryStr.compareTo(""))
          {
            JOptionPane.showMessageDialog(
              null,
              "Subtract Does not take a TO Category",
              "Extra Category",
              JOptionPane.ERROR_MESSAGE);
            return;
          }
          break;

        case 3: // Move
          if( (0 == toCategoryStr.compareTo("")) || 
              (0 == fromCategoryStr.compareTo("")) )
          {
            JOptionPane.showMessageDialog(
              null,
              "You Must Select 2 Categories",
              "Missing Cateogry",
              JOptionPane.ERROR_MESSAGE);
            return;
          }
          break;

        default:
            JOptionPane.showMessageDialog(
              null,
              "Program Error: call Tech Support",
              "Program Error",
              JOptionPane.ERROR_MESSAGE);
            return;
      }

      // The side left blank by the checks above is looked up under "", which normally yields null.
      // An Add therefore carries a null from-category and a Subtract a null to-category.
      Category toCategory = (Category)fCategories.get(toCategoryStr);
      Category fromCategory = (Category)fCategories.get(fromCategoryStr);
      boolean isTaxTrans = splitTransTaxCheckBox.isSelected();

      Transaction t = new Transaction(
        toCategory, fromCategory, amount,
        actionIndex, false, isTaxTrans);

      if(null == fSplitTransactions)
      {
        fSplitTransactions = new Vector();
      }
      fSplitTransactions.add(t);

      // Update total field
      BigDecimal total = new BigDecimal(0.0);
      for(int i = 0; i < fSplitTransactions.size(); ++i)
      {
        total = total.add( ((Transaction)fSplitTransactions.get(i)).getAmount() );
      }
      basicTransAmountTextField.setText(String.valueOf(total));

      // Clear Fields
      splitTransAmountTextField.setText("");
      splitTransToCategoryComboBox.setSelectedIndex(0);
      splitTransFromCategoryComboBox.setSelectedIndex(0);
  }


  private void basicTransSaveRecurringButtonActionPerformed(ActionEvent evt)
  {

Transaction trans;
    try
    {
      // Any exception from readTrans abandons the save before the split list is attached.
      trans = readTrans( 
                   basicTransDateMonthComboBox,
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
    catch(Exception e)
    {
      return;
    }

    // If we have Split Transactions we need to add them
    if(null != fSplitTransactions)
    {
      trans.addSplitTransactions(fSplitTransactions);
      fSplitTransactions = null;
    }

    // Descriptions are the keys of fRecurringTrans, so a duplicate is refused and the existing
    // entry is never overwritten.
    if(fRecurringTrans.containsKey(trans.getDescription()))
    {
      JOptionPane.showMessageDialog(
        null, 
        "Transaction Name Already Exists!",
        "Transaction Name Exists!", 
        JOptionPane.ERROR_MESSAGE);
      return;
    }

    fRecurringTrans.put(trans.getDescription(), trans);
    fChangeMade = true;
    updateRecurringTransCB();      

    JOptionPane.showMessageDialog(
      null,
      "Transaction: "+"'"+trans.getDescription()+"' Succesfully Saved",
      "Save Success",
      JOptionPane.PLAIN_MESSAGE);

    // UNLOCK THE MOTHER FUCKING AMOUNT TEXT FIELD
    basicTransAmountTextField.setEditable(true);
  }

  private void basicTransSplitButtonActionPerformed(ActionEvent evt)
  {
    // LOCK THE MOTHER FUCKING AMOUNT TEXT FIELD
    basicTransAmountTextField.setEditable(false);

    splitTransAmountTextField.setText("");
    splitTransToCategoryComboBox.setSelectedIndex(0);
    splitTransFromCategoryComboBox.setSelectedIndex(0);
    splitTransActionComboBox.setSelectedIndex(0);

    splitTransDialog.setSize(430, 290);
    splitTransDialog.show();
  }

  private void balanceAccountComboBoxActionPerformed(ActionEvent evt)
  {

    // Index 0 is the blank choice, which shows a table with one empty row.
    if(0 == balanceAccountComboBox.getSelectedIndex())
    {
    Vector temp = new Vector();
    temp.add(new Vector());
      balanceTable.setModel(
        new ConstantTableModel(temp, fBalanceColNames));
      return;
    }

String accountName = (String)balanceAccountComboBox.getSelectedItem();
    // getSelectedItem returns null when the box holds no items.
    if(accountName == null)
    {
      return;
    }

Account currentAccount = (Account)fAccounts.get(accountName);

Object[] categoryNames = currentAccount.getCategoryNames();
Vector data = new Vector();
Vector row;
Category category;

    row = new Vector();
    for(int i = 0; i < categoryNames.length; ++i)
    {
      row = new Vector();
      // Every category name held by an account must also be a key in fCategories, or the getName
      // call below fails on null.
      category = (Category)fCategories.get(categoryNames[i]);
      row.add(category.getName());
      row.add(category.getBalance());
      data.add(row);
    }

    // This adds a blank spacer row, then the account total below the category rows.
    row = new Vector();
    row.add("");
    row.add("");
    data.add(row);

    row = new Vector();
    row.add("Total");
    row.add(currentAccount.getBalance());
    data.add(row);

    balanceTable.setModel(
        new ConstantTableModel(data, fBalanceColNames));
  }

  private void editAccountDoneButtonActionPerformed(ActionEvent evt)
  {
    editAccountDialog.hide();
  }

  private void editAccountNameComboBoxItemStateChanged(ItemEvent evt)
  {
        String selectedAccount = (String)editAccountNameComboBox.getSelectedItem();
        // The category list is rebuilt with a blank first entry, so index 0 always exists even
        // when no account is chosen.
        editAccountCategoryComboBox.removeAllItems();
          // Account is not selected
        editAccountCategoryComboBox.addItem("");
        editAccountCategoryComboBox.setSelectedIndex(0);

        if(selectedAccount == null)
        {
          return;
        }
        if(0 == selectedAccount.compareTo(""))
        {
          return;
        }

        Account acc = (Account)fAccounts.get(selectedAccount);
        Object[] names = acc.getCategoryNames();
        for(int i = 0; i < names.length; ++i)
        {
          String temp = (String)names[i];
          editAccountCategoryComboBox.addItem(temp);
        }
  }
}
