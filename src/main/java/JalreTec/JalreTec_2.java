package JalreTec;
import java.io.File;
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

/**
 * Main window of the budget program. All state is kept in fields of this one frame. Hashtable and
 * Vector are used as raw types, so every value read from them needs a cast to its real type.
 */
public class JalreTec_2 extends javax.swing.JFrame {

	/** Creates new form JalreTec */
	public JalreTec_2() {
		
		// Every data field is set before the three init calls below run, so those calls already
		// see these tables and collections instead of null.
		fTransTable = new TransactionTable();
		// This is a separate TransactionTable instance, so it and fTransTable start with no shared
		// contents.
		fMatchingTransTable = new TransactionTable();
		
		// Hashtable throws NullPointerException on a null key or value, so a null account name
		// cannot be stored here.
		fAccounts = new Hashtable();
		fCategories = new Hashtable();
		// This starts as null, not as an empty Vector like the other collections, so any read of
		// it before it is assigned must check for null.
		fSplitTransactions = null;
		fRecurringTrans = new Hashtable();
		// Null means no transaction is selected yet. The same holds for the split and
		// current-transaction fields below.
		fSelectedTrans = null;
		fCurrentTrans = null;
		fSelectedSplit = null;
		// Null means no file is associated yet. A save must then get a target some other way.
		fCurrentFile = null;
		
		fBalanceColNames = new Vector();
		// A new budget starts with categories lumped into PettyCash by default.
		fDefaultPettyCash = true;
		// A freshly built frame starts as unmodified.
		fChangeMade = false;
		// The notes start as an empty string, not null, so they can be used as text without a null
		// check.
		fNotes="";
		fCheckOffLabels = new Vector();
		fFromCSV = false;
		// The click counter starts at zero. fXMLindex is not set here, so it keeps the Java
		// default of 0.
		fTimesClicked = 0;
		// The generated components are built first. The custom setup then runs on top of them.
		initComponents();

		// This runs after initComponents, so the components it works on already exist.
		myInitComponents();

		// The default file is loaded last, once the data fields and all components exist to
		// receive its contents.
		loadDefaultFile();

	}
	
	private JMenu accountMenu;
	private javax.swing.JMenuItem quitMenuItem;
	private JComboBox balanceAccountComboBox;
	private JLabel balanceAccountLabel;
	private JButton balanceClearButton;
	private JPanel balancePanel;
	private JButton balancePrintButton;
	private JScrollPane balanceScrollPane;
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
	private JMenuItem recurrintTransMenuItem;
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
	 * This is the table widget for the matching transactions. It is declared apart from
	 * transLogTable, which shows the main log.
	 */
	private MyTable matchingTransTable;
	private MyTable splitTable;
	// End of variables declaration

	// Variables I added for the app:

	/**
	 * these are here because you'll need to check whether a currently
	 * highlighted tab has something selected or not.
	 */
	private Transaction fSelectedTrans;
	/**
	 * This is kept apart from fSelectedTrans, so a selected split does not replace the selected
	 * parent transaction.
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
	 * This is held apart from fTransTable, so the matching set and the full transaction set are
	 * separate objects.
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
	 * This is a Hashtable, so a null key or value throws NullPointerException.
	 */
	private Hashtable fCategories;

	/**
	 * This stays null until it is assigned. Code that reads it must allow for that.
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
	 * This is false right after construction and after nothing has been changed.
	 */
	private boolean fChangeMade;
	/**
	 * This is never null after construction. It starts as an empty string.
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

}
