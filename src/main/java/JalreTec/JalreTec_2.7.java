package JalreTec;

import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.math.BigDecimal;
import java.util.Hashtable;
import java.util.Vector;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;

/**
 * Main window that holds the file state, the dialogs and the tables. Accounts and categories are
 * kept in two name-keyed maps that must be changed together.
 */
public class JalreTec_2 extends JFrame {    // File Variables
   private JFileChooser myFileChooser;
   private boolean fChangeMade;
   
   // Dialogs
   private JDialog editAccountDialog;
   private JDialog newAccountDialog;
   private JDialog transInfoDialog;
   
   private JOptionPane myOptionPane;

   // Menu items
   private JMenuItem newMenuItem;
   private JMenuItem openMenuItem;
   private JMenuItem saveMenuItem;
   private JMenuItem saveAsMenuItem;
   private JMenuItem quitMenuItem;
   
   private JMenuItem basicTransMenuItem;
   private JMenuItem recurrintTransMenuItem;
   private JMenuItem checkOffLabelMenuItem;
   private JMenuItem clearTransLogMenuItem;
   
   private JMenuItem newAccountMenuItem;
   private JMenuItem editAccountMenuItem;

   // ComboBox'
   private JComboBox clearTransDateDayComboBox;
   private JComboBox clearTransDateMonthComboBox;
   private JComboBox basicTransActionComboBox;
   private JComboBox basicTransFromCategoryComboBox;
   private JComboBox basicTransToCategoryComboBox;
   private JComboBox basicTransDateDayComboBox;
   private JComboBox basicTransDateMonthComboBox;
   private JComboBox statisticsCategoryComboBox;
   private JComboBox statisticsTotalComboBox;
   private JComboBox splitTransActionComboBox;
   private JComboBox splitTransFromCategoryComboBox;
   private JComboBox splitTransToCategoryComboBox;
   private JComboBox balanceAccountComboBox;
   private JComboBox statisticsFromDateMonthComboBox;
   private JComboBox statisticsFromDateDayComboBox;
   private JComboBox statisticsToDateMonthComboBox;
   private JComboBox statisticsToDateDayComboBox;
   private JComboBox recurringTransComboBox;
   private JComboBox recurringTransDateMonthComboBox;
   private JComboBox recurringTransDateDayComboBox;
   private JComboBox transInfoCheckOffComboBox;

   private JComboBox editAccountNameComboBox;
   private JComboBox editAccountCategoryComboBox;

   private JComboBox basicTransInfoCheckOffComboBox;
   private JComboBox basicTransInfoFromCategoryComboBox;
   private JComboBox basicTransInfoToCategoryComboBox;
   private JComboBox basicTransInfoDateDayComboBox;
   private JComboBox basicTransInfoDateMonthComboBox;
   private JComboBox basicTransInfoActionComboBox;
   private JComboBox splitTransInfoDateDayComboBox;
   private JComboBox splitTransInfoDateMonthComboBox;
   private JComboBox splitTransInfoCheckOffComboBox;
   private JComboBox splitInfoFromCategoryComboBox;
   private JComboBox splitInfoToCategoryComboBox;
   private JComboBox splitInfoActionComboBox;
   private JComboBox splitTransEditFromCategoryComboBox;
   private JComboBox splitTransEditToCategoryComboBox;
   private JComboBox splitTransEditActionComboBox;
   // Scrollpanes
   private JScrollPane balanceScrollPane;
   private JScrollPane transLogScrollPane;
   
   // TextFields
   private JTextField editAccountNewCategoryTextField;
   private JTextField editAccountNewCategoryBalanceTextField;

   private JTextField newAccountNameTextField;
   
   // Tables
   private MyTable matchingTransTable;   // :~A MyTable for storing Matching Transactions (GUI View)
   private MyTable transLogTable;   // :~A MyTable for storing Transactions (GUI View)
   private MyTable balanceTable;
   
   // Data structures
   private Transaction fSelectedTrans;
   private TransactionTable fTransTable;
   private TransactionTable fMatchingTransTable;
   
   /**
    * Account name to Account. fCategories maps category name to the category object of whichever
    * account owns it, so category names are unique across all accounts.
    */
   private Hashtable fAccounts;
   private Hashtable fCategories;
   
   private Vector fBalanceColNames;
   private boolean fFromCSV;
  
    /**
     * Needs the menu items, dialogs, scroll panes, fTransTable, fMatchingTransTable,
     * fBalanceColNames and myFileChooser to exist already. Run it once only: the column names and
     * combo items are appended, so a second call would duplicate them.
     */
    private void myInitComponents() {

        // Accelerators for file menu
        int shortCut = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
        newMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, shortCut));
        openMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, shortCut));
        saveMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, shortCut));
        // Save As is the shortcut plus Shift with S, kept apart from plain Save.
        saveAsMenuItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_S, shortCut | ActionEvent.SHIFT_MASK));
        quitMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, shortCut));

        // Accelerators for Action menu
        basicTransMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, shortCut));
        recurrintTransMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, shortCut));
        checkOffLabelMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_H, shortCut));
        clearTransLogMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, shortCut));

        // Accelerators for Edit Menu
        newAccountMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, shortCut));
        editAccountMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, shortCut));
        
        
        // Set up transactionLog table
        transLogTable = new MyTable();   //:~Create GUI aTable for showing Transactions
        transLogTable.addMouseListener(new java.awt.event.MouseAdapter() {//:~ MouseListner Interface
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                transLogTableMouseClicked(evt);
            }
        });
        
        ConstantTableModel m = new ConstantTableModel(fTransTable.getTable(), 
                                     fTransTable.getColumnNames()); 
        transLogTable.setModel(m); //  :~ Set data model to Created Table
        // The renderer applies to every column whose class matches column 2's class, not only to
        // column 2.
        transLogTable.setDefaultRenderer(m.getColumnClass(2), new TransTableCellRenderer());
        // Turned off only after setModel, so the columns built from the model at that point stay;
        // set before setModel, the table would get no columns, and later model changes no longer
        // rebuild them.
        transLogTable.setAutoCreateColumnsFromModel(false);  // :~Do not auto-create columns from model
        transLogTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);  // :~Resize all columns
        transLogScrollPane.setViewportView(transLogTable);
        transLogTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        transLogTable.getSelectionModel().addListSelectionListener(
                                          new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                // Skips the interim events sent while a selection is still being dragged, so only
                // the final row is handled.
                if (evt.getValueIsAdjusting()) 
                    return;
                ListSelectionModel lsm = (ListSelectionModel)evt.getSource();
                if (lsm.isSelectionEmpty()) 
                    return;
                else {
                    // The view row is used directly as an index into fTransTable, so the rows
                    // shown must stay in the same order as fTransTable.
                    int selectedRow = lsm.getMinSelectionIndex();
                    transInfoDialog.setSize(325, 330);
                    Transaction t = fTransTable.transactionAt(selectedRow);
                    // Both tables write this one field, so whichever table was clicked last
                    // decides the selected transaction.
                    fSelectedTrans = t;
                }
            }
        });

        balanceTable = new MyTable();
        fBalanceColNames.add("Category");
        fBalanceColNames.add("Balance");
        Vector data = new Vector();
        // One empty row vector, so the balance table starts with a single blank row until real
        // balances are loaded.
        data.add(new Vector());
        ConstantTableModel balanceModel = new ConstantTableModel(data, fBalanceColNames);
        balanceTable.setModel(balanceModel);
        balanceTable.setAutoCreateColumnsFromModel(false);  // :~Do not auto-create columns from model
        balanceTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
        balanceTable.setDefaultRenderer(balanceModel.getColumnClass(1), 
                                           new BalanceTableCellRenderer());
        balanceScrollPane.setViewportView(balanceTable);

        matchingTransTable = new MyTable();
        matchingTransTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                matchingTransTableMouseClicked(evt);
            }
        });
        
        // Uses the matching rows, not the full log, so row indexes here refer to
        // fMatchingTransTable.
        ConstantTableModel mm = new ConstantTableModel(fMatchingTransTable.getMatchingTable(),
                            fMatchingTransTable.getColumnNames());
        matchingTransTable.setModel(mm);
        matchingTransTable.setAutoCreateColumnsFromModel(false);
        matchingTransTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
        matchingTransTable.setDefaultRenderer(mm.getColumnClass(2), new TransTableCellRenderer());
        matchingTransTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        matchingTransTable.getSelectionModel().addListSelectionListener(
           new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                if (evt.getValueIsAdjusting()) 
                    return;
                ListSelectionModel lsm = (ListSelectionModel)evt.getSource();
                if (lsm.isSelectionEmpty())
                    return;
                else {
                    int selectedRow = lsm.getMinSelectionIndex();
                    transInfoDialog.setSize(325, 330);
                    // Indexes fMatchingTransTable, matching the model this table was given.
                    Transaction t = fMatchingTransTable.transactionAt(selectedRow);
                    fSelectedTrans = t;
                }
            }
        });
        
        // Initialize ComboBox'
        statisticsTotalComboBox.addItem("");
        statisticsCategoryComboBox.addItem("");
        editAccountNameComboBox.addItem("");
        editAccountCategoryComboBox.addItem("");
        basicTransDateMonthComboBox.addItem("");
        basicTransDateDayComboBox.addItem("");
        basicTransActionComboBox.addItem("");
        basicTransFromCategoryComboBox.addItem("");
        basicTransToCategoryComboBox.addItem("");
        splitTransToCategoryComboBox.addItem("");
        splitTransFromCategoryComboBox.addItem("");
        splitTransActionComboBox.addItem("");
        balanceAccountComboBox.addItem("");
        statisticsFromDateMonthComboBox.addItem("");
        statisticsFromDateDayComboBox.addItem("");
        statisticsToDateMonthComboBox.addItem("");
        statisticsToDateDayComboBox.addItem("");
        recurringTransComboBox.addItem("");
        recurringTransDateMonthComboBox.addItem("");
        recurringTransDateDayComboBox.addItem("");
        transInfoCheckOffComboBox.addItem("");
        clearTransDateMonthComboBox.addItem("");
        clearTransDateDayComboBox.addItem("");
        
        basicTransInfoDateMonthComboBox.addItem("");
        basicTransInfoDateDayComboBox.addItem("");
        basicTransInfoFromCategoryComboBox.addItem("");
        basicTransInfoToCategoryComboBox.addItem("");
        basicTransInfoActionComboBox.addItem("");
        basicTransInfoCheckOffComboBox.addItem("");
        
        splitTransInfoDateMonthComboBox.addItem("");
        splitTransInfoDateDayComboBox.addItem("");
        splitInfoFromCategoryComboBox.addItem("");
        splitInfoToCategoryComboBox.addItem("");
        splitInfoActionComboBox.addItem("");
        splitTransInfoCheckOffComboBox.addItem("");
        
        splitTransEditToCategoryComboBox.addItem("");
        splitTransEditFromCategoryComboBox.addItem("");
        splitTransEditActionComboBox.addItem("");

        // Actions sit at indexes 1 to 3 after the blank, in this order in every action box.
        basicTransActionComboBox.addItem("Add");
        basicTransActionComboBox.addItem("Subtract");
        basicTransActionComboBox.addItem("Transfer");
        basicTransInfoActionComboBox.addItem("Add");
        basicTransInfoActionComboBox.addItem("Subtract");
        basicTransInfoActionComboBox.addItem("Transfer");
        splitTransActionComboBox.addItem("Add");
        splitTransActionComboBox.addItem("Subtract");
        splitTransActionComboBox.addItem("Transfer");
        splitInfoActionComboBox.addItem("Add");
        splitInfoActionComboBox.addItem("Subtract");
        splitInfoActionComboBox.addItem("Transfer");
        statisticsTotalComboBox.addItem("Additions");
        statisticsTotalComboBox.addItem("Subtractions");
        statisticsTotalComboBox.addItem("Both");
        splitTransEditActionComboBox.addItem("Add");
        splitTransEditActionComboBox.addItem("Subtract");
        splitTransEditActionComboBox.addItem("Transfer");
        
        // With the blank at index 0, a month's index equals its number, e.g. January is 1 and
        // December is 12. Months are added one at a time across the boxes, so all seven boxes get
        // the same order.
        basicTransDateMonthComboBox.addItem("January");
        basicTransInfoDateMonthComboBox.addItem("January");
        statisticsFromDateMonthComboBox.addItem("January");
        statisticsToDateMonthComboBox.addItem("January");
        recurringTransDateMonthComboBox.addItem("January");
        clearTransDateMonthComboBox.addItem("January");
        splitTransInfoDateMonthComboBox.addItem("January");

        basicTransDateMonthComboBox.addItem("February");
        basicTransInfoDateMonthComboBox.addItem("February");
        statisticsFromDateMonthComboBox.addItem("February");
        statisticsToDateMonthComboBox.addItem("February");
        recurringTransDateMonthComboBox.addItem("February");
        clearTransDateMonthComboBox.addItem("February");
        splitTransInfoDateMonthComboBox.addItem("February");

        basicTransDateMonthComboBox.addItem("March");
        basicTransInfoDateMonthComboBox.addItem("March");
        statisticsFromDateMonthComboBox.addItem("March");
        statisticsToDateMonthComboBox.addItem("March");
        recurringTransDateMonthComboBox.addItem("March");
        clearTransDateMonthComboBox.addItem("March");
        splitTransInfoDateMonthComboBox.addItem("March");

        basicTransDateMonthComboBox.addItem("April");
        basicTransInfoDateMonthComboBox.addItem("April");
        statisticsFromDateMonthComboBox.addItem("April");
        statisticsToDateMonthComboBox.addItem("April");
        recurringTransDateMonthComboBox.addItem("April");
        clearTransDateMonthComboBox.addItem("April");
        splitTransInfoDateMonthComboBox.addItem("April");

        basicTransDateMonthComboBox.addItem("May");
        basicTransInfoDateMonthComboBox.addItem("May");
        statisticsFromDateMonthComboBox.addItem("May");
        statisticsToDateMonthComboBox.addItem("May");
        recurringTransDateMonthComboBox.addItem("May");
        clearTransDateMonthComboBox.addItem("May");
        splitTransInfoDateMonthComboBox.addItem("May");

        basicTransDateMonthComboBox.addItem("June");
        basicTransInfoDateMonthComboBox.addItem("June");
        statisticsFromDateMonthComboBox.addItem("June");
        statisticsToDateMonthComboBox.addItem("June");
        recurringTransDateMonthComboBox.addItem("June");
        clearTransDateMonthComboBox.addItem("June");
        splitTransInfoDateMonthComboBox.addItem("June");

        basicTransDateMonthComboBox.addItem("July");
        basicTransInfoDateMonthComboBox.addItem("July");
        statisticsFromDateMonthComboBox.addItem("July");
        statisticsToDateMonthComboBox.addItem("July");
        recurringTransDateMonthComboBox.addItem("July");
        clearTransDateMonthComboBox.addItem("July");
        splitTransInfoDateMonthComboBox.addItem("July");

        basicTransDateMonthComboBox.addItem("August");
        basicTransInfoDateMonthComboBox.addItem("August");
        statisticsFromDateMonthComboBox.addItem("August");
        statisticsToDateMonthComboBox.addItem("August");
        recurringTransDateMonthComboBox.addItem("August");
        clearTransDateMonthComboBox.addItem("August");
        splitTransInfoDateMonthComboBox.addItem("August");

        basicTransDateMonthComboBox.addItem("September");
        basicTransInfoDateMonthComboBox.addItem("September");
        statisticsFromDateMonthComboBox.addItem("September");
        statisticsToDateMonthComboBox.addItem("September");
        recurringTransDateMonthComboBox.addItem("September");
        clearTransDateMonthComboBox.addItem("September");
        splitTransInfoDateMonthComboBox.addItem("September");

        basicTransDateMonthComboBox.addItem("October");
        basicTransInfoDateMonthComboBox.addItem("October");
        statisticsToDateMonthComboBox.addItem("October");
        statisticsFromDateMonthComboBox.addItem("October");        
        recurringTransDateMonthComboBox.addItem("October");
        clearTransDateMonthComboBox.addItem("October");
        splitTransInfoDateMonthComboBox.addItem("October");
        
        basicTransDateMonthComboBox.addItem("November");
        basicTransInfoDateMonthComboBox.addItem("November");
        statisticsFromDateMonthComboBox.addItem("November");
        statisticsToDateMonthComboBox.addItem("November");
        recurringTransDateMonthComboBox.addItem("November");
        clearTransDateMonthComboBox.addItem("November");
        splitTransInfoDateMonthComboBox.addItem("November");

        basicTransDateMonthComboBox.addItem("December");
        basicTransInfoDateMonthComboBox.addItem("December");
        statisticsFromDateMonthComboBox.addItem("December");
        statisticsToDateMonthComboBox.addItem("December");
        recurringTransDateMonthComboBox.addItem("December");
        clearTransDateMonthComboBox.addItem("December");
        splitTransInfoDateMonthComboBox.addItem("December");
        
        // Days are two-digit strings, e.g. 5 gives "05" and 12 gives "12"; index i is day i
        // because of the leading blank. Every month gets all 31 days.
        for (int i = 1; i <= 31; i++) {
            String dayOfMonth;
            if (i < 10)
                dayOfMonth = "0";
            else
                dayOfMonth = "";
            dayOfMonth = dayOfMonth + String.valueOf(i);
            basicTransDateDayComboBox.addItem(dayOfMonth);
            basicTransInfoDateDayComboBox.addItem(dayOfMonth);
            statisticsFromDateDayComboBox.addItem(dayOfMonth);
            statisticsToDateDayComboBox.addItem(dayOfMonth);
            recurringTransDateDayComboBox.addItem(dayOfMonth);
            clearTransDateDayComboBox.addItem(dayOfMonth);
            splitTransInfoDateDayComboBox.addItem(dayOfMonth);
        }


        // Each added filter also becomes the current one, so the jhbx filter is the one active
        // when the chooser first opens.
        ExampleFileFilter jhbFilter = null; //:~Add jhb Filter
        jhbFilter = new ExampleFileFilter("jhb", "Jobber's HB Files");
        myFileChooser.addChoosableFileFilter(jhbFilter);

        ExampleFileFilter jhbxFilter = null; // :~Add jhbx Filter
        jhbxFilter = new ExampleFileFilter("jhbx", "Jobber's HB Xml Files"); //:~jhbx FileExtension
        myFileChooser.addChoosableFileFilter(jhbxFilter);
    }
   
    /**
     * Resets the dialog on each open: no account is chosen and the category box holds only the
     * blank until one is.
     */
    private void editAccountMenuItemActionPerformed(ActionEvent e) {
        editAccountDialog.setSize(700, 420);
        editAccountNameComboBox.setSelectedIndex(0);
        editAccountCategoryComboBox.removeAllItems();
        editAccountCategoryComboBox.addItem(""); // :~Blank
        editAccountCategoryComboBox.setSelectedIndex(0);
        editAccountNewCategoryTextField.setText("");
        editAccountNewCategoryBalanceTextField.setText("0.00");
        editAccountDialog.show();
    }

    private void newAccountMenuItemActionPerformed(ActionEvent e) {
        // Reset on every open from the menu, so a value left by an earlier flow does not carry
        // over.
        fFromCSV = false;
        newAccountNameTextField.setText("");
        newAccountDialog.setSize(450, 210);
        newAccountDialog.show();
    }
    
    /**
     * The checks run in this order and the first failure shows its message and returns, leaving
     * the account and maps untouched.
     */
    private void editAccountNewCategoryButtonActionPerformed(ActionEvent e) {
        String accountName = (String)editAccountNameComboBox.getSelectedItem();
        String categoryName = editAccountNewCategoryTextField.getText();
        String startingBalance = editAccountNewCategoryBalanceTextField.getText();
        BigDecimal bigDecimalStartingBalance = null;
        // A value without a decimal point gets ".00" appended, so "12" becomes 12.00 with two
        // decimal places; "12.5" is left alone and keeps one place.
        if(-1 == startingBalance.indexOf('.'))
            startingBalance = startingBalance + ".00";
        // Checked before parsing, so a missing account is reported even when the balance is also
        // bad.
        if(0 == accountName.compareTo("")) {
            myOptionPane.showMessageDialog(null, "You Must Select An Account!",
                    "No Account Selected", myOptionPane.ERROR_MESSAGE);
            return;
        }
        try {
            // A non-numeric entry such as "abc" (made "abc.00" above) fails here.
            bigDecimalStartingBalance = new BigDecimal(startingBalance);
        } catch (Exception ne) {
            myOptionPane.showMessageDialog(null, "Starting Balance Must Be A Number!",
                    "Input Error", myOptionPane.ERROR_MESSAGE);
            return;
        }
        if(0 == categoryName.compareTo("")) {
            myOptionPane.showMessageDialog(null, "You Must Enter A Name!",
                    "Input Error", myOptionPane.ERROR_MESSAGE);
            return;
        }
        // fCategories holds categories from all accounts, so a name already used in any account is
        // refused, not just in the selected one.
        if(fCategories.containsKey(categoryName)) {
            myOptionPane.showMessageDialog(null, "Category Name Already Exists!",
                    "Category Name Error", myOptionPane.ERROR_MESSAGE);
            return;
        }
        
        Account account = (Account)fAccounts.get(accountName);
        account.addCategory(categoryName, bigDecimalStartingBalance);
        // Added to the global map only after the account accepts it, so both hold the same object.
        fCategories.put(categoryName, account.getCategory(categoryName));
        updateCategoryCBs();

        myOptionPane.showMessageDialog(null, "Category: '" + categoryName + 
                                    "' Added Sucessfully To Account '"+accountName+"'", "Account Created", 
                                    myOptionPane.PLAIN_MESSAGE);
        // Marks unsaved changes.
        fChangeMade = true;
        editAccountNewCategoryTextField.setText("");
        editAccountNewCategoryBalanceTextField.setText("0.00");
        // Called with a null event to refresh the category list for the selected account, so that
        // handler must accept a null argument.
        editAccountNameComboBoxItemStateChanged(null);
    }

    private void editAccountRemoveButtonActionPerformed(ActionEvent evt) {
        int confirm = myOptionPane.showConfirmDialog(null, "Are You Sure You Want To Remove Account?",
                "Confirm Account Remove", myOptionPane.YES_NO_OPTION);
        // Anything but an explicit "Yes" (including closing the dialog) cancels
        if (confirm != myOptionPane.YES_OPTION)
            return;

        // Asked only after the confirm dialog, so the user confirms even when no account is
        // chosen.
        String accountName = (String) editAccountNameComboBox.getSelectedItem();
        if (0 == accountName.compareTo("")) {
            myOptionPane.showMessageDialog(null, "You Must Select an Account", "No Account Selected",
                    myOptionPane.ERROR_MESSAGE);
            return;
        }
        Account a = (Account)fAccounts.get(accountName);
        Object names[] = a.getCategoryNames();
        // Each of the account's categories is dropped from the global map, which frees those names
        // for reuse in other accounts.
        for(int i=0; i<names.length; i++) {
            String name = (String)names[i];
            fCategories.remove(name);
            updateCategoryCBs();
        }
        // Removed only after its categories, since the lookup above needs the account still
        // present.
        fAccounts.remove(accountName);
        updateAccountCBs();
        // Marks unsaved changes.
        fChangeMade = true;

        myOptionPane.showMessageDialog(null, "Account '" + accountName + "' Removed Sucessfully!", "Remove Sucess",
                myOptionPane.PLAIN_MESSAGE);
    }
    
}
