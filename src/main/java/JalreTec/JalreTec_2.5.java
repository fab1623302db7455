package JalreTec;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentEvent;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;

public class JalreTec_2 extends JFrame {
    
    
    
    /** Instance variables **/
    
    private JComboBox statisticsCategoryComboBox;
    private JComboBox statisticsTotalComboBox;
    private JComboBox statisticsCheckOffComboBox;
    private JComboBox statisticsFromDateMonthComboBox;
    private JComboBox statisticsFromDateDayComboBox;
    private JTextField statisticsFromDateYearTextField;
    private JComboBox statisticsToDateMonthComboBox;
    private JComboBox statisticsToDateDayComboBox;
    private JTextField statisticsToDateYearTextField;
    private JDialog clearTransDialog;
    private JOptionPane myOptionPane;
    private MyTable transLogTable;
    private JCheckBox statisticsPettyCashCheckBox;
    private JCheckBox statisticsTaxCheckBox;
    private JCheckBox statisticsCheckedOffCheckBox;
    private JDialog statisticsTransDialog;
    private MyTable matchingTransTable;
    private JScrollPane statisticsTransScrollPane;
    private JTextPane statisticsTextPane;
    private JDialog transInfoDialog;
    private JTextArea transInfoTextArea;
    private JDialog recurringTransDialog;
    private JComboBox recurringTransComboBox;
    private JComboBox recurringTransDateMonthComboBox;
    private JComboBox recurringTransDateDayComboBox;
    private JComboBox basicTransDateMonthComboBox;
    private JComboBox clearTransDateDayComboBox;
    private JComboBox clearTransDateMonthComboBox;
    private JTextField clearTransDateYearTextField;
    private JTextField recurringTransDateYearTextField;
    private JComboBox basicTransDateDayComboBox;
    private JTextField basicTransDateYearTextField;
    private JTextArea notesTextArea;
    private TransactionTable fTransTable;
    private TransactionTable fMatchingTransTable;
    private Hashtable fCategories;
    private Hashtable fRecurringTrans;
    
    /**
     * Undo reads this transaction and calls methods on it straight away, so it must be set before
     * the undo button can fire.
     */
    private Transaction fSelectedTrans;
    
    /**
     * Set to true after any change to transactions or recurring transactions, so the data is saved
     * to file.
     */
    private boolean fChangeMade;
    
    
    /* End Declerations */
    
    /**
     * This makes the reset button at the right of dates to set them to "today"
     */
    private void statisticsToDateTodayButtonActionPerformed(ActionEvent e) {
        currentDay(statisticsToDateMonthComboBox, statisticsToDateDayComboBox, statisticsToDateYearTextField);
    }
    
    /**
     * This makes the reset button at the right of dates to set them to "today"
     */
    private void statisticsFromDateTodayButtonActionPerformed(ActionEvent e) {
        currentDay(statisticsFromDateMonthComboBox, statisticsFromDateDayComboBox, statisticsFromDateYearTextField);
    }
    
    /**
     * This makes the reset button at the right of dates to set them to "today"
     */
    private void recurringTransDateTodayButtonActionPerformed(ActionEvent e) {
        currentDay(recurringTransDateMonthComboBox, recurringTransDateDayComboBox, recurringTransDateYearTextField);
    }
    
    /**
     * This makes the reset button at the right of dates to set them to "today"
     */
    private void basicTransDateTodayButtonActionPerformed(ActionEvent e) {
        currentDay(basicTransDateMonthComboBox, basicTransDateDayComboBox, basicTransDateYearTextField);
    }
    
    //changeDay direction: 1 moves one day forward, 2 one day back
    private void statisticsToDatePrevButtonActionPerformed(ActionEvent e) {
        changeDay(statisticsToDateMonthComboBox, statisticsToDateDayComboBox, 
        statisticsToDateYearTextField, 2);
    }
    
    private void statisticsToDateNextButtonActionPerformed(ActionEvent e) {
        changeDay(statisticsToDateMonthComboBox, statisticsToDateDayComboBox, 
        statisticsToDateYearTextField, 1);
    }
    
    private void statisticsFromDatePrevButtonActionPerformed(ActionEvent e) {
        changeDay(statisticsFromDateMonthComboBox, statisticsFromDateDayComboBox, 
        statisticsFromDateYearTextField, 2);
    }
    
    private void statisticsFromDateNextButtonActionPerformed(ActionEvent e) {
        changeDay(statisticsFromDateMonthComboBox, statisticsFromDateDayComboBox, 
        statisticsFromDateYearTextField, 1);
    }
    
    private void recurringTransDatePrevButtonActionPerformed(ActionEvent e) {
        changeDay(recurringTransDateMonthComboBox, recurringTransDateDayComboBox, 
        recurringTransDateYearTextField, 2);
    }
    
    private void recurringTransDateNextButtonActionPerformed(ActionEvent e) {
        changeDay(recurringTransDateMonthComboBox, recurringTransDateDayComboBox, 
        recurringTransDateYearTextField, 1);
    }
    
    private void basicTransDatePrevButtonActionPerformed(ActionEvent e) {
        changeDay(basicTransDateMonthComboBox, basicTransDateDayComboBox, 
        basicTransDateYearTextField, 2);
    }
    
    private void basicTransDateNextButtonActionPerformed(ActionEvent e) {
        changeDay(basicTransDateMonthComboBox, basicTransDateDayComboBox, 
        basicTransDateYearTextField, 1);
    }
    
    private void notesClearButtonActionPerformed(ActionEvent e) {
        int yesOrNo = myOptionPane.showConfirmDialog(null, 
        "Are You Sure You Want to Clear Notes?", "Verify Clear", 
        myOptionPane.YES_NO_OPTION);
        
        // Unlike undo and delete, this clears only on an explicit Yes. Closing the dialog leaves
        // the notes untouched.
        if (myOptionPane.YES_OPTION == yesOrNo) {
            notesTextArea.setText("");
        }
    }
    
    /**
     * Hiding the frame goes through the quit handler, which receives a null event.
     */
    private void formComponentHidden(ComponentEvent e) {
        quitMenuItemActionPerformed(null);
    }
    
    
    
    private void statisticsTransCloseButtonActionPerformed(ActionEvent e) {
        // Closing replaces fMatchingTransTable with a new, empty TransactionTable. The dialog's
        // table is emptied until the next search refills it.
        fMatchingTransTable = new TransactionTable();
        
        ConstantTableModel model = 
        new ConstantTableModel(fMatchingTransTable.getMatchingTable(),
        fMatchingTransTable.getColumnNames());
        
        matchingTransTable.setModel(model);
        
        
        
        //set amount table cell renderer to format numbers
        
        matchingTransTable.setDefaultRenderer(model.getColumnClass(2),
        new TransTableCellRenderer());
        
        
        statisticsTransDialog.hide();
    }
    
    private void statisticsFindButtonActionPerformed(ActionEvent e) {
        //perform totals and then load them into table
        boolean catBlank = false;// is there a category selected
        String category = (String)statisticsCategoryComboBox.getSelectedItem();
        // An empty category means none was chosen. The catBlank branches then pass null in place
        // of a Category and prefix the result with a warning.
        if (category.compareTo("") == 0) {
            catBlank = true;
        }//end if category blank
        
        String total = (String)statisticsTotalComboBox.getSelectedItem();
        // A total type is required, but category, dates and check-offs may all be left blank.
        if (total.compareTo("") == 0) {//there must be a total selected
            myOptionPane.showMessageDialog(null, "You Must Select a Total!", 
            "No Total", myOptionPane.ERROR_MESSAGE);
            return;
        }
        
        /*get from date*/
        Vector matchingTrans;
        int fromMonth = statisticsFromDateMonthComboBox.getSelectedIndex();
        int fromDay   = statisticsFromDateDayComboBox.getSelectedIndex();
        int fromYear = 0;
        
        boolean noFrom = false;
        
        String tempYear = statisticsFromDateYearTextField.getText();
        // The month and day combos keep a blank entry at index 0, so a selected index equals the
        // month or day number, e.g. March gives 3. All three blank means no lower bound, so 1/1/1
        // is used. A partly filled date is rejected.
        if (fromMonth == 0 && fromDay == 0 && tempYear.compareTo("") == 0) {
            fromMonth = 1;
            fromDay   = 1;
            fromYear  = 1;
            noFrom = true;
        } else if (fromMonth == 0 || fromDay == 0 || tempYear.compareTo("") == 0) {
            myOptionPane.showMessageDialog(null, 
            "You Must Enter a Complete Date or None At All", 
            "Incomplete Date", myOptionPane.ERROR_MESSAGE);
            return;
        }//else date complete
        
        try {
            // The year is parsed only when the date was entered. A non-numeric year aborts before
            // any totals are computed or the text pane is changed.
            if (!noFrom) {
                fromYear  = Integer.parseInt(tempYear);
            }//end if
        } catch (Exception e2) {
            myOptionPane.showMessageDialog(null, 
            "Invalid Year", "Invalid Year", 
            myOptionPane.ERROR_MESSAGE);
            return;
        }//end catch
        
        Date fromDate = new Date(fromMonth, fromDay, fromYear);
        /*get to date       *********************************************************************/
        int toMonth = statisticsToDateMonthComboBox.getSelectedIndex();
        int toDay   = statisticsToDateDayComboBox.getSelectedIndex();
        
        int toYear = 0;
        
        boolean noTo = false;
        tempYear = statisticsToDateYearTextField.getText();
        // All three blank means no upper bound, so 12/31/9999 is used. With both dates blank every
        // date from 1/1/1 to 12/31/9999 is in range.
        if (toMonth == 0 && toDay == 0 && tempYear.compareTo("") == 0) {
            toMonth = 12;
            toDay   = 31;
            toYear  = 9999;
            noTo = true;
        } else if (toMonth == 0 || toDay == 0 || tempYear.compareTo("") == 0) {
            myOptionPane.showMessageDialog(null, 
            "You Must Enter a Complete Dateor None at All", 
            "Incomplete Date", myOptionPane.ERROR_MESSAGE);
            return;
        }//else date complete
        
        //get year
        try {
            if (!noTo) {
                toYear  = Integer.parseInt(tempYear);
            }
        } catch (Exception e2) {
            myOptionPane.showMessageDialog(null, "Invalid Year", 
            "Invalid Year", myOptionPane.ERROR_MESSAGE);
            return;
        }//end catch
        
        Date toDate = new Date(toMonth, toDay, toYear);
        //get pettycash, tax and check-offs
        boolean pettyCash = statisticsPettyCashCheckBox.isSelected();
        boolean tax       = statisticsTaxCheckBox.isSelected();
        boolean checkOffs = statisticsCheckedOffCheckBox.isSelected();
        String checkOffFilter = (String)statisticsCheckOffComboBox.getSelectedItem();
        
        //get total and then number from those short lists
        BigDecimal sum;//don't have to clear
        // matchingTrans starts empty for every search. The duplicate checks below therefore only
        // drop repeated entries within the lists being merged.
        matchingTrans = new Vector();
        
        // The matching logs are reset before totals are taken, so an earlier search does not
        // affect these totals.
        fTransTable.clearMatchingLogs();//make matching logs equal log table
        //by clearing out any previous
        if ("Additions" == total) {//additions selected
            if (catBlank) {//all additions from date asked
                sum = new BigDecimal(0);
                Category nullCategory = null;
                sum = sum.add(
                fTransTable.totalAdds(
                nullCategory,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter));//end sum
                
                Vector toAdd = 
                fTransTable.matchingAdds(
                nullCategory,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter);
                
                int a2aIndex = 0;//add to add loop counter
                // Copies the matches into matchingTrans, skipping any transaction already present.
                while (a2aIndex < toAdd.size()) {
                    //add to exisiting
                    if (!matchingTrans.contains(toAdd.get(a2aIndex))) {
                        matchingTrans.add(toAdd.get(a2aIndex));
                    }
                    a2aIndex++;
                }//end
                
                String warning = "Warning: Without a Category Selected, these figures can be " +
                "misleading!\n\n";
                String text = "Total Additions Matching Are:\t$"+sum.toString();
                
                statisticsTextPane.setText(warning+text);
            }//end else catBlank
            else {
                // The category is looked up by its displayed name. A name that is not a key gives
                // null from Hashtable.get.
                Category cat = (Category)fCategories.get(category);
                sum = fTransTable.totalAdds(
                cat,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter);
                
                String text = "Total Additions Matching Are:\t$"+sum.toString();
                statisticsTextPane.setText(text);
                matchingTrans = 
                fTransTable.matchingAdds(
                cat,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter);
            }//end found category
        }//end if(additions)
        else if ("Subtractions" == total) {//subtractions selected
            if (catBlank) {//all subtractions
                sum = new BigDecimal(0);
                Category nullCategory = null;
                sum = sum.add(
                fTransTable.totalSubs(
                nullCategory,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter));//end sum
                
                Vector toAdd = 
                fTransTable.matchingSubs(
                nullCategory,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter);
                
                int a2aIndex = 0;//add to add loop counter
                while (a2aIndex < toAdd.size()) {
                    //add to exisiting
                    if (!matchingTrans.contains(toAdd.get(a2aIndex))) {
                        matchingTrans.add(toAdd.get(a2aIndex));
                    }
                    a2aIndex++;
                }//end
                
                String warning = "Warning: Without a Category Selected, these figures can be " +
                "misleading!\n\n";
                
                String text = "Total Subtractions Matching Are:\t$"+sum.toString();
                statisticsTextPane.setText(warning+text);
            }
            else {//not all subs wanted
            
                Category cat = (Category)fCategories.get(category);
                sum = fTransTable.totalSubs(
                cat,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter);
                
                String text = "Total Subtractions Matching Are:\t$"+sum.toString();
                statisticsTextPane.setText(text);
                
                matchingTrans = 
                fTransTable.matchingSubs(
                cat,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter);
            }//end if not all subs wanted
        }//end if subs
        else {//addition & subs
            if (catBlank) {//change for all categories
                BigDecimal subSum = new BigDecimal(0);
                BigDecimal addSum = new BigDecimal(0);
                Category allAdds = null;
                
                addSum = addSum.add(
                fTransTable.totalAdds(
                allAdds,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter));//end sum
                
                subSum = subSum.add(fTransTable.totalSubs(
                allAdds,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter));//end sum
                
                // With no category, one matchingBoth call supplies the list. With a category, the
                // adds and subs lists are merged by hand below.
                matchingTrans = fTransTable.matchingBoth(
                allAdds,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter);
                
                
                // Net change is additions minus subtractions. For example, adds 150.00 and subs
                // 40.25 give "+$109.75". Zero shows "$0.00" with no sign. A net of -12.50 shows
                // "$-12.50", because the minus comes from BigDecimal.toString after the "$".
                sum = addSum.subtract(subSum);
                String warning = "Warning: Without a Category Selected, these figures can be " +
                "misleading!\n\n";
                String text = "Total Additions Matching Are:\t$"+addSum.toString(); 
                text += "\n\nTotal Subtractions Matching Are:\t$"+subSum.toString();
                text += "\n\nTotal Change Matching is:\t";
                if (0 < sum.floatValue()) {
                    text += "+";
                }
                
                text += "$" + sum.toString();
                statisticsTextPane.setText(warning+text);
            }//end if both
            else {
                Category cat = (Category)fCategories.get(category);
                
                BigDecimal subAmt = fTransTable.totalSubs(
                cat,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter);
                
                BigDecimal addAmt = fTransTable.totalAdds(
                cat, 
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter);
                
                sum = addAmt.subtract(subAmt);
                
                String text = "Total Additions Matching Are:\t$"+addAmt.toString();
                text += "\n\nTotal Subtractions Matching Are:\t$"+subAmt.toString();
                text += "\n\nTotal Change Matching is:\t";
                if (0 < sum.floatValue()) {
                    text += "+";   
                }
                text += "$"+sum.toString();
                statisticsTextPane.setText(text);
                
                matchingTrans = fTransTable.matchingAdds(
                cat,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter);
                
                Vector toAdd = fTransTable.matchingSubs(
                cat,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter);
                
                int a2aIndex = 0;//a2a add to add loop counter
                // Subtractions are merged into the additions list. A transaction returned by both
                // lists appears only once in the result table.
                while (a2aIndex < toAdd.size()) {
                    if (!matchingTrans.contains(toAdd.get(a2aIndex))) {
                        matchingTrans.add(toAdd.get(a2aIndex));
                    }
                    a2aIndex++;
                }//end adding to add loop
            }//end dealing with just one
        }//end if both adds & subtracts is to be shown
        //add matching add/subs transactions to a log list
        //clear matching trans table
        fMatchingTransTable.clearAllTransactions();
        int index = 0;//add loop counter
        ConstantTableModel model = null;
        while(index < matchingTrans.size()) {
            fMatchingTransTable.addTransaction((Transaction)matchingTrans.get(index));
            index++;
        }//end all matching added
        
        model = new ConstantTableModel(
        fMatchingTransTable.getMatchingTable(),
        fMatchingTransTable.getColumnNames());
        
        matchingTransTable.setModel(model);
        
        
        // The dialog is resized and shown again on every search.
        statisticsTransScrollPane.setViewportView(matchingTransTable);
        statisticsTransDialog.setSize(675, 425);
        statisticsTransDialog.show();
    }
    
    /**
     * Undo given transaction
     */
    private void transInfoUndoButtonActionPerformed(ActionEvent e) {
        int yesOrNo = myOptionPane.showConfirmDialog(null, 
        "Are You Sure You Want to Undo Transaction?", "Confirm Undo", 
        myOptionPane.YES_NO_OPTION);
        
        
        // Only an explicit No cancels. Closing the dialog returns CLOSED_OPTION, which is not
        // NO_OPTION, so the undo goes ahead.
        if (myOptionPane.NO_OPTION == yesOrNo) {
            return;
        }//end if not wanting to undo selected transaction
        
        //do undo here
        //make sure category exists
        //undo then update transactions as objects in vector of current data log
        Transaction selectedTrans = fSelectedTrans;
        Vector selectedCats = selectedTrans.getCategories();
        boolean allCatsExist = true;//assume yes unless no one found
        
        int index = 0;//loops through selected Transaction's 
        //categories and makes sure they all exist in fCategories
        while (index < selectedCats.size()) {
            // Hashtable.contains compares against the stored values, not the keys, so each
            // category object on the transaction must equal a Category stored in fCategories.
            // Matching on the name alone is not enough. One missing category blocks the whole
            // undo.
            if (!fCategories.contains(selectedCats.get(index))) {
                allCatsExist = false;
            }//end if category doesn't exist
            index++;
        }//end makings sure all exist
        
        if (!allCatsExist) {
            myOptionPane.showMessageDialog(null, 
            "Can't Undo Transaction!\nCategory doesn't exist", 
            "Missing Category", myOptionPane.ERROR_MESSAGE);
            return;
        }//end if one or more categories do not exist in fCategories
        
        
        //if all exist
        selectedTrans.undo();//it's changed internally
        fChangeMade = true;
        
        if (selectedTrans.isPettyCash()) {
            undoPettyCashTrans(selectedTrans);
        }
        
        //model and upddate transtable
        fTransTable.removeTransaction(selectedTrans);
        ConstantTableModel model = null;
        model = new ConstantTableModel(fTransTable.getTable(), fTransTable.getColumnNames());
        transLogTable.setModel(model);
        
        //remove and update transLogTable/fMatchingTransTable
        fMatchingTransTable.removeTransaction(selectedTrans);
        model = new ConstantTableModel(fMatchingTransTable.getTable(), fTransTable.getColumnNames());
        matchingTransTable.setModel(model);
        
        // The info text is cleared with the dialog, so stale details are not shown on the next
        // open.
        transInfoTextArea.setText("");
        transInfoDialog.hide();
    }
    
    /**
     * Sets clear transactions up to clear some.
     * 
     */
    private void clearTransLogMenuItemActionPerformed(ActionEvent e) {
        // The clear dialog always opens with a blank date. A date left over from an earlier use is
        // never reapplied.
        clearTransDateMonthComboBox.setSelectedIndex(0);
        clearTransDateDayComboBox.setSelectedIndex(0);
        clearTransDateYearTextField.setText("");
        clearTransDialog.setSize(350, 275);
        clearTransDialog.show();
    }
    
    /**
     * Reset button for Statistics window. Sets values in text fields
     * to blank or uncheck them
     */
    private void statisticsResetButtonActionPerformed(ActionEvent e) {
        // Index 0 is the blank entry in each combo, so this returns the search form to "no
        // filter".
        statisticsCategoryComboBox.setSelectedIndex(0);
        statisticsTotalComboBox.setSelectedIndex(0);
        statisticsCheckOffComboBox.setSelectedIndex(0);
        statisticsTaxCheckBox.setSelected(false);
        statisticsCheckedOffCheckBox.setSelected(false);
        statisticsFromDateMonthComboBox.setSelectedIndex(0);
        statisticsFromDateDayComboBox.setSelectedIndex(0);
        statisticsFromDateYearTextField.setText("");
        statisticsToDateMonthComboBox.setSelectedIndex(0);
        statisticsToDateDayComboBox.setSelectedIndex(0);
        statisticsToDateYearTextField.setText("");
    }
    
    /**
     * Deletes selected Recurring Transaction. Confirmation needed first
     * from user.
     */
    private void recurringTransDeleteButtonActionPerformed(ActionEvent e) {
        String transName = (String)recurringTransComboBox.getSelectedItem();
        // The blank entry stands for no selection and is refused before the confirm dialog is
        // shown.
        if (transName.compareTo("") == 0) {
            myOptionPane.showMessageDialog(null, "You Must Select a Transaction", 
            "No Transaction Selected", myOptionPane.ERROR_MESSAGE);
            return;
        }
        
        int yesOrNo = myOptionPane.showConfirmDialog(null, 
        "Are You Sure You Want To Delete Transaction?", 
        "Confirm Delete", myOptionPane.YES_NO_OPTION);
        
        // As with undo, only an explicit No stops the delete. Closing the confirm dialog still
        // deletes.
        if (myOptionPane.NO_OPTION == yesOrNo) {
            return;//don't delete
        }
        
        // The name is the key in fRecurringTrans and also the combo item, so both are removed by
        // the same string.
        fRecurringTrans.remove(transName);
        recurringTransComboBox.removeItem(transName);
        // Index 0 always exists here because the blank entry can never be deleted: an empty name
        // is rejected above.
        recurringTransComboBox.setSelectedIndex(0);
        
        // fChangeMade is set only after the map and combo are both updated.
        String message = "Transaction '"+transName+"' Successfully Deleted";
        myOptionPane.showMessageDialog(null, message, "Delete Success",
        myOptionPane.PLAIN_MESSAGE);
        fChangeMade = true;//make sure changes are saved of file
    }
    
     private void recurringTransCancelButtonActionPerformed(ActionEvent e) {
        recurringTransDialog.hide();
    }
    
    /**
     * Sets up and shows the recurring transactions dailog
     */
    private void recurrintTransMenuItemActionPerformed(ActionEvent e) {
        recurringTransDialog.setSize(350, 330);
        // The recurring dialog opens with the blank name and blank date selected each time.
        recurringTransComboBox.setSelectedIndex(0);
        recurringTransDateMonthComboBox.setSelectedIndex(0);
        recurringTransDateDayComboBox.setSelectedIndex(0);
        recurringTransDateYearTextField.setText("");
        recurringTransDialog.show();
    }
}
