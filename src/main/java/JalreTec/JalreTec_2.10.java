package JalreTec;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Main budget window. It holds the accounts, categories, transactions, recurring transactions,
 * notes and check-off labels, and runs the save, load and transaction-entry dialogs.
 */
public class JalreTec_2 extends javax.swing.JFrame {
    
    //Global Variables
    private TransactionTable fTransTable;
    private JFileChooser myFileChooser;
    private JOptionPane myOptionPane;
    private Hashtable fAccounts, fCategories;
    private Hashtable fRecurringTrans;
    /**
     * Non-null once a split dialog has been opened. readTrans treats non-null as split-entry mode,
     * which allows action index 0 and skips the category-count checks.
     */
    private Vector fSplitTransactions;
    private Transaction fCurrentTrans, fSelectedSplit;
    private MyTable splitTable;
    private File fCurrentFile;
    private boolean fChangeMade;
    private String fNotes;
    private Vector fCheckOffLabels;    
    
    //Basic Transaction Info Dialogue
    private javax.swing.JDialog basicTransInfoDialog;
    private javax.swing.JTextField basicTransInfoAmountTextField;
    private javax.swing.JComboBox basicTransInfoToCategoryComboBox;
    private javax.swing.JComboBox basicTransInfoFromCategoryComboBox;
    private javax.swing.JComboBox basicTransInfoDateMonthComboBox;
    private javax.swing.JComboBox basicTransInfoDateDayComboBox;
    private javax.swing.JTextField basicTransInfoDateYearTextField;
    private javax.swing.JTextField basicTransInfoDescTextField;
    private javax.swing.JComboBox basicTransInfoCheckOffComboBox;    
    private javax.swing.JComboBox basicTransInfoActionComboBox;    
    private JCheckBox basicTransInfoPettyCashCheckBox, basicTransInfoTaxCheckBox;    
    
    //Split Transaction Info Dialogue
    private javax.swing.JDialog splitTransInfoDialog;
    private javax.swing.JScrollPane splitTransInfoScrollPane;
    private javax.swing.JTextField splitTransInfoAmountTextField;
    private javax.swing.JComboBox splitTransInfoDateMonthComboBox;
    private javax.swing.JComboBox splitTransInfoDateDayComboBox;
    private javax.swing.JTextField splitTransInfoDateYearTextField;
    private javax.swing.JTextField splitTransInfoDescTextField;
    private javax.swing.JComboBox splitTransInfoCheckOffComboBox;    
    private JCheckBox splitTransInfoPettyCashCheckBox;    
    
    //Split Register Info
    private javax.swing.JDialog splitInfoDialog;
    private javax.swing.JTextField splitInfoAmountTextField;
    private javax.swing.JComboBox splitInfoToCategoryComboBox;
    private javax.swing.JComboBox splitInfoFromCategoryComboBox;
    private javax.swing.JComboBox splitInfoActionComboBox;    
    private javax.swing.JCheckBox splitInfoTaxCheckBox;    
    
    //Transaction Info Dialog
    private javax.swing.JDialog transInfoDialog;
    
    //NOTES
    private javax.swing.JTextArea notesTextArea;
    
    /**
     * Writes the budget as a sequence of serialized objects. The write order below is the file
     * format, so a reader must read in exactly this order: accounts, categories, transaction
     * vector, recurring vector, petty-cash Boolean, notes String, check-off labels.
     */
    private void saveToFileOld(File saveFile) {

        int result = 0;

        //Make Sure They Want To Overwrite
        if (saveFile.exists()) {

            result =
            JOptionPane.showConfirmDialog(null, "Are you sure you want to overwrite '" + saveFile.getName() + "' ?", "Confirm Overwrite", JOptionPane.OK_CANCEL_OPTION);
        }

        // result stays 0 (OK_OPTION) when the file is new, so only an explicit Cancel on the
        // overwrite prompt stops the save.
        if ((JOptionPane.CANCEL_OPTION == result)) {

            return;
        }

        try {

            FileOutputStream   myFileOutputStream = new FileOutputStream(saveFile);
            ObjectOutput       myObjectFile = new ObjectOutputStream(myFileOutputStream);

            myObjectFile.writeObject(this.fAccounts);
            myObjectFile.writeObject(this.fCategories);
            // Transactions are stored in their vector form, not as Transaction objects.
            myObjectFile.writeObject(this.fTransTable.toVectorForFile());

            //Write Recurring Transactions
            Vector  tempVector = new Vector();
            Enumeration     transEnum = this.fRecurringTrans.elements();
            while (transEnum.hasMoreElements()) {

                // Only the values of fRecurringTrans are written, not their keys, and Hashtable
                // enumeration order is unspecified.
                tempVector.add(((Transaction)transEnum.nextElement()).toVectorForFile());
            }
            myObjectFile.writeObject(tempVector);

            // The flag is saved so a reloaded budget keeps the same petty-cash behaviour.
            myObjectFile.writeObject(new Boolean(this.fDefaultPettyCash));

            // Notes are pulled from the text area so the saved text matches what is on screen, not
            // a stale fNotes.
            fNotes = this.notesTextArea.getText();
            myObjectFile.writeObject(fNotes);

            myObjectFile.writeObject(fCheckOffLabels);

            // ObjectOutputStream buffers its output, so flush before closing the underlying file
            // stream or the tail of the data is lost.
            myObjectFile.flush();
            myFileOutputStream.close();
        } catch (Exception error) {

            JOptionPane.showMessageDialog(null, "Error Saving JalreTec", "Saving Error", JOptionPane.ERROR_MESSAGE);
            System.err.print(error);

            return;
        }

        JOptionPane.showMessageDialog(null, "Home Budget Saved to '" + saveFile.getName() + "'", "Save Successful", JOptionPane.PLAIN_MESSAGE);

        // Reached only after a successful write. The error path returns early and leaves
        // fChangeMade unchanged.
        this.fChangeMade = false;
    }
    
    /**
     * Finds the base directory from jhb.pref, or asks for one and stores it. It then opens
     * jalretec.jhbx from the JalreTecFiles folder, falls back to jalretec.jhb, and if
     * neither exists offers the default petty-cash setup.
     */
    private void loadDefaultFile() {

        String      basePath="";
        
        // Resolved against the working directory. The file holds one serialized String, the base
        // path.
        File    prefFile = new File("./jhb.pref");
        if (prefFile.exists()) {

            try {

                FileInputStream prefInStream = new FileInputStream(prefFile);
                ObjectInputStream prefObjectFile = new ObjectInputStream(prefInStream);
                basePath = (String)prefObjectFile.readObject();
                prefInStream.close();
                
            } catch (Exception error) {

                JOptionPane.showMessageDialog(null, "Error loading jhb.pref", "Load File Error", JOptionPane.ERROR_MESSAGE);

                return;
            }
                
        } else {

            try {
                
                //Let User Enter Base Directory
                myFileChooser.setAcceptAllFileFilterUsed(true);
                // The chooser is switched to directories only here and restored below. If anything
                // in this block throws, it stays in directory mode.
                myFileChooser.setFileSelectionMode(myFileChooser.DIRECTORIES_ONLY);
                myFileChooser.showDialog(null, "Select Base Directory");
                File savePrefFile = myFileChooser.getSelectedFile();
                basePath = savePrefFile.getPath();
        
                //Save File
                prefFile.createNewFile();
                        
                FileOutputStream prefOutStream = new FileOutputStream(prefFile);
                ObjectOutput     prefObjectFile = new ObjectOutputStream(prefOutStream);
                prefObjectFile.writeObject(basePath);
                prefObjectFile.flush();
                prefOutStream.close();
                
                //Give myFileChooser back it's setting
                myFileChooser.setFileSelectionMode(myFileChooser.FILES_ONLY);
                ExampleFileFilter filter = new ExampleFileFilter("jhb", "Jobber's HB Files");
                myFileChooser.setFileFilter(filter);
                myFileChooser.setCurrentDirectory(savePrefFile);
                
            } catch (Exception error) {

                JOptionPane.showMessageDialog(null, "Error in loadDefaultFile()", "File Load Error", JOptionPane.ERROR_MESSAGE);

                return;
            }
        }
        
        //Base path found, let's see if there's a JalreTecFiles Folder
        String  defaultPathStr;
        // Created on first run so the chooser and the default file paths below have a folder to
        // point at.
        defaultPathStr = basePath + "/JalreTecFiles";
        File    defaultPathFile = new File(defaultPathStr);
        if (!defaultPathFile.exists()) {
            
            defaultPathFile.mkdir();
        }
        
        myFileChooser.setCurrentDirectory(defaultPathFile);
        
        //Now See If jalretec.jhbx Exists in this folder
        String  xmlFileStr = defaultPathFile.toString();
        xmlFileStr += "/jalretec.jhbx";
        // fCurrentFile points at the .jhbx path before its existence is checked.
        fCurrentFile = new File(xmlFileStr);
        
        File    jhbFile = new File(defaultPathFile.toString() + "/jalretec.jhb");
        // The XML file takes precedence. The old .jhb file is read only when no .jhbx exists.
        if (fCurrentFile.exists()) {
        
             readXML(fCurrentFile);
             
        } else {
            
            if (jhbFile.exists()) {
            
                //Fall Back To The Old .jhb File
                loadFile(jhbFile);
                
            } else {
                
                //Can't Find Any File
                
                //Ask If They Want To Use The Default Petty Cash Configuration
                fDefaultPettyCash = false;
                // fDefaultPettyCash is set only on this no-file branch; the load paths above leave
                // it to the loaded data.
                int createPettyCash = JOptionPane.showConfirmDialog(null, "Would You Like To Use the Default Petty Cash Configuration?", "Petty Cash", JOptionPane.YES_NO_OPTION);
                if (JOptionPane.YES_OPTION == createPettyCash) {

                    fDefaultPettyCash = true;
                    
                    String  pettyCashAcctName = "Petty Cash - Acct";
                    // This category name is the key executePettyCashTrans and undoPettyCashTrans
                    // look up, so both must stay identical.
                    String  pettyCashCatName = "Petty Cash";
                    
                    Account pettyCashAcct = new Account(pettyCashAcctName, new BigDecimal(0));
                    pettyCashAcct.addCategory(pettyCashCatName, new BigDecimal(0));
                    fAccounts.put(pettyCashAcctName, pettyCashAcct);
                    fCategories.put(pettyCashCatName, pettyCashAcct.getCategory(pettyCashCatName));
                    this.updateAccountCBs();
                    this.updateCategoryCBs();
                }
            }
        }
    }    
    
    /**
     * Applies a transaction's amount to the "Petty Cash" category when the default petty-cash
     * setup is on. With the setup on, that category must exist, or the lookup below yields null.
     */
    public void executePettyCashTrans(Transaction trans) {
        
        if (!fDefaultPettyCash) {
            
            return;
        }
        
        Vector splitTrans = trans.getSubTrans();
        // A split transaction is not applied itself. Only its leaf sub-transactions are,
        // recursively, so the amount is never counted twice.
        if (null != splitTrans) {
            
            for (int i = 0; i < splitTrans.size(); i++) {
                
                this.executePettyCashTrans((Transaction)splitTrans.get(i));
            }
            
            return;
        } 
        
        int     action = trans.getAction();
        BigDecimal amount = trans.getAmount();
        
        Category    pettyCashCat = (Category)fCategories.get("Petty Cash");
                
        // Action codes match the action combo index: 1 adds and 2 subtracts. 3 (transfer) and any
        // other value leave petty cash unchanged.
        switch (action) {

            case 1: //Addition

                pettyCashCat.add(amount);
                
                break;

            case 2: //Subtraction

                pettyCashCat.subtract(amount);
                
                break;
            
            default:
                
                break;
        }
    }

    /**
     * Exact inverse of executePettyCashTrans; the two must change together so an undo restores the
     * prior balance.
     */
    public void undoPettyCashTrans(Transaction trans) {
        
        if (!fDefaultPettyCash) {
            
            return;
        }
        
        Vector splitTrans = trans.getSubTrans();
        if (null != splitTrans) {
            
            for (int i = 0; i < splitTrans.size(); i++) {
                
                this.undoPettyCashTrans((Transaction)splitTrans.get(i));
            }
            
            return;
        } 
        
        int     action = trans.getAction();
        BigDecimal amount = trans.getAmount();
        
        Category    pettyCashCat = (Category)fCategories.get("Petty Cash");
                
        switch (action) {

            case 1: //Addition

                pettyCashCat.subtract(amount);
                
                break;

            case 2: //Subtraction

                pettyCashCat.add(amount);
                
                break;
            
            default:
                
                //No Change
                break;
        }
    }
    
    /**
     * Shifts the date shown in the three controls by change days.
     */
    public void changeDay(JComboBox monthCB, JComboBox dayCB, JTextField yearTF, int change) {
        
        Date aDate;
        try {

            aDate = this.readDate(monthCB, dayCB, yearTF);
        } catch (Exception error) {

            // readDate has already shown the error dialog, so nothing more is reported here.
            return;
        }


        aDate.changeDay(change);

        // Date fields are used directly as combo indices. Index 0 is the blank entry, so March is
        // index 3.
        monthCB.setSelectedIndex(aDate.fMonth);
        dayCB.setSelectedIndex(aDate.fDay);
        yearTF.setText(aDate.fYear.toString());
        
    }    

    public void currentDay(JComboBox monthCB, JComboBox dayCB, JTextField yearTF) {
        
        Date today = new Date();

        monthCB.setSelectedIndex(today.fMonth);
        dayCB.setSelectedIndex(today.fDay);
        yearTF.setText(today.fYear.toString());

    }

    /**
     * Builds a Date from the controls. It shows its own error dialog before throwing, so callers
     * need not report the failure.
     */
    public Date readDate(JComboBox monthCombo, JComboBox dayCombo, JTextField fieldYear) throws BadInputException {
        
        BadInputException badDate = new BadInputException();


        int     month = monthCombo.getSelectedIndex();
        int     day = dayCombo.getSelectedIndex();
        int     year = 0;
        String  yearStr = fieldYear.getText();

        //Make Sure They Entered A Date
        if ((0 == month) || (0 == day) || (0 == yearStr.compareTo(""))) {
            JOptionPane.showMessageDialog(null, "You Must Enter a Complete Date", "Incomplete Date", JOptionPane.ERROR_MESSAGE);
            throw badDate;
        }

        //Try To Parse Year Value
        try {
            // Any integer is accepted; there is no range check on the year.
            year = Integer.parseInt(yearStr);
        } catch (Exception err) {
            JOptionPane.showMessageDialog(null, "Invalid Year", "Invalid Year", JOptionPane.ERROR_MESSAGE);
            throw badDate;
        }

        return (new Date(month, day, year));
    }    

    /**
     * Validates the dialog fields and builds a Transaction. Each failure shows a dialog and throws
     * BadInputException.
     */
    public Transaction readTrans(JComboBox monthCombo, JComboBox dayCombo, JTextField fieldYear, JTextField fieldDesc, JTextField fieldAmount, JComboBox fromCatCombo, JComboBox toCatCombo, JComboBox fieldAction, JCheckBox fieldPetty, JCheckBox fieldTax, JComboBox checkOffCombo) throws BadInputException {
        
        BadInputException badTrans = new BadInputException();


        //Get The Date
        Date date = this.readDate(monthCombo, dayCombo, fieldYear);

        //Get Description Entered
        String description = fieldDesc.getText();
        if (0 == description.compareTo("")) {
            JOptionPane.showMessageDialog(null, "Invalid Description", "Invalid Description", JOptionPane.ERROR_MESSAGE);
            throw badTrans;
        }

        //Make Sure Amount Is a Monetary Value
        String amountString = fieldAmount.getText();
        BigDecimal amount = null;
        if (0 == amountString.compareTo("")) {
            JOptionPane.showMessageDialog(null, "Invalid Amount", "Invalid Amount", JOptionPane.ERROR_MESSAGE);
            throw badTrans;
        }
        // A whole number gets two decimals: "12" becomes "12.00" (scale 2). "12.5" is left as is,
        // with scale 1.
        if (-1 == amountString.indexOf('.')) {

            //Add .00
            amountString += ".00";
        }
        try {

            amount = new BigDecimal(amountString);
        } catch (Exception badNumber) {

            JOptionPane.showMessageDialog(null, "Invalid Amount", "Invalid Amount", JOptionPane.ERROR_MESSAGE);
            throw badTrans;
        }

        //Get The Action
        int action = fieldAction.getSelectedIndex();
        // Action index 0 (no action) is accepted only in split mode, where the sub-transactions
        // carry the actions.
        if ((0 == action) && (null == this.fSplitTransactions)) {

            JOptionPane.showMessageDialog(null, "Invalid Action", "Invalid Action", JOptionPane.ERROR_MESSAGE);
            throw badTrans;
        }

        //Make Sure They've Selected The Correct Number of Categories
        Category toCatObj, fromCatObj;
        String fromCat, toCat;
        toCat = (String) toCatCombo.getSelectedItem();
        fromCat = (String) fromCatCombo.getSelectedItem();
        // Category rules apply only outside split mode. Add needs only TO, subtract needs only
        // FROM, and transfer needs both.
        if (null == this.fSplitTransactions) {

            switch (action) {

                // Placing default first does not change matching; it still catches only codes
                // other than 1, 2 and 3.
                default:

                    JOptionPane.showMessageDialog(null, "Program Error: call Tech Support", "Program Error", JOptionPane.ERROR_MESSAGE);
                    throw badTrans;

                case 1: //Addition

                    if (0 == toCat.compareTo("")) {

                        JOptionPane.showMessageDialog(null, "You Must Select a Category", "Missing Cateogry", JOptionPane.ERROR_MESSAGE);
                        throw badTrans;
                    }
                    if (0 != fromCat.compareTo("")) {

                        JOptionPane.showMessageDialog(null, "Add Does not take a FROM Category", "Extra Category", JOptionPane.ERROR_MESSAGE);
                        throw badTrans;
                    }
                    break;

                case 2: //Subtraction

                    if (0 == fromCat.compareTo("")) {

                        JOptionPane.showMessageDialog(null, "You Must Select a Category", "Missing Cateogry", JOptionPane.ERROR_MESSAGE);
                        throw badTrans;
                    }
                    if (0 != toCat.compareTo("")) {

                        JOptionPane.showMessageDialog(null, "Subtract Does not take a TO Category", "Extra Category", JOptionPane.ERROR_MESSAGE);
                        throw badTrans;
                    }
                    break;

                case 3: //Transfer

                    if ((0 == toCat.compareTo("")) || (0 == fromCat.compareTo(""))) {

                        JOptionPane.showMessageDialog(null, "TRANSFER Requires 2 Categories", "Missing Cateogry!", JOptionPane.ERROR_MESSAGE);
                        throw badTrans;
                    }
                    break;
            }
        }

        //Get The Category Objects
        toCatObj = (Category) this.fCategories.get(toCat);
        fromCatObj = (Category) this.fCategories.get(fromCat);

        Transaction readTrans;
        boolean pettyCash = fieldPetty.isSelected();
        boolean taxDeductible = fieldTax.isSelected();
        readTrans = new Transaction(date, description, amount, fromCatObj, toCatObj, action, pettyCash, taxDeductible);

        // Callers without a check-off combo pass null, and the check-off value is then left unset.
        if (null != checkOffCombo) {

            readTrans.setCheckedOff((String) checkOffCombo.getSelectedItem());
        }
        
        return (readTrans);
    }    

    void showBasicTransInfo(Transaction trans) {

        this.basicTransInfoDateMonthComboBox.setSelectedIndex(trans.getDate().fMonth );
        this.basicTransInfoDateDayComboBox.setSelectedIndex(trans.getDate().fDay );
        this.basicTransInfoDateYearTextField.setText(trans.getDate().fYear.toString());
        this.basicTransInfoDescTextField.setText(trans.getDescription());
        this.basicTransInfoAmountTextField.setText(trans.getAmount().toString());
        this.basicTransInfoFromCategoryComboBox.setSelectedItem(trans.getFromCatStr());
        this.basicTransInfoToCategoryComboBox.setSelectedItem(trans.getToCatStr());
        // The action combo index equals the action code, as in readTrans.
        this.basicTransInfoActionComboBox.setSelectedIndex(trans.getAction());
        this.basicTransInfoCheckOffComboBox.setSelectedItem(trans.getCheckedOff());
        this.basicTransInfoPettyCashCheckBox.setSelected(trans.isPettyCash());
        this.basicTransInfoTaxCheckBox.setSelected(trans.isTaxDeductible());
        this.basicTransInfoDialog.setSize(550,550);
        this.basicTransInfoDialog.show();
    }

    /**
     * Opens the split dialog, editing a copy of the split list held in fCurrentTrans.
     */
    void showSplitTransInfo(Transaction trans) {

        // Vector.clone is shallow. The list can be changed without touching trans, but the
        // Transaction objects inside are shared.
        this.fSplitTransactions = (Vector)trans.getSubTrans().clone();
        this.fCurrentTrans = new Transaction();
        this.fCurrentTrans.addSplitTransactions(this.fSplitTransactions);

        // A new table is built on each opening, so listeners from earlier openings do not pile up.
        splitTable = new MyTable();
                
        splitTable.addMouseListener( new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                splitTableMouseClicked(evt);
            }
        }
        );                        
            
        //Add A Model
        ConstantTableModel myModel = new ConstantTableModel(trans.getSubTransTable(), trans.getSplitColumnNames());
        splitTable.setModel(myModel);
        splitTable.setDefaultRenderer(myModel.getColumnClass(2), new SplitTableCellRenderer() );
        // Columns are created once from this model and then kept fixed.
        splitTable.setAutoCreateColumnsFromModel(false);
        splitTable.setAutoResizeMode(splitTable.AUTO_RESIZE_ALL_COLUMNS);
        splitTransInfoScrollPane.setViewportView(splitTable);

        //Setup Selection
        splitTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        splitTable.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {

                //Ignore extra messages.
                if (e.getValueIsAdjusting()) {
                    return;
                }

                ListSelectionModel lsm = (ListSelectionModel) e.getSource();
                if (lsm.isSelectionEmpty()) {
                    //No Rows Are Selected
                } else {

                    int selectedRow = lsm.getMinSelectionIndex();

                    //Size The Trans Info Dialog And Remember The Selected Split
                    transInfoDialog.setSize(325, 330);
                    // The row index is used as a position in fCurrentTrans's sub-transaction list.
                    // The table model comes from trans.getSubTransTable(), so both must list the
                    // splits in the same order.
                    Transaction splitTrans = (Transaction)fCurrentTrans.getSubTrans().get(selectedRow);
                    fSelectedSplit = splitTrans;
                    
                }
            }
        });

        this.splitTransInfoDateMonthComboBox.setSelectedIndex(trans.getDate().fMonth );
        this.splitTransInfoDateDayComboBox.setSelectedIndex(trans.getDate().fDay );
        this.splitTransInfoDateYearTextField.setText(trans.getDate().fYear.toString());
        this.splitTransInfoDescTextField.setText(trans.getDescription());
        this.splitTransInfoAmountTextField.setEditable(false);
        this.splitTransInfoAmountTextField.setText(trans.getAmount().toString());
        this.splitTransInfoCheckOffComboBox.setSelectedItem(trans.getCheckedOff());
        this.splitTransInfoPettyCashCheckBox.setSelected(trans.isPettyCash());
        this.splitTransInfoDialog.setSize(640,530);
        this.splitTransInfoDialog.show();
    }
    
    /**
     * Shows one split. Splits have no date, description or petty-cash field here, only amount,
     * categories, action and tax flag.
     */
    public void showSplitInfo(Transaction trans) {
        
        this.splitInfoAmountTextField.setText(trans.getAmount().toString());
        this.splitInfoFromCategoryComboBox.setSelectedItem(trans.getFromCatStr());
        this.splitInfoToCategoryComboBox.setSelectedItem(trans.getToCatStr());
        this.splitInfoActionComboBox.setSelectedIndex(trans.getAction());
        this.splitInfoTaxCheckBox.setSelected(trans.isTaxDeductible());
        this.splitInfoDialog.setSize(430,290);
        this.splitInfoDialog.show();
    }
    
    /**
    * @param args the command line arguments
    */
    public static void main(String args[]) {

        JalreTec_2 simpleBudget = new JalreTec_2();

        simpleBudget.setSize(750, 500);
        simpleBudget.show();
    }
    
    private final  boolean DEBUG_FLAG = false;
    private boolean fDefaultPettyCash;    
}
