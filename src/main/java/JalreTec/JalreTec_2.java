/*
 * Runs a Swing home-budget editor. Accounts own categories with balances, and transactions add to,
 * subtract from, or transfer between those categories, either as one entry or as a list of splits.
 * The budget lives in shared fields: fAccounts and fCategories map names to objects, fTransTable
 * is the log, fMatchingTransTable holds statistics results, fRecurringTrans holds templates keyed
 * by description, fCheckOffLabels holds labels, and fSplitTransactions is the split list being
 * built or edited. Handlers read dialog inputs through readDate and readTrans, call execute or
 * undo on a Transaction, mirror petty-cash effects, rebuild the table models and set fChangeMade.
 * Budgets are written as whitespace-separated tagged text by saveToFile and read back by readXML
 * and loadXML, and loadFile reads an older serialized-object form. Construction must go in order:
 * widgets first, then tables and combo items, then the default budget.
 */
package JalreTec;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutput;
import java.io.ObjectOutputStream;
import java.io.PrintWriter;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

/**
 * Every widget, dialog and budget store is a field of the frame. Each dialog is built once in
 * initComponents and reused: handlers hide it rather than dispose of it, so typed values stay
 * until a handler clears them before the next show. Handlers run on the Swing event thread and
 * share state only through the f-prefixed fields.
 */
public class JalreTec_2 extends javax.swing.JFrame {

	/** Creates new form JalreTec */
	public JalreTec_2() {
		
		fTransTable = new TransactionTable();
		fMatchingTransTable = new TransactionTable();
		
		fAccounts = new Hashtable();
		fCategories = new Hashtable();
		// A null fSplitTransactions means no split list is in progress. readTrans relaxes its
		// action and category rules only while it is non-null, so each entry point that starts a
		// fresh basic transaction sets it back to null.
		fSplitTransactions = null;
		fRecurringTrans = new Hashtable();
		fSelectedTrans = null;
		fCurrentTrans = null;
		fSelectedSplit = null;
		fCurrentFile = null;
		
		fBalanceColNames = new Vector();
		// This value is usually replaced before it matters. loadDefaultFile sets it from the file
		// it reads or from its petty-cash prompt, and New Budget sets it from its own prompt. It
		// stays true only when loading stops early.
		fDefaultPettyCash = true;
		// fChangeMade is the single dirty flag. Handlers that alter accounts, categories, labels,
		// recurring templates or log entries set it. Both loaders and a completed save clear it,
		// and quit checks it before offering to save.
		fChangeMade = false;
		// fNotes matches the Notes text area only at load and save time. saveToFile copies the
		// text area into it just before writing.
		fNotes="";
		fCheckOffLabels = new Vector();
		fFromCSV = false;
		fTimesClicked = 0;
		// initComponents must come first because myInitComponents sets accelerators on menu items
		// and adds items to combo boxes that are only created there.
		initComponents();

		// This step fills every combo box with a blank entry at index 0. Many handlers call
		// setSelectedIndex(0) or treat an empty selection as "nothing chosen", so all of them rely
		// on that entry.
		myInitComponents();

		// loadDefaultFile can show a directory chooser, error messages or the petty-cash prompt
		// while the frame is still invisible, because main calls show only after the constructor
		// returns.
		loadDefaultFile();

	}

    /**
     * Creates every widget and places it with absolute bounds on null layouts, then wires each
     * button, menu item and listener to a named private handler. It adds no combo items;
     * myInitComponents does that afterwards, so combo boxes are empty when this method returns.
     */
    private void initComponents() {
        // Every dialog and component is constructed up front in this block, before any layout call
        // below touches it. A later setBounds or addActionListener on a field not created here
        // would throw a NullPointerException.
        basicTransDialog = new JDialog();
        basicTransDescTextField = new JTextField();
        basicTransDescLabel = new JLabel();
        basicTransExecuteButton = new JButton();
        basicTransFromCategoryComboBox = new JComboBox<>();
        toCategoryLabel = new JLabel();
        cancelBasicTransButton = new JButton();
        fromCategoryLabel = new JLabel();
        basicTransAmountTextField = new JTextField();
        basicTransAmntLabel = new JLabel();
        basicTransLabel = new JLabel();
        basicTransToCategoryComboBox = new JComboBox<>();
        basicTransActionLabel = new JLabel();
        basicTransActionComboBox = new JComboBox<>();
        basicTransactionDateLabel = new JLabel();
        basicTransDateMonthComboBox = new JComboBox<>();
        basicTransDateDayComboBox = new JComboBox<>();
        basicTransDateYearTextField = new JTextField();
        basicTransSplitButton = new JButton();
        basicTransSaveRecurringButton = new JButton();
        basicTransPettyCashCheckBox = new JCheckBox();
        basicTransDateTodayButton = new JButton();
        basicTransDateNextButton = new JButton();
        basicTransDatePrevButton = new JButton();
        basicTransTaxCheckBox = new JCheckBox();
        splitTransDialog = new JDialog();
        splitTransLabel = new JLabel();
        splitTransAmntLabel = new JLabel();
        splitTransFromCategoryLabel = new JLabel();
        splitTransToCategoryLabel = new JLabel();
        splitTransAddButton = new JButton();
        splitTransActionLabel = new JLabel();
        splitTransFromCategoryComboBox = new JComboBox<>();
        splitTransToCategoryComboBox = new JComboBox<>();
        splitTransAmountTextField = new JTextField();
        splitTransDoneButton = new JButton();
        splitTransActionComboBox = new JComboBox<>();
        splitTransTaxCheckBox = new JCheckBox();
        newAccountDialog = new JDialog();
        newAccountNameLabel = new JLabel();
        newAccountNameTextField = new JTextField();
        newAccountCreateButton = new JButton();
        newAccountCancelButton = new JButton();
        editAccountDialog = new JDialog();
        editAccountLabel = new JLabel();
        editAccountNameLabel = new JLabel();
        editAccountNameComboBox = new JComboBox<>();
        editAccountRemoveCategoryLabel = new JLabel();
        editAccountCategoryComboBox = new JComboBox<>();
        editAccountRemoveCategoryButton = new JButton();
        editAccountNewCategoryLabel = new JLabel();
        editAccountNewCategoryTextField = new JTextField();
        editAccountNewCategoryButton = new JButton();
        editAccountNewCategoryBalanceLabel = new JLabel();
        editAccountNewCategoryBalanceTextField = new JTextField();
        editAccountRemoveButton = new JButton();
        editAccountDoneButton = new JButton();
        editAccountRenameCategoryButton = new JButton();
        myOptionPane = new JOptionPane();
        transInfoDialog = new JDialog();
        transInfoLabel = new JLabel();
        transInfoScrollPane = new JScrollPane();
        transInfoTextArea = new JTextArea();
        transInfoCloseButton = new JButton();
        transInfoUndoButton = new JButton();
        transInfoCheckOffComboBox = new JComboBox<>();
        transInfoCheckOffLabel = new JLabel();
        transInfoPrintButton = new JButton();
        myFileChooser = new JFileChooser();
        recurringTransDialog = new JDialog();
        recurringTransLabel = new JLabel();
        recurringTransNameLabel = new JLabel();
        recurringTransComboBox = new JComboBox<>();
        recurringTransDateLabel = new JLabel();
        recurringTransDateMonthComboBox = new JComboBox<>();
        recurringTransDateDayComboBox = new JComboBox<>();
        recurringTransDateYearTextField = new JTextField();
        recurringTransExecuteButton = new JButton();
        recurringTransDeleteButton = new JButton();
        recurringTransCancelButton = new JButton();
        recurringTransDateTodayButton = new JButton();
        recurringTransDateNextButton = new JButton();
        recurringTransDatePrevButton = new JButton();
        statisticsTransDialog = new JDialog();
        statisticsTransLabel = new JLabel();
        statisticsTransCloseButton = new JButton();
        statisticsTransScrollPane = new JScrollPane();
        statisticsTransPrintButton = new JButton();
        checkOffLabelDialog = new JDialog();
        checkOffLabel = new JLabel();
        checkOffLabelTextField = new JTextField();
        createCheckOffLabelButton = new JButton();
        checkOffLabelCloseButton = new JButton();
        newCheckoffLabel = new JLabel();
        checkOffLabelComboBox = new JComboBox<>();
        oldCheckoffLabel = new JLabel();
        removeCheckOffLabelButton = new JButton();
        renameCheckOffLabelButton = new JButton();
        clearTransDialog = new JDialog();
        clearTransDateMonthComboBox = new JComboBox<>();
        clearTransDateLabel = new JLabel();
        clearTransLabel = new JLabel();
        clearTransDateDayComboBox = new JComboBox<>();
        clearTransDateYearTextField = new JTextField();
        clearTransDatePrevButton = new JButton();
        clearTransDateTodayButton = new JButton();
        clearTransDateNextButton = new JButton();
        clearTransClearButton = new JButton();
        clearTransCancelButton = new JButton();
        basicTransInfoDialog = new JDialog();
        basicTransInfoDescTextField = new JTextField();
        basicTransInfoDescLabel = new JLabel();
        basicTransInfoUpdateButton = new JButton();
        basicTransInfoFromCategoryComboBox = new JComboBox<>();
        basicTransInfoToCategoryLabel = new JLabel();
        basicTransInfoCloseButton = new JButton();
        basicTransInfoFromCategoryLabel = new JLabel();
        basicTransInfoAmountTextField = new JTextField();
        basicTransInfoAmountLabel = new JLabel();
        basicTransInfoLabel = new JLabel();
        basicTransInfoToCategoryComboBox = new JComboBox<>();
        basicTransInfoActionLabel = new JLabel();
        basicTransInfoActionComboBox = new JComboBox<>();
        basicTransInfoDateLabel = new JLabel();
        basicTransInfoDateMonthComboBox = new JComboBox<>();
        basicTransInfoDateDayComboBox = new JComboBox<>();
        basicTransInfoDateYearTextField = new JTextField();
        basicTransInfoSaveRecurringButton = new JButton();
        basicTransInfoPettyCashCheckBox = new JCheckBox();
        basicTransInfoDateTodayButton = new JButton();
        basicTransInfoDateNextButton = new JButton();
        basicTransInfoDatePrevButton = new JButton();
        basicTransInfoTaxCheckBox = new JCheckBox();
        basicTransInfoCheckOffComboBox = new JComboBox<>();
        basicTransInfoCheckOffLabel = new JLabel();
        basicTransInfoUndoButton = new JButton();
        splitTransInfoDialog = new JDialog();
        splitTransInfoLabel = new JLabel();
        splitTransInfoCloseButton = new JButton();
        splitTransInfoScrollPane = new JScrollPane();
        splitTransInfoDateLabel = new JLabel();
        splitTransInfoDateMonthComboBox = new JComboBox<>();
        splitTransInfoDateDayComboBox = new JComboBox<>();
        splitTransInfoDateYearTextField = new JTextField();
        splitTransInfoDateNextButton = new JButton();
        splitTransInfoDateTodayButton = new JButton();
        splitTransInfoDatePrevButton = new JButton();
        splitTransInfoDescLabel = new JLabel();
        splitTransInfoDescTextField = new JTextField();
        splitTransInfoCheckOffLabel = new JLabel();
        splitTransInfoCheckOffComboBox = new JComboBox<>();
        splitTransInfoPettyCashCheckBox = new JCheckBox();
        splitTransInfoUndoButton = new JButton();
        splitTransInfoUpdateButton = new JButton();
        splitTransInfoAddSplitButton = new JButton();
        splitTransInfoPrintButton = new JButton();
        splitTransInfoAmountLabel = new JLabel();
        splitTransInfoAmountTextField = new JTextField();
        splitTransInfoRecurringButton = new JButton();
        splitInfoDialog = new JDialog();
        splitInfoLabel = new JLabel();
        splitInfoAmntLabel = new JLabel();
        splitInfoFromCategoryLabel = new JLabel();
        splitInfoToCategoryLabel = new JLabel();
        splitInfoActionLabel = new JLabel();
        splitInfoFromCategoryComboBox = new JComboBox<>();
        splitInfoToCategoryComboBox = new JComboBox<>();
        splitInfoAmountTextField = new JTextField();
        splitinfoCloseButton = new JButton();
        splitInfoActionComboBox = new JComboBox<>();
        splitInfoTaxCheckBox = new JCheckBox();
        splitinfoUpdateButton = new JButton();
        splitinfoDeleteButton = new JButton();
        splitTransEditDialog = new JDialog();
        splitTransEditLabel = new JLabel();
        splitTransEditAmntLabel = new JLabel();
        splitTransEditFromCategoryLabel = new JLabel();
        splitTransEditToCategoryLabel = new JLabel();
        splitTransEditAddButton = new JButton();
        splitTransEditActionLabel = new JLabel();
        splitTransEditFromCategoryComboBox = new JComboBox<>();
        splitTransEditToCategoryComboBox = new JComboBox<>();
        splitTransEditAmountTextField = new JTextField();
        splitTransEditDoneButton = new JButton();
        splitTransEditActionComboBox = new JComboBox<>();
        splitTransEditTaxCheckBox = new JCheckBox();
        mainTabbedPane = new JTabbedPane();
        transLogScrollPane = new JScrollPane();
        balancePanel = new JPanel();
        balanceAccountLabel = new JLabel();
        balanceAccountComboBox = new JComboBox<>();
        balanceScrollPane = new JScrollPane();
        balanceClearButton = new JButton();
        balancePrintButton = new JButton();
        statisticsPanel = new JPanel();
        statisticsCategoryLabel = new JLabel();
        statisticsCategoryComboBox = new JComboBox<>();
        statisticsTotalLabel = new JLabel();
        statisticsTotalComboBox = new JComboBox<>();
        statisticsFromLabel = new JLabel();
        statisticsToLabel = new JLabel();
        statisticsScrollPane = new JScrollPane();
        statisticsTextPane = new JTextPane();
        statisticsClearButton = new JButton();
        statisticsFromDateMonthComboBox = new JComboBox<>();
        statisticsFromDateDayComboBox = new JComboBox<>();
        statisticsFromDateYearTextField = new JTextField();
        statisticsToDateMonthComboBox = new JComboBox<>();
        statisticsToDateDayComboBox = new JComboBox<>();
        statisticsToDateYearTextField = new JTextField();
        statisticsResetButton = new JButton();
        statisticsFindButton = new JButton();
        statisticsFromDateTodayButton = new JButton();
        statisticsFromDateNextButton = new JButton();
        statisticsFromDatePrevButton = new JButton();
        statisticsToDateTodayButton = new JButton();
        statisticsToDatePrevButton = new JButton();
        statisticsToDateNextButton = new JButton();
        statisticsTaxCheckBox = new JCheckBox();
        statisticsCheckedOffCheckBox = new JCheckBox();
        statisticsCheckOffComboBox = new JComboBox<>();
        statisticsCheckOffLabel = new JLabel();
        statisticsPettyCashCheckBox = new JCheckBox();
        notesPanel = new JPanel();
        notesScrollPane = new JScrollPane();
        notesTextArea = new JTextArea();
        notesClearButton = new JButton();
        mainMenuBar = new JMenuBar();
        fileMenu = new JMenu();
        newMenuItem = new JMenuItem();
        openMenuItem = new JMenuItem();
        saveMenuItem = new JMenuItem();
        saveAsMenuItem = new JMenuItem();
        quitMenuItem = new JMenuItem();
        transactionMenu = new JMenu();
        basicTransMenuItem = new JMenuItem();
        recurringTransMenuItem = new JMenuItem();
        checkOffLabelMenuItem = new JMenuItem();
        clearTransLogMenuItem = new JMenuItem();
        accountMenu = new JMenu();
        newAccountMenuItem = new JMenuItem();
        editAccountMenuItem = new JMenuItem();
        // Each dialog's content pane has a null layout, so setBounds alone decides position and
        // size. The setPreferredSize calls have no effect on placement in these panes.
        basicTransDialog.getContentPane().setLayout(null);
        basicTransDialog.setTitle("Basic Transaction Dialog");
        basicTransDialog.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        basicTransDialog.setName("Basic Transaction Dialog");
        // In this dialog the description, amount, from/to category, action, petty-cash and tax
        // widgets are the inputs that readTrans collects. The same widgets are then reset
        // selectively by the Execute handler.
        basicTransDialog.getContentPane().add(basicTransDescTextField);
        basicTransDescTextField.setBounds(270, 130, 180, 22);
        // The leading spaces in these label texts line the words up against the input column by
        // eye, so they depend on this exact font and size.
        basicTransDescLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        basicTransDescLabel.setText("                    Description :");
        basicTransDescLabel.setPreferredSize(new Dimension(190, 17));
        basicTransDialog.getContentPane().add(basicTransDescLabel);
        basicTransDescLabel.setBounds(40, 130, 200, 17);
        // The Execute button is not focusable, so clicking it leaves keyboard focus in whichever
        // input field had it.
        basicTransExecuteButton.setText("Execute");
        basicTransExecuteButton.setFocusable(false);
        basicTransExecuteButton.setPreferredSize(new Dimension(140, 29));
        // Each anonymous listener here does nothing but forward the event to a private handler
        // named after the component. Behaviour changes therefore belong in those handler methods,
        // not in this wiring.
        basicTransExecuteButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransExecuteButtonActionPerformed(e);
            }
        });
        basicTransDialog.getContentPane().add(basicTransExecuteButton);
        basicTransExecuteButton.setBounds(290, 340, 140, 29);
        // This makes the from-category combo box the root of its own keyboard focus traversal
        // cycle within the dialog.
        basicTransFromCategoryComboBox.setFocusCycleRoot(true);
        basicTransDialog.getContentPane().add(basicTransFromCategoryComboBox);
        basicTransFromCategoryComboBox.setBounds(260, 200, 190, 27);
        toCategoryLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        toCategoryLabel.setText("            Add To Category :");
        toCategoryLabel.setPreferredSize(new Dimension(190, 17));
        basicTransDialog.getContentPane().add(toCategoryLabel);
        toCategoryLabel.setBounds(40, 240, 200, 17);
        // The button is labelled Done, but it runs cancelBasicTransButtonActionPerformed. That
        // handler discards any unsaved split list, hides the dialog and unlocks the amount field.
        cancelBasicTransButton.setText("Done");
        cancelBasicTransButton.setPreferredSize(new Dimension(140, 29));
        cancelBasicTransButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                cancelBasicTransButtonActionPerformed(e);
            }
        });
        basicTransDialog.getContentPane().add(cancelBasicTransButton);
        cancelBasicTransButton.setBounds(200, 420, 140, 29);
        fromCategoryLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        fromCategoryLabel.setText("Subtract From Category :");
        fromCategoryLabel.setPreferredSize(new Dimension(190, 17));
        basicTransDialog.getContentPane().add(fromCategoryLabel);
        fromCategoryLabel.setBounds(40, 200, 200, 17);
        // Trailing alignment right-aligns typed amounts. The same setting is used on every amount
        // and year field in this method.
        basicTransAmountTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        basicTransDialog.getContentPane().add(basicTransAmountTextField);
        basicTransAmountTextField.setBounds(330, 170, 120, 22);
        basicTransAmntLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        basicTransAmntLabel.setText("                            Amount :             $");
        basicTransAmntLabel.setPreferredSize(new Dimension(280, 17));
        basicTransDialog.getContentPane().add(basicTransAmntLabel);
        basicTransAmntLabel.setBounds(40, 170, 280, 17);
        basicTransLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        basicTransLabel.setText("Basic  Transaction");
        basicTransLabel.setMaximumSize(new Dimension(170, 22));
        basicTransLabel.setMinimumSize(new Dimension(170, 22));
        basicTransLabel.setPreferredSize(new Dimension(170, 22));
        basicTransDialog.getContentPane().add(basicTransLabel);
        basicTransLabel.setBounds(190, 10, 180, 22);
        basicTransDialog.getContentPane().add(basicTransToCategoryComboBox);
        basicTransToCategoryComboBox.setBounds(260, 240, 190, 27);
        basicTransActionLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        basicTransActionLabel.setText("                           Action :");
        basicTransActionLabel.setPreferredSize(new Dimension(190, 17));
        basicTransDialog.getContentPane().add(basicTransActionLabel);
        basicTransActionLabel.setBounds(40, 280, 200, 17);
        basicTransDialog.getContentPane().add(basicTransActionComboBox);
        basicTransActionComboBox.setBounds(330, 280, 120, 27);
        basicTransactionDateLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        basicTransactionDateLabel.setText("                               Date :");
        basicTransactionDateLabel.setPreferredSize(new Dimension(190, 17));
        basicTransDialog.getContentPane().add(basicTransactionDateLabel);
        basicTransactionDateLabel.setBounds(30, 47, 200, 20);
        // The month combo box, day combo box and year text field form the trio that readDate,
        // changeDay and currentDay accept. Each dialog with a date repeats this layout with its
        // own three widgets.
        basicTransDateMonthComboBox.setPreferredSize(new Dimension(100, 27));
        basicTransDialog.getContentPane().add(basicTransDateMonthComboBox);
        basicTransDateMonthComboBox.setBounds(230, 50, 100, 27);
        basicTransDateDayComboBox.setMinimumSize(new Dimension(46, 60));
        basicTransDateDayComboBox.setPreferredSize(new Dimension(60, 27));
        basicTransDialog.getContentPane().add(basicTransDateDayComboBox);
        basicTransDateDayComboBox.setBounds(340, 50, 60, 27);
        basicTransDateYearTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        basicTransDateYearTextField.setPreferredSize(new Dimension(40, 22));
        basicTransDialog.getContentPane().add(basicTransDateYearTextField);
        basicTransDateYearTextField.setBounds(410, 50, 40, 22);
        // Split opens the split-entry dialog and locks the amount field. From then on the amount
        // shown is the running total written by splitTransAddButtonActionPerformed.
        basicTransSplitButton.setText("Split");
        basicTransSplitButton.setPreferredSize(new Dimension(140, 29));
        basicTransSplitButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransSplitButtonActionPerformed(e);
            }
        });
        basicTransDialog.getContentPane().add(basicTransSplitButton);
        basicTransSplitButton.setBounds(290, 380, 140, 29);
        // Save As Recurring reads the same inputs as Execute but stores the result as a template
        // instead of applying it to balances.
        basicTransSaveRecurringButton.setText("Save As Recurring");
        basicTransSaveRecurringButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransSaveRecurringButtonActionPerformed(e);
            }
        });
        basicTransDialog.getContentPane().add(basicTransSaveRecurringButton);
        basicTransSaveRecurringButton.setBounds(110, 380, 140, 29);
        // The petty-cash box sets the transaction's petty-cash flag. That flag decides whether
        // executePettyCashTrans also changes the Petty Cash category.
        basicTransPettyCashCheckBox.setText("Petty Cash Transaction");
        basicTransDialog.getContentPane().add(basicTransPettyCashCheckBox);
        basicTransPettyCashCheckBox.setBounds(100, 310, 190, 22);
        // Today, Next and Previous change only the three date widgets of this dialog, through
        // currentDay and changeDay.
        basicTransDateTodayButton.setText("Today");
        basicTransDateTodayButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransDateTodayButtonActionPerformed(e);
            }
        });
        basicTransDialog.getContentPane().add(basicTransDateTodayButton);
        basicTransDateTodayButton.setBounds(290, 80, 75, 29);
        basicTransDateNextButton.setText("Next");
        basicTransDateNextButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransDateNextButtonActionPerformed(e);
            }
        });
        basicTransDialog.getContentPane().add(basicTransDateNextButton);
        basicTransDateNextButton.setBounds(370, 80, 75, 29);
        basicTransDatePrevButton.setText("Previous");
        basicTransDatePrevButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransDatePrevButtonActionPerformed(e);
            }
        });
        basicTransDialog.getContentPane().add(basicTransDatePrevButton);
        basicTransDatePrevButton.setBounds(181, 80, 100, 29);
        basicTransTaxCheckBox.setText("Tax Deductible");
        basicTransDialog.getContentPane().add(basicTransTaxCheckBox);
        basicTransTaxCheckBox.setBounds(100, 340, 170, 22);
        // The split-entry dialog adds splits to fSplitTransactions while a basic transaction is
        // being composed. Each Add writes the new sum back into the basic dialog's amount field.
        splitTransDialog.getContentPane().setLayout(null);
        splitTransDialog.setTitle("Split Transaction Dialog");
        splitTransDialog.setFont(new Font("#GungSeo", Font.PLAIN, 10));
        splitTransDialog.setName("Split Transaction Dialog");
        // This sets only the accessible-context parent reported to accessibility tools. The dialog
        // is still created without an owner window.
        splitTransDialog.getAccessibleContext().setAccessibleParent(basicTransDialog);
        splitTransLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        splitTransLabel.setHorizontalAlignment(SwingConstants.CENTER);
        splitTransLabel.setText("      Split  Transaction");
        splitTransDialog.getContentPane().add(splitTransLabel);
        splitTransLabel.setBounds(130, 10, 201, 22);
        splitTransAmntLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitTransAmntLabel.setText("      Amount :       $");
        splitTransDialog.getContentPane().add(splitTransAmntLabel);
        splitTransAmntLabel.setBounds(100, 50, 143, 17);
        splitTransFromCategoryLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitTransFromCategoryLabel.setText("Subtract From Category :");
        splitTransDialog.getContentPane().add(splitTransFromCategoryLabel);
        splitTransFromCategoryLabel.setBounds(40, 80, 200, 17);
        splitTransToCategoryLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitTransToCategoryLabel.setText("         Add To Category :");
        splitTransToCategoryLabel.setPreferredSize(new Dimension(176, 17));
        splitTransDialog.getContentPane().add(splitTransToCategoryLabel);
        splitTransToCategoryLabel.setBounds(50, 110, 190, 17);
        splitTransAddButton.setText("Add Split Transaction");
        splitTransAddButton.setPreferredSize(new Dimension(120, 29));
        splitTransAddButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransAddButtonActionPerformed(e);
            }
        });
        splitTransDialog.getContentPane().add(splitTransAddButton);
        splitTransAddButton.setBounds(50, 200, 170, 29);
        splitTransActionLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitTransActionLabel.setText("         Action  :");
        splitTransDialog.getContentPane().add(splitTransActionLabel);
        splitTransActionLabel.setBounds(120, 140, 110, 17);
        splitTransDialog.getContentPane().add(splitTransFromCategoryComboBox);
        splitTransFromCategoryComboBox.setBounds(250, 80, 160, 27);
        splitTransDialog.getContentPane().add(splitTransToCategoryComboBox);
        splitTransToCategoryComboBox.setBounds(250, 110, 160, 27);
        splitTransAmountTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        splitTransDialog.getContentPane().add(splitTransAmountTextField);
        splitTransAmountTextField.setBounds(250, 50, 110, 22);
        // Done only hides the split dialog. The split list stays in fSplitTransactions until
        // Execute, Save As Recurring, Done on the basic dialog, or a fresh Basic Transaction menu
        // choice uses it or discards it.
        splitTransDoneButton.setText("Done");
        splitTransDoneButton.setPreferredSize(new Dimension(120, 29));
        splitTransDoneButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransDoneButtonActionPerformed(e);
            }
        });
        splitTransDialog.getContentPane().add(splitTransDoneButton);
        splitTransDoneButton.setBounds(260, 200, 120, 29);
        splitTransActionComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
        splitTransDialog.getContentPane().add(splitTransActionComboBox);
        splitTransActionComboBox.setBounds(250, 140, 100, 27);
        splitTransTaxCheckBox.setText("Tax Deductible");
        splitTransDialog.getContentPane().add(splitTransTaxCheckBox);
        splitTransTaxCheckBox.setBounds(170, 170, 130, 22);
        // The new-account dialog has one name field. Create validates the name against fAccounts
        // and makes an account with a zero balance.
        newAccountDialog.getContentPane().setLayout(null);
        newAccountDialog.setTitle("New Account Dialog");
        newAccountDialog.setName("New Account Dialog");
        newAccountNameLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        newAccountNameLabel.setText("Enter New Account Name :");
        newAccountDialog.getContentPane().add(newAccountNameLabel);
        newAccountNameLabel.setBounds(40, 60, 200, 17);
        newAccountDialog.getContentPane().add(newAccountNameTextField);
        newAccountNameTextField.setBounds(250, 60, 180, 22);
        newAccountCreateButton.setText("Create New Account");
        newAccountCreateButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                newAccountCreateButtonActionPerformed(e);
            }
        });
        newAccountDialog.getContentPane().add(newAccountCreateButton);
        newAccountCreateButton.setBounds(60, 130, 155, 29);
        newAccountCancelButton.setText("Cancel");
        newAccountCancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                newAccountCancelButtonActionPerformed(e);
            }
        });
        newAccountDialog.getContentPane().add(newAccountCancelButton);
        newAccountCancelButton.setBounds(270, 130, 75, 29);
        // In the edit-account dialog the account combo box drives the category combo box through
        // an item listener. That category box is shared by Remove Category and Rename Category,
        // and the new-category text field is shared by Add New Category and Rename Category.
        editAccountDialog.getContentPane().setLayout(null);
        editAccountDialog.setTitle("Edit Account Dialog");
        editAccountDialog.setName("Edit Account Dialog");
        editAccountLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        editAccountLabel.setText("Edit Account");
        editAccountDialog.getContentPane().add(editAccountLabel);
        editAccountLabel.setBounds(290, 10, 120, 22);
        editAccountNameLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        editAccountNameLabel.setText("Select Account To Edit :");
        editAccountDialog.getContentPane().add(editAccountNameLabel);
        editAccountNameLabel.setBounds(60, 70, 180, 17);
        // An ItemListener receives both a deselection and a selection event for one change. The
        // handler therefore may run twice, rebuilding the category box from scratch each time.
        editAccountNameComboBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e) {
                editAccountNameComboBoxItemStateChanged(e);
            }
        });
        editAccountDialog.getContentPane().add(editAccountNameComboBox);
        editAccountNameComboBox.setBounds(250, 70, 190, 27);
        editAccountRemoveCategoryLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        editAccountRemoveCategoryLabel.setText("  Select Category  :");
        editAccountDialog.getContentPane().add(editAccountRemoveCategoryLabel);
        editAccountRemoveCategoryLabel.setBounds(100, 140, 140, 17);
        editAccountDialog.getContentPane().add(editAccountCategoryComboBox);
        editAccountCategoryComboBox.setBounds(250, 140, 190, 27);
        editAccountRemoveCategoryButton.setText("Remove Category");
        editAccountRemoveCategoryButton.setPreferredSize(new Dimension(190, 29));
        editAccountRemoveCategoryButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                editAccountRemoveCategoryButtonActionPerformed(e);
            }
        });
        editAccountDialog.getContentPane().add(editAccountRemoveCategoryButton);
        editAccountRemoveCategoryButton.setBounds(460, 140, 190, 29);
        editAccountNewCategoryLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        editAccountNewCategoryLabel.setText("  Enter New Category :");
        editAccountDialog.getContentPane().add(editAccountNewCategoryLabel);
        editAccountNewCategoryLabel.setBounds(70, 220, 160, 17);
        editAccountDialog.getContentPane().add(editAccountNewCategoryTextField);
        editAccountNewCategoryTextField.setBounds(260, 220, 180, 22);
        editAccountNewCategoryButton.setText("Add New Category");
        editAccountNewCategoryButton.setPreferredSize(new Dimension(190, 29));
        editAccountNewCategoryButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                editAccountNewCategoryButtonActionPerformed(e);
            }
        });
        editAccountDialog.getContentPane().add(editAccountNewCategoryButton);
        editAccountNewCategoryButton.setBounds(460, 260, 190, 29);
        editAccountNewCategoryBalanceLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        editAccountNewCategoryBalanceLabel.setText("Enter Starting Balance :            $");
        editAccountDialog.getContentPane().add(editAccountNewCategoryBalanceLabel);
        editAccountNewCategoryBalanceLabel.setBounds(60, 260, 240, 17);
        editAccountNewCategoryBalanceTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        // The starting-balance field defaults to 0.00, and the edit-account handlers reset it to
        // that same text after each use.
        editAccountNewCategoryBalanceTextField.setText("0.00");
        editAccountDialog.getContentPane().add(editAccountNewCategoryBalanceTextField);
        editAccountNewCategoryBalanceTextField.setBounds(310, 260, 130, 22);
        editAccountRemoveButton.setText("Remove Selected Account");
        editAccountRemoveButton.setPreferredSize(new Dimension(190, 29));
        editAccountRemoveButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                editAccountRemoveButtonActionPerformed(e);
            }
        });
        editAccountDialog.getContentPane().add(editAccountRemoveButton);
        editAccountRemoveButton.setBounds(460, 70, 190, 29);
        editAccountDoneButton.setText("Close");
        editAccountDoneButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                editAccountDoneButtonActionPerformed(e);
            }
        });
        editAccountDialog.getContentPane().add(editAccountDoneButton);
        editAccountDoneButton.setBounds(310, 330, 75, 29);
        editAccountRenameCategoryButton.setText("Rename Category");
        editAccountRenameCategoryButton.setPreferredSize(new Dimension(190, 29));
        editAccountRenameCategoryButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                editAccountRenameCategoryButtonActionPerformed(e);
            }
        });
        editAccountDialog.getContentPane().add(editAccountRenameCategoryButton);
        editAccountRenameCategoryButton.setBounds(460, 220, 190, 29);
        // The transaction-info dialog shows a read-only text area and a check-off combo box. Close
        // writes the chosen label back to fSelectedTrans, and Undo reverses that transaction.
        transInfoDialog.getContentPane().setLayout(null);
        transInfoDialog.setTitle("Transaction Info Dialog");
        transInfoDialog.setName("Transaction Info Dialog");
        transInfoLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        transInfoLabel.setText("Transaction Info");
        transInfoDialog.getContentPane().add(transInfoLabel);
        transInfoLabel.setBounds(90, 20, 140, 22);
        transInfoTextArea.setEditable(false);
        transInfoScrollPane.setViewportView(transInfoTextArea);
        transInfoDialog.getContentPane().add(transInfoScrollPane);
        transInfoScrollPane.setBounds(20, 110, 290, 120);
        transInfoCloseButton.setText("Close");
        transInfoCloseButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                transInfoCloseButtonActionPerformed(e);
            }
        });
        transInfoDialog.getContentPane().add(transInfoCloseButton);
        transInfoCloseButton.setBounds(230, 250, 75, 29);
        transInfoUndoButton.setText("Undo");
        transInfoUndoButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                transInfoUndoButtonActionPerformed(e);
            }
        });
        transInfoDialog.getContentPane().add(transInfoUndoButton);
        transInfoUndoButton.setBounds(20, 250, 75, 29);
        transInfoDialog.getContentPane().add(transInfoCheckOffComboBox);
        transInfoCheckOffComboBox.setBounds(110, 60, 210, 27);
        transInfoCheckOffLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        transInfoCheckOffLabel.setText("Check-Off :");
        transInfoCheckOffLabel.setPreferredSize(new Dimension(190, 17));
        transInfoDialog.getContentPane().add(transInfoCheckOffLabel);
        transInfoCheckOffLabel.setBounds(30, 60, 80, 17);
        transInfoPrintButton.setText("Print");
        transInfoPrintButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                transInfoPrintButtonActionPerformed(e);
            }
        });
        transInfoDialog.getContentPane().add(transInfoPrintButton);
        transInfoPrintButton.setBounds(125, 250, 80, 29);
        // The recurring dialog pairs a template name with a date. Execute copies the named
        // template from fRecurringTrans, dates it and applies it.
        recurringTransDialog.getContentPane().setLayout(null);
        recurringTransDialog.setTitle("Recurring Transaction Dialog");
        recurringTransDialog.setName("Recurring Transaction Dialog");
        recurringTransLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        recurringTransLabel.setHorizontalAlignment(SwingConstants.CENTER);
        recurringTransLabel.setText("Recurring  Transactions");
        recurringTransLabel.setMaximumSize(new java.awt.Dimension(22, 22));
        recurringTransLabel.setMinimumSize(new java.awt.Dimension(22, 22));
        recurringTransDialog.getContentPane().add(recurringTransLabel);
        recurringTransLabel.setBounds(50, 10, 270, 30);
        recurringTransNameLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        recurringTransNameLabel.setText("Name:");
        recurringTransDialog.getContentPane().add(recurringTransNameLabel);
        recurringTransNameLabel.setBounds(40, 150, 45, 17);
        recurringTransDialog.getContentPane().add(recurringTransComboBox);
        recurringTransComboBox.setBounds(100, 150, 200, 27);
        recurringTransDateLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        recurringTransDateLabel.setText("Date :");
        recurringTransDateLabel.setPreferredSize(new Dimension(190, 17));
        recurringTransDialog.getContentPane().add(recurringTransDateLabel);
        recurringTransDateLabel.setBounds(30, 60, 50, 17);
        recurringTransDateMonthComboBox.setPreferredSize(new Dimension(100, 27));
        recurringTransDialog.getContentPane().add(recurringTransDateMonthComboBox);
        recurringTransDateMonthComboBox.setBounds(90, 60, 100, 27);
        recurringTransDateDayComboBox.setPreferredSize(new Dimension(60, 27));
        recurringTransDialog.getContentPane().add(recurringTransDateDayComboBox);
        recurringTransDateDayComboBox.setBounds(200, 60, 60, 27);
        recurringTransDateYearTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        recurringTransDateYearTextField.setPreferredSize(new Dimension(40, 22));
        recurringTransDialog.getContentPane().add(recurringTransDateYearTextField);
        recurringTransDateYearTextField.setBounds(270, 60, 40, 22);
        recurringTransExecuteButton.setText("Execute");
        recurringTransExecuteButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                recurringTransExecuteButtonActionPerformed(e);
            }
        });
        recurringTransDialog.getContentPane().add(recurringTransExecuteButton);
        recurringTransExecuteButton.setBounds(180, 200, 120, 29);
        recurringTransDeleteButton.setText("Delete");
        recurringTransDeleteButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                recurringTransDeleteButtonActionPerformed(e);
            }
        });
        recurringTransDialog.getContentPane().add(recurringTransDeleteButton);
        recurringTransDeleteButton.setBounds(40, 200, 120, 29);
        recurringTransCancelButton.setText("Close");
        recurringTransCancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                recurringTransCancelButtonActionPerformed(e);
            }
        });
        recurringTransDialog.getContentPane().add(recurringTransCancelButton);
        recurringTransCancelButton.setBounds(110, 250, 120, 29);
        recurringTransDateTodayButton.setText("Today");
        recurringTransDateTodayButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                recurringTransDateTodayButtonActionPerformed(e);
            }
        });
        recurringTransDialog.getContentPane().add(recurringTransDateTodayButton);
        recurringTransDateTodayButton.setBounds(140, 90, 75, 29);
        recurringTransDateNextButton.setText("Next");
        recurringTransDateNextButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                recurringTransDateNextButtonActionPerformed(e);
            }
        });
        recurringTransDialog.getContentPane().add(recurringTransDateNextButton);
        recurringTransDateNextButton.setBounds(230, 90, 81, 29);
        recurringTransDatePrevButton.setText("Previous");
        recurringTransDatePrevButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                recurringTransDatePrevButtonActionPerformed(e);
            }
        });
        recurringTransDialog.getContentPane().add(recurringTransDatePrevButton);
        recurringTransDatePrevButton.setBounds(31, 90, 100, 29);
        // The matching-transactions dialog shows results of Find Statistics. Its scroll pane
        // receives matchingTransTable each time Find runs.
        statisticsTransDialog.getContentPane().setLayout(null);
        statisticsTransDialog.setTitle("Matching Transactions Dialog");
        statisticsTransDialog.setName("Matching Transactions Dialog");
        statisticsTransLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        statisticsTransLabel.setHorizontalAlignment(SwingConstants.CENTER);
        statisticsTransLabel.setText("Matching  Transactions");
        statisticsTransDialog.getContentPane().add(statisticsTransLabel);
        statisticsTransLabel.setBounds(220, 20, 220, 30);
        statisticsTransCloseButton.setText("Close");
        statisticsTransCloseButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                statisticsTransCloseButtonActionPerformed(e);
            }
        });
        statisticsTransDialog.getContentPane().add(statisticsTransCloseButton);
        statisticsTransCloseButton.setBounds(380, 350, 75, 29);
        statisticsTransDialog.getContentPane().add(statisticsTransScrollPane);
        statisticsTransScrollPane.setBounds(40, 60, 590, 260);
        statisticsTransPrintButton.setText("Print");
        statisticsTransPrintButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                statisticsTransPrintButtonActionPerformed(e);
            }
        });
        statisticsTransDialog.getContentPane().add(statisticsTransPrintButton);
        statisticsTransPrintButton.setBounds(210, 350, 75, 29);
        // The check-off dialog uses the combo box for an existing label, which Remove and Rename
        // use. It uses the text field for a new name, which Create and Rename use.
        checkOffLabelDialog.getContentPane().setLayout(null);
        checkOffLabelDialog.setTitle("Check-Off Label Dialog");
        checkOffLabelDialog.setName("Check-Off Label Dialog");
        checkOffLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        checkOffLabel.setText("Manage Check-Off Labels");
        checkOffLabelDialog.getContentPane().add(checkOffLabel);
        checkOffLabel.setBounds(200, 10, 255, 22);
        checkOffLabelDialog.getContentPane().add(checkOffLabelTextField);
        checkOffLabelTextField.setBounds(210, 110, 190, 22);
        createCheckOffLabelButton.setText("Create Check-Off Label");
        createCheckOffLabelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                createCheckOffLabelButtonActionPerformed(e);
            }
        });
        checkOffLabelDialog.getContentPane().add(createCheckOffLabelButton);
        createCheckOffLabelButton.setBounds(430, 110, 200, 29);
        checkOffLabelCloseButton.setText("Close");
        checkOffLabelCloseButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                checkOffLabelCloseButtonActionPerformed(e);
            }
        });
        checkOffLabelDialog.getContentPane().add(checkOffLabelCloseButton);
        checkOffLabelCloseButton.setBounds(280, 210, 75, 29);
        newCheckoffLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        newCheckoffLabel.setText("New Check-Off Label:    ");
        newCheckoffLabel.setPreferredSize(new Dimension(190, 17));
        checkOffLabelDialog.getContentPane().add(newCheckoffLabel);
        newCheckoffLabel.setBounds(10, 110, 190, 17);
        checkOffLabelDialog.getContentPane().add(checkOffLabelComboBox);
        checkOffLabelComboBox.setBounds(210, 60, 200, 27);
        oldCheckoffLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        oldCheckoffLabel.setText("Existing Check-Off Label:  ");
        oldCheckoffLabel.setPreferredSize(new Dimension(190, 17));
        checkOffLabelDialog.getContentPane().add(oldCheckoffLabel);
        oldCheckoffLabel.setBounds(10, 60, 200, 17);
        removeCheckOffLabelButton.setText("Remove Check-Off Label");
        removeCheckOffLabelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                removeCheckOffLabelButtonActionPerformed(e);
            }
        });
        checkOffLabelDialog.getContentPane().add(removeCheckOffLabelButton);
        removeCheckOffLabelButton.setBounds(430, 60, 200, 29);
        renameCheckOffLabelButton.setText("Rename Check-Off Label");
        renameCheckOffLabelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                renameCheckOffLabelButtonActionPerformed(e);
            }
        });
        checkOffLabelDialog.getContentPane().add(renameCheckOffLabelButton);
        renameCheckOffLabelButton.setBounds(430, 160, 200, 29);
        // The clear-log dialog takes one date, which clearTransClearButtonActionPerformed passes
        // to the transaction table.
        clearTransDialog.getContentPane().setLayout(null);
        clearTransDialog.setTitle("Clear Transactions Dialog");
        clearTransDialog.setName("Clear Transactions Dialog");
        clearTransDateMonthComboBox.setPreferredSize(new Dimension(100, 27));
        clearTransDialog.getContentPane().add(clearTransDateMonthComboBox);
        clearTransDateMonthComboBox.setBounds(90, 60, 100, 27);
        clearTransDateLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        clearTransDateLabel.setText("Date :");
        clearTransDateLabel.setPreferredSize(new Dimension(190, 17));
        clearTransDialog.getContentPane().add(clearTransDateLabel);
        clearTransDateLabel.setBounds(30, 60, 50, 17);
        clearTransLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        clearTransLabel.setHorizontalAlignment(SwingConstants.CENTER);
        clearTransLabel.setText("Clear Transaction Log Up To Date");
        clearTransLabel.setMaximumSize(new java.awt.Dimension(22, 22));
        clearTransLabel.setMinimumSize(new java.awt.Dimension(22, 22));
        clearTransDialog.getContentPane().add(clearTransLabel);
        clearTransLabel.setBounds(20, 10, 330, 30);
        clearTransDateDayComboBox.setPreferredSize(new Dimension(60, 27));
        clearTransDialog.getContentPane().add(clearTransDateDayComboBox);
        clearTransDateDayComboBox.setBounds(200, 60, 60, 27);
        clearTransDateYearTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        clearTransDateYearTextField.setPreferredSize(new Dimension(40, 22));
        clearTransDialog.getContentPane().add(clearTransDateYearTextField);
        clearTransDateYearTextField.setBounds(270, 60, 40, 22);
        clearTransDatePrevButton.setText("Previous");
        clearTransDatePrevButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                clearTransDatePrevButtonActionPerformed(e);
            }
        });
        clearTransDialog.getContentPane().add(clearTransDatePrevButton);
        clearTransDatePrevButton.setBounds(31, 90, 100, 29);
        clearTransDateTodayButton.setText("Today");
        clearTransDateTodayButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                clearTransDateTodayButtonActionPerformed(e);
            }
        });
        clearTransDialog.getContentPane().add(clearTransDateTodayButton);
        clearTransDateTodayButton.setBounds(140, 90, 75, 29);
        clearTransDateNextButton.setText("Next");
        clearTransDateNextButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                clearTransDateNextButtonActionPerformed(e);
            }
        });
        clearTransDialog.getContentPane().add(clearTransDateNextButton);
        clearTransDateNextButton.setBounds(230, 90, 81, 29);
        clearTransClearButton.setText("Clear Transactions");
        clearTransClearButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                clearTransClearButtonActionPerformed(e);
            }
        });
        clearTransDialog.getContentPane().add(clearTransClearButton);
        clearTransClearButton.setBounds(20, 160, 160, 29);
        clearTransCancelButton.setText("Cancel");
        clearTransCancelButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                clearTransCancelButtonActionPerformed(e);
            }
        });
        clearTransDialog.getContentPane().add(clearTransCancelButton);
        clearTransCancelButton.setBounds(240, 160, 75, 29);
        // The basic-info dialog is shown by double-clicking a non-split transaction. It copies the
        // basic dialog's inputs and adds check-off, Update and Undo. showBasicTransInfo fills it
        // and its Close handler clears it.
        basicTransInfoDialog.getContentPane().setLayout(null);
        basicTransInfoDialog.setTitle("Basic Transaction Info Dialog");
        basicTransInfoDialog.setName("Basic Transaction Dialog");
        basicTransInfoDialog.getContentPane().add(basicTransInfoDescTextField);
        basicTransInfoDescTextField.setBounds(270, 130, 180, 22);
        basicTransInfoDescLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        basicTransInfoDescLabel.setText("                       Description :");
        basicTransInfoDescLabel.setPreferredSize(new Dimension(190, 17));
        basicTransInfoDialog.getContentPane().add(basicTransInfoDescLabel);
        basicTransInfoDescLabel.setBounds(40, 130, 210, 17);
        // Update replaces fSelectedTrans with a transaction built from these fields. Undo reverses
        // fSelectedTrans and removes it from the log.
        basicTransInfoUpdateButton.setText("Update");
        basicTransInfoUpdateButton.setFocusable(false);
        basicTransInfoUpdateButton.setPreferredSize(new Dimension(140, 29));
        basicTransInfoUpdateButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransInfoUpdateButtonActionPerformed(e);
            }
        });
        basicTransInfoDialog.getContentPane().add(basicTransInfoUpdateButton);
        basicTransInfoUpdateButton.setBounds(110, 410, 140, 29);
        basicTransInfoFromCategoryComboBox.setFocusCycleRoot(true);
        basicTransInfoDialog.getContentPane().add(basicTransInfoFromCategoryComboBox);
        basicTransInfoFromCategoryComboBox.setBounds(260, 200, 190, 27);
        basicTransInfoToCategoryLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        basicTransInfoToCategoryLabel.setText("          Add To Category :");
        basicTransInfoToCategoryLabel.setPreferredSize(new Dimension(190, 17));
        basicTransInfoDialog.getContentPane().add(basicTransInfoToCategoryLabel);
        basicTransInfoToCategoryLabel.setBounds(40, 240, 190, 17);
        basicTransInfoCloseButton.setText("Close");
        basicTransInfoCloseButton.setPreferredSize(new Dimension(140, 29));
        basicTransInfoCloseButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransInfoCloseButtonActionPerformed(e);
            }
        });
        basicTransInfoDialog.getContentPane().add(basicTransInfoCloseButton);
        basicTransInfoCloseButton.setBounds(280, 450, 140, 29);
        basicTransInfoFromCategoryLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        basicTransInfoFromCategoryLabel.setText("Subtract From Category :");
        basicTransInfoFromCategoryLabel.setPreferredSize(new Dimension(190, 17));
        basicTransInfoDialog.getContentPane().add(basicTransInfoFromCategoryLabel);
        basicTransInfoFromCategoryLabel.setBounds(40, 200, 190, 17);
        basicTransInfoAmountTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        basicTransInfoDialog.getContentPane().add(basicTransInfoAmountTextField);
        basicTransInfoAmountTextField.setBounds(330, 170, 120, 22);
        basicTransInfoAmountLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        basicTransInfoAmountLabel.setText("                            Amount :             $");
        basicTransInfoAmountLabel.setPreferredSize(new Dimension(280, 17));
        basicTransInfoDialog.getContentPane().add(basicTransInfoAmountLabel);
        basicTransInfoAmountLabel.setBounds(40, 170, 280, 17);
        basicTransInfoLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        basicTransInfoLabel.setText("Basic Transaction Info");
        basicTransInfoDialog.getContentPane().add(basicTransInfoLabel);
        basicTransInfoLabel.setBounds(180, 10, 210, 22);
        basicTransInfoDialog.getContentPane().add(basicTransInfoToCategoryComboBox);
        basicTransInfoToCategoryComboBox.setBounds(260, 240, 190, 27);
        basicTransInfoActionLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        basicTransInfoActionLabel.setText("                         Action :");
        basicTransInfoActionLabel.setPreferredSize(new Dimension(190, 17));
        basicTransInfoDialog.getContentPane().add(basicTransInfoActionLabel);
        basicTransInfoActionLabel.setBounds(40, 280, 190, 17);
        basicTransInfoDialog.getContentPane().add(basicTransInfoActionComboBox);
        basicTransInfoActionComboBox.setBounds(330, 280, 120, 27);
        basicTransInfoDateLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        basicTransInfoDateLabel.setText("                             Date :");
        basicTransInfoDateLabel.setPreferredSize(new Dimension(190, 17));
        basicTransInfoDialog.getContentPane().add(basicTransInfoDateLabel);
        basicTransInfoDateLabel.setBounds(30, 50, 190, 17);
        basicTransInfoDateMonthComboBox.setPreferredSize(new Dimension(100, 27));
        basicTransInfoDialog.getContentPane().add(basicTransInfoDateMonthComboBox);
        basicTransInfoDateMonthComboBox.setBounds(230, 50, 100, 27);
        basicTransInfoDateDayComboBox.setMinimumSize(new Dimension(46, 60));
        basicTransInfoDateDayComboBox.setPreferredSize(new Dimension(60, 27));
        basicTransInfoDialog.getContentPane().add(basicTransInfoDateDayComboBox);
        basicTransInfoDateDayComboBox.setBounds(340, 50, 60, 27);
        basicTransInfoDateYearTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        basicTransInfoDateYearTextField.setPreferredSize(new Dimension(40, 22));
        basicTransInfoDialog.getContentPane().add(basicTransInfoDateYearTextField);
        basicTransInfoDateYearTextField.setBounds(410, 50, 40, 22);
        basicTransInfoSaveRecurringButton.setText("Save As Recurring");
        basicTransInfoSaveRecurringButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransInfoSaveRecurringButtonActionPerformed(e);
            }
        });
        basicTransInfoDialog.getContentPane().add(basicTransInfoSaveRecurringButton);
        basicTransInfoSaveRecurringButton.setBounds(110, 450, 140, 29);
        basicTransInfoPettyCashCheckBox.setText("Petty Cash Transaction");
        basicTransInfoPettyCashCheckBox.setMaximumSize(new java.awt.Dimension(180, 22));
        basicTransInfoPettyCashCheckBox.setMinimumSize(new java.awt.Dimension(180, 22));
        basicTransInfoPettyCashCheckBox.setPreferredSize(new Dimension(180, 22));
        basicTransInfoDialog.getContentPane().add(basicTransInfoPettyCashCheckBox);
        basicTransInfoPettyCashCheckBox.setBounds(100, 350, 180, 22);
        basicTransInfoDateTodayButton.setText("Today");
        basicTransInfoDateTodayButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransInfoDateTodayButtonActionPerformed(e);
            }
        });
        basicTransInfoDialog.getContentPane().add(basicTransInfoDateTodayButton);
        basicTransInfoDateTodayButton.setBounds(290, 80, 75, 29);
        basicTransInfoDateNextButton.setText("Next");
        basicTransInfoDateNextButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransInfoDateNextButtonActionPerformed(e);
            }
        });
        basicTransInfoDialog.getContentPane().add(basicTransInfoDateNextButton);
        basicTransInfoDateNextButton.setBounds(370, 80, 75, 29);
        basicTransInfoDatePrevButton.setText("Previous");
        basicTransInfoDatePrevButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransInfoDatePrevButtonActionPerformed(e);
            }
        });
        basicTransInfoDialog.getContentPane().add(basicTransInfoDatePrevButton);
        basicTransInfoDatePrevButton.setBounds(181, 80, 100, 29);
        basicTransInfoTaxCheckBox.setText("Tax Deductible");
        basicTransInfoDialog.getContentPane().add(basicTransInfoTaxCheckBox);
        basicTransInfoTaxCheckBox.setBounds(100, 380, 160, 22);
        basicTransInfoDialog.getContentPane().add(basicTransInfoCheckOffComboBox);
        basicTransInfoCheckOffComboBox.setBounds(240, 320, 210, 27);
        basicTransInfoCheckOffLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        basicTransInfoCheckOffLabel.setText("                   Check-Off :");
        basicTransInfoCheckOffLabel.setPreferredSize(new Dimension(190, 17));
        basicTransInfoDialog.getContentPane().add(basicTransInfoCheckOffLabel);
        basicTransInfoCheckOffLabel.setBounds(40, 320, 190, 17);
        basicTransInfoUndoButton.setText("Undo");
        basicTransInfoUndoButton.setFocusable(false);
        basicTransInfoUndoButton.setPreferredSize(new Dimension(140, 29));
        basicTransInfoUndoButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransInfoUndoButtonActionPerformed(e);
            }
        });
        basicTransInfoDialog.getContentPane().add(basicTransInfoUndoButton);
        basicTransInfoUndoButton.setBounds(280, 410, 140, 29);
        // The split-info dialog is shown by double-clicking a split transaction. It edits the
        // parent's date, description, label and petty-cash flag, and lists the splits in a table
        // that showSplitTransInfo rebuilds each time.
        splitTransInfoDialog.getContentPane().setLayout(null);
        splitTransInfoDialog.setTitle("Split Transaction Info Dialog");
        splitTransInfoDialog.setName("Split Transaction Info Dialog");
        splitTransInfoLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        splitTransInfoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        splitTransInfoLabel.setText("Split Transaction Info");
        splitTransInfoDialog.getContentPane().add(splitTransInfoLabel);
        splitTransInfoLabel.setBounds(220, 10, 220, 30);
        splitTransInfoCloseButton.setText("Close");
        splitTransInfoCloseButton.setMaximumSize(new Dimension(120, 29));
        splitTransInfoCloseButton.setMinimumSize(new Dimension(120, 29));
        splitTransInfoCloseButton.setPreferredSize(new Dimension(120, 29));
        splitTransInfoCloseButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransInfoCloseButtonActionPerformed(e);
            }
        });
        splitTransInfoDialog.getContentPane().add(splitTransInfoCloseButton);
        splitTransInfoCloseButton.setBounds(430, 470, 140, 29);
        splitTransInfoDialog.getContentPane().add(splitTransInfoScrollPane);
        // The scroll pane gets a new splitTable from each showSplitTransInfo call, so the table
        // here is never the same object twice.
        splitTransInfoScrollPane.setBounds(20, 170, 590, 260);
        splitTransInfoDateLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitTransInfoDateLabel.setText("Date :");
        splitTransInfoDateLabel.setPreferredSize(new Dimension(190, 17));
        splitTransInfoDialog.getContentPane().add(splitTransInfoDateLabel);
        splitTransInfoDateLabel.setBounds(20, 60, 50, 17);
        splitTransInfoDateMonthComboBox.setPreferredSize(new Dimension(100, 27));
        splitTransInfoDialog.getContentPane().add(splitTransInfoDateMonthComboBox);
        splitTransInfoDateMonthComboBox.setBounds(70, 60, 100, 27);
        splitTransInfoDateDayComboBox.setMinimumSize(new Dimension(46, 60));
        splitTransInfoDateDayComboBox.setPreferredSize(new Dimension(60, 27));
        splitTransInfoDialog.getContentPane().add(splitTransInfoDateDayComboBox);
        splitTransInfoDateDayComboBox.setBounds(180, 60, 60, 27);
        splitTransInfoDateYearTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        splitTransInfoDateYearTextField.setPreferredSize(new Dimension(40, 22));
        splitTransInfoDialog.getContentPane().add(splitTransInfoDateYearTextField);
        splitTransInfoDateYearTextField.setBounds(250, 60, 40, 22);
        splitTransInfoDateNextButton.setText("Next");
        splitTransInfoDateNextButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransInfoDateNextButtonActionPerformed(e);
            }
        });
        splitTransInfoDialog.getContentPane().add(splitTransInfoDateNextButton);
        splitTransInfoDateNextButton.setBounds(210, 90, 75, 29);
        splitTransInfoDateTodayButton.setText("Today");
        splitTransInfoDateTodayButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransInfoDateTodayButtonActionPerformed(e);
            }
        });
        splitTransInfoDialog.getContentPane().add(splitTransInfoDateTodayButton);
        splitTransInfoDateTodayButton.setBounds(130, 90, 75, 29);
        splitTransInfoDatePrevButton.setText("Previous");
        splitTransInfoDatePrevButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransInfoDatePrevButtonActionPerformed(e);
            }
        });
        splitTransInfoDialog.getContentPane().add(splitTransInfoDatePrevButton);
        splitTransInfoDatePrevButton.setBounds(20, 90, 100, 29);
        splitTransInfoDescLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitTransInfoDescLabel.setText("Description :");
        splitTransInfoDescLabel.setPreferredSize(new Dimension(190, 17));
        splitTransInfoDialog.getContentPane().add(splitTransInfoDescLabel);
        splitTransInfoDescLabel.setBounds(310, 60, 110, 17);
        splitTransInfoDialog.getContentPane().add(splitTransInfoDescTextField);
        splitTransInfoDescTextField.setBounds(430, 60, 180, 22);
        splitTransInfoCheckOffLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitTransInfoCheckOffLabel.setText(" Check-Off :");
        splitTransInfoCheckOffLabel.setPreferredSize(new Dimension(190, 17));
        splitTransInfoDialog.getContentPane().add(splitTransInfoCheckOffLabel);
        splitTransInfoCheckOffLabel.setBounds(110, 130, 90, 17);
        splitTransInfoDialog.getContentPane().add(splitTransInfoCheckOffComboBox);
        splitTransInfoCheckOffComboBox.setBounds(200, 130, 210, 27);
        splitTransInfoPettyCashCheckBox.setText("Petty Cash Transaction");
        splitTransInfoDialog.getContentPane().add(splitTransInfoPettyCashCheckBox);
        splitTransInfoPettyCashCheckBox.setBounds(430, 130, 200, 22);
        splitTransInfoUndoButton.setText("Undo");
        splitTransInfoUndoButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransInfoUndoButtonActionPerformed(e);
            }
        });
        splitTransInfoDialog.getContentPane().add(splitTransInfoUndoButton);
        splitTransInfoUndoButton.setBounds(430, 440, 140, 29);
        splitTransInfoUpdateButton.setText("Update");
        splitTransInfoUpdateButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransInfoUpdateButtonActionPerformed(e);
            }
        });
        splitTransInfoDialog.getContentPane().add(splitTransInfoUpdateButton);
        splitTransInfoUpdateButton.setBounds(50, 440, 140, 29);
        splitTransInfoAddSplitButton.setText("Add Split");
        splitTransInfoAddSplitButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransInfoAddSplitButtonActionPerformed(e);
            }
        });
        splitTransInfoDialog.getContentPane().add(splitTransInfoAddSplitButton);
        splitTransInfoAddSplitButton.setBounds(50, 470, 140, 29);
        splitTransInfoPrintButton.setText("Print");
        splitTransInfoPrintButton.setMaximumSize(new Dimension(120, 29));
        splitTransInfoPrintButton.setMinimumSize(new Dimension(120, 29));
        splitTransInfoPrintButton.setPreferredSize(new Dimension(120, 29));
        splitTransInfoPrintButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransInfoPrintButtonActionPerformed(e);
            }
        });
        splitTransInfoDialog.getContentPane().add(splitTransInfoPrintButton);
        splitTransInfoPrintButton.setBounds(240, 470, 140, 29);
        splitTransInfoAmountLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitTransInfoAmountLabel.setText("      Amount :             $");
        splitTransInfoAmountLabel.setPreferredSize(new Dimension(190, 17));
        splitTransInfoDialog.getContentPane().add(splitTransInfoAmountLabel);
        splitTransInfoAmountLabel.setBounds(310, 90, 180, 17);
        // The amount field in this dialog is made non-editable by showSplitTransInfo. Split add,
        // update and delete write the sum of the splits into it.
        splitTransInfoDialog.getContentPane().add(splitTransInfoAmountTextField);
        splitTransInfoAmountTextField.setBounds(490, 90, 120, 22);
        splitTransInfoRecurringButton.setText("Save As Recurring");
        splitTransInfoRecurringButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransInfoRecurringButtonActionPerformed(e);
            }
        });
        splitTransInfoDialog.getContentPane().add(splitTransInfoRecurringButton);
        splitTransInfoRecurringButton.setBounds(240, 440, 140, 29);
        // The single-split dialog edits the split chosen by double-clicking the split table.
        // Update replaces it in fSplitTransactions and Delete removes it.
        splitInfoDialog.getContentPane().setLayout(null);
        splitInfoDialog.setTitle("Split Info Dialog");
        splitInfoDialog.setFont(new Font("#GungSeo", Font.PLAIN, 10));
        splitInfoDialog.setName("Split Info Dialog");
        splitInfoLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        splitInfoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        splitInfoLabel.setText("     Split  Info ");
        splitInfoDialog.getContentPane().add(splitInfoLabel);
        splitInfoLabel.setBounds(130, 10, 137, 22);
        splitInfoAmntLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitInfoAmntLabel.setText("           Amount :   $");
        splitInfoDialog.getContentPane().add(splitInfoAmntLabel);
        splitInfoAmntLabel.setBounds(100, 50, 150, 17);
        splitInfoFromCategoryLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitInfoFromCategoryLabel.setText("Subtract From Category :");
        splitInfoDialog.getContentPane().add(splitInfoFromCategoryLabel);
        splitInfoFromCategoryLabel.setBounds(40, 80, 200, 17);
        splitInfoToCategoryLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitInfoToCategoryLabel.setText("         Add To Category :");
        splitInfoToCategoryLabel.setPreferredSize(new Dimension(176, 17));
        splitInfoDialog.getContentPane().add(splitInfoToCategoryLabel);
        splitInfoToCategoryLabel.setBounds(50, 110, 176, 17);
        splitInfoActionLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitInfoActionLabel.setText("         Action  :");
        splitInfoDialog.getContentPane().add(splitInfoActionLabel);
        splitInfoActionLabel.setBounds(120, 140, 110, 17);
        splitInfoDialog.getContentPane().add(splitInfoFromCategoryComboBox);
        splitInfoFromCategoryComboBox.setBounds(250, 80, 160, 27);
        splitInfoDialog.getContentPane().add(splitInfoToCategoryComboBox);
        splitInfoToCategoryComboBox.setBounds(250, 110, 160, 27);
        splitInfoAmountTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        splitInfoDialog.getContentPane().add(splitInfoAmountTextField);
        splitInfoAmountTextField.setBounds(250, 50, 110, 22);
        splitinfoCloseButton.setText("Close");
        splitinfoCloseButton.setPreferredSize(new Dimension(120, 29));
        splitinfoCloseButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitinfoCloseButtonActionPerformed(e);
            }
        });
        splitInfoDialog.getContentPane().add(splitinfoCloseButton);
        splitinfoCloseButton.setBounds(290, 200, 120, 29);
        splitInfoActionComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
        splitInfoDialog.getContentPane().add(splitInfoActionComboBox);
        splitInfoActionComboBox.setBounds(250, 140, 100, 27);
        splitInfoTaxCheckBox.setText("Tax Deductible");
        splitInfoDialog.getContentPane().add(splitInfoTaxCheckBox);
        splitInfoTaxCheckBox.setBounds(170, 170, 130, 22);
        splitinfoUpdateButton.setText("Update");
        splitinfoUpdateButton.setPreferredSize(new Dimension(120, 29));
        splitinfoUpdateButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitinfoUpdateButtonActionPerformed(e);
            }
        });
        splitInfoDialog.getContentPane().add(splitinfoUpdateButton);
        splitinfoUpdateButton.setBounds(20, 200, 120, 29);
        splitinfoDeleteButton.setText("Delete");
        splitinfoDeleteButton.setPreferredSize(new Dimension(120, 29));
        splitinfoDeleteButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitinfoDeleteButtonActionPerformed(e);
            }
        });
        splitInfoDialog.getContentPane().add(splitinfoDeleteButton);
        splitinfoDeleteButton.setBounds(160, 200, 120, 29);
        // The add-split dialog appends a new split to the list of the split transaction being
        // viewed. It reuses the same validation rules as the split-entry dialog.
        splitTransEditDialog.getContentPane().setLayout(null);
        splitTransEditDialog.setTitle("Add Split Transaction Dialog");
        splitTransEditDialog.setFont(new Font("#GungSeo", Font.PLAIN, 10));
        splitTransEditDialog.setName("Add Split Transaction Dialog");
        splitTransEditLabel.setFont(new Font("Dialog", Font.BOLD, 18));
        splitTransEditLabel.setHorizontalAlignment(SwingConstants.CENTER);
        splitTransEditLabel.setText("         Split  Transaction");
        splitTransEditDialog.getContentPane().add(splitTransEditLabel);
        splitTransEditLabel.setBounds(120, 10, 220, 22);
        splitTransEditAmntLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitTransEditAmntLabel.setText("             Amount :     $");
        splitTransEditDialog.getContentPane().add(splitTransEditAmntLabel);
        splitTransEditAmntLabel.setBounds(100, 50, 143, 17);
        splitTransEditFromCategoryLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitTransEditFromCategoryLabel.setText("Subtract From Category :");
        splitTransEditDialog.getContentPane().add(splitTransEditFromCategoryLabel);
        splitTransEditFromCategoryLabel.setBounds(40, 80, 200, 17);
        splitTransEditToCategoryLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitTransEditToCategoryLabel.setText("         Add To Category :");
        splitTransEditToCategoryLabel.setPreferredSize(new Dimension(176, 17));
        splitTransEditDialog.getContentPane().add(splitTransEditToCategoryLabel);
        splitTransEditToCategoryLabel.setBounds(50, 110, 176, 17);
        splitTransEditAddButton.setText("Add Split Transaction");
        splitTransEditAddButton.setPreferredSize(new Dimension(120, 29));
        splitTransEditAddButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransEditAddButtonActionPerformed(e);
            }
        });
        splitTransEditDialog.getContentPane().add(splitTransEditAddButton);
        splitTransEditAddButton.setBounds(50, 200, 170, 29);
        splitTransEditActionLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        splitTransEditActionLabel.setText("         Action  :");
        splitTransEditDialog.getContentPane().add(splitTransEditActionLabel);
        splitTransEditActionLabel.setBounds(120, 140, 94, 17);
        splitTransEditDialog.getContentPane().add(splitTransEditFromCategoryComboBox);
        splitTransEditFromCategoryComboBox.setBounds(250, 80, 160, 27);
        splitTransEditDialog.getContentPane().add(splitTransEditToCategoryComboBox);
        splitTransEditToCategoryComboBox.setBounds(250, 110, 160, 27);
        splitTransEditAmountTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        splitTransEditDialog.getContentPane().add(splitTransEditAmountTextField);
        splitTransEditAmountTextField.setBounds(250, 50, 110, 22);
        splitTransEditDoneButton.setText("Done");
        splitTransEditDoneButton.setPreferredSize(new Dimension(120, 29));
        splitTransEditDoneButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransEditDoneButtonActionPerformed(e);
            }
        });
        splitTransEditDialog.getContentPane().add(splitTransEditDoneButton);
        splitTransEditDoneButton.setBounds(260, 200, 120, 29);
        splitTransEditActionComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
        splitTransEditDialog.getContentPane().add(splitTransEditActionComboBox);
        splitTransEditActionComboBox.setBounds(250, 140, 100, 27);
        splitTransEditTaxCheckBox.setText("Tax Deductible");
        splitTransEditDialog.getContentPane().add(splitTransEditTaxCheckBox);
        splitTransEditTaxCheckBox.setBounds(170, 170, 130, 22);
        // The main frame also uses a null layout. Its only child is the tabbed pane, placed with
        // fixed bounds.
        getContentPane().setLayout(null);
        setTitle("Sample's Home Budget v1.6");
        setName("mainFrame");
        // Hiding the main frame, by any route, runs the quit handler, which may prompt to save and
        // then ends the process.
        addComponentListener(new ComponentAdapter()
        {
            public void componentHidden(ComponentEvent e) {
                formComponentHidden(e);
            }
        });
        // windowClosing arrives before the frame's default hide-on-close. The quit handler ends
        // the process with System.exit, so the save prompt is shown once.
        addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e) {
                exitForm(e);
            }
        });
        // The log tab's scroll pane is empty here. myInitComponents sets transLogTable as its
        // view.
        mainTabbedPane.addTab("Transaction Log", transLogScrollPane);
        balancePanel.setLayout(null);
        balanceAccountLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        balanceAccountLabel.setText("Choose Account To View:");
        balancePanel.add(balanceAccountLabel);
        balanceAccountLabel.setBounds(140, 40, 230, 20);
        balanceAccountComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
        // JComboBox fires this action listener on programmatic selection changes too, including
        // while updateAccountCBs empties and refills the box. The handler therefore copes with
        // index 0 and a null selection.
        balanceAccountComboBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                balanceAccountComboBoxActionPerformed(e);
            }
        });
        balancePanel.add(balanceAccountComboBox);
        balanceAccountComboBox.setBounds(370, 40, 200, 27);
        // The balance scroll pane receives balanceTable in myInitComponents.
        balancePanel.add(balanceScrollPane);
        balanceScrollPane.setBounds(170, 100, 360, 230);
        balanceClearButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        balanceClearButton.setText("Clear Output");
        balanceClearButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                balanceClearButtonActionPerformed(e);
            }
        });
        balancePanel.add(balanceClearButton);
        balanceClearButton.setBounds(370, 360, 120, 29);
        balancePrintButton.setText("Print");
        balancePrintButton.setPreferredSize(new Dimension(97, 29));
        balancePrintButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                balancePrintButtonActionPerformed(e);
            }
        });
        balancePanel.add(balancePrintButton);
        balancePrintButton.setBounds(210, 360, 120, 29);
        mainTabbedPane.addTab("Balance", balancePanel);
        // The statistics panel collects a category, a total kind, an optional date range and three
        // filters. Find Statistics reads them all, and Reset Inputs puts them back to blank and
        // unchecked.
        statisticsPanel.setLayout(null);
        statisticsCategoryLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        statisticsCategoryLabel.setText("  Select Category To View :");
        statisticsPanel.add(statisticsCategoryLabel);
        statisticsCategoryLabel.setBounds(20, 10, 200, 17);
        statisticsCategoryComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
        statisticsPanel.add(statisticsCategoryComboBox);
        statisticsCategoryComboBox.setBounds(230, 10, 190, 27);
        statisticsTotalLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        statisticsTotalLabel.setText("Total :");
        statisticsPanel.add(statisticsTotalLabel);
        statisticsTotalLabel.setBounds(490, 10, 60, 20);
        statisticsTotalComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
        statisticsPanel.add(statisticsTotalComboBox);
        statisticsTotalComboBox.setBounds(550, 10, 110, 27);
        statisticsFromLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        statisticsFromLabel.setText("From :");
        statisticsPanel.add(statisticsFromLabel);
        statisticsFromLabel.setBounds(50, 80, 60, 17);
        statisticsToLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        statisticsToLabel.setText("To :");
        statisticsPanel.add(statisticsToLabel);
        statisticsToLabel.setBounds(380, 80, 40, 17);
        // Totals are shown as plain text in this text pane. The matching transactions themselves
        // appear in the separate dialog.
        statisticsScrollPane.setViewportView(statisticsTextPane);
        statisticsPanel.add(statisticsScrollPane);
        statisticsScrollPane.setBounds(40, 150, 630, 220);
        statisticsClearButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        statisticsClearButton.setText("Clear Output");
        statisticsClearButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                statisticsClearButtonActionPerformed(e);
            }
        });
        statisticsPanel.add(statisticsClearButton);
        statisticsClearButton.setBounds(487, 380, 120, 29);
        statisticsPanel.add(statisticsFromDateMonthComboBox);
        statisticsFromDateMonthComboBox.setBounds(110, 80, 100, 27);
        statisticsPanel.add(statisticsFromDateDayComboBox);
        statisticsFromDateDayComboBox.setBounds(220, 80, 60, 27);
        statisticsFromDateYearTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        statisticsPanel.add(statisticsFromDateYearTextField);
        statisticsFromDateYearTextField.setBounds(290, 80, 40, 22);
        statisticsPanel.add(statisticsToDateMonthComboBox);
        statisticsToDateMonthComboBox.setBounds(420, 80, 100, 27);
        statisticsPanel.add(statisticsToDateDayComboBox);
        statisticsToDateDayComboBox.setBounds(530, 80, 60, 27);
        statisticsToDateYearTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        statisticsPanel.add(statisticsToDateYearTextField);
        statisticsToDateYearTextField.setBounds(600, 80, 40, 22);
        statisticsResetButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        statisticsResetButton.setText("Reset Inputs");
        statisticsResetButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                statisticsResetButtonActionPerformed(e);
            }
        });
        statisticsPanel.add(statisticsResetButton);
        statisticsResetButton.setBounds(110, 380, 120, 29);
        statisticsFindButton.setFont(new Font("Dialog", Font.PLAIN, 12));
        statisticsFindButton.setText("Find Statistics");
        statisticsFindButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                statisticsFindButtonActionPerformed(e);
            }
        });
        statisticsPanel.add(statisticsFindButton);
        statisticsFindButton.setBounds(293, 380, 120, 29);
        statisticsFromDateTodayButton.setText("Today");
        statisticsFromDateTodayButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                statisticsFromDateTodayButtonActionPerformed(e);
            }
        });
        statisticsPanel.add(statisticsFromDateTodayButton);
        statisticsFromDateTodayButton.setBounds(170, 110, 70, 29);
        statisticsFromDateNextButton.setText("Next");
        statisticsFromDateNextButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                statisticsFromDateNextButtonActionPerformed(e);
            }
        });
        statisticsPanel.add(statisticsFromDateNextButton);
        statisticsFromDateNextButton.setBounds(250, 110, 70, 29);
        statisticsFromDatePrevButton.setText("Previous");
        statisticsFromDatePrevButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                statisticsFromDatePrevButtonActionPerformed(e);
            }
        });
        statisticsPanel.add(statisticsFromDatePrevButton);
        statisticsFromDatePrevButton.setBounds(71, 110, 90, 29);
        statisticsToDateTodayButton.setText("Today");
        statisticsToDateTodayButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                statisticsToDateTodayButtonActionPerformed(e);
            }
        });
        statisticsPanel.add(statisticsToDateTodayButton);
        statisticsToDateTodayButton.setBounds(480, 110, 70, 29);
        statisticsToDatePrevButton.setText("Previous");
        statisticsToDatePrevButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                statisticsToDatePrevButtonActionPerformed(e);
            }
        });
        statisticsPanel.add(statisticsToDatePrevButton);
        statisticsToDatePrevButton.setBounds(381, 110, 90, 29);
        statisticsToDateNextButton.setText("Next");
        statisticsToDateNextButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                statisticsToDateNextButtonActionPerformed(e);
            }
        });
        statisticsPanel.add(statisticsToDateNextButton);
        statisticsToDateNextButton.setBounds(560, 110, 70, 29);
        statisticsTaxCheckBox.setText("Tax Ded.");
        statisticsPanel.add(statisticsTaxCheckBox);
        statisticsTaxCheckBox.setBounds(120, 40, 100, 22);
        statisticsCheckedOffCheckBox.setText("Match Check-Off");
        statisticsPanel.add(statisticsCheckedOffCheckBox);
        statisticsCheckedOffCheckBox.setBounds(220, 40, 150, 22);
        statisticsPanel.add(statisticsCheckOffComboBox);
        statisticsCheckOffComboBox.setBounds(460, 40, 210, 27);
        statisticsCheckOffLabel.setFont(new Font("Dialog", Font.BOLD, 14));
        statisticsCheckOffLabel.setText("Check-Off :");
        statisticsPanel.add(statisticsCheckOffLabel);
        statisticsCheckOffLabel.setBounds(370, 40, 90, 20);
        statisticsPettyCashCheckBox.setText("Petty Cash");
        statisticsPanel.add(statisticsPettyCashCheckBox);
        statisticsPettyCashCheckBox.setBounds(10, 40, 110, 22);
        mainTabbedPane.addTab("Statistics", statisticsPanel);
        // The notes area is free text saved inside the budget file by saveToFile and restored by
        // loadXML or loadFile.
        notesPanel.setLayout(null);
        notesScrollPane.setViewportView(notesTextArea);
        notesPanel.add(notesScrollPane);
        notesScrollPane.setBounds(50, 50, 620, 300);
        notesClearButton.setText("Clear Notes");
        notesClearButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                notesClearButtonActionPerformed(e);
            }
        });
        notesPanel.add(notesClearButton);
        notesClearButton.setBounds(290, 360, 110, 29);
        mainTabbedPane.addTab("Notes", notesPanel);
        getContentPane().add(mainTabbedPane);
        // These bounds fit the 750 by 500 frame size that main sets after construction.
        mainTabbedPane.setBounds(0, 10, 748, 476);
        fileMenu.setText("File");
        newMenuItem.setText("New Budget");
        newMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                newMenuItemActionPerformed(e);
            }
        });
        fileMenu.add(newMenuItem);
        openMenuItem.setText("Open Budget");
        openMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                openMenuItemActionPerformed(e);
            }
        });
        fileMenu.add(openMenuItem);
        saveMenuItem.setText("Save Budget");
        // This action command is set but the save handler does not read it.
        saveMenuItem.setActionCommand("Save");
        saveMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                saveMenuItemActionPerformed(e);
            }
        });
        fileMenu.add(saveMenuItem);
        saveAsMenuItem.setText("Save Budget As...");
        saveAsMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                saveAsMenuItemActionPerformed(e);
            }
        });
        fileMenu.add(saveAsMenuItem);
        quitMenuItem.setText("Quit");
        quitMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                quitMenuItemActionPerformed(e);
            }
        });
        fileMenu.add(quitMenuItem);
        mainMenuBar.add(fileMenu);
        transactionMenu.setText("Transactions");
        basicTransMenuItem.setText("Basic Transaction");
        basicTransMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransMenuItemActionPerformed(e);
            }
        });
        transactionMenu.add(basicTransMenuItem);
        recurringTransMenuItem.setText("Recurring Transactions");
        recurringTransMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                recurringTransMenuItemActionPerformed(e);
            }
        });
        transactionMenu.add(recurringTransMenuItem);
        checkOffLabelMenuItem.setText("Manage Check-Off Labels");
        checkOffLabelMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                checkOffLabelMenuItemActionPerformed(e);
            }
        });
        transactionMenu.add(checkOffLabelMenuItem);
        clearTransLogMenuItem.setText("Clear Transaction Log");
        clearTransLogMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                clearTransLogMenuItemActionPerformed(e);
            }
        });
        transactionMenu.add(clearTransLogMenuItem);
        mainMenuBar.add(transactionMenu);
        accountMenu.setText("Accounts");
        newAccountMenuItem.setText("New Account");
        newAccountMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                newAccountMenuItemActionPerformed(e);
            }
        });
        accountMenu.add(newAccountMenuItem);
        editAccountMenuItem.setText("Edit Account");
        editAccountMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                editAccountMenuItemActionPerformed(e);
            }
        });
        accountMenu.add(editAccountMenuItem);
        mainMenuBar.add(accountMenu);
        setJMenuBar(mainMenuBar);
        // pack computes a size that main replaces right away with setSize.
        pack();
    }

    

    /**
     * Renames the category selected in the edit-account dialog to the text in the new-category
     * field. The order is: confirm, reject a name already in fCategories, reject an empty name,
     * require a selection, then re-key the same Category object under its new name.
     */
    private void editAccountRenameCategoryButtonActionPerformed(ActionEvent event)
    {

        int result = JOptionPane.showConfirmDialog(null, "Are You Sure You Want To Rename Category?", "Confirm Rename", JOptionPane.YES_NO_OPTION);
        
        if (JOptionPane.YES_OPTION != result)
            return;
        
        String newCategoryName = this.editAccountNewCategoryTextField.getText();
        
        // The duplicate test runs before the empty test. An empty name is not a key in
        // fCategories, because category creation rejects it, so it passes this test and is stopped
        // by the next one.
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
        
        // The category combo box always has a blank first item, so nothing selected reads as the
        // empty string here.
        String oldCategoryName = (String)this.editAccountCategoryComboBox.getSelectedItem();
        
        if (0 == oldCategoryName.compareTo(""))
        {
            JOptionPane.showMessageDialog(null, "You Must Select A Category!", "No Category Selected", JOptionPane.ERROR_MESSAGE);
            
            return;
            
        }
        
        // remove returns the stored Category object, which is renamed and stored again. Every
        // holder of that object keeps the same instance.
        Category category = (Category)this.fCategories.remove(oldCategoryName);
        
        category.setName(newCategoryName);
        
        this.fCategories.put(category.getName(), category);
        
        // All category combo boxes are rebuilt sorted, so the new name shows up everywhere at
        // once.
        this.updateCategoryCBs();
        
        // Passing null is allowed because the item handler never reads its event. The call
        // refreshes the category list of the selected account with the new name.
        this.editAccountNameComboBoxItemStateChanged(null);
        
        this.fChangeMade = true;
        
        JOptionPane.showMessageDialog(null, "Category Name Changed Sucessfully!", "Sucess", JOptionPane.INFORMATION_MESSAGE);
            
        // Selecting the blank item and clearing the text field prevents a second click from
        // renaming the same category again without a fresh choice.
        this.editAccountCategoryComboBox.setSelectedIndex(0);
            
        this.editAccountNewCategoryTextField.setText("");
    }

    
    private void splitTransInfoPrintButtonActionPerformed(ActionEvent event)
    {
        // The printable version of the split table is swapped in only for the print dialog and
        // job. The on-screen version is restored afterwards, also when the dialog is cancelled or
        // print throws, because the exception is caught.
        ConstantTableModel model = new ConstantTableModel(this.fSelectedTrans.getSubTransPrintTable(), this.fSelectedTrans.getSplitColumnNames());
        
        // splitTable is what the job prints, so the model has to be swapped before setPrintable
        // and print run.
        this.splitTable.setModel(model);
        
        PrinterJob job = PrinterJob.getPrinterJob();
        
        // MyTable is given to setPrintable, so that table object supplies the Printable that draws
        // each page.
        job.setPrintable(this.splitTable);

        // printDialog returns false when the user cancels. The print is then skipped, but the
        // model is still restored below.
        if (job.printDialog())
        {
            try
            {
                job.print();
            }
            
            catch (Exception e)
            {
                JOptionPane.showMessageDialog(null, "Error Printing", "Print Error", JOptionPane.ERROR_MESSAGE);
            }
        }
        
        // The restore model is rebuilt from fSelectedTrans, the logged transaction, using its
        // sub-transaction table and split column names.
        model = new ConstantTableModel(this.fSelectedTrans.getSubTransTable(), this.fSelectedTrans.getSplitColumnNames());
        
        this.splitTable.setModel(model);
    }

    
    /**
     * Deletes the split chosen in the split table from the working list after a Yes confirmation.
     * It then recomputes the parent amount, rebuilds fCurrentTrans and the split table, and hides
     * the single-split dialog.
     */
    private void splitinfoDeleteButtonActionPerformed(ActionEvent event)
    {
        int result = JOptionPane.showConfirmDialog(null, "Are You Sure You Want to Delete Split?", "Confirm Delete", JOptionPane.YES_NO_OPTION);
        
        if (JOptionPane.YES_OPTION != result)
            return;
        
        // The position is found with indexOf, so fSelectedSplit must still be an element of
        // fSplitTransactions. Update keeps this true by pointing fSelectedSplit at its
        // replacement.
        int index = this.fSplitTransactions.indexOf(this.fSelectedSplit);
        
        this.fSplitTransactions.removeElementAt(index);
        
        // The sum starts at an exact zero with scale 0. Adding amounts with scale 2 gives scale 2:
        // for example 0 + 12.50 + 3.25 = 15.75.
        BigDecimal newBalance = new BigDecimal(0.0);
        
        for (int counter = 0; counter < this.fSplitTransactions.size(); counter++)
        {
            Transaction trans = (Transaction)this.fSplitTransactions.get(counter);
            
            newBalance = newBalance.add(trans.getAmount());
        }
        
        // The parent amount in the split-info dialog always equals the sum of the remaining
        // splits. With one 40.00 split left it shows 40.00.
        this.splitTransInfoAmountTextField.setText(String.valueOf(newBalance));
        
        // fCurrentTrans is remade as a holder for the working list. The split table's selection
        // listener indexes fCurrentTrans.getSubTrans() by row, and the new model below is built
        // from the same holder, so rows and list positions line up.
        this.fCurrentTrans = new Transaction();
        
        this.fCurrentTrans.addSplitTransactions(this.fSplitTransactions);
        
        ConstantTableModel model = new ConstantTableModel(this.fCurrentTrans.getSubTransTable(),this.fCurrentTrans.getSplitColumnNames());
        
        this.splitTable.setModel(model);
                
        splitInfoDialog.hide();
    }

    
    /**
     * Replaces the selected split with one built from the single-split dialog, keeping its
     * position, after a Yes confirmation. The parent amount and split table are then refreshed.
     * The logged transaction changes only when Update is pressed in the split-info dialog.
     */
    private void splitinfoUpdateButtonActionPerformed(ActionEvent event)
    {
        int result = JOptionPane.showConfirmDialog(null, "Are You Sure You Want to Update Split?", "Confirm Update", JOptionPane.YES_NO_OPTION);
        
        if (JOptionPane.YES_OPTION != result) 
            return;
        
        BigDecimal amount = null;
        
        String amountString = this.splitInfoAmountTextField.getText();
        
        // A whole number gets two decimals: "12" becomes "12.00". "12.5" is kept and parses with
        // scale 1, and "abc" becomes "abc.00", which BigDecimal rejects in the catch below.
        if (-1 == amountString.indexOf('.'))
            amountString += ".00";
        
        try 
        {
            amount = new BigDecimal(amountString);
        }
        
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(null, "Invalid Amount", "Invalid Amount", JOptionPane.ERROR_MESSAGE);
            
            return;
        }
        
        // Index 0 is the blank action, so it is refused. Indexes 1 to 3 are the Add, Subtract and
        // Transfer codes used by Transaction.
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
        
        // The unused side of an Add or Subtract is the empty name. Category creation and rename
        // refuse empty names, so that lookup gives null.
        Category toCategory = (Category)this.fCategories.get(toCategoryName);
        
        Category fromCategory = (Category)this.fCategories.get(fromCategoryName);
            
        boolean taxRelated = this.splitInfoTaxCheckBox.isSelected();
        
        // This six-argument constructor takes the to-category before the from-category. Every
        // split created in this class passes false as its fifth argument.
        Transaction trans = new Transaction(toCategory, fromCategory, amount, actionIndex, false, taxRelated);
        
        int index = this.fSplitTransactions.indexOf(this.fSelectedSplit);
        
        this.fSplitTransactions.setElementAt(trans, index);
        
        // fSelectedSplit is moved to the replacement so that a second Update or a Delete can still
        // find it with indexOf.
        this.fSelectedSplit = trans;
        
        // The total is recomputed from every split, not adjusted by a difference. Changing a 10.00
        // split to 12.00 beside a 5.00 split shows 17.00.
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
     * Rebuilds the split transaction from the split-info dialog and the working split list. It
     * then undoes the logged version, executes the new one, swaps them in the log, and points
     * fSelectedTrans at the result.
     */
    private void splitTransInfoUpdateButtonActionPerformed(ActionEvent event)
    {
        
        int result = JOptionPane.showConfirmDialog(null, "Are You Sure You Want to Update Transaction?", "Confirm Update", JOptionPane.YES_NO_OPTION);
        
        if (JOptionPane.YES_OPTION != result)
            return;
        
        Date date = null;
        
        try
        {
            // readDate has already shown its own message when the date is incomplete or the year
            // is not a number, so the exception just ends the update.
            date = this.readDate(this.splitTransInfoDateMonthComboBox, this.splitTransInfoDateDayComboBox, this.splitTransInfoDateYearTextField);
        }
        
        catch (Exception e)
        {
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
        
        // Unlike the split handlers, an empty amount is refused here before the ".00"
        // normalisation runs.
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
        
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(null, "Invalid Amount", "Invalid Amount", JOptionPane.ERROR_MESSAGE);
            
            return;
        }
        
        
        boolean pettyCash = this.splitTransInfoPettyCashCheckBox.isSelected();
        
        // The parent carries no categories and action 0. The balance effects come only from the
        // split list attached below.
        Transaction trans = new Transaction(date, desc, amount, null, null, 0, pettyCash, false);
           
        // trans gets its own copy of the split list, so the dialog goes on editing
        // fSplitTransactions without changing the logged transaction.
        if (null != this.fSplitTransactions)
        {
            trans.addSplitTransactions((Vector)this.fSplitTransactions.clone());
        }
        
        String checkOff = (String)this.splitTransInfoCheckOffComboBox.getSelectedItem();
        
        // The check-off label is taken from the dialog, so an update can also change the label.
        trans.setCheckedOff(checkOff);
        
        Transaction originalTrans = this.fSelectedTrans;
        
        // The old version is reversed before the new one runs, so an unchanged split nets to zero.
        // If a split changed from adding 50.00 to Food to adding 60.00, Food ends 10.00 higher
        // than before the update.
        originalTrans.undo();
        
        if (originalTrans.isPettyCash())
            undoPettyCashTrans(originalTrans);
        
        trans.execute();
        
        if (trans.isPettyCash())
            executePettyCashTrans(trans);
        
        this.fChangeMade = true;

        this.fTransTable.removeTransaction(originalTrans);
        
        this.fTransTable.addTransaction(trans);

        ConstantTableModel model = new ConstantTableModel(this.fTransTable.getTable(), this.fTransTable.getColumnNames());
        
        this.transLogTable.setModel(model);
        
        // Only the removal is applied to the statistics list, so the old transaction stops
        // appearing in the matching dialog. That list is rebuilt on the next Find.
        this.fMatchingTransTable.removeTransaction(originalTrans);

        model = new ConstantTableModel(this.fMatchingTransTable.getTable(), this.fTransTable.getColumnNames());

        this.matchingTransTable.setModel(model);
        
        // Further Update, Undo or Save As Recurring presses in the still-open dialog act on the
        // new transaction.
        this.fSelectedTrans = trans;
        
        JOptionPane.showMessageDialog(null, "Transaction: '" + trans.getDescription() + "' Succesfully Updated", "Update Success", JOptionPane.PLAIN_MESSAGE);
    }

    
    private void splitTransEditDoneButtonActionPerformed(ActionEvent event)
    {
        this.splitTransEditDialog.hide();
    }

    

    /**
     * Appends a split built from the add-split dialog to the working list of the split transaction
     * on display. It refreshes the parent amount field and split table and clears the amount and
     * categories for the next split. It relies on fSplitTransactions having been set by
     * showSplitTransInfo.
     */
    private void splitTransEditAddButtonActionPerformed(ActionEvent event)
    {

        BigDecimal amount = null;
        
        String amountString = this.splitTransEditAmountTextField.getText();
        
        if (-1 == amountString.indexOf('.'))
            amountString += ".00";
        
        try 
        {
            amount = new BigDecimal(amountString);
        }
        
        catch (Exception e)
        {
            JOptionPane.showMessageDialog(null, "Invalid Amount", "Invalid Amount", JOptionPane.ERROR_MESSAGE);
            
            return;
        }
        
        // The action choice is not cleared after an add, so several splits with the same action
        // can be entered in a row.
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
    
        // Only the working list grows here. The logged transaction changes when Update is pressed
        // in the split-info dialog.
        this.fSplitTransactions.add(trans);
        
        BigDecimal newBalance = new BigDecimal(0.0);
        
        for (int counter = 0; counter < this.fSplitTransactions.size(); counter++)
        {
            trans = (Transaction)this.fSplitTransactions.get(counter);
            
            newBalance = newBalance.add(trans.getAmount());
        }
        
        // The running total goes into the split-info dialog's amount field, not the add-split
        // dialog's. That field is what the update handler reads.
        this.splitTransInfoAmountTextField.setText(String.valueOf(newBalance));
  
        this.fCurrentTrans = new Transaction();
        
        this.fCurrentTrans.addSplitTransactions(this.fSplitTransactions);
        
        ConstantTableModel model = new ConstantTableModel(this.fCurrentTrans.getSubTransTable(),this.fCurrentTrans.getSplitColumnNames());
        
        this.splitTable.setModel(model);
        
        this.splitTransEditAmountTextField.setText("");
        this.splitTransEditToCategoryComboBox.setSelectedIndex(0);
        this.splitTransEditFromCategoryComboBox.setSelectedIndex(0);
    }

    
    
    /**
     * Clears the add-split dialog's amount, categories and action before showing it. The tax box
     * keeps its last state.
     */
    private void splitTransInfoAddSplitButtonActionPerformed(ActionEvent event)
    {

        this.splitTransEditAmountTextField.setText("");
        this.splitTransEditToCategoryComboBox.setSelectedIndex(0);
        this.splitTransEditFromCategoryComboBox.setSelectedIndex(0);
        this.splitTransEditActionComboBox.setSelectedIndex(0);
        
        this.splitTransEditDialog.setSize(430, 290);
        
        this.splitTransEditDialog.show();
    }

    
    
    /**
     * Reverses the logged split transaction and removes it from the log and statistics lists after
     * a Yes confirmation, then hides the dialog. Category existence was already checked by the
     * double-click that opened this dialog.
     */
    private void splitTransInfoUndoButtonActionPerformed(ActionEvent event)
    {
        int result = JOptionPane.showConfirmDialog(null, "Are You Sure You Want to Undo Transaction?", "Confirm Undo", JOptionPane.YES_NO_OPTION);
        
        if (JOptionPane.YES_OPTION != result)
            return;

        Transaction originalTrans = this.fSelectedTrans;
        
        // undo reverses the category changes made when the transaction was executed.
        originalTrans.undo();
        
        this.fChangeMade = true;
            
        if (originalTrans.isPettyCash())
        {
            // Petty Cash is restored separately because executePettyCashTrans changed it outside
            // the transaction's own categories.
            this.undoPettyCashTrans(originalTrans);
        }

        this.fTransTable.removeTransaction(originalTrans);
        
        ConstantTableModel model = new ConstantTableModel(this.fTransTable.getTable(), this.fTransTable.getColumnNames());
        
        this.transLogTable.setModel(model);
        
        this.fMatchingTransTable.removeTransaction(originalTrans);
        
        model = new ConstantTableModel(this.fMatchingTransTable.getTable(), this.fTransTable.getColumnNames());
        
        this.matchingTransTable.setModel(model);

        this.splitTransInfoCloseButtonActionPerformed(event);
        
    }

	/**
	 * Saves the split transaction on display as a recurring template under its description. The
	 * date is null because recurringTransExecuteButtonActionPerformed sets the date on each copy.
	 */
	private void splitTransInfoRecurringButtonActionPerformed(ActionEvent evt) {
		String name = splitTransInfoDescTextField.getText();
		if (0 == name.compareTo("")) {
			this.myOptionPane.showMessageDialog(null,
					"Invalid Description", "Invalid Description", JOptionPane.ERROR_MESSAGE);
			return;
		}
		String amountString = splitTransInfoAmountTextField.getText();
		BigDecimal amount = null;
		// An empty amount is refused before the ".00" normalisation. Otherwise it would become
		// ".00", which BigDecimal reads as 0.00.
		if (0 == amountString.compareTo("")) {
			this.myOptionPane.showMessageDialog(null,
					"Invalid Amount", "Invalid Amount",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (-1 == amountString.indexOf('.')) {
			amountString += ".00";
		}
		try {
			amount = new BigDecimal(amountString);
		} catch (Exception e) {
			this.myOptionPane.showMessageDialog(null,
					"Invalid Amount", "Invalid Amount",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		boolean isPettyCash = splitTransInfoPettyCashCheckBox.isSelected();
		
		Transaction newTrans = new Transaction(null, name, amount, null, null, 0, isPettyCash, false);
		// The recurring transaction gets its own copy of the split list, so later edits in the
		// dialog do not change it.
		if (null != fSplitTransactions) {
			newTrans.addSplitTransactions((Vector) fSplitTransactions.clone());
		}
		
		// Descriptions are the keys of fRecurringTrans. A template with an existing name is
		// refused and the existing entry stays unchanged.
		if (fRecurringTrans.containsKey(newTrans.getDescription())) {
			this.myOptionPane.showMessageDialog(null,
					"Transaction Name Already Exists!", "Transaction Name Exists!",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		fRecurringTrans.put(newTrans.getDescription(), newTrans);
		fChangeMade = true;
		// The recurring combo box is rebuilt sorted from the keys so the new name can be picked at
		// once.
		updateRecurringTransCB();
		this.myOptionPane.showMessageDialog(null,
				"Transaction: '" + newTrans.getDescription() + "' Succesfully Saved", "Save Success",
				JOptionPane.PLAIN_MESSAGE);
	}

	/**
	 * Saves the basic-info dialog's contents as a recurring template. readTrans applies the usual
	 * rules for date, description, amount, action and categories. The stored date is replaced on
	 * each executed copy.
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
			return;
		}
		if (fRecurringTrans.containsKey(trans.getDescription())) {
			this.myOptionPane.showMessageDialog(null,
					"Transaction Name Already Exists!", "Transaction Name Exists!",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The template is stored as is. Its check-off label comes from the dialog's check-off
		// combo box through readTrans.
		fRecurringTrans.put(trans.getDescription(), trans);
		fChangeMade = true;
		updateRecurringTransCB();
		this.myOptionPane.showMessageDialog(null,
				"Transaction: '" + trans.getDescription() + "' Succesfully Saved", "Save Success",
				JOptionPane.PLAIN_MESSAGE);
	}

	/**
	 * Hides the split-info dialog without clearing it. showSplitTransInfo sets every field again
	 * on the next open.
	 */
	private void splitTransInfoCloseButtonActionPerformed(ActionEvent evt) {
		splitTransInfoDialog.hide();
	}

	// Direction codes for changeDay: 1 moves to the next day, 2 to the previous day.
	private void splitTransInfoDateNextButtonActionPerformed(ActionEvent evt) {
		// Next moves the three date widgets forward by one day through changeDay.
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

	/**
	 * Today fills the three date widgets with the current date through currentDay.
	 */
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

	private void basicTransInfoUpdateButtonActionPerformed(ActionEvent evt) {
		// Replaces the logged basic transaction with one built from the basic-info dialog. The
		// check-off combo box is passed to readTrans, so the label chosen here is kept.
		int result = this.myOptionPane.showConfirmDialog(null,
											"Are You Sure You Want to Update Transaction?",
											"Confirm Update",
											JOptionPane.YES_NO_OPTION);
		// Only Yes goes ahead with the update; No and closing the dialog cancel it.
		if (JOptionPane.YES_OPTION != result) {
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
		// Undoing before executing makes same-category edits net correctly. If the old version
		// subtracted 20.00 from Fuel and the new one subtracts 25.00, Fuel ends 5.00 lower than it
		// was before Update.
		oldTrans.undo();
		if (oldTrans.isPettyCash()) {
			undoPettyCashTrans(oldTrans);
		}
		newTrans.execute();
		if (newTrans.isPettyCash()) {
			executePettyCashTrans(newTrans);
		}
		
		fChangeMade = true;
		// The log entry is replaced, then a new model is built, because the table models are built
		// from the transaction table at one moment in time.
		fTransTable.removeTransaction(oldTrans);
		fTransTable.addTransaction(newTrans);
		TableModel newTableModel = new ConstantTableModel(fTransTable.getTable(), fTransTable.getColumnNames());
		transLogTable.setModel(newTableModel);
		
		
		// The statistics list only loses the old entry. It is rebuilt on the next Find.
		fMatchingTransTable.removeTransaction(oldTrans);
		newTableModel = new ConstantTableModel(fMatchingTransTable.getTable(),
												fTransTable.getColumnNames());
		matchingTransTable.setModel(newTableModel);
		
		// fSelectedTrans now refers to the replacement, so a later Undo or Update in this dialog
		// acts on the new transaction.
		fSelectedTrans = newTrans;
	
		this.myOptionPane.showMessageDialog(null,
				"Transaction: '" + newTrans.getDescription() + "' Succesfully Updated", "Update Success",
				JOptionPane.PLAIN_MESSAGE);
	}

	/**
	 * Reverses the selected basic transaction, removes it from the log and statistics lists, and
	 * clears the dialog, after a Yes confirmation.
	 */
	private void basicTransInfoUndoButtonActionPerformed(ActionEvent evt) {
		int result = this.myOptionPane.showConfirmDialog(null,
				"Are You Sure You Want to Undo Transaction?",
				"Confirm Undo",
				JOptionPane.YES_NO_OPTION);
		if (JOptionPane.YES_OPTION != result) {
			return;
		}
		
		/* Ensure all the needed categories still exist */
		Transaction trans = fSelectedTrans;
		Vector cats = trans.getCategories();
		boolean valid = true;
		for (int index = 0; index < cats.size(); index++) {
			// Hashtable.contains compares values, not keys, so this asks whether the transaction's
			// Category objects are still registered in fCategories.
			if (!fCategories.contains(cats.get(index))) {
				valid = false;
			}
		}
		if (valid == false) {
			this.myOptionPane.showMessageDialog(null,
					"Can't Undo Transaction!\nCategory doesn't exist", "Missing Category",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		// undo runs only after every category is confirmed to exist, so balances are never changed
		// on a category that has been removed.
		trans.undo();
		fChangeMade = true;

		if (trans.isPettyCash()) {
			undoPettyCashTrans(trans);
		}
		
		fTransTable.removeTransaction(trans);
		TableModel newTableModel = new ConstantTableModel(fTransTable.getTable(), fTransTable.getColumnNames());
		transLogTable.setModel(newTableModel);
		
		fMatchingTransTable.removeTransaction(trans);
		newTableModel = new ConstantTableModel(fMatchingTransTable.getTable(),
												fTransTable.getColumnNames());
		matchingTransTable.setModel(newTableModel);
		
		// The close handler also resets every input, so the next opening starts blank.
		basicTransInfoCloseButtonActionPerformed(evt);
	}

	/**
	 * Resets every input of the basic-info dialog and hides it. setSelectedIndex(0) always works
	 * because each combo box holds at least its blank first item.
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
		basicTransInfoPettyCashCheckBox.setSelected(false);
		basicTransInfoTaxCheckBox.setSelected(false);
		basicTransInfoDialog.hide();
	}

	private void balancePrintButtonActionPerformed(ActionEvent evt) {
		// Prints the balance table as currently shown. If no account is selected, the page holds
		// only the header and one empty row.
		PrinterJob printJob = PrinterJob.getPrinterJob();
        printJob.setPrintable(balanceTable);
        // A cancelled print dialog skips printing. A failure during print is reported in a message
        // and does not reach the caller.
        if (printJob.printDialog()) {
            try { 
          	    printJob.print();
            } catch(Exception e) {
                this.myOptionPane.showMessageDialog(null, "Error Printing", "Print Error", JOptionPane.ERROR_MESSAGE);
            }
        }
	}

	private void transInfoPrintButtonActionPerformed(ActionEvent evt) {
		 // Printing of the text area is delegated to PrintUtilities.printComponent.
		 PrintUtilities.printComponent(transInfoTextArea);
		
	}

	private void statisticsTransPrintButtonActionPerformed(ActionEvent evt) {
		PrinterJob printJob = PrinterJob.getPrinterJob();
        // Prints matchingTransTable with the rows of the last Find.
        printJob.setPrintable(matchingTransTable);
        if (printJob.printDialog()) {
            try { 
          	    printJob.print();
            } catch(Exception e) {
                this.myOptionPane.showMessageDialog(null, "Error Printing", "Print Error", JOptionPane.ERROR_MESSAGE);
            }
        }		
	}

	/**
	 * Renames a check-off label after a Yes confirmation. It refuses an existing name, an empty
	 * name and a missing selection, then relabels matching log entries and swaps the name in
	 * fCheckOffLabels.
	 */
	private void renameCheckOffLabelButtonActionPerformed(ActionEvent evt) {
		int result = this.myOptionPane.showConfirmDialog(
				null,
				"Are You Sure You Want To Rename Check-Off?",
				"Confirm Rename", JOptionPane.YES_NO_OPTION);
		if (JOptionPane.YES_OPTION != result) {
			return;
		}
		String newLabel = checkOffLabelTextField.getText();
		if (fCheckOffLabels.contains(newLabel)) {
			this.myOptionPane.showMessageDialog(
					null, "Label Name Already Exists!",
					"Duplicate Label Name", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (0 == newLabel.compareTo("")) {
			this.myOptionPane.showMessageDialog(
					null, "Invalid Label Name!", "Invalid Label",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		String oldLabel = (String) checkOffLabelComboBox.getSelectedItem();
		if (0 == oldLabel.compareTo("")) {
			this.myOptionPane.showMessageDialog(
					null, "You Must Select A Label!",
					"No Label Selected", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		// The loop walks every row of the transaction log by index and compares each label to the
		// old name exactly.
		int numTrans = fTransTable.getNumRows();
		Transaction curTrans;
		for (int index = 0; index < numTrans; index++) {
			curTrans = fTransTable.transactionAt(index);
			if (0 == curTrans.getCheckedOff().compareTo(oldLabel)) {
				curTrans.setCheckedOff(newLabel);
			}
		}
		// The Vector loses its order here. updateCheckOffCBs sorts the labels again before showing
		// them.
		fCheckOffLabels.remove(oldLabel);
		fCheckOffLabels.add(newLabel);
		updateCheckOffCBs();
		fChangeMade = true;
		this.myOptionPane.showMessageDialog(null,
				"Label Name Changed Sucessfully!",
				"Sucess", JOptionPane.INFORMATION_MESSAGE);
		// Only the text field is cleared. The combo boxes were already rebuilt, which reset their
		// selection.
		checkOffLabelTextField.setText("");
	}

	/**
	 * Removes a check-off label after a Yes confirmation and clears it from every log entry that
	 * carries it. Unlike rename, the selection is checked before the confirmation.
	 */
	private void removeCheckOffLabelButtonActionPerformed(ActionEvent evt) {
		String removeLabel = (String) checkOffLabelComboBox.getSelectedItem();
		if (0 == removeLabel.compareTo("")) {
			this.myOptionPane.showMessageDialog(
					null, "You Must Select A Label!",
					"No Label Selected", JOptionPane.ERROR_MESSAGE);
			return;
		}
		
		int result = this.myOptionPane.showConfirmDialog(
				null,
				"Are You Sure You Want To Remove Check-Off Label?",
				"Confirm Remove", JOptionPane.YES_NO_OPTION);
		if (JOptionPane.YES_OPTION != result) {
			return;
		}
		
		int numTrans = fTransTable.getNumRows();
		Transaction curTrans;
		for (int index = 0; index < numTrans; index++) {
			curTrans = fTransTable.transactionAt(index);
			if (0 == curTrans.getCheckedOff().compareTo(removeLabel)) {
				// Affected entries fall back to the empty label, which the check-off combo boxes
				// show as their blank first item.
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
	 * Reads a date from the clear-log dialog, asks for OK, and passes the date to
	 * fTransTable.clearTransactionsBefore. The cleared entries are not undone, so category
	 * balances keep their effects.
	 */
	private void clearTransClearButtonActionPerformed(ActionEvent evt) {
		Date transDeleteDate = null;
		try {
			// An incomplete or non-numeric date ends the handler after readDate's own message,
			// before any confirmation is shown.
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
		// Only OK goes on to delete; Cancel and closing the dialog abort.
		if (JOptionPane.OK_OPTION != result) {
			return;
		}
		fChangeMade = true;
		fTransTable.clearTransactionsBefore(transDeleteDate);
		
		
		// Only the log table is rebuilt here. The statistics list is rebuilt on the next Find.
		TableModel newTableModel = new ConstantTableModel(fTransTable.getTable(), fTransTable.getColumnNames());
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
		// The text field is cleared on each opening, while the label combo boxes keep whatever
		// updateCheckOffCBs last put in them.
		checkOffLabelTextField.setText("");
		checkOffLabelDialog.setSize(650, 300);
		checkOffLabelDialog.show();
	}

	/**
	 * Adds a new check-off label after refusing a duplicate or an empty name, then rebuilds all
	 * five check-off combo boxes.
	 */
	private void createCheckOffLabelButtonActionPerformed(ActionEvent evt) {
		String newName = checkOffLabelTextField.getText();
		// contains uses String.equals, so names that differ only in letter case count as different
		// labels.
		if (fCheckOffLabels.contains(newName)) {
			this.myOptionPane.showMessageDialog(
					null, "Label Name Already Exists!",
					"Duplicate Label Name", JOptionPane.ERROR_MESSAGE);
			return;
		}
		if (0 == newName.compareTo("")) {
			this.myOptionPane.showMessageDialog(
					null, "Invalid Label Name!", "Invalid Label",
					JOptionPane.ERROR_MESSAGE);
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
		// Clearing the field on close keeps a half-typed name from appearing the next time the
		// dialog opens.
		checkOffLabelTextField.setText("");
		checkOffLabelDialog.hide();
	}

    
    
    /* End Declerations */
    
    /**
     * This makes the reset button at the right of dates to set them to "today"
     */
    private void statisticsToDateTodayButtonActionPerformed(ActionEvent e) {
        // Fills the To date of the statistics panel with today's date.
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
        // Previous on the To date moves it back by one day through changeDay.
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
        
        // As with undo and delete, this clears only on an explicit Yes. Closing the dialog leaves
        // the notes untouched.
        if (myOptionPane.YES_OPTION == yesOrNo) {
            // Only the text area changes here. saveToFile reads the notes from the text area when
            // it writes.
            notesTextArea.setText("");
        }
    }

    
    /**
     * Any hide of the main frame is treated as quitting and goes through the same save prompt.
     */
    private void formComponentHidden(ComponentEvent e) {
        quitMenuItemActionPerformed(null);
    }

    
    
    
    /**
     * Closes the matching dialog and empties its table. fMatchingTransTable is replaced by a new
     * empty table, and the model and renderer are rebuilt to match.
     */
    private void statisticsTransCloseButtonActionPerformed(ActionEvent e) {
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

    
    /**
     * Builds statistics from the log. It reads a category (blank means all categories), a total
     * kind, an optional date range, and petty-cash, tax and check-off filters. It sums additions,
     * subtractions or both, writes the totals into the text pane, and lists the matching
     * transactions in the matching dialog.
     */
    private void statisticsFindButtonActionPerformed(ActionEvent e) {
        //perform totals and then load them into table
        boolean catBlank = false;// is there a category selected
        String category = (String)statisticsCategoryComboBox.getSelectedItem();
        // A blank category means all categories: a null Category is passed to the table's totals,
        // and a warning is put above the figures.
        if (category.compareTo("") == 0) {
            catBlank = true;
        }//end if category blank
        
        String total = (String)statisticsTotalComboBox.getSelectedItem();
        if (total.compareTo("") == 0) {//there must be a total selected
            myOptionPane.showMessageDialog(null, "You Must Select a Total!", 
            "No Total", myOptionPane.ERROR_MESSAGE);
            return;
        }
        
        /*get from date*/
        Vector matchingTrans;
        // The month and day indexes equal their numbers because index 0 is blank. Index 3 is March
        // and index 7 is day 07.
        int fromMonth = statisticsFromDateMonthComboBox.getSelectedIndex();
        int fromDay   = statisticsFromDateDayComboBox.getSelectedIndex();
        int fromYear = 0;
        
        boolean noFrom = false;
        
        String tempYear = statisticsFromDateYearTextField.getText();
        // Leaving all three From widgets empty means "from the earliest date" and uses 1/1/1.
        // Filling only some of them is refused.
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
            if (!noFrom) {
                // The year is parsed only when a complete date was given. Text such as "20x4" is
                // rejected with a message.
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
        if (toMonth == 0 && toDay == 0 && tempYear.compareTo("") == 0) {
            // Leaving the To date empty means "no upper bound" and uses 12/31/9999.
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
        // The check-off filter is passed even when Match Check-Off is unticked. The totals methods
        // get both values and decide how to use them.
        String checkOffFilter = (String)statisticsCheckOffComboBox.getSelectedItem();
        
        //get total and then number from those short lists
        BigDecimal sum;//don't have to clear
        matchingTrans = new Vector();
        
        fTransTable.clearMatchingLogs();//make matching logs equal log table
        //by clearing out any previous
        if ("Additions" == total) {//additions selected
            if (catBlank) {//all additions from date asked
                sum = new BigDecimal(0);
                Category nullCategory = null;
                // The sum starts from zero and adds the table's total, so the result keeps the
                // total's scale. A total of 85.40 prints as $85.40.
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
                // matchingTrans is still empty at this point, so the contains test only drops
                // duplicates within toAdd itself.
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
                // The category is looked up by the name shown in the combo box, which
                // updateCategoryCBs built from the keys of fCategories.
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
            // For Both, additions and subtractions are summed separately and their difference is
            // shown as the change. The transaction list comes from the table's matchingBoth.
            if (catBlank) {//change for all categories
                BigDecimal subSum = new BigDecimal(0);
                BigDecimal addSum = new BigDecimal(0);
                Category nullCategory = null;
                
                addSum = addSum.add(
                fTransTable.totalAdds(
                nullCategory,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter));//end sum
                
                subSum = subSum.add(fTransTable.totalSubs(
                nullCategory,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter));//end sum
                
                matchingTrans = fTransTable.matchingBoth(
                nullCategory,
                fromDate,
                toDate,
                pettyCash,
                tax,
                checkOffs,
                checkOffFilter);
                
                
                // The change is additions minus subtractions. With 120.00 added and 45.50
                // subtracted it reads "+$74.50". A negative result such as -10.00 reads "$-10.00",
                // because the sign comes from BigDecimal.toString.
                sum = addSum.subtract(subSum);
                String warning = "Warning: Without a Category Selected, these figures can be " +
                "misleading!\n\n";
                String text = "Total Additions Matching Are:\t$"+addSum.toString(); 
                text += "\n\nTotal Subtractions Matching Are:\t$"+subSum.toString();
                text += "\n\nTotal Change Matching is:\t";
                // floatValue is used only to pick the plus sign. A change of exactly zero shows
                // "$0.00" with no sign.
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
                
                // The single-category Both case merges the additions list with the subtractions
                // list, so a transaction returned by both lists appears once.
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
        
        
        // The scroll pane is given matchingTransTable each time, so the dialog always shows the
        // current table object.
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
        
        
        // Only Yes undoes. Closing the dialog returns CLOSED_OPTION, which cancels like No.
        if (myOptionPane.YES_OPTION != yesOrNo) {
            return;
        }//end if not wanting to undo selected transaction
        
        //do undo here
        //make sure category exists
        //undo then update transactions as objects in vector of current data log
        Transaction selectedTrans = fSelectedTrans;
        // This list holds the Category objects the transaction touches. The loop below needs each
        // of them to still be a value in fCategories before undoing.
        Vector selectedCats = selectedTrans.getCategories();
        boolean allCatsExist = true;//assume yes unless no one found
        
        int index = 0;//loops through selected Transaction's 
        //categories and makes sure they all exist in fCategories
        while (index < selectedCats.size()) {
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
        ConstantTableModel model = new ConstantTableModel(fTransTable.getTable(), fTransTable.getColumnNames());
        transLogTable.setModel(model);
        
        //remove and update transLogTable/fMatchingTransTable
        fMatchingTransTable.removeTransaction(selectedTrans);
        model = new ConstantTableModel(fMatchingTransTable.getTable(), fTransTable.getColumnNames());
        matchingTransTable.setModel(model);
        
        // Clearing the text area keeps old details from showing when the dialog is next opened.
        transInfoTextArea.setText("");
        transInfoDialog.hide();
    }

    
    /**
     * Sets clear transactions up to clear some.
     * 
     */
    private void clearTransLogMenuItemActionPerformed(ActionEvent e) {
        // All three date widgets are cleared, so each clear requires a fresh date choice.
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
        // Resetting to index 0 works because each statistics combo box starts with a blank item.
        statisticsCategoryComboBox.setSelectedIndex(0);
        statisticsTotalComboBox.setSelectedIndex(0);
        statisticsCheckOffComboBox.setSelectedIndex(0);
        statisticsPettyCashCheckBox.setSelected(false);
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
        // Index 0 of the recurring combo box is the blank item, and choosing it is refused before
        // any confirmation.
        if (transName.compareTo("") == 0) {
            myOptionPane.showMessageDialog(null, "You Must Select a Transaction", 
            "No Transaction Selected", myOptionPane.ERROR_MESSAGE);
            return;
        }
        
        int yesOrNo = myOptionPane.showConfirmDialog(null, 
        "Are You Sure You Want To Delete Transaction?", 
        "Confirm Delete", myOptionPane.YES_NO_OPTION);
        
        // As with undo, only Yes deletes. Closing the confirm dialog is a No.
        if (myOptionPane.YES_OPTION != yesOrNo) {
            return;//don't delete
        }
        
        // The template is removed from both the map and the combo box directly, so no rebuild of
        // the combo box is needed.
        fRecurringTrans.remove(transName);
        recurringTransComboBox.removeItem(transName);
        recurringTransComboBox.setSelectedIndex(0);
        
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
    private void recurringTransMenuItemActionPerformed(ActionEvent e) {
        // Opening the dialog clears the template choice and the date, so a later Execute needs
        // both to be picked again.
        recurringTransDialog.setSize(350, 330);
        recurringTransComboBox.setSelectedIndex(0);
        recurringTransDateMonthComboBox.setSelectedIndex(0);
        recurringTransDateDayComboBox.setSelectedIndex(0);
        recurringTransDateYearTextField.setText("");
        recurringTransDialog.show();
    }

  /**
   * Applies a copy of the selected recurring template on the chosen date: it executes the copy,
   * mirrors petty-cash effects, adds it to the log and resets the dialog. The date is read first,
   * so an incomplete date stops the handler before the selection is checked.
   */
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
      return;
    }

String selectedTransLabel = (String)recurringTransComboBox.getSelectedItem();
   if(0 == selectedTransLabel.compareTo(""))
   {
     JOptionPane.showMessageDialog(
       null,
       "You Must Select a Transaction",
       "No Transaction Selected",
       JOptionPane.ERROR_MESSAGE);
     return;
   }

   // copy keeps the stored template unchanged. Each Execute therefore creates a separate log
   // entry, and the template can run again on another date.
   Transaction t = ((Transaction)fRecurringTrans.get(selectedTransLabel)).copy();
                                                                           
   // The template's own date is ignored. Templates saved from the split dialog have none, and
   // those saved from the basic dialogs carry the date they were saved with.
   t.setDate(date);
   t.execute();
   if(t.isPettyCash())
   {
     executePettyCashTrans(t);
   }
   fChangeMade = true;
   // Only the log receives the new entry. The statistics list picks it up on the next Find.
   fTransTable.addTransaction(t);

    ConstantTableModel tableModel = 
      new ConstantTableModel(
           fTransTable.getTable(), 
           fTransTable.getColumnNames());
    transLogTable.setModel(tableModel);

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
    // The log and the stores for accounts, categories, splits and recurring templates are replaced
    // with empty ones. The table model is rebuilt at once so the log tab shows no rows.
    fTransTable = new TransactionTable();
    ConstantTableModel tableModel =
      new ConstantTableModel(
        fTransTable.getTable(),
        fTransTable.getColumnNames());
    transLogTable.setModel(tableModel);

    fAccounts = new Hashtable();
    fCategories = new Hashtable();
    fSplitTransactions = null;
    fRecurringTrans = new Hashtable();

    fNotes = "";
    notesTextArea.setText(fNotes);
    // The new budget has no file until it is saved, so Save does not overwrite the last one.
    fCurrentFile = null;

int answer = JOptionPane.showConfirmDialog(
               null,
               "Would You Like To Use the Default Petty Cash Configuration?",
               "Petty Cash",
               JOptionPane.YES_NO_OPTION);
    // Only an explicit Yes creates the petty-cash account. No, or closing the prompt, leaves the
    // new budget with no accounts.
    fDefaultPettyCash = (answer == JOptionPane.YES_OPTION);

    if(fDefaultPettyCash)
    {
// The category name must be exactly "Petty Cash", because executePettyCashTrans and
// undoPettyCashTrans look it up by that key.
String accountName = "Petty Cash - Acct";
String categoryName = "Petty Cash";
Account account;
      // Create Account
      account = new Account(accountName, new BigDecimal("0.00") );
      account.addCategory(categoryName, new BigDecimal("0.00"));

      fAccounts.put(accountName,account);
      fCategories.put(categoryName, account.getCategory(categoryName));
    }
    // The account and category combo boxes are refilled from the new, mostly empty stores. The
    // recurring box is emptied by hand just below.
    updateAccountCBs();
    updateCategoryCBs();
    recurringTransComboBox.removeAllItems();
    recurringTransComboBox.addItem("");
  }

  private void saveMenuItemActionPerformed(ActionEvent evt)
  {
    // A budget with no file yet is saved as Save As does.
    if(null == fCurrentFile)
    {
      saveAsMenuItemActionPerformed(evt);
      return;
    }
    // With a file already chosen, saveToFile still asks before overwriting it.
    saveToFile(fCurrentFile);
  }

  /**
   * Writes the check-off label chosen in the info dialog back to fSelectedTrans, but only when it
   * differs, so an unchanged close does not mark the budget changed. It then clears and hides the
   * dialog.
   */
  private void transInfoCloseButtonActionPerformed(ActionEvent evt)
  {
String checkOff = (String)transInfoCheckOffComboBox.getSelectedItem();

    if(0 != checkOff.compareTo(fSelectedTrans.getCheckedOff()))
    {
      fSelectedTrans.setCheckedOff( checkOff );
      fChangeMade = true;
    }

    transInfoCheckOffComboBox.setSelectedItem("");
    transInfoTextArea.setText("");
    transInfoDialog.hide();
  }

  /**
   * Adds one split to the split list being composed in the basic dialog, creating the list on
   * first use. It writes the running total into the basic dialog's amount field and clears the
   * amount and categories.
   */
  private void splitTransAddButtonActionPerformed(ActionEvent evt)
  {
      String amountStr = splitTransAmountTextField.getText();
      BigDecimal amount = null;

      // "40" becomes "40.00". An empty field becomes ".00", which BigDecimal accepts as 0.00.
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

      Category toCategory = (Category)fCategories.get(toCategoryStr);
      Category fromCategory = (Category)fCategories.get(fromCategoryStr);
      boolean isTaxTrans = splitTransTaxCheckBox.isSelected();

      Transaction t = new Transaction(
        toCategory, fromCategory, amount,
        actionIndex, false, isTaxTrans);

      // The list is created only when the first valid split arrives, so an empty list never
      // replaces null.
      if(null == fSplitTransactions)
      {
        fSplitTransactions = new Vector();
      }
      fSplitTransactions.add(t);

      // Update total field
      BigDecimal total = new BigDecimal(0.0);
      // The total is the plain sum of every split amount. 40.00 and 15.5 give 55.50, with the
      // larger scale of the two.
      for(int i = 0; i < fSplitTransactions.size(); ++i)
      {
        total = total.add( ((Transaction)fSplitTransactions.get(i)).getAmount() );
      }
      // The amount field was made non-editable by the Split button, so this written total is what
      // readTrans later reads as the amount.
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
      // Any exception from readTrans abandons the save and keeps the split list.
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

    // Descriptions are the keys of fRecurringTrans, so a duplicate is refused and the existing
    // entry is never overwritten. The split list stays for the next name tried.
    if(fRecurringTrans.containsKey(trans.getDescription()))
    {
      JOptionPane.showMessageDialog(
        null, 
        "Transaction Name Already Exists!",
        "Transaction Name Exists!", 
        JOptionPane.ERROR_MESSAGE);
      return;
    }

    // If we have Split Transactions we need to add them
    if(null != fSplitTransactions)
    {
      // The split list is moved into the template and fSplitTransactions is cleared, so the next
      // Execute or Save starts without splits.
      trans.addSplitTransactions(fSplitTransactions);
      fSplitTransactions = null;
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

  /**
   * Opens the split-entry dialog with cleared inputs and locks the basic dialog's amount field, so
   * the amount stays the running total written by each split add.
   */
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

    // Index 0 is the blank entry. An empty model with one empty row is shown instead of account
    // data.
    if(0 == balanceAccountComboBox.getSelectedIndex())
    {
    Vector temp = new Vector();
    temp.add(new Vector());
      balanceTable.setModel(
        new ConstantTableModel(temp, fBalanceColNames));
      return;
    }

String accountName = (String)balanceAccountComboBox.getSelectedItem();
    // The selection is null while updateAccountCBs is emptying the box, because removeAllItems
    // fires this handler too.
    if(accountName == null)
    {
      return;
    }

// The account is looked up by name. Its categories are then looked up in fCategories by name, not
// taken from the Account itself.
Account currentAccount = (Account)fAccounts.get(accountName);

Object[] categoryNames = currentAccount.getCategoryNames();
Vector data = new Vector();
Vector row;
Category category;

    // This first row is never used. The loop creates a fresh row for each category.
    row = new Vector();
    // There is one row per category name, then an empty spacer row, then a Total row with the
    // account's balance. Categories Food 120.00 and Rent 800.00 give three rows after the header
    // plus the Total row.
    for(int i = 0; i < categoryNames.length; ++i)
    {
      row = new Vector();
      category = (Category)fCategories.get(categoryNames[i]);
      row.add(category.getName());
      row.add(category.getBalance());
      data.add(row);
    }

    row = new Vector();
    row.add("");
    row.add("");
    data.add(row);

    row = new Vector();
    row.add("Total");
    // The Total row shows what Account.getBalance returns; it is not summed from the rows above.
    row.add(currentAccount.getBalance());
    data.add(row);

    balanceTable.setModel(
        new ConstantTableModel(data, fBalanceColNames));
  }

  private void editAccountDoneButtonActionPerformed(ActionEvent evt)
  {
    editAccountDialog.hide();
  }

  /**
   * Rebuilds the edit dialog's category combo box for the chosen account. It always leaves the
   * blank item first and adds the account's category names in the order getCategoryNames gives
   * them. The event argument is never read, so other handlers call this with null to refresh it.
   */
  private void editAccountNameComboBoxItemStateChanged(ItemEvent evt)
  {
        String selectedAccount = (String)editAccountNameComboBox.getSelectedItem();
        editAccountCategoryComboBox.removeAllItems();
          // Account is not selected
        editAccountCategoryComboBox.addItem("");
        editAccountCategoryComboBox.setSelectedIndex(0);

        // A null or blank account leaves only the blank category item, which is the state that the
        // remove and rename handlers refuse.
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
          editAccountCategoryComboBox.addItem(names[i]);
        }
  }

  
    /**
     * Finishes the setup that initComponents leaves out: it adds menu accelerators, creates the
     * three MyTable tables with their models, renderers and selection listeners, and fills every
     * combo box. It also adds the two file-type filters to the chooser.
     */
    private void myInitComponents() {

        // Accelerators for file menu
        int shortCut = Toolkit.getDefaultToolkit().getMenuShortcutKeyMask();
        newMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_N, shortCut));
        openMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_O, shortCut));
        saveMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_S, shortCut));
        // Save As uses the same S key as Save with Shift added.
        saveAsMenuItem.setAccelerator(KeyStroke.getKeyStroke(
                KeyEvent.VK_S, shortCut | ActionEvent.SHIFT_MASK));
        quitMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_Q, shortCut));

        // Accelerators for Action menu
        basicTransMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, shortCut));
        recurringTransMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_R, shortCut));
        checkOffLabelMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_H, shortCut));
        clearTransLogMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, shortCut));

        // Accelerators for Edit Menu
        newAccountMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_A, shortCut));
        editAccountMenuItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, shortCut));
        
        
        // Set up transactionLog table
        transLogTable = new MyTable();   //:~Create GUI table for showing Transactions
        transLogTable.addMouseListener(new java.awt.event.MouseAdapter() {//:~ MouseListner Interface
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                transLogTableMouseClicked(evt);
            }
        });
        
        // The first model fixes the columns. Automatic column creation is turned off just below,
        // so later models keep this column set.
        ConstantTableModel m = new ConstantTableModel(fTransTable.getTable(), 
                                     fTransTable.getColumnNames()); 
        transLogTable.setModel(m); //  :~ Set data model to Created Table
        // Values in the log are drawn by TransTableCellRenderer, which is registered for whatever
        // class column 2 of the model reports.
        transLogTable.setDefaultRenderer(m.getColumnClass(2), new TransTableCellRenderer());
        // With automatic column creation off, later setModel calls keep this column set and its
        // widths. Every later model must therefore have the same columns in the same order.
        transLogTable.setAutoCreateColumnsFromModel(false);  // :~Do not auto-create columns from model
        transLogTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);  // :~Resize all columns
        transLogScrollPane.setViewportView(transLogTable);
        transLogTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
        // Selection only records fSelectedTrans. The double-click handler acts on it, so one click
        // selects a row and the second click of a double-click opens the dialog.
        transLogTable.getSelectionModel().addListSelectionListener(
                                          new javax.swing.event.ListSelectionListener() {
            public void valueChanged(javax.swing.event.ListSelectionEvent evt) {
                // Events sent while a drag is still adjusting the selection are ignored, so
                // fSelectedTrans changes once per final choice.
                if (evt.getValueIsAdjusting()) 
                    return;
                ListSelectionModel lsm = (ListSelectionModel)evt.getSource();
                if (lsm.isSelectionEmpty()) 
                    return;
                else {
                    int selectedRow = lsm.getMinSelectionIndex();
                    transInfoDialog.setSize(325, 330);
                    // The selected view row is used directly as a position in fTransTable. This
                    // holds because the table shows rows in the transaction table's own order.
                    Transaction t = fTransTable.transactionAt(selectedRow);
                    fSelectedTrans = t;
                }
            }
        });

        // The balance table starts with the two fixed column names and one empty row, the same
        // shape used by the clear and blank-account handlers.
        balanceTable = new MyTable();
        fBalanceColNames.add("Category");
        fBalanceColNames.add("Balance");
        Vector data = new Vector();
        data.add(new Vector());
        ConstantTableModel balanceModel = new ConstantTableModel(data, fBalanceColNames);
        balanceTable.setModel(balanceModel);
        balanceTable.setAutoCreateColumnsFromModel(false);  // :~Do not auto-create columns from model
        balanceTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_ALL_COLUMNS);
        // The balance renderer is registered for the class of column 1, which holds the balances.
        balanceTable.setDefaultRenderer(balanceModel.getColumnClass(1), 
                                           new BalanceTableCellRenderer());
        balanceScrollPane.setViewportView(balanceTable);

        // The matching table is set up like the log table, but it reads rows from
        // fMatchingTransTable, so its selection points at statistics results.
        matchingTransTable = new MyTable();
        matchingTransTable.addMouseListener(new java.awt.event.MouseAdapter() {
            public void mouseClicked(java.awt.event.MouseEvent evt) {
                matchingTransTableMouseClicked(evt);
            }
        });
        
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
        statisticsCheckOffComboBox.addItem("");
        checkOffLabelComboBox.addItem("");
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

        // The order of these items defines the action codes: Add at index 1, Subtract at index 2,
        // Transfer at index 3. These are the numbers Transaction and split2xml use.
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
        
        // Months are added in calendar order, so a month's combo index equals its number: January
        // is 1 and December is 12.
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
        
        // Days are zero-padded from 01 to 31 and each sits at the index equal to its number. Every
        // month is offered all 31 days.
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


        // Both filters are added to the chooser, so the open and save dialogs can show only files
        // with these extensions.
        ExampleFileFilter jhbFilter = new ExampleFileFilter("jhb", "Jobber's HB Files"); //:~Add jhb Filter
        myFileChooser.addChoosableFileFilter(jhbFilter);

        ExampleFileFilter jhbxFilter = new ExampleFileFilter("jhbx", "Jobber's HB Xml Files"); //:~jhbx FileExtension
        myFileChooser.addChoosableFileFilter(jhbxFilter);
    }

   
    private void editAccountMenuItemActionPerformed(ActionEvent e) {
        // Opening the dialog selects the blank account and leaves only the blank category item, so
        // each remove or rename needs fresh choices.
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
        fFromCSV = false;
        // The name field is cleared each time so a previous account name is not offered again.
        newAccountNameTextField.setText("");
        newAccountDialog.setSize(450, 210);
        newAccountDialog.show();
    }

    
    /**
     * Adds a category with a starting balance to the selected account. The Category object the
     * account creates is also registered in fCategories under the same name, so both hold the same
     * instance.
     */
    private void editAccountNewCategoryButtonActionPerformed(ActionEvent e) {
        String accountName = (String)editAccountNameComboBox.getSelectedItem();
        String categoryName = editAccountNewCategoryTextField.getText();
        String startingBalance = editAccountNewCategoryBalanceTextField.getText();
        BigDecimal bigDecimalStartingBalance = null;
        // Normalisation runs before any check, so an empty balance field becomes ".00" and is
        // accepted as 0.00. "250" becomes "250.00".
        if(-1 == startingBalance.indexOf('.'))
            startingBalance = startingBalance + ".00";
        if(0 == accountName.compareTo("")) {
            myOptionPane.showMessageDialog(null, "You Must Select An Account!",
                    "No Account Selected", myOptionPane.ERROR_MESSAGE);
            return;
        }
        try {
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
        // Category names are unique across all accounts, because fCategories is one flat map keyed
        // by name.
        if(fCategories.containsKey(categoryName)) {
            myOptionPane.showMessageDialog(null, "Category Name Already Exists!",
                    "Category Name Error", myOptionPane.ERROR_MESSAGE);
            return;
        }
        
        Account account = (Account)fAccounts.get(accountName);
        account.addCategory(categoryName, bigDecimalStartingBalance);
        fCategories.put(categoryName, account.getCategory(categoryName));
        updateCategoryCBs();

        myOptionPane.showMessageDialog(null, "Category: '" + categoryName + 
                                    "' Added Sucessfully To Account '"+accountName+"'", "Account Created", 
                                    myOptionPane.PLAIN_MESSAGE);
        fChangeMade = true;
        editAccountNewCategoryTextField.setText("");
        editAccountNewCategoryBalanceTextField.setText("0.00");
        // Refreshing the edit dialog's category list shows the new category under its account at
        // once.
        editAccountNameComboBoxItemStateChanged(null);
    }

    private void editAccountRemoveButtonActionPerformed(ActionEvent evt) {
        int confirm = myOptionPane.showConfirmDialog(null, "Are You Sure You Want To Remove Account?",
                "Confirm Account Remove", myOptionPane.YES_NO_OPTION);
        // Anything but an explicit "Yes" (including closing the dialog) cancels
        if (confirm != myOptionPane.YES_OPTION)
            return;

        String accountName = (String) editAccountNameComboBox.getSelectedItem();
        if (0 == accountName.compareTo("")) {
            myOptionPane.showMessageDialog(null, "You Must Select an Account", "No Account Selected",
                    myOptionPane.ERROR_MESSAGE);
            return;
        }
        // Each of the account's category names is removed from fCategories before the account
        // itself is removed from fAccounts.
        Account a = (Account)fAccounts.get(accountName);
        Object names[] = a.getCategoryNames();
        for(int i=0; i<names.length; i++) {
            fCategories.remove(names[i]);
            updateCategoryCBs();
        }
        fAccounts.remove(accountName);
        updateAccountCBs();
        fChangeMade = true;

        myOptionPane.showMessageDialog(null, "Account '" + accountName + "' Removed Sucessfully!", "Remove Sucess",
                myOptionPane.PLAIN_MESSAGE);
    }

	
	private void newAccountCancelButtonActionPerformed(ActionEvent event) {
		newAccountDialog.hide();
	}

	
	/**
	 * Creates an account with a zero balance after refusing an empty name or one already used,
	 * refreshes both account combo boxes and hides the dialog.
	 */
	private void newAccountCreateButtonActionPerformed(ActionEvent event) {
		String name = newAccountNameTextField.getText();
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
		// new BigDecimal(0.0) is an exact zero, so the new account starts at 0.
		Account account = new Account (name, new BigDecimal (0.0));
		fAccounts.put (name, account);
		updateAccountCBs();
		myOptionPane.showMessageDialog(null, "Account: '" + name
				+ "' Created Sucessfully!", "Account Created",
				JOptionPane.PLAIN_MESSAGE);
		fChangeMade = true;
		newAccountDialog.hide();
	}

	
	/**
	 * Reads the basic dialog through readTrans, refuses a description that names a recurring
	 * template, attaches any split list, executes, mirrors petty cash and adds the result to the
	 * log. It then clears description, amount and categories, and keeps date, action and check
	 * boxes for the next entry.
	 */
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
			return;
		}
		String desc = trans.getDescription();
		// A description equal to a recurring template's name is refused before anything is
		// executed.
		if (fRecurringTrans.containsKey(desc)) {
			myOptionPane.showMessageDialog(null,
					"Description cannot match a" + "Recurring Transaction!",
					"Matching" + "Description!",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The split list is attached and then released, so the next Execute starts without splits.
		if (null != fSplitTransactions) {
			trans.addSplitTransactions(fSplitTransactions);
			fSplitTransactions = null;
		}
		// execute applies the balance changes. Petty Cash is adjusted separately below when the
		// transaction is marked petty cash.
		trans.execute();
		fChangeMade = true;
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
		// The amount field is unlocked again because the split list has been used up.
		basicTransAmountTextField.setEditable(true);
	}

	private void balanceClearButtonActionPerformed(ActionEvent event) {
		// Selecting index 0 already runs the balance handler. The model below shows the same
		// single empty row.
		balanceAccountComboBox.setSelectedIndex(0);
		Vector data = new Vector();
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
		// Only Yes goes on; No and closing the dialog cancel. The empty-selection check comes
		// after the confirmation.
		if (JOptionPane.YES_OPTION != confirm) return;

		String category = (String)editAccountCategoryComboBox.getSelectedItem();

		if (0 == category.compareTo("")) {
			myOptionPane.showMessageDialog(null, "You Must Select a Category",
					"No Category Selected",
					JOptionPane.ERROR_MESSAGE);
			return;
		}
		// The category's parent account is asked to remove it. A false result is reported as the
		// category still having a balance.
		Category cat = (Category) fCategories.get(category);
		Account account = cat.getParent();
		if (account.removeCategory(category)) {
			fCategories.remove (category);
			updateCategoryCBs();

			// Templates are checked with isValid, which looks names up in fCategories. After the
			// removal above, any template naming this category fails and is deleted.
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

			// The log is checked the same way. Failing entries are removed without undo, so
			// balances in other categories keep their effects.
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
			// The edit dialog's category list is rebuilt without the removed name.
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
		// Hiding keeps the split list so the basic dialog can still execute or save it.
		splitTransDialog.hide();
	}

	
	private void cancelBasicTransButtonActionPerformed(ActionEvent event) {
		// The split list is discarded and the amount field unlocked, so closing the basic dialog
		// abandons any splits entered.
		fSplitTransactions = null;
		basicTransDialog.hide();
		basicTransAmountTextField.setEditable(true);
	}

	
	private void basicTransMenuItemActionPerformed(ActionEvent event) {
		// Description, amount and categories are cleared and any split list discarded. Date,
		// action and the check boxes keep their last values.
		basicTransDialog.setSize(550, 500);
		basicTransDescTextField.setText("");
		basicTransAmountTextField.setText("");
		basicTransFromCategoryComboBox.setSelectedIndex(0);
		basicTransToCategoryComboBox.setSelectedIndex(0);
		fSplitTransactions = null;
		basicTransDialog.show();
	}

	private void quitMenuItemActionPerformed(ActionEvent event) {
		// The save prompt appears only when something changed. Any answer but Yes exits without
		// saving; Yes saves as Save does, through Save As when the budget has no file yet.
		if (fChangeMade) {
			String msg = (null == fCurrentFile) ? "Save Changes?"
					: "Save Changes to '" + fCurrentFile.getName() + "'?";
			int confirm
			= myOptionPane.showConfirmDialog(null, msg,"Save Changes?",
					JOptionPane.YES_NO_OPTION);
			if (JOptionPane.YES_OPTION == confirm) {
				saveMenuItemActionPerformed (null);
			}
		}
		// The process ends after the prompt whatever was answered.
		System.exit(0);
	}

	
	private void saveAsMenuItemActionPerformed(ActionEvent event) {
		// Any result other than CANCEL_OPTION goes on to read the selected file.
		int returnVal = myFileChooser.showSaveDialog(null);
		if (returnVal == JFileChooser.CANCEL_OPTION) return;
		File file = myFileChooser.getSelectedFile();
		String name = file.getPath();
		// The name always ends in ".jhbx": "budget" becomes "budget.jhbx" and "old.jhb" becomes
		// "old.jhbx". A name already ending in ".jhbx" is kept.
		if (name.endsWith (".jhb")) {
			name = name+"x";
			file = new File(name);
		}
		else if (!name.endsWith (".jhbx")) {
			name = name+".jhbx"; 
			file = new File(name);
		}
		saveToFile(file);
		// fCurrentFile is set after the write, so later plain Saves go to this file.
		fCurrentFile = file;
	}

	
	/**
	 * Opens a budget chosen in the file chooser. A name ending in ".jhbx" is read as tagged text
	 * by readXML, and anything else as the serialized form by loadFile.
	 */
	private void openMenuItemActionPerformed(ActionEvent event) {
		int returnVal = myFileChooser.showOpenDialog(null);
		if (returnVal == JFileChooser.CANCEL_OPTION) return;
		fCurrentFile = myFileChooser.getSelectedFile();
		String name = fCurrentFile.toString();
		if (name.endsWith (".jhbx")) {
			readXML (fCurrentFile);
		}
		else {
			loadFile (fCurrentFile);
			// After a serialized load the current file becomes the same path with "x" added, so
			// "home.jhb" is saved as "home.jhbx" beside it.
			fCurrentFile = new File(name+"x");
		}
	}

	
	private void exitForm(WindowEvent evt) {
		// Window closing goes through the same quit path as the menu item.
		quitMenuItemActionPerformed(null);
	}

	
	/**
	 * On a double click, opens the info dialog for fSelectedTrans, which the selection listener
	 * set on the first click. Every category it touches must still be a value in fCategories.
	 * Split transactions get the split dialog and the rest get the basic one.
	 */
	private void transLogTableMouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			Vector categories = fSelectedTrans.getCategories();
			boolean allCatsExist = true;
			for (int i = 0; i < categories.size(); ++i) {
				if (!fCategories.contains (categories.get (i))) {
					allCatsExist = false;
				}
			}
			if (!allCatsExist) {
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

	
	/**
	 * Same as the log double-click, but the row came from the matching table's listener, so
	 * fSelectedTrans is a statistics result.
	 */
	private void matchingTransTableMouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			Vector categories = fSelectedTrans.getCategories();
			boolean allCatsExist = true;
			for (int i = 0; i < categories.size(); ++i) {
				if (!fCategories.contains (categories.get (i))) {
					allCatsExist = false;
				}
			}
			if (!allCatsExist) {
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

	
	/**
	 * fSelectedSplit was set by the split table's selection listener on the first click of the
	 * double click.
	 */
	private void splitTableMouseClicked(MouseEvent event) {
		if (event.getClickCount() == 2) {
			showSplitInfo(fSelectedSplit);
		}
	}

	
	/**
	 * Rebuilds the five check-off combo boxes from fCheckOffLabels, sorted, with the blank item
	 * first. removeAllItems clears their selection, so callers must select again if they need to.
	 */
	private void updateCheckOffCBs() {
		Object[] labels = fCheckOffLabels.toArray();
		// Arrays.sort uses the Strings' natural order, which is case-sensitive: "Zoo" sorts before
		// "apple".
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
			transInfoCheckOffComboBox.addItem(labels[i]);
			basicTransInfoCheckOffComboBox.addItem(labels[i]);
			statisticsCheckOffComboBox.addItem(labels[i]);
			checkOffLabelComboBox.addItem(labels[i]);
			splitTransInfoCheckOffComboBox.addItem(labels[i]);
		}
	}

	
	/**
	 * Refills the edit-account and balance combo boxes from the keys of fAccounts, sorted, with
	 * the blank item first. Emptying the balance box runs its handler with a null selection, which
	 * returns at once.
	 */
	private void updateAccountCBs() {
		Object[] accounts = fAccounts.keySet().toArray();
		Arrays.sort (accounts);
		editAccountNameComboBox.removeAllItems();
		balanceAccountComboBox.removeAllItems();
		editAccountNameComboBox.addItem ("");
		balanceAccountComboBox.addItem("");
		for (int i = 0; i < accounts.length; ++i) {
			editAccountNameComboBox.addItem (accounts[i]);
			balanceAccountComboBox.addItem(accounts[i]);
		}
	}

	/**
	 * Refills the eleven category combo boxes from the keys of fCategories, sorted, with the blank
	 * item first. The edit dialog's category box is not one of them; it is rebuilt per account by
	 * its item handler.
	 */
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
			splitTransFromCategoryComboBox.addItem (categories[i]);
			splitTransToCategoryComboBox.addItem (categories[i]);
			splitTransEditFromCategoryComboBox.addItem(categories[i]);
			splitTransEditToCategoryComboBox.addItem(categories[i]);
			splitInfoFromCategoryComboBox.addItem(categories[i]);
			splitInfoToCategoryComboBox.addItem(categories[i]);
			statisticsCategoryComboBox.addItem(categories[i]);
			basicTransFromCategoryComboBox.addItem (categories[i]);
			basicTransToCategoryComboBox.addItem (categories[i]);
			basicTransInfoFromCategoryComboBox.addItem(categories[i]);
			basicTransInfoToCategoryComboBox.addItem(categories[i]);
		}
	}

	
	/**
	 * Refills the recurring combo box from the keys of fRecurringTrans, sorted, with the blank
	 * item first.
	 */
	private void updateRecurringTransCB() {
		recurringTransComboBox.removeAllItems();
		recurringTransComboBox.addItem("");
		Object[] transactions = fRecurringTrans.keySet().toArray();
		Arrays.sort (transactions);
		for (int i = 0; i < transactions.length; ++i) {
			recurringTransComboBox.addItem (transactions[i]);
		}
	}

	/**
	 * Reads the serialized budget in a fixed order: accounts, categories, log rows, recurring
	 * rows, the petty-cash flag, then notes and check-off labels if the stream holds them. Fields
	 * are replaced as they are read, so a failure partway leaves those already read replaced and
	 * the rest as before. Any failure is shown in a message.
	 */
	private void loadFile(File file) {
		try (FileInputStream input = new FileInputStream(file)) {
			// The ObjectInputStream constructor reads the stream header at once, so a file that is
			// not a serialized stream fails here and goes to the outer catch.
			ObjectInputStream oInput = new ObjectInputStream(input);
			// Only classes from the JalreTec, java.lang, java.util and java.math packages may be
			// deserialized; "!*" rejects everything else.
			oInput.setObjectInputFilter(ObjectInputFilter.Config.createFilter(
					"JalreTec.*;java.lang.*;java.util.*;java.math.*;!*"));
			fAccounts = (Hashtable) oInput.readObject();
			fCategories = (Hashtable) oInput.readObject();
			Vector data = (Vector) oInput.readObject();
			// The log arrives as a Vector of per-transaction vectors, which TransactionTable turns
			// back into transactions.
			fTransTable = new TransactionTable(data);
			data = (Vector) oInput.readObject();
			// Recurring templates are rebuilt from their vector form and keyed by description, as
			// the save side writes them.
			fRecurringTrans = new Hashtable();
			for (int i = 0; i < data.size(); ++i) {
				Vector trans_info = (Vector)data.get(i);
				Transaction trans = new Transaction (trans_info);
				String desc = trans.getDescription();
				fRecurringTrans.put (desc, trans);
			}
			Boolean def = (Boolean) oInput.readObject();
			fDefaultPettyCash = def.booleanValue();
            // Notes are optional. If they cannot be read, the previous fNotes and the text area
            // stay as they were.
            try {
            	fNotes = (String)oInput.readObject();
            	notesTextArea.setText(fNotes);
            }
            catch (Exception e) { }
            // Labels are optional too. If they cannot be read, an empty list is used so the combo
            // boxes hold only the blank item.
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
			// A fresh load has nothing to save, so the dirty flag is cleared.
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
	 * Parses one account from the token list, starting at fXMLindex just past "<acct>" and
	 * stopping on "</acct>", where it leaves the index. Multi-word names are rejoined with single
	 * spaces. The account is created with a zero balance and its categories are added with their
	 * stored balances and registered in fCategories.
	 */
	public void loadAcctXML (Vector vect) {
		String name = "";
		BigDecimal money = new BigDecimal (0.0);
		Vector catnames = new Vector();
		Vector catvalues = new Vector();
		String tag = (String) vect.get (fXMLindex);
		// Empty tokens are skipped because splitting a tab-indented line on whitespace yields a
		// leading "": "\t<str> Car Fund </str>" gives "", "<str>", "Car", "Fund", "</str>".
		while (0 != tag.compareTo ("</acct>")) {
			if (0 == tag.compareTo ("<str>")) {
				++fXMLindex;
				tag = (String) vect.get (fXMLindex);
				while (0 != tag.compareTo ("</str>")) {
					// Words are joined back with one space, so "Car" and "Fund" become "Car Fund".
					// Runs of spaces in the original name collapse to one.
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
						// Names and values are paired by position, so the second <str> inside a
						// <cat> block belongs with the second <dbl>.
						catnames.add (val);
					}
					else if (0 == tag.compareTo ("<dbl>")) {
						++fXMLindex;
						tag = (String) vect.get (fXMLindex);
						// The value token is parsed exactly, so "120.50" keeps its scale of 2.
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
		// The account always starts at zero. Only category balances come from the file.
		Account acct = new Account (name, money);
		fAccounts.put (name, acct);
		for (int i = 0; i < catnames.size(); ++i) {
			String catname = (String) catnames.get(i);
			acct.addCategory (catname, (BigDecimal) catvalues.get(i));
			Category cat = acct.getCategory (catname);
			fCategories.put (catname, cat);
		}
	}

	/**
	 * Parses one <trans> or <recur> block starting just past the opening tag. Each split's amount,
	 * categories, action and tax flag go into parallel vectors by position. One split gives a
	 * plain transaction and several give a split parent. Recurring results go into fRecurringTrans
	 * by description, and others into the log.
	 */
	public void loadTransXML(Vector xml, boolean recur) {
		// variables for storing Transaction info
		Date date = new Date(0, 0, 0);
		String str = "";
		String label = "";
		boolean pc = false;
		BigDecimal xtotal = new BigDecimal(0.0);
		Vector fcats = new Vector();
		Vector tcats = new Vector();
		Vector actions = new Vector();
		Vector xamnts = new Vector();
		Vector flags = new Vector();

		String input = (String) xml.get(fXMLindex);
		// Read the stream of information into the appropriate Vectors
		while ((input.compareTo("</recur>") != 0)
				&& (input.compareTo("</trans>") != 0)) {
			if (input.compareTo("<date>") == 0) {
				// building date
				// read all following info and build date
				fXMLindex++;
				input = (String) xml.get(fXMLindex);
				// parse input
				String[] str2 = input.split("/");
				int m = new Integer(str2[0]);
				int d = new Integer(str2[1]);
				int y = new Integer(str2[2]);
				date = new Date(m, d, y);
				fXMLindex++;
				input = (String) xml.get(fXMLindex);
				if (input.compareTo("</date>") != 0) {
					System.err.println("ERROR: missing </date> in Trans ["
							+ input + "]");
				}
			} else if (input.compareTo("<str>") == 0) {
				// building description
				fXMLindex++;
				str = "";
				input = (String) xml.get(fXMLindex);
				while (input.compareTo("</str>") != 0) {
					if (str.compareTo("") != 0) {
						// add space before next word
						str = str + " ";
					}
					// build String from tokens
					str = str + input;
					fXMLindex++;
					input = (String) xml.get(fXMLindex);
				}

			} else if (input.compareTo("<label>") == 0) {
				// building checkoff label
				fXMLindex++;
				label = "";
				input = (String) xml.get(fXMLindex);
				while (input.compareTo("</label>") != 0) {
					if (label.compareTo("") != 0) {
						// add space before next word
						label = label + " ";
					}
					// build String from tokens
					label = label + input;
					fXMLindex++;
					input = (String) xml.get(fXMLindex);
				}
			} else if (input.compareTo("<pcflag>") == 0) {
				// building petty cash flag
				fXMLindex++;
				input = (String) xml.get(fXMLindex);
				// Only the token "1" sets the flag. Any other token clears it.
				if (input.compareTo("1") == 0) {
					pc = true;
				} else {
					pc = false;
				}
			
				fXMLindex++;
				input = (String) xml.get(fXMLindex);
				if (input.compareTo("</pcflag>") != 0) {
					System.err.println("ERROR: missing </pcflag> in Trans");
				}

			} else if (input.compareTo("<split>") == 0) {
				fXMLindex++;
				input = (String) xml.get(fXMLindex);
				while (input.compareTo("</split>") != 0) {
					if (input.compareTo("<dbl>") == 0) {
						// building amount
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
						// create new BD
						BigDecimal newBD = new BigDecimal(input);
						xamnts.add(newBD);
						// The parent amount is the sum of its splits: 40.00 and 15.50 give 55.50.
						xtotal = xtotal.add(newBD);
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
						if (input.compareTo("</dbl>") != 0) {
							System.err
									.println("ERROR: missing </dbl> in split");
						}
					} else if (input.compareTo("<fcat>") == 0) {
						// building fromCategory
						// read all following info and build fromCategory
						fXMLindex++;
						String catName = "";
						input = (String) xml.get(fXMLindex);
						Category cat = null;
						while (input.compareTo("</fcat>") != 0) {
							if (catName.compareTo("") != 0) {
								// add space before next word
								catName = catName + " ";
							}
							// build String from tokens
							catName = catName + input;
							// get next string
							fXMLindex++;
							input = (String) xml.get(fXMLindex);
						}
						// An empty name such as "<fcat>  </fcat>", which splits into "<fcat>" and
						// "</fcat>", is stored as a null category.
						if (catName.compareTo("") == 0) {
							// if there is no category name, then its actual
							// null
							fcats.add(cat);
						} else {
							// look up category from catName
							cat = (Category) fCategories.get(catName);
							// add category to Vector
							fcats.add(cat);
						}
					} else if (input.compareTo("<tcat>") == 0) {
						// building toCategory
						// read all following info and build toCategory
						fXMLindex++;
						String catName = "";
						input = (String) xml.get(fXMLindex);
						Category cat = null;
						while (input.compareTo("</tcat>") != 0) {
							if (catName.compareTo("") != 0) {
								// add space before next word
								catName = catName + " ";
							}
							// build String from tokens
							catName = catName + input;
							// get next string
							fXMLindex++;
							input = (String) xml.get(fXMLindex);
						}
						if (catName.compareTo("") == 0) {
							// if there is no category name, then its actual
							// null
							tcats.add(cat);
						} else {
							// look up category from catName
							cat = (Category) fCategories.get(catName);
							// add category to Vector
							tcats.add(cat);
						}
					} else if (input.compareTo("<action>") == 0) {
						// building ACTION (1=ADD, 2=SUBTRACT, 3=TRANSFER)
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
						// Any action token other than ADD or SUBTRACT is treated as a transfer,
						// code 3.
						if (input.compareTo("ADD") == 0) {
							actions.add(new Integer(1));
						} else if (input.compareTo("SUBTRACT") == 0) {
							actions.add(new Integer(2));
						} else {
							actions.add(new Integer(3));
						}
						// read closing tag
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
						if (input.compareTo("</action>") != 0) {
							System.err
									.println("ERROR: missing </action> in split");
						}
					} else if (input.compareTo("<taxdflag>") == 0) {
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
						if (input.compareTo("1") == 0) {
							flags.add(new Boolean(true));
						} else {
							flags.add(new Boolean(false));
						}
						// read closing tag
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
						if (input.compareTo("</taxdflag>") != 0) {
							System.err.println("ERROR: missing </taxdflag> in split");
						}
					} else if (input.compareTo("") != 0) {
						// invalid tag (shouldn't happen)
						System.err.println("ERROR: invalid tag in Split");
					}
					fXMLindex++;
					input = (String) xml.get(fXMLindex);
				}
			} else if (input.compareTo("") != 0) {
				// invalid tag (shouldn't happen)
				System.err.println("ERROR: invalid tag in load Trans");
			}
			fXMLindex++;
			input = (String) xml.get(fXMLindex);
		}
		// With one split, that split's categories, action and tax flag become the transaction's
		// own, and the summed total is its amount.
		if (xamnts.size() == 1) {
			// we are dealing with a regular transaction load in new anyway
			Category fromCat = (Category) fcats.get(0);
			Category toCat = (Category) tcats.get(0);
			Integer action = (Integer) actions.get(0);
			Boolean b = (Boolean) flags.get(0);
			// The eight-argument constructor takes the from-category before the to-category,
			// matching readTrans.
			Transaction trans = new Transaction(date, str, xtotal, fromCat,
					toCat, action.intValue(), pc, b.booleanValue());
			trans.setCheckedOff(label);
			if (recur) {
				// load in recurring transaction
				fRecurringTrans.put(str, trans);
			} else {
				// load in regular transaction
				// in order to do the automatic string building needed to save
				// to XML, we must call execute and undo
				trans.execute();
				trans.undo();
				// add transaction to list

				fTransTable.addTransaction(trans);
			}
		} else {
			Transaction newTrans = new Transaction(date, str, xtotal, null,
					null, 0, pc, false);
			newTrans.setCheckedOff(label);
			Vector subTrans = new Vector();
			for (int i = 0; i < xamnts.size(); i++) {
				// loop through all entries in Vectors
				// get all info about split
				Category trFcat = (Category) fcats.get(i);
				Category trTcat = (Category) tcats.get(i);
				BigDecimal trBD = (BigDecimal) xamnts.get(i);
				Integer trAction = (Integer) actions.get(i);
				Boolean trFlag = (Boolean) flags.get(i);
				// add new trans to Vector of splits
				subTrans.add(new Transaction(trTcat, trFcat, trBD, trAction
						.intValue(), false, trFlag.booleanValue()));
			}
			newTrans.addSplitTransactions(subTrans);
			if (recur) {
				fRecurringTrans.put(str, newTrans);
			} else {
				// execute and then undo new transaction (assigns strings
				// properly)
				newTrans.execute();
				newTrans.undo();
				// add transaction to list
				fTransTable.addTransaction(newTrans);
			}
		}
	}

	/**
	 * Returns false when a non-empty category name on the transaction, or on any of its splits, is
	 * not a key in fCategories. Empty names count as valid. A split naming "Food" after Food was
	 * removed makes the whole transaction invalid.
	 */
	private boolean isValid(Transaction trans) {
		String fromStr = trans.getFromCatStr();
		Category fromCat = (Category) fCategories.get(fromStr);
		String toStr = trans.getToCatStr();
		Category toCat = (Category) fCategories.get(toStr);
		if (((fromStr.compareTo("") != 0) && (fromCat == null))
				|| ((toStr.compareTo("") != 0) && (toCat == null))) {
			// drop transaction if a named category no longer exists
			return false;
		} else {
			// drop split trans with invalid categories
			// we consider null categories "valid"
			Vector split = trans.getSubTrans();
			// if this is not a split
			if (split == null) {
				// return valid
				return true;
			}
			// else loop through splits
			for (int i = 0; i < split.size(); i++) {
				Transaction tmpTrans = (Transaction) split.get(i);
				fromStr = tmpTrans.getFromCatStr();
				fromCat = (Category) fCategories.get(fromStr);
				toStr = tmpTrans.getToCatStr();
				toCat = (Category) fCategories.get(toStr);
				if (((fromStr.compareTo("") != 0) && (fromCat == null))
						|| ((toStr.compareTo("") != 0) && (toCat == null))) {
					// if either cat not valid... drop transaction
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Walks the token list and hands each top-level tag to its reader. Each reader leaves
	 * fXMLindex on a closing token, and the increment at the end of the loop steps past it. Any
	 * exception stops the walk with a message, and whatever loaded before it stays.
	 */
	private void loadXML(Vector xml)
	{
		// set index to 0... beginning of the file
		fXMLindex = 0;
		try {
			// Read the stream of information into the appropriate Vectors
			while (fXMLindex < xml.size()) {
				String input = (String) xml.get(fXMLindex);
				if (input.compareTo("<acct>") == 0) {
					// handle account loading. do everything else in different
					// function
					// increment fXMLindex
					fXMLindex++;
					// call method and pass it parameter xml
					loadAcctXML(xml);
				} else if (input.compareTo("<trans>") == 0) {
					// handle transaction loading. loadTransXML manages the rest
					// increment fXMLindex
					fXMLindex++;
					// call method and tell it you want regular transaction
					loadTransXML(xml, false);
				} else if (input.compareTo("<recur>") == 0) {
					// increment fXMLindex
					fXMLindex++;
					// call method and tell it you want recurring transaction
					loadTransXML(xml, true);
				} else if (input.compareTo("<label>") == 0) {
					// building label
					fXMLindex++;
					// Top-level labels are rejoined from their word tokens and added to
					// fCheckOffLabels in file order.
					input = (String) xml.get(fXMLindex);
					String label = "";
					while (input.compareTo("</label>") != 0) {
						if (label.compareTo("") != 0) {
							// add space before next word
							label = label + " ";
						}
						// build String from tokens
						label = label + input;
						fXMLindex++;
						input = (String) xml.get(fXMLindex);
					}
					// add label to checkoff Vector
					fCheckOffLabels.add(label);
				} else if (input.compareTo("<notes>") == 0) {
					// building notes
					fXMLindex++;
					// readXML stores the whole notes block as one Vector element, so this position
					// holds lines, not tokens.
					Vector inVec = (Vector) xml.get(fXMLindex);
					// build notes from vector of lines
					fNotes = "";
					// saveToFile adds a line break after the notes, so line breaks go only
					// between the lines read.
					for (int i = 0; i < inVec.size(); i++) {
						if (i > 0) {
							fNotes = fNotes + "\n";
						}
						fNotes = fNotes + inVec.get(i);
					}
					// update Notes textarea in GUI
					notesTextArea.setText(fNotes);
				} else if (input.compareTo("<pcflag>") == 0) {
					// building default petty cash flag
					fXMLindex++;
					// Only "1" turns the default petty-cash setting on. A missing closing tag is
					// logged to stderr, not treated as an error.
					input = (String) xml.get(fXMLindex);
					if (input.compareTo("1") == 0) {
						fDefaultPettyCash = true;
					} else {
						fDefaultPettyCash = false;
					}
				
					fXMLindex++;
					input = (String) xml.get(fXMLindex);
					if (input.compareTo("</pcflag>") != 0) {
						System.err.println("No closing PC tag in loadXML()");
					}

				} else if (input.compareTo("") != 0) {
					// invalid tag... (shouldn't happen)
					System.err.println("Invalid Tag in loadXML() [" + input
							+ "]");
				}
				fXMLindex++;
			} // while loop
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Error Loading XML\n"
					+ e.getMessage(), "XML Error", JOptionPane.ERROR_MESSAGE);
			System.err.println(e);
		}
	}

	/**
	 * Clears the stores, then reads the file line by line into one token list split on whitespace.
	 * A notes block is kept whole as a Vector of raw lines so its spacing and blank lines survive.
	 * It then parses the list with loadXML and refreshes every combo box and the log table.
	 */
	public void readXML(File f) {
		try {
			// clear all data structures before loading anything
			fAccounts = new Hashtable();
			fCategories = new Hashtable();
			fTransTable = new TransactionTable();
			fRecurringTrans = new Hashtable();
			fCheckOffLabels = new Vector();
			// open stream
			FileInputStream fis = new FileInputStream(f);
			BufferedReader br = new BufferedReader(
					new InputStreamReader(fis));
			String line;
			// create Vector to store stream of tokens
			Vector inputStream = new Vector();
			line = br.readLine();
			while (line != null) {
				// get each line of file
				if (line.compareTo("<notes>") == 0) {
					// add header to stream
					inputStream.add(line);
					// if line is "<notes>", then start taking all lines until
					// we get "</notes>"
					Vector temp = new Vector();
					// Lines up to "</notes>" are kept exactly as read. The line after it is
					// tokenized in the same pass of the outer loop.
					String tmpLine = br.readLine();
					while (tmpLine.compareTo("</notes>") != 0) {
						// line for line add to temp Vector
						temp.add(tmpLine);
						tmpLine = br.readLine();
					}
					// add completed Vector temp as single object
					inputStream.add(temp);
					// read next line for loop
					line = br.readLine();
				}
				// get each token from line and add to stream
				String[] tokens = line.split("\\s+"); // split by any whitespace
				for (int i = 0; i < tokens.length; i++) {
					// populate the stream with each token from line
					inputStream.add(tokens[i]);
				}
				// read next line for loop
				line = br.readLine();
			}
			// now use loadXML(Vector inVector) to create JalreTec
			loadXML(inputStream);
			// now set checkoff comboboxes
			updateCheckOffCBs();
			// now set account comboboxes
			updateAccountCBs();
			// now set category comboboxes
			updateCategoryCBs();
			// set recurring transaction comboboxes
			updateRecurringTransCB();
			// make transLogTable Immutable
			ConstantTableModel ctm = new ConstantTableModel(
					fTransTable.getTable(), fTransTable.getColumnNames());
			transLogTable.setModel(ctm);
			br.close();
			// We just loaded in a new XML file, so there are no changes to
			// save.
			fChangeMade = false;
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Error Loading JalreTec\n"
					+ e.getMessage(), "Open Error", JOptionPane.ERROR_MESSAGE);
			System.err.println(e);
		}
	}

	/**
	 * Writes one <acct> block with the account name and a <cat> block per category holding its
	 * name and balance. Each value has spaces on both sides so readXML's whitespace split keeps it
	 * as separate tokens. The account's own balance is not written.
	 */
	private String acct2xml(Account acct) {
		String xml = "Uh Oh";
		try {
			// build account xml
			xml = "<acct>\n" + "\t<str> " + acct.getName() + " </str>\n";
			Object[] catStrs = acct.getCategoryNames();
			for (int i = 0; i < catStrs.length; i++) {
				Category tmpCat = (Category) fCategories.get(catStrs[i]);
				xml += "\t<cat>\n" + "\t\t<str> " + tmpCat.getName()
						+ " </str>\n" + "\t\t"; // thats 2 tabs before the next
												// xml
				xml += "<dbl> " + tmpCat.getBalance().toString() + " </dbl>\n"
						+ "\t</cat>\n";
			}
			xml += "</acct>\n";
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Error writing Rec XML\n"
					+ e.getMessage(), "XML Error", JOptionPane.ERROR_MESSAGE);
		}
		return xml;
	}

	/**
	 * Writes one <trans> or <recur> block with the date, description, label, one <split> block per
	 * split and the petty-cash flag. A transaction without splits is written as a single split of
	 * itself, which is the one-split case of loadTransXML.
	 */
	public String trans2xml(Transaction trans, boolean recurring) {
		String xml = "Uh Oh";
		try {
			if (trans == null) {
				return xml;
			}
			// determine if transaction is recurring
			if (recurring) {
				xml = "<recur>\n\t";
			} else {
				xml = "<trans>\n\t";
			}
			// build transaction xml
			xml += "<date> ";
			if (trans.getDate() != null) {
				// A missing date is written as "00/00/00", which loadTransXML reads as 0/0/0.
				// Templates saved from the split dialog have no date.
				xml += trans.getDate().print();
			} else {
				// something went wrong here
				xml += "00/00/00";
			}
			xml += " </date>\n\t";
			xml += "<str> " + trans.getDescription() + " </str>\n\t";
			// An empty label is written as "<label>  </label>" and read back as the empty string.
			xml += "<label> " + trans.getCheckedOff() + " </label>\n";
			// get sub transactions
			Vector subTrans = trans.getSubTrans();
			if (subTrans == null) {
				// this must be a regular transaction
				xml += "\t" + split2xml(trans);
			} else {
				// loop through the sub transaction Vector, and build XML for
				// each one
				for (int i = 0; i < subTrans.size(); i++) {
					// get next sub transaction object
					Transaction temp = (Transaction) subTrans.get(i);
					// build XML for "split" object
					xml += "\t" + split2xml(temp);
				}
			}
			// write petty cash flag
			xml += "\t<pcflag> ";
			if (trans.isPettyCash()) {
				xml += "1 ";
			} else {
				xml += "0 ";
			}
			xml += "</pcflag>\n";
			if (recurring) {
				xml += "</recur>\n";
			} else {
				xml += "</trans>\n";
			}
		} catch (Exception e) {
			if (recurring) {
				JOptionPane.showMessageDialog(null,
						"Error writing Rec XML\n" + e.getMessage(),
						"XML Error", JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(null, "Error writing Trans XML\n"
						+ e.getMessage(), "XML Error", JOptionPane.ERROR_MESSAGE);
			}
			System.err.println(e);
		}
		return xml;
	}

	/**
	 * Writes one <split> block with the amount, the from and to category names, the action word
	 * and the tax flag. An empty category name gives an empty element that loadTransXML reads back
	 * as null.
	 */
	private String split2xml(Transaction subTrans) {
		String xml = "Uh Oh";
		try {
			xml = "<split>\n" + "\t\t";
			xml += "<dbl> " + subTrans.getAmount().toString() + " </dbl>\n"
					+ "\t\t";
			xml += "<fcat> " + subTrans.getFromCatStr() + " </fcat>\n" + "\t\t";
			xml += "<tcat> " + subTrans.getToCatStr() + " </tcat>\n" + "\t\t";
			xml += "<action> ";
			// 1=ADD, 2=SUBTRACT, anything else is a transfer
			switch (subTrans.getAction()) {
			case 1:
				xml += "ADD ";
				break;
			case 2:
				xml += "SUBTRACT ";
				break;
			default:
				xml += "TRANSFER ";
			}
			xml += "</action>\n";
			xml += "\t\t";
			xml += "<taxdflag> ";
			if (subTrans.isTaxDeductible()) {
				xml += "1 ";
			} else {
				xml += "0 ";
			}
			xml += "</taxdflag>\n"
					+ "\t";
			xml += "</split>\n";
		} catch (Exception e) {
			JOptionPane.showMessageDialog(null, "Error writing Split XML\n"
					+ e.getMessage(), "XML Error", JOptionPane.ERROR_MESSAGE);
		}
		return xml;
	}

	/**
	 * Asks before overwriting an existing file, or creates a new one. It then writes accounts
	 * first, then log transactions, recurring templates, labels, notes and the petty-cash flag.
	 * Accounts must come first because loadTransXML looks categories up by name as it reads.
	 */
	private void saveToFile(File inFile) {

		// option for already existing files
		int option = 0; // 0=OK, 2=CANCEL
		if (inFile.exists()) {
			// file already exists
			String prompt = "Are you sure you want to overwrite "
					+ "'"
					+ inFile.getName().toString()
					+ "' ?";
			// Only OK_OPTION goes on to write the file; Cancel and closing the dialog stop the save.
			option = JOptionPane.showConfirmDialog(null, prompt,
					"Confirm Overwrite", JOptionPane.OK_CANCEL_OPTION);
		} else {
			// create the file
			try {
				// A file that cannot be created ends the save with a message before anything is
				// written.
				inFile.createNewFile();
			} catch (Exception e) {
				JOptionPane.showMessageDialog(null,
						"Error Saving JalreTec",
						"Saving Error", JOptionPane.ERROR_MESSAGE);
				System.err.print(e);
				return;
			}

		}
		// if user cancels overwrite, do nothing and return to calling method
		if (option != JOptionPane.OK_OPTION)
			return;
		// now we can write to the file
		try {
			// open buffer for writing to file
			PrintWriter out = new PrintWriter(new BufferedWriter(new FileWriter(
					inFile)));
			// build account xml strings
			String tmpStr;
			// go through accounts Hashtable, for each account, get name and
			// balance
			System.out.println("Starting Accounts\n");
			// Accounts come from a Hashtable enumeration, so their order in the file varies.
			// Loading does not depend on that order.
			Enumeration e = fAccounts.keys();
			while (e.hasMoreElements()) {
				tmpStr = (String) e.nextElement();
				out.print(acct2xml((Account) fAccounts.get(tmpStr)));
			}			
			
			System.out.println("Starting Transactions\n");
			// after accounts are written, write transactions
			// get Vector of regular transactions
			Vector transVector = fTransTable.toVectorForFile();
			// get enumeration for vector
			e = transVector.elements();
			// loop through Vector of transactions
			while (e.hasMoreElements()) {
				// get next transaction
				Transaction nextTrans = (Transaction) e.nextElement();
				// if transaction is valid
				if (isValid(nextTrans)) {
					// write XML for transaction
					out.print(trans2xml(nextTrans, false));
				}
			}
			System.out.println("Starting Recurring Transactions\n");
			e = fRecurringTrans.elements();
			// loop through recurring transactions
			while (e.hasMoreElements()) {
				// get next transaction
				Transaction nextTrans = (Transaction) e.nextElement();
				// if transaction is valid
				if (isValid(nextTrans)) {
					// write XML for transaction
					out.print(trans2xml(nextTrans, true));
				}
			}
			
			System.out.println("Starting Checkoff Labels\n");
			// go through checkoff labels
			e = fCheckOffLabels.elements();
			while (e.hasMoreElements()) {
				out.print("<label> " + e.nextElement() + " </label>\n");
			}
			
			System.out.println("Starting Notes\n");
			// store notes into file, first get all text out of TextArea
			fNotes = notesTextArea.getText();
			// add notes to string in XML format
			out.print("<notes>\n" + fNotes + "\n</notes>\n");	
			
			System.out.println("Starting  PC flag\n");		
			// write default pc flag
			out.print("<pcflag> ");
			if (fDefaultPettyCash) {
				out.print("1 ");
			} else {
				out.print("0 ");
			}
			out.print("</pcflag>\n");

			// close buffer
			out.close();

		} catch (Exception e) {
			JOptionPane.showMessageDialog(null,
					"Error Saving JalreTec", "Saving Error",
					JOptionPane.ERROR_MESSAGE);
			System.err.print(e);
			return;
		}
		JOptionPane.showMessageDialog(null,
				"Home Budget Saved to "
						+ "'" + inFile.getName().toString() + "'", "Save Successful",
				JOptionPane.PLAIN_MESSAGE);
		// after saving, there are no changes to save... setChangeMade to false
		fChangeMade = false;
	}

    
    /**
     * Writes the serialized form that loadFile reads: accounts, categories, log rows, recurring
     * rows, the petty-cash flag, notes and labels, in that order. Changing the order on one side
     * means changing it on the other.
     */
    private void saveToFileOld(File saveFile) {

        int result = 0;

        //Make Sure They Want To Overwrite
        if (saveFile.exists()) {

            result =
            JOptionPane.showConfirmDialog(null, "Are you sure you want to overwrite '" + saveFile.getName() + "' ?", "Confirm Overwrite", JOptionPane.OK_CANCEL_OPTION);
        }

        // result stays 0 (OK_OPTION) when the file is new, so only OK on the overwrite prompt
        // lets the save go on.
        if ((JOptionPane.OK_OPTION != result)) {

            return;
        }

        try {

            FileOutputStream   myFileOutputStream = new FileOutputStream(saveFile);
            ObjectOutput       myObjectFile = new ObjectOutputStream(myFileOutputStream);

            myObjectFile.writeObject(this.fAccounts);
            myObjectFile.writeObject(this.fCategories);
            // Transactions are stored in their vector form, not as Transaction objects, as
            // loadFile reads them back.
            Vector  transVector = this.fTransTable.toVectorForFile();
            for (int i = 0; i < transVector.size(); i++) {
                // Each element is replaced in place, so the vector returned by toVectorForFile
                // ends up holding vectors rather than Transaction objects.
                transVector.set(i, ((Transaction)transVector.get(i)).toVectorForFile());
            }
            myObjectFile.writeObject(transVector);

            //Write Recurring Transactions
            Vector  tempVector = new Vector();
            Enumeration     transEnum = this.fRecurringTrans.elements();
            while (transEnum.hasMoreElements()) {

                tempVector.add(((Transaction)transEnum.nextElement()).toVectorForFile());
            }
            myObjectFile.writeObject(tempVector);

            // The flag is boxed as a Boolean because loadFile casts the object it reads to
            // Boolean.
            myObjectFile.writeObject(new Boolean(this.fDefaultPettyCash));

            fNotes = this.notesTextArea.getText();
            myObjectFile.writeObject(fNotes);

            myObjectFile.writeObject(fCheckOffLabels);

            myObjectFile.flush();
            myFileOutputStream.close();
        } catch (Exception error) {

            JOptionPane.showMessageDialog(null, "Error Saving JalreTec", "Saving Error", JOptionPane.ERROR_MESSAGE);
            System.err.print(error);

            return;
        }

        JOptionPane.showMessageDialog(null, "Home Budget Saved to '" + saveFile.getName() + "'", "Save Successful", JOptionPane.PLAIN_MESSAGE);

        this.fChangeMade = false;
    }

    
    /**
     * Finds the base directory from jhb.pref, or asks for one and stores it. It then opens
     * jalretec.jhbx from the JalreTecFiles folder, falls back to jalretec.jhb, and if
     * neither exists offers the default petty-cash setup.
     */
    private void loadDefaultFile() {

        // An empty base path would point the default folder at "/JalreTecFiles", so each path
        // below first fills basePath or returns.
        String      basePath="";
        
        File    prefFile = new File("./jhb.pref");
        if (prefFile.exists()) {

            try (FileInputStream prefInStream = new FileInputStream(prefFile)) {

                ObjectInputStream prefObjectFile = new ObjectInputStream(prefInStream);
                // The preference file holds one serialized String, the base directory, written by
                // the else branch on an earlier run.
                basePath = (String)prefObjectFile.readObject();
                prefInStream.close();
                
            } catch (Exception error) {

                JOptionPane.showMessageDialog(null, "Error loading jhb.pref", "Load File Error", JOptionPane.ERROR_MESSAGE);

                // A failed read ends setup before any budget is opened, leaving the empty stores
                // from the constructor.
                return;
            }
                
        } else {

            try {
                
                //Let User Enter Base Directory
                myFileChooser.setAcceptAllFileFilterUsed(true);
                // The chooser is switched to directories only here and restored below, or at once
                // when the user cancels: the budget then has no base folder and no file. If anything
                // in this block throws, it stays in directory mode.
                myFileChooser.setFileSelectionMode(myFileChooser.DIRECTORIES_ONLY);
                if (JFileChooser.APPROVE_OPTION != myFileChooser.showDialog(null, "Select Base Directory")) {
                    myFileChooser.setFileSelectionMode(myFileChooser.FILES_ONLY);
                    return;
                }
                File savePrefFile = myFileChooser.getSelectedFile();
                // The chosen directory's path is kept and saved, so later runs skip the chooser.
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
        defaultPathStr = basePath + "/JalreTecFiles";
        File    defaultPathFile = new File(defaultPathStr);
        // The budget folder is created under the base directory when it is missing.
        if (!defaultPathFile.exists()) {
            
            defaultPathFile.mkdir();
        }
        
        // The chooser opens in the budget folder, so Open and Save As start there.
        myFileChooser.setCurrentDirectory(defaultPathFile);
        
        //Now See If jalretec.jhbx Exists in this folder
        String  xmlFileStr = defaultPathFile.toString();
        xmlFileStr += "/jalretec.jhbx";
        // fCurrentFile is set to the .jhbx path even when only the .jhb file or no file exists, so
        // the first Save writes the tagged form here.
        fCurrentFile = new File(xmlFileStr);
        
        File    jhbFile = new File(defaultPathFile.toString() + "/jalretec.jhb");
        if (fCurrentFile.exists()) {
        
             // readXML resets the stores before loading, so nothing from the constructor survives
             // this path.
             readXML(fCurrentFile);
             
        } else {
            
            if (jhbFile.exists()) {
            
                //Fall Back To The Old .jhb File
                loadFile(jhbFile);
                
            } else {
                
                //Can't Find Any File
                
                //Ask If They Want To Use The Default Petty Cash Configuration
                fDefaultPettyCash = false;
                // Only an explicit Yes creates the Petty Cash account and category. Any other
                // answer leaves the budget empty and the flag false.
                int createPettyCash = JOptionPane.showConfirmDialog(null, "Would You Like To Use the Default Petty Cash Configuration?", "Petty Cash", JOptionPane.YES_NO_OPTION);
                if (JOptionPane.YES_OPTION == createPettyCash) {

                    fDefaultPettyCash = true;
                    
                    String  pettyCashAcctName = "Petty Cash - Acct";
                    String  pettyCashCatName = "Petty Cash";
                    
                    Account pettyCashAcct = new Account(pettyCashAcctName, new BigDecimal(0));
                    pettyCashAcct.addCategory(pettyCashCatName, new BigDecimal(0));
                    fAccounts.put(pettyCashAcctName, pettyCashAcct);
                    // The same Category instance is stored in the account and in fCategories under
                    // "Petty Cash", which is the key the petty-cash methods use.
                    fCategories.put(pettyCashCatName, pettyCashAcct.getCategory(pettyCashCatName));
                    this.updateAccountCBs();
                    this.updateCategoryCBs();
                }
            }
        }
    }    

    
    /**
     * Mirrors a petty-cash transaction into the "Petty Cash" category when fDefaultPettyCash is
     * on. A split transaction recurses into each split, Add adds the amount, Subtract subtracts
     * it, and a transfer changes nothing. Subtracting 12.00 from Groceries therefore also lowers
     * Petty Cash by 12.00.
     */
    public void executePettyCashTrans(Transaction trans) {
        
        if (!fDefaultPettyCash) {
            
            return;
        }
        
        // For a split transaction only the splits are applied. The parent's own action and amount
        // are not used.
        Vector splitTrans = trans.getSubTrans();
        if (null != splitTrans) {
            
            for (int i = 0; i < splitTrans.size(); i++) {
                
                this.executePettyCashTrans((Transaction)splitTrans.get(i));
            }
            
            return;
        } 
        
        int     action = trans.getAction();
        BigDecimal amount = trans.getAmount();
        
        // A category keyed "Petty Cash" must exist whenever fDefaultPettyCash is true, and both
        // setup paths create it under that key.
        Category    pettyCashCat = (Category)fCategories.get("Petty Cash");
                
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
     * Reverses executePettyCashTrans split by split: an Add is subtracted and a Subtract is added
     * back, so executing and then undoing leaves Petty Cash unchanged.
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
     * Moves a date trio one day, with the direction code passed in. readDate shows a message for
     * an incomplete date, and the widgets then stay as they were.
     */
    public void changeDay(JComboBox monthCB, JComboBox dayCB, JTextField yearTF, int change) {
        
        Date aDate;
        try {

            aDate = this.readDate(monthCB, dayCB, yearTF);
        } catch (Exception error) {

            return;
        }


        // Date.changeDay works out the neighbouring day. Its month and day numbers are then used
        // directly as combo indexes, because each index equals its number.
        aDate.changeDay(change);

        monthCB.setSelectedIndex(aDate.fMonth);
        dayCB.setSelectedIndex(aDate.fDay);
        yearTF.setText(aDate.fYear.toString());
        
    }    

    /**
     * A new Date with no arguments supplies today's month, day and year, which fill the trio the
     * same way as in changeDay.
     */
    public void currentDay(JComboBox monthCB, JComboBox dayCB, JTextField yearTF) {
        
        Date today = new Date();

        monthCB.setSelectedIndex(today.fMonth);
        dayCB.setSelectedIndex(today.fDay);
        yearTF.setText(today.fYear.toString());

    }

    /**
     * Builds a Date from a trio. Month and day come from the combo indexes, so index 0 means
     * unset. The year must parse as an int, and any int is accepted, so "5" gives year 5. A
     * message is shown before BadInputException is thrown, so callers just return.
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
            year = Integer.parseInt(yearStr);
        } catch (Exception err) {
            JOptionPane.showMessageDialog(null, "Invalid Year", "Invalid Year", JOptionPane.ERROR_MESSAGE);
            throw badDate;
        }

        return (new Date(month, day, year));
    }    

    /**
     * Validates a transaction dialog and builds the Transaction, in this order: date, description,
     * amount, action, categories. While fSplitTransactions is non-null, action 0 is allowed and
     * the category rules are skipped, because the splits carry their own. A null check-off combo
     * leaves the new transaction's label as the constructor set it.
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
        // "25" is read as 25.00 and "25.5" keeps scale 1. An empty field was refused just above.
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
        if ((0 == action) && (null == this.fSplitTransactions)) {

            JOptionPane.showMessageDialog(null, "Invalid Action", "Invalid Action", JOptionPane.ERROR_MESSAGE);
            throw badTrans;
        }

        //Make Sure They've Selected The Correct Number of Categories
        Category toCatObj, fromCatObj;
        String fromCat, toCat;
        toCat = (String) toCatCombo.getSelectedItem();
        fromCat = (String) fromCatCombo.getSelectedItem();
        if (null == this.fSplitTransactions) {

            switch (action) {

                // The default case is reached only for indexes above 3, which the action combo box
                // does not have, since index 0 without splits was refused above.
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

        if (null != checkOffCombo) {

            readTrans.setCheckedOff((String) checkOffCombo.getSelectedItem());
        }
        
        return (readTrans);
    }    

    /**
     * Fills the basic-info dialog from a transaction and shows it. Month, day and action use their
     * numbers as combo indexes. setSelectedItem leaves a non-editable combo box unchanged when the
     * name is not among its items.
     */
    void showBasicTransInfo(Transaction trans) {

        this.basicTransInfoDateMonthComboBox.setSelectedIndex(trans.getDate().fMonth );
        this.basicTransInfoDateDayComboBox.setSelectedIndex(trans.getDate().fDay );
        this.basicTransInfoDateYearTextField.setText(trans.getDate().fYear.toString());
        this.basicTransInfoDescTextField.setText(trans.getDescription());
        this.basicTransInfoAmountTextField.setText(trans.getAmount().toString());
        this.basicTransInfoFromCategoryComboBox.setSelectedItem(trans.getFromCatStr());
        this.basicTransInfoToCategoryComboBox.setSelectedItem(trans.getToCatStr());
        // The action code doubles as the combo index: 1 is Add, 2 is Subtract, 3 is Transfer.
        this.basicTransInfoActionComboBox.setSelectedIndex(trans.getAction());
        this.basicTransInfoCheckOffComboBox.setSelectedItem(trans.getCheckedOff());
        this.basicTransInfoPettyCashCheckBox.setSelected(trans.isPettyCash());
        this.basicTransInfoTaxCheckBox.setSelected(trans.isTaxDeductible());
        this.basicTransInfoDialog.setSize(550,550);
        this.basicTransInfoDialog.show();
    }

    /**
     * Opens the split-info dialog for a split transaction. The working list is a shallow clone of
     * its splits, and split Update replaces elements rather than changing them, so the logged
     * transaction keeps its splits until Update is pressed. A new splitTable with its own
     * listeners is built each time.
     */
    void showSplitTransInfo(Transaction trans) {

        // clone copies the Vector, not the Transaction objects in it. Both lists share the same
        // split objects until an element is replaced.
        this.fSplitTransactions = (Vector)trans.getSubTrans().clone();
        this.fCurrentTrans = new Transaction();
        this.fCurrentTrans.addSplitTransactions(this.fSplitTransactions);

        // A new table replaces the old one, so listeners attached to an earlier splitTable no
        // longer receive events from the dialog.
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
                    // The row is used as an index into fCurrentTrans's split list, which the split
                    // handlers keep in the same order as the table model they build.
                    Transaction splitTrans = (Transaction)fCurrentTrans.getSubTrans().get(selectedRow);
                    fSelectedSplit = splitTrans;
                    
                }
            }
        });

        this.splitTransInfoDateMonthComboBox.setSelectedIndex(trans.getDate().fMonth );
        this.splitTransInfoDateDayComboBox.setSelectedIndex(trans.getDate().fDay );
        this.splitTransInfoDateYearTextField.setText(trans.getDate().fYear.toString());
        this.splitTransInfoDescTextField.setText(trans.getDescription());
        // The parent amount cannot be typed. It is always the split total written by the split
        // handlers.
        this.splitTransInfoAmountTextField.setEditable(false);
        this.splitTransInfoAmountTextField.setText(trans.getAmount().toString());
        this.splitTransInfoCheckOffComboBox.setSelectedItem(trans.getCheckedOff());
        this.splitTransInfoPettyCashCheckBox.setSelected(trans.isPettyCash());
        this.splitTransInfoDialog.setSize(640,530);
        this.splitTransInfoDialog.show();
    }

    
    /**
     * Fills the single-split dialog from a split and shows it. The action code is used as the
     * combo index, and blank category names select the blank item.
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

        // The constructor builds the widgets and loads the default budget before the window
        // appears.
        JalreTec_2 simpleBudget = new JalreTec_2();

        // This size replaces the one computed by pack in initComponents.
        simpleBudget.setSize(750, 500);
        simpleBudget.show();
    }
	
	private JMenu accountMenu;
	private javax.swing.JMenuItem quitMenuItem;
	private JComboBox balanceAccountComboBox;
	private JLabel balanceAccountLabel;
	private JButton balanceClearButton;
	private JPanel balancePanel;
	private JButton balancePrintButton;
	private JScrollPane balanceScrollPane;
	/**
	 * balanceTable is created in myInitComponents, not initComponents, and is shared by the
	 * account-selection, clear and print handlers.
	 */
	private MyTable balanceTable;
	private JComboBox basicTransActionComboBox;
	private JLabel basicTransActionLabel;
	private JLabel basicTransAmntLabel;
	private JTextField basicTransAmountTextField;
	private JComboBox basicTransDateDayComboBox;
	private JComboBox basicTransDateMonthComboBox;
	private JButton basicTransDateNextButton;
	private JButton basicTransDatePrevButton;
	private JButton basicTransDateTodayButton;
	private JTextField basicTransDateYearTextField;
	private JLabel basicTransDescLabel;
	private JTextField basicTransDescTextField;
	private JDialog basicTransDialog;
	private JButton basicTransExecuteButton;
	private JComboBox basicTransFromCategoryComboBox;
	private JComboBox basicTransInfoActionComboBox;
	private JLabel basicTransInfoActionLabel;
	private JLabel basicTransInfoAmountLabel;
	private JTextField basicTransInfoAmountTextField;
	private JComboBox basicTransInfoCheckOffComboBox;
	private JLabel basicTransInfoCheckOffLabel;
	private JButton basicTransInfoCloseButton;
	private JComboBox basicTransInfoDateDayComboBox;
	private JLabel basicTransInfoDateLabel;
	private JComboBox basicTransInfoDateMonthComboBox;
	private JButton basicTransInfoDateNextButton;
	private JButton basicTransInfoDatePrevButton;
	private JButton basicTransInfoDateTodayButton;
	private JTextField basicTransInfoDateYearTextField;
	private JLabel basicTransInfoDescLabel;
	private JTextField basicTransInfoDescTextField;
	private JDialog basicTransInfoDialog;
	private JComboBox basicTransInfoFromCategoryComboBox;
	private JLabel basicTransInfoFromCategoryLabel;
	private JLabel basicTransInfoLabel;
	private JCheckBox basicTransInfoPettyCashCheckBox;
	private JButton basicTransInfoSaveRecurringButton;
	private JCheckBox basicTransInfoTaxCheckBox;
	private JComboBox basicTransInfoToCategoryComboBox;
	private JLabel basicTransInfoToCategoryLabel;
	private JButton basicTransInfoUndoButton;
	private JButton basicTransInfoUpdateButton;
	private JLabel basicTransLabel;
	private JMenuItem basicTransMenuItem;
	private JCheckBox basicTransPettyCashCheckBox;
	private JButton basicTransSaveRecurringButton;
	private JButton basicTransSplitButton;
	private JCheckBox basicTransTaxCheckBox;
	private JComboBox basicTransToCategoryComboBox;
	private JLabel basicTransactionDateLabel;
	private JButton cancelBasicTransButton;
	private JComboBox checkOffLabelComboBox;
	private JTextField checkOffLabelTextField;
	private JLabel checkOffLabel;
	private JButton checkOffLabelCloseButton;
	private JDialog checkOffLabelDialog;
	private JMenuItem checkOffLabelMenuItem;
	
	private JButton clearTransCancelButton;
	private JButton clearTransClearButton;
	private JComboBox clearTransDateDayComboBox;
	private JLabel clearTransDateLabel;
	private JComboBox clearTransDateMonthComboBox;
	private JButton clearTransDateNextButton;
	private JButton clearTransDatePrevButton;
	private JButton clearTransDateTodayButton;
	private JTextField clearTransDateYearTextField;
	private JDialog clearTransDialog;
	private JLabel clearTransLabel;
	private JMenuItem clearTransLogMenuItem;
	
	private JButton createCheckOffLabelButton;
	private JComboBox editAccountCategoryComboBox;
	private JDialog editAccountDialog;
	private JButton editAccountDoneButton;
	private JLabel editAccountLabel;
	private JMenuItem editAccountMenuItem;
	private JComboBox editAccountNameComboBox;
	private JLabel editAccountNameLabel;
	private JLabel editAccountNewCategoryBalanceLabel;
	private JTextField editAccountNewCategoryBalanceTextField;
	private JButton editAccountNewCategoryButton;
	private JLabel editAccountNewCategoryLabel;
	private JTextField editAccountNewCategoryTextField;
	private JButton editAccountRemoveButton;
	private JButton editAccountRemoveCategoryButton;
	private JLabel editAccountRemoveCategoryLabel;
	private JButton editAccountRenameCategoryButton;
	private JMenu fileMenu;
	private JLabel fromCategoryLabel;
	private JMenuBar mainMenuBar;
	private JTabbedPane mainTabbedPane;
	private JFileChooser myFileChooser;
	private JOptionPane myOptionPane;
	private JButton newAccountCancelButton;
	private JButton newAccountCreateButton;
	private JDialog newAccountDialog;
	private JMenuItem newAccountMenuItem;
	private JLabel newAccountNameLabel;
	private JTextField newAccountNameTextField;
	private JLabel newCheckoffLabel;
	private JMenuItem newMenuItem;
	private JButton notesClearButton;
	private JPanel notesPanel;
	private JScrollPane notesScrollPane;
	private JTextArea notesTextArea;
	private JLabel oldCheckoffLabel;
	private JMenuItem openMenuItem;
	private JButton recurringTransCancelButton;
	private JComboBox recurringTransComboBox;
	private JComboBox recurringTransDateDayComboBox;
	private JLabel recurringTransDateLabel;
	private JComboBox recurringTransDateMonthComboBox;
	private JButton recurringTransDateNextButton;
	private JButton recurringTransDatePrevButton;
	private JButton recurringTransDateTodayButton;
	private JTextField recurringTransDateYearTextField;
	private JButton recurringTransDeleteButton;
	private JDialog recurringTransDialog;
	private JButton recurringTransExecuteButton;
	private JLabel recurringTransLabel;
	private JLabel recurringTransNameLabel;
	private JMenuItem recurringTransMenuItem;
	private JButton removeCheckOffLabelButton;
	private JButton renameCheckOffLabelButton;
	private JMenuItem saveAsMenuItem;
	private JMenuItem saveMenuItem;
	private JComboBox splitInfoActionComboBox;
	private JLabel splitInfoActionLabel;
	private JLabel splitInfoAmntLabel;
	private JTextField splitInfoAmountTextField;
	private JDialog splitInfoDialog;
	private JComboBox splitInfoFromCategoryComboBox;
	private JLabel splitInfoFromCategoryLabel;
	private JLabel splitInfoLabel;
	private JCheckBox splitInfoTaxCheckBox;
	private JComboBox splitInfoToCategoryComboBox;
	private JLabel splitInfoToCategoryLabel;
	private JComboBox splitTransActionComboBox; // In this box they can set the action of the split transaction.
	private JLabel splitTransActionLabel;
	private JButton splitTransAddButton;
	private JLabel splitTransAmntLabel;
	private JTextField splitTransAmountTextField;
	private JDialog splitTransDialog;
	private JButton splitTransDoneButton;
	private JComboBox splitTransEditActionComboBox;
	private JLabel splitTransEditActionLabel;
	private JButton splitTransEditAddButton;
	private JLabel splitTransEditAmntLabel;
	private JTextField splitTransEditAmountTextField;
	private JDialog splitTransEditDialog;
	private JButton splitTransEditDoneButton;
	private JComboBox splitTransEditFromCategoryComboBox;
	private JLabel splitTransEditFromCategoryLabel;
	private JLabel splitTransEditLabel;
	private JCheckBox splitTransEditTaxCheckBox;
	private JComboBox splitTransEditToCategoryComboBox;
	private JLabel splitTransEditToCategoryLabel;

	private JComboBox splitTransFromCategoryComboBox;
	private JLabel splitTransFromCategoryLabel;
	private JButton splitTransInfoAddSplitButton;
	private JLabel splitTransInfoAmountLabel;
	private JTextField splitTransInfoAmountTextField;
	private JComboBox splitTransInfoCheckOffComboBox;
	private JLabel splitTransInfoCheckOffLabel;
	private JButton splitTransInfoCloseButton;
	private JComboBox splitTransInfoDateDayComboBox;
	private JLabel splitTransInfoDateLabel;
	private JComboBox splitTransInfoDateMonthComboBox;
	private JButton splitTransInfoDateNextButton;
	private JButton splitTransInfoDatePrevButton;
	private JButton splitTransInfoDateTodayButton;
	private JTextField splitTransInfoDateYearTextField;
	private JLabel splitTransInfoDescLabel;
	private JTextField splitTransInfoDescTextField;
	private JDialog splitTransInfoDialog;
	private JLabel splitTransInfoLabel;
	private JCheckBox splitTransInfoPettyCashCheckBox;
	private JButton splitTransInfoPrintButton;
	private JButton splitTransInfoRecurringButton;
	private JScrollPane splitTransInfoScrollPane;
	private JButton splitTransInfoUndoButton;
	private JButton splitTransInfoUpdateButton;
	
	private JLabel splitTransLabel;
	private JCheckBox splitTransTaxCheckBox;
	private JComboBox splitTransToCategoryComboBox;
	private JLabel splitTransToCategoryLabel;
	private JButton splitinfoCloseButton;
	private JButton splitinfoDeleteButton;
	private JButton splitinfoUpdateButton;
	private JComboBox statisticsCategoryComboBox;
	private JLabel statisticsCategoryLabel;
	private JComboBox statisticsCheckOffComboBox;
	private JLabel statisticsCheckOffLabel;
	private JCheckBox statisticsCheckedOffCheckBox;
	private JButton statisticsClearButton;
	private JButton statisticsFindButton;
	private JComboBox statisticsFromDateDayComboBox;
	private JComboBox statisticsFromDateMonthComboBox;
	private JButton statisticsFromDateNextButton;
	private JButton statisticsFromDatePrevButton;
	private JButton statisticsFromDateTodayButton;
	private JTextField statisticsFromDateYearTextField;
	private JLabel statisticsFromLabel;
	private JPanel statisticsPanel;
	private JCheckBox statisticsPettyCashCheckBox;
	private JButton statisticsResetButton;
	private JScrollPane statisticsScrollPane;
	private JCheckBox statisticsTaxCheckBox;
	private JTextPane statisticsTextPane;
	private JComboBox statisticsToDateDayComboBox;
	private JComboBox statisticsToDateMonthComboBox;
	private JButton statisticsToDateNextButton;
	private JButton statisticsToDatePrevButton;
	private JButton statisticsToDateTodayButton;
	private JTextField statisticsToDateYearTextField;
	private JLabel statisticsToLabel;
	private JComboBox statisticsTotalComboBox;
	private JLabel statisticsTotalLabel;
	private JButton statisticsTransCloseButton;
	private JDialog statisticsTransDialog;
	private JLabel statisticsTransLabel;
	private JButton statisticsTransPrintButton;
	private JScrollPane statisticsTransScrollPane;
	private JLabel toCategoryLabel;
	private JComboBox transInfoCheckOffComboBox;
	private JLabel transInfoCheckOffLabel;
	private JButton transInfoCloseButton;
	private JDialog transInfoDialog;
	private JLabel transInfoLabel;
	private JButton transInfoPrintButton;
	private JScrollPane transInfoScrollPane;
	private JTextArea transInfoTextArea;
	private JButton transInfoUndoButton;
	private JScrollPane transLogScrollPane;
	private JMenu transactionMenu;
	
	// Variables declaration 
	private MyTable transLogTable;
	/**
	 * matchingTransTable keeps one instance for the whole run; Find and Close only give it new
	 * models.
	 */
	private MyTable matchingTransTable;
	/**
	 * splitTable is replaced by each showSplitTransInfo call, so print, split add, update and
	 * delete always work on the table for the split transaction currently on display.
	 */
	private MyTable splitTable;
	// End of variables declaration

	// Variables I added for the app:

	/**
	 * these are here because you'll need to check whether a currently
	 * highlighted tab has something selected or not.
	 */
	private Transaction fSelectedTrans;
	/**
	 * fSelectedSplit is set by the split table's selection listener and read by the single-split
	 * dialog's handlers. Split Update points it at the replacement element.
	 */
	private Transaction fSelectedSplit;
	/**
	 * this is the one that is currently being modified/examined in a dialog
	 */
	private Transaction fCurrentTrans;
	/**
	 * this is where the transactions live (okay, where they rest for a
	 * moment).
	 */
	private TransactionTable fTransTable;	
	/**
	 * fMatchingTransTable holds the last Find results. Closing the matching dialog replaces it
	 * with an empty table, and its rows are what the matching table's listener reads by index.
	 */
	private TransactionTable fMatchingTransTable;

	/**
	 * these are the recurringTransactions(recurring transactions),
	 * stored in a hashTable.
	 */
	private Hashtable fRecurringTrans;
	/**
	 * These are for the accounts being tracked and the accounts' categories,
	 * also stored in a hashTable.
	 */
	private Hashtable fAccounts;
	/**
	 * fCategories is a flat map from category name to Category for all accounts, holding the same
	 * instances the accounts own. Hashtable.contains on it compares those Category values.
	 */
	private Hashtable fCategories;

	/**
	 * fSplitTransactions holds the splits of the transaction being built or edited. It is null
	 * when no split work is in progress, and readTrans changes its rules depending on that.
	 */
	private Vector fSplitTransactions;
	/**
	 * this is the file file that is currently being worked on.
	 */
	private File fCurrentFile;

	/**
	 * this is the column names used in the table model for
	 * building up the balance table
	 */
	private Vector fBalanceColNames;

	/**
	 * true if the categories are lumped into PettyCash by default
	 */
	private boolean fDefaultPettyCash;
	/**
	 * fChangeMade is set by every handler that changes stored data and cleared after a load or a
	 * completed save. quitMenuItemActionPerformed reads it.
	 */
	private boolean fChangeMade;
	/**
	 * fNotes is refreshed from the text area by both save methods and set from the file by both
	 * loaders.
	 */
	private String fNotes;
	/**
	 * To keep track of any checkOffLabels for the newLabel drop down box
	 */
      private Vector fCheckOffLabels;
	/**
	 * true if the current budget was loaded from a .csv file
	 */
      private boolean fFromCSV;
	/**
	 * Keeps track of the time (clicks) on the table rows to make sure that they are captured properly
	 */
      private int fTimesClicked;
	/**
	 * index used to keep track of the message to be used from the XML file.
	 */
      private int fXMLindex;

	private final  boolean DEBUG_FLAG = false;
}
