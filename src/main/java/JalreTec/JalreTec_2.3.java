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
import javax.swing.JTextField;

/**
 * Frame handlers for renaming categories and for viewing, editing, printing, updating and undoing
 * split transactions. fChangeMade marks unsaved changes, and every handler that alters data sets
 * it.
 */
public class JalreTec_2 extends JFrame 
{
    private JComboBox editAccountCategoryComboBox;
    private JTextField editAccountNewCategoryTextField;
    private JOptionPane myOptionPane;
    private JComboBox splitInfoActionComboBox;
    private JTextField splitInfoAmountTextField;
    private JDialog splitInfoDialog;
    private JComboBox splitInfoFromCategoryComboBox;
    private JCheckBox splitInfoTaxCheckBox;
    private JComboBox splitInfoToCategoryComboBox;
    private JComboBox splitTransEditActionComboBox;
    private JTextField splitTransEditAmountTextField;
    private JDialog splitTransEditDialog;
    private JComboBox splitTransEditFromCategoryComboBox;
    private JCheckBox splitTransEditTaxCheckBox;
    private JComboBox splitTransEditToCategoryComboBox;
    private JTextField splitTransInfoAmountTextField;
    private JComboBox splitTransInfoCheckOffComboBox;
    private JComboBox splitTransInfoDateDayComboBox;
    private JComboBox splitTransInfoDateMonthComboBox;
    private JTextField splitTransInfoDateYearTextField;
    private JTextField splitTransInfoDescTextField;
    private JCheckBox splitTransInfoPettyCashCheckBox;
    private MyTable transLogTable;
    private MyTable matchingTransTable;
    private MyTable splitTable;
    
    private Transaction fSelectedTrans;
    private Transaction fSelectedSplit;
    private Transaction fCurrentTrans;
        
    private TransactionTable fTransTable;
    private TransactionTable fMatchingTransTable;
    
    private Hashtable fCategories;
    private Vector fSplitTransactions;
    private boolean fChangeMade;
    

    /**
     * Renames the category selected in the combo box after confirmation. The new name must be
     * non-empty and not already in use, and a category must be selected.
     */
    private void editAccountRenameCategoryButtonActionPerformed(ActionEvent event)
    {

        int result = JOptionPane.showConfirmDialog(null, "Are You Sure You Want To Rename Category?", "Confirm Rename", JOptionPane.YES_NO_OPTION);
        
        if (JOptionPane.NO_OPTION == result)
            return;
        
        String newCategoryName = this.editAccountNewCategoryTextField.getText();
        
        // The duplicate check runs before anything is removed, so a clash leaves both the old and
        // the existing category untouched.
        if (this.fCategories.containsKey(newCategoryName))
        {
            JOptionPane.showMessageDialog(null, "Category Name Already Exists!", "Duplicate Category Name", JOptionPane.ERROR_MESSAGE);
            
            return;
        }
        
        if (0 == newCategoryName.compareTo(""))
        {
            JOptionPane.showMessageDialog(null, "Invalid Category Name!", "Invalid Category", JOptionPane.ERROR_MESSAGE);
            
            return;
        }
        
        String oldCategoryName = (String)this.editAccountCategoryComboBox.getSelectedItem();
        
        if (0 == oldCategoryName.compareTo(""))
        {
            JOptionPane.showMessageDialog(null, "You Must Select A Category!", "No Category Selected", JOptionPane.ERROR_MESSAGE);
            
            return;
            
        }
        
        // Remove under the old key before renaming, because the table is keyed by name; renaming
        // first would leave the entry filed under a name it no longer has.
        Category category = (Category)this.fCategories.remove(oldCategoryName);
        
        category.setName(newCategoryName);
        
        this.fCategories.put(category.getName(), category);
        
        // The combo boxes are rebuilt from fCategories before the selection is reset to the first
        // entry. The name handler is invoked directly with a null event.
        this.updateCategoryCBs();
        
        this.editAccountNameComboBoxItemStateChanged(null);
        
        this.fChangeMade = true;
        
        JOptionPane.showMessageDialog(null, "Category Name Changed Sucessfully!", "Sucess", JOptionPane.INFORMATION_MESSAGE);
            
        this.editAccountCategoryComboBox.setSelectedIndex(0);
            
        this.editAccountNewCategoryTextField.setText("");
    }

    
    private void splitTransInfoPrintButtonActionPerformed(ActionEvent event)
    {
        // The printable version of the split table is swapped in only for the print job. The
        // on-screen version is restored afterwards, even when print throws, because the exception
        // is caught.
        ConstantTableModel model = new ConstantTableModel(this.fSelectedTrans.getSubTransPrintTable(), this.fSelectedTrans.getSplitColumnNames());
        
        this.splitTable.setModel(model);
        
        PrinterJob job = PrinterJob.getPrinterJob();
        
        job.setPrintable(this.splitTable);

        job.printDialog();

        try
        {
            job.print();
        }
        
        catch (Exception PrintException)
        {
            
        }
        
        model = new ConstantTableModel(this.fSelectedTrans.getSubTransTable(), this.fSelectedTrans.getSplitColumnNames());
        
        this.splitTable.setModel(model);
    }

    
    private void splitinfoDeleteButtonActionPerformed(ActionEvent event)
    {
        int result = JOptionPane.showConfirmDialog(null, "Are You Sure You Want to Delete Split?", "Confirm Delete", JOptionPane.YES_NO_OPTION);
        
        if (JOptionPane.NO_OPTION == result)
            return;
        
        // fSelectedSplit must be in fSplitTransactions, or index is -1 and removeElementAt throws.
        int index = this.fSplitTransactions.indexOf(this.fSelectedSplit);
        
        this.fSplitTransactions.removeElementAt(index);
        
        // The parent amount is the plain sum of split amounts, whatever their action. For example,
        // splits of 10.00 and 5.50 give 15.50. With no splits left it is zero.
        BigDecimal newBalance = new BigDecimal(0.0);
        
        for (int counter = 0; counter < this.fSplitTransactions.size(); counter++)
        {
            Transaction trans = (Transaction)this.fSplitTransactions.get(counter);
            
            newBalance = newBalance.add(trans.getAmount());
        }
        
        this.splitTransInfoAmountTextField.setText(String.valueOf(newBalance));
        
        // A fresh Transaction is built only to render the split list into the table.
        this.fCurrentTrans = new Transaction();
        
        this.fCurrentTrans.addSplitTransactions(this.fSplitTransactions);
        
        ConstantTableModel model = new ConstantTableModel(this.fCurrentTrans.getSubTransTable(),this.fCurrentTrans.getSplitColumnNames());
        
        this.splitTable.setModel(model);
                
        // Delete closes the split dialog, while update leaves it open.
        splitInfoDialog.hide();
    }

    
    /**
     * Replaces the selected split with one built from the dialog fields, then recomputes the
     * parent amount and the split table.
     */
    private void splitinfoUpdateButtonActionPerformed(ActionEvent event)
    {
        int result = JOptionPane.showConfirmDialog(null, "Are You Sure You Want to Update Split?", "Confirm Update", JOptionPane.YES_NO_OPTION);
        
        if (JOptionPane.NO_OPTION == result) 
            return;
        
        BigDecimal amount = null;
        
        String amountString = this.splitInfoAmountTextField.getText();
        
        // A value with no decimal point gets ".00" added, so "12" parses as 12.00 with scale 2,
        // while "12.5" keeps scale 1. An empty field becomes ".00", which parses as zero.
        if (-1 == amountString.indexOf('.'))
            amountString += ".00";
        
        try 
        {
            amount = new BigDecimal(amountString);
        }
        
        catch (Exception Issue)
        {
            JOptionPane.showMessageDialog(null, "Invalid Amount", "Invalid Amount", JOptionPane.ERROR_MESSAGE);
            
            return;
        }
        
        int actionIndex = this.splitInfoActionComboBox.getSelectedIndex();
        
        if (0 == actionIndex)
        {
            JOptionPane.showMessageDialog(null, "Invalid Action", "Invalid Action", JOptionPane.ERROR_MESSAGE);
            
            return;
        }
        
        String toCategoryName = (String)this.splitInfoToCategoryComboBox.getSelectedItem();
        
        String fromCategoryName = (String)this.splitInfoFromCategoryComboBox.getSelectedItem();
        
        // 1 = add, 2 = subtract, 3 = transfer
        switch(actionIndex)
        {
            case 1:
                
                if (0 == toCategoryName.compareTo(""))
                {
                    JOptionPane.showMessageDialog(null, "You Must Select a Category", "Missing Cateogry", JOptionPane.ERROR_MESSAGE);
                        
                    return;
                }
                
                if (0 != fromCategoryName.compareTo(""))
                {
                    JOptionPane.showMessageDialog(null, "Add Does not take a FROM Category", "Extra Category", JOptionPane.ERROR_MESSAGE);
                        
                    return;
                }
                
                break;
            
            case 2:
                
                if (0 == fromCategoryName.compareTo(""))
                {
                    JOptionPane.showMessageDialog(null, "You Must Select a Category", "Missing Cateogry", JOptionPane.ERROR_MESSAGE);
                        
                    return;
                }
                
                if (0 != toCategoryName.compareTo(""))
                {
                    JOptionPane.showMessageDialog(null, "Subtract Does not take a TO Category", "Extra Category", JOptionPane.ERROR_MESSAGE);
                        
                    return;
                }
                
                break;
                        
            case 3:

                if ((0 == toCategoryName.compareTo("")) || (0 == fromCategoryName.compareTo("")))
                {
                    JOptionPane.showMessageDialog(null, "You Must Select 2 Categories", "Missing Cateogry", JOptionPane.ERROR_MESSAGE);
                        
                    return;
                }

                break;

            default:
                
                JOptionPane.showMessageDialog(null, "Program Error: call Tech Support", "Program Error", JOptionPane.ERROR_MESSAGE);
                        
                return;

        }
        
        // For add or subtract, the unused side is looked up under the blank name and passed on as
        // it comes back.
        Category toCategory = (Category)this.fCategories.get(toCategoryName);
        
        Category fromCategory = (Category)this.fCategories.get(fromCategoryName);
            
        boolean taxRelated = this.splitInfoTaxCheckBox.isSelected();
        
        Transaction trans = new Transaction(toCategory, fromCategory, amount, actionIndex, false, taxRelated);
        
        // fSelectedSplit must be an element of fSplitTransactions. indexOf matches by equals and
        // returns the first match; -1 would make setElementAt throw.
        int index = this.fSplitTransactions.indexOf(this.fSelectedSplit);
        
        this.fSplitTransactions.setElementAt(trans, index);
        
        BigDecimal newBalance = new BigDecimal(0.0);
        
        for (int counter = 0; counter < this.fSplitTransactions.size(); counter++)
        {
            trans = (Transaction)this.fSplitTransactions.get(counter);
            
            newBalance = newBalance.add(trans.getAmount());
        }
        
        this.splitTransInfoAmountTextField.setText(String.valueOf(newBalance));
        
        this.fCurrentTrans = new Transaction();
        
        this.fCurrentTrans.addSplitTransactions(this.fSplitTransactions);
        
        ConstantTableModel model = new ConstantTableModel(this.fCurrentTrans.getSubTransTable(),this.fCurrentTrans.getSplitColumnNames());
        
        this.splitTable.setModel(model);
        
    }

    
    private void splitinfoCloseButtonActionPerformed(ActionEvent event)
    {
        this.splitInfoDialog.hide();
    }
    
    
    /**
     * Builds a new transaction from the info dialog, carrying over any pending splits, and swaps
     * it in for the selected one.
     */
    private void splitTransInfoUpdateButtonActionPerformed(ActionEvent event)
    {
        
        int result = JOptionPane.showConfirmDialog(null, "Are You Sure You Want to Update Transaction?", "Confirm Update", JOptionPane.YES_NO_OPTION);
        
        if (JOptionPane.NO_OPTION == result)
            return;
        
        Date date = null;
        
        try
        {
            date = this.readDate(this.splitTransInfoDateMonthComboBox, this.splitTransInfoDateDayComboBox, this.splitTransInfoDateYearTextField);
        }
        
        catch (Exception Issue)
        {
            // A bad date returns here without a message of its own.
            return;
        }
        
        String desc = this.splitTransInfoDescTextField.getText();
        
        if (0 == desc.compareTo(""))
        {
            JOptionPane.showMessageDialog(null, "Invalid Description", "Invalid Description", JOptionPane.ERROR_MESSAGE);
            
            return;
        }
        
        String amountString = this.splitTransInfoAmountTextField.getText();
        
        BigDecimal amount = null;
        
        if (0 == amountString.compareTo(""))
        {
            JOptionPane.showMessageDialog(null, "Invalid Amount", "Invalid Amount", JOptionPane.ERROR_MESSAGE);
            
            return;
        }
        
        else if (-1 == amountString.indexOf('.'))
        {
            amountString += ".00";
        }
        
        try 
        {
            amount = new BigDecimal(amountString);
        }
        
        catch (Exception Issue)
        {
            JOptionPane.showMessageDialog(null, "Invalid Amount", "Invalid Amount", JOptionPane.ERROR_MESSAGE);
            
            return;
        }
        
        
        boolean pettyCash = this.splitTransInfoPettyCashCheckBox.isSelected();
        
        // The parent transaction has no categories and action 0; its effect comes from the splits
        // attached below.
        Transaction trans = new Transaction(date, desc, amount, null, null, 0, pettyCash, false);
           
        // From here on the split vector belongs to trans. The field is cleared, so the split
        // dialogs need a new vector assigned before they add to it again.
        if (null != this.fSplitTransactions)
        {
            trans.addSplitTransactions(this.fSplitTransactions);
            
            this.fSplitTransactions = null;
        }
        
        String checkOff = (String)this.splitTransInfoCheckOffComboBox.getSelectedItem();
        
        trans.setCheckedOff(checkOff);
        
        Transaction originalTrans = this.fSelectedTrans;
        
        // The original is undone, along with its petty cash effect, before the new one is
        // executed. This keeps the balances reflecting a replacement rather than both
        // transactions.
        originalTrans.undo();
        
        if (originalTrans.isPettyCash())
            undoPettyCashTrans(originalTrans);
        
        trans.execute();
        
        if (trans.isPettyCash())
            executePettyCashTrans(trans);
        
        this.fChangeMade = true;

        this.fTransTable.removeTransaction(originalTrans);
        
        this.fTransTable.addTransaction(trans);

        ConstantTableModel model = null;
        
        model = new ConstantTableModel(this.fTransTable.getTable(), this.fTransTable.getColumnNames());
        
        this.transLogTable.setModel(model);
        
        // The updated transaction is removed from the matching list but not added back.
        this.fMatchingTransTable.removeTransaction(originalTrans);

        model = new ConstantTableModel(this.fMatchingTransTable.getTable(), this.fTransTable.getColumnNames());

        this.matchingTransTable.setModel(model);
        
        // Later edits and undos act on the replacement, not the removed original.
        this.fSelectedTrans = trans;
        
        JOptionPane.showMessageDialog(null, "Transaction: '" + trans.getDescription() + "' Succesfully Updated", "Update Success", JOptionPane.PLAIN_MESSAGE);
    }

    
    private void splitTransEditDoneButtonActionPerformed(ActionEvent event)
    {
        this.splitTransEditDialog.hide();
    }
    

    /**
     * Appends a split built from the edit dialog fields to fSplitTransactions, which must not be
     * null here.
     */
    private void splitTransEditAddButtonActionPerformed(ActionEvent event)
    {

        BigDecimal amount = null;
        
        String amountString = this.splitTransEditAmountTextField.getText();
        
        // As in the split update, "12" becomes "12.00" and an empty field becomes ".00", which is
        // accepted as zero.
        if (-1 == amountString.indexOf('.'))
            amountString += ".00";
        
        try 
        {
            amount = new BigDecimal(amountString);
        }
        
        catch (Exception Issue)
        {
            JOptionPane.showMessageDialog(null, "Invalid Amount", "Invalid Amount", JOptionPane.ERROR_MESSAGE);
            
            return;
        }
        
        int actionIndex = this.splitTransEditActionComboBox.getSelectedIndex();
        
        if (0 == actionIndex)
        {
            JOptionPane.showMessageDialog(null, "Invalid Action", "Invalid Action", JOptionPane.ERROR_MESSAGE);
            
            return;
        }
        
        String toCategoryName = (String)this.splitTransEditToCategoryComboBox.getSelectedItem();
        
        String fromCategoryName = (String)this.splitTransEditFromCategoryComboBox.getSelectedItem();
        
        // 1 = add, 2 = subtract, 3 = transfer
        switch(actionIndex)
        {
            case 1:
                
                if (0 == toCategoryName.compareTo(""))
                {
                    JOptionPane.showMessageDialog(null, "You Must Select a Category", "Missing Cateogry", JOptionPane.ERROR_MESSAGE);
                        
                    return;
                }
                
                if (0 != fromCategoryName.compareTo(""))
                {
                    JOptionPane.showMessageDialog(null, "Add Does not take a FROM Category", "Extra Category", JOptionPane.ERROR_MESSAGE);
                        
                    return;
                }
                
                break;
            
            case 2:
                
                if (0 == fromCategoryName.compareTo(""))
                {
                    JOptionPane.showMessageDialog(null, "You Must Select a Category", "Missing Cateogry", JOptionPane.ERROR_MESSAGE);
                        
                    return;
                }
                
                if (0 != toCategoryName.compareTo(""))
                {
                    JOptionPane.showMessageDialog(null, "Subtract Does not take a TO Category", "Extra Category", JOptionPane.ERROR_MESSAGE);
                        
                    return;
                }
                
                break;
                        
            case 3:

                if ((0 == toCategoryName.compareTo("")) || (0 == fromCategoryName.compareTo("")))
                {
                    JOptionPane.showMessageDialog(null, "You Must Select 2 Categories", "Missing Cateogry", JOptionPane.ERROR_MESSAGE);
                        
                    return;
                }

                break;

            default:
                
                JOptionPane.showMessageDialog(null, "Program Error: call Tech Support", "Program Error", JOptionPane.ERROR_MESSAGE);
                        
                return;

        }
        
        Category toCategory = (Category)this.fCategories.get(toCategoryName);
        
        Category fromCategory = (Category)this.fCategories.get(fromCategoryName);
            
        boolean taxRelated = this.splitTransEditTaxCheckBox.isSelected();
        
        Transaction trans = new Transaction(toCategory, fromCategory, amount, actionIndex, false, taxRelated);
    
        this.fSplitTransactions.add(trans);
        
        BigDecimal newBalance = new BigDecimal(0.0);
        
        for (int counter = 0; counter < this.fSplitTransactions.size(); counter++)
        {
            trans = (Transaction)this.fSplitTransactions.get(counter);
            
            newBalance = newBalance.add(trans.getAmount());
        }
        
        this.splitTransInfoAmountTextField.setText(String.valueOf(newBalance));
  
        this.fCurrentTrans = new Transaction();
        
        this.fCurrentTrans.addSplitTransactions(this.fSplitTransactions);
        
        ConstantTableModel model = new ConstantTableModel(this.fCurrentTrans.getSubTransTable(),this.fCurrentTrans.getSplitColumnNames());
        
        this.splitTable.setModel(model);
        
        // The amount and category fields are cleared for the next split, but the action and tax
        // choices are kept.
        this.splitTransEditAmountTextField.setText("");
        this.splitTransEditToCategoryComboBox.setSelectedIndex(0);
        this.splitTransEditFromCategoryComboBox.setSelectedIndex(0);
    }
    
    
    private void splitTransInfoAddSplitButtonActionPerformed(ActionEvent event)
    {

        // Each new split starts with blank fields and the first action entry, which the add
        // handler rejects until another action is chosen.
        this.splitTransEditAmountTextField.setText("");
        this.splitTransEditToCategoryComboBox.setSelectedIndex(0);
        this.splitTransEditFromCategoryComboBox.setSelectedIndex(0);
        this.splitTransEditActionComboBox.setSelectedIndex(0);
        
        this.splitTransEditDialog.setSize(430, 290);
        
        this.splitTransEditDialog.show();
    }
    
    
    private void splitTransInfoUndoButtonActionPerformed(ActionEvent event)
    {
        int result = JOptionPane.showConfirmDialog(null, "Are You Sure You Want to Undo Transaction?", "Confirm Undo", JOptionPane.YES_NO_OPTION);
        
        if (JOptionPane.NO_OPTION == result)
            return;

        Transaction originalTrans = this.fSelectedTrans;
        
        Vector categories = originalTrans.getCategories();

        boolean deleted = true;

        for (int pos = 0; pos < categories.size(); pos++)
        {
            if (!this.fCategories.contains(categories.get(pos)))
            {
                boolean found = false;
            }
        }
        
        // Undo reverses the transaction and then its petty cash effect. It is removed from both
        // the log and the matching list, and the info dialog is closed.
        originalTrans.undo();
        
        this.fChangeMade = true;
            
        if (originalTrans.isPettyCash())
        {
            this.undoPettyCashTrans(originalTrans);
        }

        this.fTransTable.removeTransaction(originalTrans);
        
        ConstantTableModel model = null;
        
        model = new ConstantTableModel(this.fTransTable.getTable(), this.fTransTable.getColumnNames());
        
        this.transLogTable.setModel(model);
        
        this.fMatchingTransTable.removeTransaction(originalTrans);
        
        model = new ConstantTableModel(this.fMatchingTransTable.getTable(), this.fTransTable.getColumnNames());
        
        this.matchingTransTable.setModel(model);

        this.splitTransInfoCloseButtonActionPerformed(event);
        
    }
}
