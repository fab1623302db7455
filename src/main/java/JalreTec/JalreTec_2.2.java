package JalreTec;

import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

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
import javax.swing.SwingConstants;

/**
 * Main application window. All dialogs are held as fields, built once in initComponents and
 * reused. Every container uses absolute positioning, so coordinates in setBounds are the whole
 * layout.
 */
public class JalreTec_2 extends JFrame
{
    private JMenu accountMenu;
    private JComboBox balanceAccountComboBox;
    private JLabel balanceAccountLabel;
    private JButton balanceClearButton;
    private JPanel balancePanel;
    private JButton balancePrintButton;
    private JScrollPane balanceScrollPane;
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
    private JLabel checkOffLabel;
    private JButton checkOffLabelCloseButton;
    private JComboBox checkOffLabelComboBox;
    private JDialog checkOffLabelDialog;
    private JMenuItem checkOffLabelMenuItem;
    private JTextField checkOffLabelTextField;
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
    /**
     * Builds every window, dialog, panel and menu of the application in one pass. First all
     * components are created, then each dialog is configured, then the main frame's tabs and
     * menus, and finally the frame is packed. All fields are null until this runs, so it must
     * complete before any handler can fire. Calling it again would replace every component and
     * attach listeners only to the new ones.
     */
    private void initComponents() {
        // Every component is created before any is configured. The configuration steps
        // cross-reference fields (for example, the split dialog names basicTransDialog as its
        // accessible parent), and these must already be non-null. Each dialog made with new
        // JDialog() is modeless and owned by Swing's shared hidden frame. It is built once and
        // reused each time it is shown, so field contents persist between showings.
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
        recurrintTransMenuItem = new JMenuItem();
        checkOffLabelMenuItem = new JMenuItem();
        clearTransLogMenuItem = new JMenuItem();
        accountMenu = new JMenu();
        newAccountMenuItem = new JMenuItem();
        editAccountMenuItem = new JMenuItem();
        // Each dialog's content pane uses a null layout. Every control therefore needs setBounds;
        // one added without it stays 0x0 and invisible. The default LayoutFocusTraversalPolicy
        // orders Tab traversal by on-screen position, not by add order, so moving a control's
        // bounds also moves it in the Tab sequence.
        basicTransDialog.getContentPane().setLayout(null);
        basicTransDialog.setTitle("Basic Transaction Dialog");
        basicTransDialog.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        basicTransDialog.setName("Basic Transaction Dialog");
        // With a null layout, the child added earliest is painted on top where bounds overlap. So
        // add order decides what covers what if controls are ever moved into each other.
        basicTransDialog.getContentPane().add(basicTransDescTextField);
        basicTransDescTextField.setBounds(270, 130, 180, 22);
        // Style 1 is Font.BOLD. The leading spaces in these label texts line the words up against
        // the input column by eye, so they depend on this exact font and size.
        basicTransDescLabel.setFont(new Font("Dialog", 1, 14));
        basicTransDescLabel.setText("                    Description :");
        // Under the null layout this preferred size does not affect placement. The later setBounds
        // gives the label 200 pixels wide, from x=40 to x=240, not 190.
        basicTransDescLabel.setPreferredSize(new Dimension(190, 17));
        basicTransDialog.getContentPane().add(basicTransDescLabel);
        basicTransDescLabel.setBounds(40, 130, 200, 17);
        basicTransExecuteButton.setText("Execute");
        // A non-focusable button cannot be reached with Tab or pressed with the space bar.
        // Clicking it leaves keyboard focus on whatever field held it, so the description or
        // amount field keeps focus after Execute.
        basicTransExecuteButton.setFocusable(false);
        basicTransExecuteButton.setPreferredSize(new Dimension(140, 29));
        // Every listener in this method is an anonymous class that forwards to a named handler on
        // this frame. Swing delivers these events on the event dispatch thread, so each handler
        // runs there and blocks the UI for as long as it takes.
        basicTransExecuteButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransExecuteButtonActionPerformed(e);
            }
        });
        basicTransDialog.getContentPane().add(basicTransExecuteButton);
        // The buttons form two columns: x=110 and 200 on the left and centre, x=290 on the right.
        // Execute is at y=340, Split and Save As Recurring at y=380, and Done at y=420 below them.
        basicTransExecuteButton.setBounds(290, 340, 140, 29);
        // As a focus cycle root, the combo box keeps keyboard traversal that enters it cycling
        // among its own children, instead of continuing to the next field in the dialog.
        basicTransFromCategoryComboBox.setFocusCycleRoot(true);
        basicTransDialog.getContentPane().add(basicTransFromCategoryComboBox);
        // The category combos span x=260 to 450 and end flush with the description field
        // (270+180=450) and the amount field (330+120=450).
        basicTransFromCategoryComboBox.setBounds(260, 200, 190, 27);
        toCategoryLabel.setFont(new Font("Dialog", 1, 14));
        toCategoryLabel.setText("            Add To Category :");
        toCategoryLabel.setPreferredSize(new Dimension(190, 17));
        basicTransDialog.getContentPane().add(toCategoryLabel);
        toCategoryLabel.setBounds(40, 240, 200, 17);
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
        fromCategoryLabel.setFont(new Font("Dialog", 1, 14));
        fromCategoryLabel.setText("Subtract From Category :");
        fromCategoryLabel.setPreferredSize(new Dimension(190, 17));
        basicTransDialog.getContentPane().add(fromCategoryLabel);
        fromCategoryLabel.setBounds(40, 200, 200, 17);
        // Trailing alignment right-aligns the typed amount against the field's right edge at
        // x=450. The currency sign belongs to the label, not the field, so the field text holds
        // only the number.
        basicTransAmountTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        basicTransDialog.getContentPane().add(basicTransAmountTextField);
        basicTransAmountTextField.setBounds(330, 170, 120, 22);
        basicTransAmntLabel.setFont(new Font("Dialog", 1, 14));
        // The leading spaces right-align the label text by eye, and the trailing "$" sits just
        // left of the amount field. The label spans x=40 to 320 (40+280) and the field starts at
        // x=330. This spacing only holds for bold Dialog 14; changing the font or the text shifts
        // the "$" away from the field.
        basicTransAmntLabel.setText("                            Amount :             $");
        basicTransAmntLabel.setPreferredSize(new Dimension(280, 17));
        basicTransDialog.getContentPane().add(basicTransAmntLabel);
        basicTransAmntLabel.setBounds(40, 170, 280, 17);
        basicTransLabel.setFont(new Font("Dialog", 1, 18));
        basicTransLabel.setText("Basic  Transaction");
        basicTransLabel.setMaximumSize(new Dimension(170, 22));
        basicTransLabel.setMinimumSize(new Dimension(170, 22));
        basicTransLabel.setPreferredSize(new Dimension(170, 22));
        basicTransDialog.getContentPane().add(basicTransLabel);
        basicTransLabel.setBounds(190, 10, 180, 22);
        basicTransDialog.getContentPane().add(basicTransToCategoryComboBox);
        basicTransToCategoryComboBox.setBounds(260, 240, 190, 27);
        basicTransActionLabel.setFont(new Font("Dialog", 1, 14));
        basicTransActionLabel.setText("                           Action :");
        basicTransActionLabel.setPreferredSize(new Dimension(190, 17));
        basicTransDialog.getContentPane().add(basicTransActionLabel);
        basicTransActionLabel.setBounds(40, 280, 200, 17);
        basicTransDialog.getContentPane().add(basicTransActionComboBox);
        // The action combo starts at x=330 like the amount field, so both end at x=450.
        basicTransActionComboBox.setBounds(330, 280, 120, 27);
        basicTransactionDateLabel.setFont(new Font("Dialog", 1, 14));
        basicTransactionDateLabel.setText("                               Date :");
        basicTransactionDateLabel.setPreferredSize(new Dimension(190, 17));
        basicTransDialog.getContentPane().add(basicTransactionDateLabel);
        basicTransactionDateLabel.setBounds(30, 47, 200, 20);
        basicTransDateMonthComboBox.setPreferredSize(new Dimension(100, 27));
        basicTransDialog.getContentPane().add(basicTransDateMonthComboBox);
        basicTransDateMonthComboBox.setBounds(230, 50, 100, 27);
        // The 60-pixel minimum height is never applied. With no layout manager, the setBounds
        // height of 27 is used.
        basicTransDateDayComboBox.setMinimumSize(new Dimension(46, 60));
        basicTransDateDayComboBox.setPreferredSize(new Dimension(60, 27));
        basicTransDialog.getContentPane().add(basicTransDateDayComboBox);
        basicTransDateDayComboBox.setBounds(340, 50, 60, 27);
        basicTransDateYearTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        basicTransDateYearTextField.setPreferredSize(new Dimension(40, 22));
        basicTransDialog.getContentPane().add(basicTransDateYearTextField);
        // The date row ends on the same right edge as the fields below. Month spans 230 to 330,
        // day 340 to 400 and year 410 to 450, with 10-pixel gaps. The 40-pixel year field fits
        // about four digits.
        basicTransDateYearTextField.setBounds(410, 50, 40, 22);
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
        basicTransSaveRecurringButton.setText("Save As Recurring");
        basicTransSaveRecurringButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                basicTransSaveRecurringButtonActionPerformed(e);
            }
        });
        basicTransDialog.getContentPane().add(basicTransSaveRecurringButton);
        basicTransSaveRecurringButton.setBounds(110, 380, 140, 29);
        basicTransPettyCashCheckBox.setText("Petty Cash Transaction");
        // Petty cash and tax checkboxes sit at x=100 on y=310 and 340, left of the Execute button,
        // which starts at x=290.
        basicTransDialog.getContentPane().add(basicTransPettyCashCheckBox);
        basicTransPettyCashCheckBox.setBounds(100, 310, 190, 22);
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
        // The three stepping buttons sit under the date row. Previous spans 181 to 281, Today 290
        // to 365 and Next 370 to 445, so all stay inside the date row's right edge at 450.
        basicTransDatePrevButton.setBounds(181, 80, 100, 29);
        basicTransTaxCheckBox.setText("Tax Deductible");
        basicTransDialog.getContentPane().add(basicTransTaxCheckBox);
        basicTransTaxCheckBox.setBounds(100, 340, 170, 22);
        splitTransDialog.getContentPane().setLayout(null);
        splitTransDialog.setTitle("Split Transaction Dialog");
        // Swing components take their fonts from the look and feel rather than inheriting the
        // window's font, so this dialog-level font does not reach the labels, fields or buttons. A
        // family name that is not installed does not throw; the Font falls back to the default
        // logical font.
        splitTransDialog.setFont(new Font("#GungSeo", Font.PLAIN, 10));
        splitTransDialog.setName("Split Transaction Dialog");
        // This links the split dialog to basicTransDialog only in the accessibility tree that
        // screen readers walk. It does not make basicTransDialog the window owner, so it does not
        // tie visibility, stacking or disposal together. The dialog was created with the
        // no-argument constructor and keeps the shared hidden owner frame.
        splitTransDialog.getAccessibleContext().setAccessibleParent(basicTransDialog);
        splitTransLabel.setFont(new Font("Dialog", 1, 18));
        splitTransLabel.setHorizontalAlignment(SwingConstants.CENTER);
        splitTransLabel.setText("      Split  Transaction");
        splitTransDialog.getContentPane().add(splitTransLabel);
        splitTransLabel.setBounds(130, 10, 201, 22);
        splitTransAmntLabel.setFont(new Font("Dialog", 1, 14));
        splitTransAmntLabel.setText("      Amount :       $");
        splitTransDialog.getContentPane().add(splitTransAmntLabel);
        splitTransAmntLabel.setBounds(100, 50, 143, 17);
        splitTransFromCategoryLabel.setFont(new Font("Dialog", 1, 14));
        splitTransFromCategoryLabel.setText("Subtract From Category :");
        splitTransDialog.getContentPane().add(splitTransFromCategoryLabel);
        splitTransFromCategoryLabel.setBounds(40, 80, 200, 17);
        splitTransToCategoryLabel.setFont(new Font("Dialog", 1, 14));
        splitTransToCategoryLabel.setText("         Add To Category :");
        splitTransToCategoryLabel.setPreferredSize(new Dimension(176, 17));
        splitTransDialog.getContentPane().add(splitTransToCategoryLabel);
        splitTransToCategoryLabel.setBounds(50, 110, 190, 17);
        splitTransAddButton.setText("Add Split Transaction");
        // Ignored under the null layout. The bounds below make this button 170 wide, which leaves
        // room for its longer text.
        splitTransAddButton.setPreferredSize(new Dimension(120, 29));
        splitTransAddButton.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                splitTransAddButtonActionPerformed(e);
            }
        });
        splitTransDialog.getContentPane().add(splitTransAddButton);
        // The Add and Done buttons share the row at y=200. Add spans 50 to 220 and Done 260 to
        // 380, centred under the fields that end at x=410.
        splitTransAddButton.setBounds(50, 200, 170, 29);
        splitTransActionLabel.setFont(new Font("Dialog", 1, 14));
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
        // Plain 12-point text in the combo, against the bold 14-point labels beside it.
        splitTransActionComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
        splitTransDialog.getContentPane().add(splitTransActionComboBox);
        splitTransActionComboBox.setBounds(250, 140, 100, 27);
        splitTransTaxCheckBox.setText("Tax Deductible");
        splitTransDialog.getContentPane().add(splitTransTaxCheckBox);
        splitTransTaxCheckBox.setBounds(170, 170, 130, 22);
        newAccountDialog.getContentPane().setLayout(null);
        newAccountDialog.setTitle("New Account Dialog");
        newAccountDialog.setName("New Account Dialog");
        newAccountNameLabel.setFont(new Font("Dialog", 1, 14));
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
        editAccountDialog.getContentPane().setLayout(null);
        editAccountDialog.setTitle("Edit Account Dialog");
        editAccountDialog.setName("Edit Account Dialog");
        editAccountLabel.setFont(new Font("Dialog", 1, 18));
        editAccountLabel.setText("Edit Account");
        editAccountDialog.getContentPane().add(editAccountLabel);
        editAccountLabel.setBounds(290, 10, 120, 22);
        editAccountNameLabel.setFont(new Font("Dialog", 1, 14));
        editAccountNameLabel.setText("Select Account To Edit :");
        editAccountDialog.getContentPane().add(editAccountNameLabel);
        editAccountNameLabel.setBounds(60, 70, 180, 17);
        // An ItemListener gets two events for one selection change: DESELECTED for the old item,
        // then SELECTED for the new one. It also gets events when items are added programmatically
        // and the first one becomes selected. editAccountNameComboBoxItemStateChanged sees all of
        // these unless it filters on getStateChange().
        editAccountNameComboBox.addItemListener(new ItemListener()
        {
            public void itemStateChanged(ItemEvent e) {
                editAccountNameComboBoxItemStateChanged(e);
            }
        });
        editAccountDialog.getContentPane().add(editAccountNameComboBox);
        editAccountNameComboBox.setBounds(250, 70, 190, 27);
        editAccountRemoveCategoryLabel.setFont(new Font("Dialog", 1, 14));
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
        editAccountNewCategoryLabel.setFont(new Font("Dialog", 1, 14));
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
        editAccountNewCategoryBalanceLabel.setFont(new Font("Dialog", 1, 14));
        editAccountNewCategoryBalanceLabel.setText("Enter Starting Balance :            $");
        editAccountDialog.getContentPane().add(editAccountNewCategoryBalanceLabel);
        editAccountNewCategoryBalanceLabel.setBounds(60, 260, 240, 17);
        editAccountNewCategoryBalanceTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        // This prefill is only set here, at construction. Nothing in this method resets it, so
        // whatever the user last typed stays in the field each time the reused dialog is shown.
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
        transInfoDialog.getContentPane().setLayout(null);
        transInfoDialog.setTitle("Transaction Info Dialog");
        transInfoDialog.setName("Transaction Info Dialog");
        transInfoLabel.setFont(new Font("Dialog", 1, 18));
        transInfoLabel.setText("Transaction Info");
        transInfoDialog.getContentPane().add(transInfoLabel);
        transInfoLabel.setBounds(90, 20, 140, 22);
        // The text area is read-only to the user. Its text can only come from code calling setText
        // or append.
        transInfoTextArea.setEditable(false);
        // The text area is shown through the scroll pane's viewport rather than added to the
        // dialog. The scroll pane's 290x120 bounds decide the visible area, and the text area
        // grows with its content.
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
        // The check-off combo spans x=110 to 320, just right of its 80-pixel label, which ends at
        // x=110.
        transInfoCheckOffComboBox.setBounds(110, 60, 210, 27);
        transInfoCheckOffLabel.setFont(new Font("Dialog", 1, 14));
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
        // The date row here matches the clear transactions dialog exactly: month at 90, day at
        // 200, year at 270, and stepping buttons at 31, 140 and 230 on y=90.
        recurringTransDialog.getContentPane().setLayout(null);
        recurringTransDialog.setTitle("Recurring Transaction Dialog");
        recurringTransDialog.setName("Recurring Transaction Dialog");
        recurringTransLabel.setFont(new Font("Dialog", 1, 18));
        recurringTransLabel.setHorizontalAlignment(SwingConstants.CENTER);
        recurringTransLabel.setText("Recurring  Transactions");
        // Minimum and maximum sizes are ignored by a null layout. The label is drawn at its bounds
        // of 270x30, not 22x22.
        recurringTransLabel.setMaximumSize(new java.awt.Dimension(22, 22));
        recurringTransLabel.setMinimumSize(new java.awt.Dimension(22, 22));
        recurringTransDialog.getContentPane().add(recurringTransLabel);
        recurringTransLabel.setBounds(50, 10, 270, 30);
        recurringTransNameLabel.setFont(new Font("Dialog", 1, 14));
        recurringTransNameLabel.setText("Name:");
        recurringTransDialog.getContentPane().add(recurringTransNameLabel);
        recurringTransNameLabel.setBounds(40, 150, 45, 17);
        recurringTransDialog.getContentPane().add(recurringTransComboBox);
        recurringTransComboBox.setBounds(100, 150, 200, 27);
        recurringTransDateLabel.setFont(new Font("Dialog", 1, 14));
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
        // Close and Print sit under a 590x260 result area, which has no content here.
        statisticsTransDialog.getContentPane().setLayout(null);
        statisticsTransDialog.setTitle("Matching Transactions Dialog");
        statisticsTransDialog.setName("Matching Transactions Dialog");
        statisticsTransLabel.setFont(new Font("Dialog", 1, 18));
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
        // No viewport view is set here. The 590x260 pane stays empty until content is given to it.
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
        // There are two rows: the existing label combo at y=60 with Remove beside it, and the
        // new-label text field at y=110 with Create beside it. Rename sits alone at y=160 below
        // both in the right-hand button column at x=430.
        checkOffLabelDialog.getContentPane().setLayout(null);
        checkOffLabelDialog.setTitle("Check-Off Label Dialog");
        checkOffLabelDialog.setName("Check-Off Label Dialog");
        checkOffLabel.setFont(new Font("Dialog", 1, 18));
        checkOffLabel.setText("Manage Check-Off Labels");
        checkOffLabelDialog.getContentPane().add(checkOffLabel);
        checkOffLabel.setBounds(200, 10, 255, 22);
        checkOffLabelDialog.getContentPane().add(checkOffLabelTextField);
        // The text field (210 to 400) lines up under the existing-label combo (210 to 410). Both
        // action buttons share the column at x=430.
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
        newCheckoffLabel.setFont(new Font("Dialog", 1, 14));
        newCheckoffLabel.setText("New Check-Off Label:    ");
        newCheckoffLabel.setPreferredSize(new Dimension(190, 17));
        checkOffLabelDialog.getContentPane().add(newCheckoffLabel);
        newCheckoffLabel.setBounds(10, 110, 190, 17);
        checkOffLabelDialog.getContentPane().add(checkOffLabelComboBox);
        checkOffLabelComboBox.setBounds(210, 60, 200, 27);
        oldCheckoffLabel.setFont(new Font("Dialog", 1, 14));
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
        // Same date row coordinates as the recurring transactions dialog, so the two read alike.
        clearTransDialog.getContentPane().setLayout(null);
        clearTransDialog.setTitle("Clear Transactions Dialog");
        clearTransDialog.setName("Clear Transactions Dialog");
        clearTransDateMonthComboBox.setPreferredSize(new Dimension(100, 27));
        clearTransDialog.getContentPane().add(clearTransDateMonthComboBox);
        clearTransDateMonthComboBox.setBounds(90, 60, 100, 27);
        clearTransDateLabel.setFont(new Font("Dialog", 1, 14));
        clearTransDateLabel.setText("Date :");
        clearTransDateLabel.setPreferredSize(new Dimension(190, 17));
        clearTransDialog.getContentPane().add(clearTransDateLabel);
        clearTransDateLabel.setBounds(30, 60, 50, 17);
        clearTransLabel.setFont(new Font("Dialog", 1, 18));
        clearTransLabel.setHorizontalAlignment(SwingConstants.CENTER);
        clearTransLabel.setText("Clear Transaction Log Up To Date");
        // Ignored under the null layout. The title is drawn at its 330x30 bounds.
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
        // Reuses basicTransDialog's coordinates for the date, description (130), amount (170),
        // from (200), to (240) and action (280) rows. An extra check-off row at y=320 pushes petty
        // cash to 350, tax to 380, and the buttons to 410 and 450.
        basicTransInfoDialog.getContentPane().setLayout(null);
        basicTransInfoDialog.setTitle("Basic Transaction Info Dialog");
        // The name is the component name returned by getName(), separate from the title set just
        // above.
        basicTransInfoDialog.setName("Basic Transaction Dialog");
        basicTransInfoDialog.getContentPane().add(basicTransInfoDescTextField);
        basicTransInfoDescTextField.setBounds(270, 130, 180, 22);
        basicTransInfoDescLabel.setFont(new Font("Dialog", 1, 14));
        basicTransInfoDescLabel.setText("                       Description :");
        basicTransInfoDescLabel.setPreferredSize(new Dimension(190, 17));
        basicTransInfoDialog.getContentPane().add(basicTransInfoDescLabel);
        basicTransInfoDescLabel.setBounds(40, 130, 210, 17);
        basicTransInfoUpdateButton.setText("Update");
        // A non-focusable button keeps focus on the edited field when clicked, and cannot be
        // reached or pressed from the keyboard.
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
        // As a focus cycle root, the combo box holds keyboard traversal that enters it within its
        // own children, as in the basic transaction dialog.
        basicTransInfoFromCategoryComboBox.setFocusCycleRoot(true);
        basicTransInfoDialog.getContentPane().add(basicTransInfoFromCategoryComboBox);
        basicTransInfoFromCategoryComboBox.setBounds(260, 200, 190, 27);
        basicTransInfoToCategoryLabel.setFont(new Font("Dialog", 1, 14));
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
        basicTransInfoFromCategoryLabel.setFont(new Font("Dialog", 1, 14));
        basicTransInfoFromCategoryLabel.setText("Subtract From Category :");
        basicTransInfoFromCategoryLabel.setPreferredSize(new Dimension(190, 17));
        basicTransInfoDialog.getContentPane().add(basicTransInfoFromCategoryLabel);
        basicTransInfoFromCategoryLabel.setBounds(40, 200, 190, 17);
        basicTransInfoAmountTextField.setHorizontalAlignment(SwingConstants.TRAILING);
        basicTransInfoDialog.getContentPane().add(basicTransInfoAmountTextField);
        basicTransInfoAmountTextField.setBounds(330, 170, 120, 22);
        basicTransInfoAmountLabel.setFont(new Font("Dialog", 1, 14));
        basicTransInfoAmountLabel.setText("                            Amount :             $");
        basicTransInfoAmountLabel.setPreferredSize(new Dimension(280, 17));
        basicTransInfoDialog.getContentPane().add(basicTransInfoAmountLabel);
        basicTransInfoAmountLabel.setBounds(40, 170, 280, 17);
        basicTransInfoLabel.setFont(new Font("Dialog", 1, 18));
        basicTransInfoLabel.setText("Basic Transaction Info");
        basicTransInfoDialog.getContentPane().add(basicTransInfoLabel);
        basicTransInfoLabel.setBounds(180, 10, 210, 22);
        basicTransInfoDialog.getContentPane().add(basicTransInfoToCategoryComboBox);
        basicTransInfoToCategoryComboBox.setBounds(260, 240, 190, 27);
        basicTransInfoActionLabel.setFont(new Font("Dialog", 1, 14));
        basicTransInfoActionLabel.setText("                         Action :");
        basicTransInfoActionLabel.setPreferredSize(new Dimension(190, 17));
        basicTransInfoDialog.getContentPane().add(basicTransInfoActionLabel);
        basicTransInfoActionLabel.setBounds(40, 280, 190, 17);
        basicTransInfoDialog.getContentPane().add(basicTransInfoActionComboBox);
        basicTransInfoActionComboBox.setBounds(330, 280, 120, 27);
        basicTransInfoDateLabel.setFont(new Font("Dialog", 1, 14));
        basicTransInfoDateLabel.setText("                             Date :");
        basicTransInfoDateLabel.setPreferredSize(new Dimension(190, 17));
        basicTransInfoDialog.getContentPane().add(basicTransInfoDateLabel);
        basicTransInfoDateLabel.setBounds(30, 50, 190, 17);
        basicTransInfoDateMonthComboBox.setPreferredSize(new Dimension(100, 27));
        basicTransInfoDialog.getContentPane().add(basicTransInfoDateMonthComboBox);
        basicTransInfoDateMonthComboBox.setBounds(230, 50, 100, 27);
        // The minimum size has no effect under the null layout. The 60x27 bounds below decide the
        // size.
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
        // All three sizes equal the bounds set below, so the checkbox is 180x22 whichever way it
        // is measured.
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
        // The check-off combo starts at x=240, 20 pixels left of the category combos, and is 210
        // wide, so it still ends at x=450.
        basicTransInfoCheckOffComboBox.setBounds(240, 320, 210, 27);
        basicTransInfoCheckOffLabel.setFont(new Font("Dialog", 1, 14));
        basicTransInfoCheckOffLabel.setText("                   Check-Off :");
        basicTransInfoCheckOffLabel.setPreferredSize(new Dimension(190, 17));
        basicTransInfoDialog.getContentPane().add(basicTransInfoCheckOffLabel);
        basicTransInfoCheckOffLabel.setBounds(40, 320, 190, 17);
        basicTransInfoUndoButton.setText("Undo");
        // Not focusable, like Update, so clicking Undo leaves focus where it was and the button
        // cannot be operated from the keyboard.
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
        // A wider dialog than the basic one. The date and description share the row at y=60,
        // amount is at 90 and check-off at 130, and the split list fills 20 to 610 across, from
        // y=170 to 430. Buttons are in two rows at y=440 and 470.
        splitTransInfoDialog.getContentPane().setLayout(null);
        splitTransInfoDialog.setTitle("Split Transaction Info Dialog");
        splitTransInfoDialog.setName("Split Transaction Info Dialog");
        splitTransInfoLabel.setFont(new Font("Dialog", 1, 18));
        splitTransInfoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        splitTransInfoLabel.setText("Split Transaction Info");
        splitTransInfoDialog.getContentPane().add(splitTransInfoLabel);
        splitTransInfoLabel.setBounds(220, 10, 220, 30);
        splitTransInfoCloseButton.setText("Close");
        // These three sizes say 120 wide, but the null layout ignores them. The bounds below make
        // the button 140 wide.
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
        // No viewport view is set here. The scroll pane shows nothing until content is given to
        // it.
        splitTransInfoDialog.getContentPane().add(splitTransInfoScrollPane);
        // The list area spans x=20 to 610, the same right edge as the fields above.
        splitTransInfoScrollPane.setBounds(20, 170, 590, 260);
        splitTransInfoDateLabel.setFont(new Font("Dialog", 1, 14));
        splitTransInfoDateLabel.setText("Date :");
        splitTransInfoDateLabel.setPreferredSize(new Dimension(190, 17));
        splitTransInfoDialog.getContentPane().add(splitTransInfoDateLabel);
        splitTransInfoDateLabel.setBounds(20, 60, 50, 17);
        splitTransInfoDateMonthComboBox.setPreferredSize(new Dimension(100, 27));
        splitTransInfoDialog.getContentPane().add(splitTransInfoDateMonthComboBox);
        splitTransInfoDateMonthComboBox.setBounds(70, 60, 100, 27);
        // The minimum size has no effect under the null layout. The 60x27 bounds below decide the
        // size.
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
        splitTransInfoDescLabel.setFont(new Font("Dialog", 1, 14));
        splitTransInfoDescLabel.setText("Description :");
        splitTransInfoDescLabel.setPreferredSize(new Dimension(190, 17));
        splitTransInfoDialog.getContentPane().add(splitTransInfoDescLabel);
        splitTransInfoDescLabel.setBounds(310, 60, 110, 17);
        splitTransInfoDialog.getContentPane().add(splitTransInfoDescTextField);
        splitTransInfoDescTextField.setBounds(430, 60, 180, 22);
        splitTransInfoCheckOffLabel.setFont(new Font("Dialog", 1, 14));
        splitTransInfoCheckOffLabel.setText(" Check-Off :");
        splitTransInfoCheckOffLabel.setPreferredSize(new Dimension(190, 17));
        splitTransInfoDialog.getContentPane().add(splitTransInfoCheckOffLabel);
        splitTransInfoCheckOffLabel.setBounds(110, 130, 90, 17);
        splitTransInfoDialog.getContentPane().add(splitTransInfoCheckOffComboBox);
        // The check-off combo (200 to 410) lies between its label, ending at x=200, and the petty
        // cash checkbox, starting at x=430, on the same row.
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
        // These three sizes say 120 wide, but the null layout ignores them. The bounds below make
        // the button 140 wide.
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
        splitTransInfoAmountLabel.setFont(new Font("Dialog", 1, 14));
        splitTransInfoAmountLabel.setText("      Amount :             $");
        splitTransInfoAmountLabel.setPreferredSize(new Dimension(190, 17));
        splitTransInfoDialog.getContentPane().add(splitTransInfoAmountLabel);
        splitTransInfoAmountLabel.setBounds(310, 90, 180, 17);
        splitTransInfoDialog.getContentPane().add(splitTransInfoAmountTextField);
        // The amount field ends at x=610, flush with the description field above it (430+180=610).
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
        // Same coordinates as the split transaction dialogs for the amount, category, action and
        // tax rows. Its bottom row at y=200 holds three buttons, Update at x=20, Delete at x=160
        // and Close at x=290, instead of two.
        splitInfoDialog.getContentPane().setLayout(null);
        splitInfoDialog.setTitle("Split Info Dialog");
        // Same dialog-level font as the other split dialogs. Swing children do not inherit it, and
        // an unknown family falls back without error.
        splitInfoDialog.setFont(new Font("#GungSeo", Font.PLAIN, 10));
        splitInfoDialog.setName("Split Info Dialog");
        splitInfoLabel.setFont(new Font("Dialog", 1, 18));
        splitInfoLabel.setHorizontalAlignment(SwingConstants.CENTER);
        splitInfoLabel.setText("     Split  Info ");
        splitInfoDialog.getContentPane().add(splitInfoLabel);
        splitInfoLabel.setBounds(130, 10, 137, 22);
        splitInfoAmntLabel.setFont(new Font("Dialog", 1, 14));
        splitInfoAmntLabel.setText("           Amount :   $");
        splitInfoDialog.getContentPane().add(splitInfoAmntLabel);
        splitInfoAmntLabel.setBounds(100, 50, 150, 17);
        splitInfoFromCategoryLabel.setFont(new Font("Dialog", 1, 14));
        splitInfoFromCategoryLabel.setText("Subtract From Category :");
        splitInfoDialog.getContentPane().add(splitInfoFromCategoryLabel);
        splitInfoFromCategoryLabel.setBounds(40, 80, 200, 17);
        splitInfoToCategoryLabel.setFont(new Font("Dialog", 1, 14));
        splitInfoToCategoryLabel.setText("         Add To Category :");
        splitInfoToCategoryLabel.setPreferredSize(new Dimension(176, 17));
        splitInfoDialog.getContentPane().add(splitInfoToCategoryLabel);
        splitInfoToCategoryLabel.setBounds(50, 110, 176, 17);
        splitInfoActionLabel.setFont(new Font("Dialog", 1, 14));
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
        // Same coordinates as splitTransDialog for every control: amount row at y=50, categories
        // at 80 and 110, action at 140, tax at 170, buttons at 200. Only the title texts differ,
        // so a layout change made to one dialog is not picked up by the other.
        splitTransEditDialog.getContentPane().setLayout(null);
        splitTransEditDialog.setTitle("Add Split Transaction Dialog");
        // Same dialog-level font as splitTransDialog. It is not inherited by the Swing children.
        splitTransEditDialog.setFont(new Font("#GungSeo", Font.PLAIN, 10));
        splitTransEditDialog.setName("Add Split Transaction Dialog");
        splitTransEditLabel.setFont(new Font("Dialog", 1, 18));
        splitTransEditLabel.setHorizontalAlignment(SwingConstants.CENTER);
        splitTransEditLabel.setText("         Split  Transaction");
        splitTransEditDialog.getContentPane().add(splitTransEditLabel);
        splitTransEditLabel.setBounds(120, 10, 220, 22);
        splitTransEditAmntLabel.setFont(new Font("Dialog", 1, 14));
        splitTransEditAmntLabel.setText("             Amount :     $");
        splitTransEditDialog.getContentPane().add(splitTransEditAmntLabel);
        splitTransEditAmntLabel.setBounds(100, 50, 143, 17);
        splitTransEditFromCategoryLabel.setFont(new Font("Dialog", 1, 14));
        splitTransEditFromCategoryLabel.setText("Subtract From Category :");
        splitTransEditDialog.getContentPane().add(splitTransEditFromCategoryLabel);
        splitTransEditFromCategoryLabel.setBounds(40, 80, 200, 17);
        splitTransEditToCategoryLabel.setFont(new Font("Dialog", 1, 14));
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
        splitTransEditActionLabel.setFont(new Font("Dialog", 1, 14));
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
        // The null layout makes setBounds the only thing that places or sizes a child of the
        // frame. Preferred, minimum and maximum sizes set on children have no effect here.
        getContentPane().setLayout(null);
        setTitle("Sample's Home Budget v1.6");
        setName("mainFrame");
        addComponentListener(new ComponentAdapter()
        {
            // componentHidden fires on every setVisible(false) of the frame, not only when the
            // user closes it. Anything done in formComponentHidden therefore also runs after a
            // programmatic hide.
            public void componentHidden(ComponentEvent e) {
                formComponentHidden(e);
            }
        });
        // Under JFrame's default HIDE_ON_CLOSE, the close box first fires windowClosing, which
        // calls exitForm. The frame is then hidden, which also fires componentHidden and
        // formComponentHidden. So both handlers run for one close, unless exitForm ends the
        // program first or the close operation is changed.
        addWindowListener(new WindowAdapter()
        {
            // Only the window's close box fires windowClosing. The Quit menu item reaches
            // quitMenuItemActionPerformed through its own listener and does not pass through
            // exitForm.
            public void windowClosing(WindowEvent e) {
                exitForm(e);
            }
        });
        // Tabs get indices in the order they are added: 0 Transaction Log, 1 Balance, 2
        // Statistics, 3 Notes. Code that selects or tests tabs by index depends on this order.
        mainTabbedPane.addTab("Transaction Log", transLogScrollPane);
        // Absolute layout for the balance tab. The account picker sits at y=40, the output at 170
        // to 530 across, and Print and Clear Output at y=360.
        balancePanel.setLayout(null);
        balanceAccountLabel.setFont(new Font("Dialog", 1, 14));
        balanceAccountLabel.setText("Choose Account To View:");
        balancePanel.add(balanceAccountLabel);
        balanceAccountLabel.setBounds(140, 40, 230, 20);
        // Plain 12-point, matching the other controls on the main tabs rather than the bold
        // labels.
        balanceAccountComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
        // JComboBox fires action events for programmatic changes as well as user picks. Adding the
        // first item to an empty model auto-selects it, and so does setSelectedItem. Refilling
        // this combo box therefore runs balanceAccountComboBoxActionPerformed.
        balanceAccountComboBox.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                balanceAccountComboBoxActionPerformed(e);
            }
        });
        balancePanel.add(balanceAccountComboBox);
        balanceAccountComboBox.setBounds(370, 40, 200, 27);
        // No viewport view is set here. The 360x230 pane is empty until content is given to it.
        balancePanel.add(balanceScrollPane);
        // The output area is centred in the tab, spanning 170 to 530 across and 100 to 330 down.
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
        // Statistics tab rows: category and total at y=10, filter checkboxes and check-off at
        // y=40, From and To dates at y=80, their stepping buttons at y=110, output at y=150, and
        // action buttons at y=380.
        statisticsPanel.setLayout(null);
        statisticsCategoryLabel.setFont(new Font("Dialog", 1, 14));
        statisticsCategoryLabel.setText("  Select Category To View :");
        statisticsPanel.add(statisticsCategoryLabel);
        statisticsCategoryLabel.setBounds(20, 10, 200, 17);
        statisticsCategoryComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
        statisticsPanel.add(statisticsCategoryComboBox);
        statisticsCategoryComboBox.setBounds(230, 10, 190, 27);
        statisticsTotalLabel.setFont(new Font("Dialog", 1, 14));
        statisticsTotalLabel.setText("Total :");
        statisticsPanel.add(statisticsTotalLabel);
        statisticsTotalLabel.setBounds(490, 10, 60, 20);
        statisticsTotalComboBox.setFont(new Font("Dialog", Font.PLAIN, 12));
        statisticsPanel.add(statisticsTotalComboBox);
        statisticsTotalComboBox.setBounds(550, 10, 110, 27);
        statisticsFromLabel.setFont(new Font("Dialog", 1, 14));
        statisticsFromLabel.setText("From :");
        statisticsPanel.add(statisticsFromLabel);
        statisticsFromLabel.setBounds(50, 80, 60, 17);
        statisticsToLabel.setFont(new Font("Dialog", 1, 14));
        statisticsToLabel.setText("To :");
        statisticsPanel.add(statisticsToLabel);
        statisticsToLabel.setBounds(380, 80, 40, 17);
        // The text pane sits in the scroll pane's viewport, so its content scrolls inside the
        // 630x220 area set below.
        statisticsScrollPane.setViewportView(statisticsTextPane);
        statisticsPanel.add(statisticsScrollPane);
        // The output area spans x=40 to 670, the same right edge as the check-off combo above.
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
        // The From date row mirrors the To row 310 pixels to the right: month at 110 and 420, day
        // at 220 and 530, year at 290 and 600.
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
        // The filter row runs left to right without overlap: Petty Cash spans 10 to 120, Tax Ded.
        // 120 to 220, Match Check-Off 220 to 370, the Check-Off label 370 to 460, and its combo
        // 460 to 670.
        statisticsTaxCheckBox.setBounds(120, 40, 100, 22);
        statisticsCheckedOffCheckBox.setText("Match Check-Off");
        statisticsPanel.add(statisticsCheckedOffCheckBox);
        statisticsCheckedOffCheckBox.setBounds(220, 40, 150, 22);
        statisticsPanel.add(statisticsCheckOffComboBox);
        statisticsCheckOffComboBox.setBounds(460, 40, 210, 27);
        statisticsCheckOffLabel.setFont(new Font("Dialog", 1, 14));
        statisticsCheckOffLabel.setText("Check-Off :");
        statisticsPanel.add(statisticsCheckOffLabel);
        statisticsCheckOffLabel.setBounds(370, 40, 90, 20);
        statisticsPettyCashCheckBox.setText("Petty Cash");
        statisticsPanel.add(statisticsPettyCashCheckBox);
        statisticsPettyCashCheckBox.setBounds(10, 40, 110, 22);
        mainTabbedPane.addTab("Statistics", statisticsPanel);
        // Absolute layout for the notes tab. The notes area spans 50 to 670 across and 50 to 350
        // down, with Clear Notes centred beneath it at y=360.
        notesPanel.setLayout(null);
        // The notes area sits in the scroll pane's viewport. The 620x300 bounds below limit what
        // shows, and longer text scrolls.
        notesScrollPane.setViewportView(notesTextArea);
        notesPanel.add(notesScrollPane);
        // The notes area is 620 wide inside the 748-wide tabbed pane, leaving 50 pixels on the
        // left.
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
        // The tabbed pane starts 10 pixels below the menu bar and is 748x476. The frame's content
        // area must be at least 748 wide and 486 high for no tab content to be clipped.
        mainTabbedPane.setBounds(0, 10, 748, 476);
        // Menu items appear in the order they are added to their menu, and menus in the order they
        // are added to the bar: File, Transactions, Accounts.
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
        // With this action command, getActionCommand() on events from this item returns "Save"
        // rather than the menu text "Save Budget". The other menu items keep their display text as
        // the command.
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
        recurrintTransMenuItem.setText("Recurring Transactions");
        recurrintTransMenuItem.addActionListener(new ActionListener()
        {
            public void actionPerformed(ActionEvent e) {
                recurrintTransMenuItemActionPerformed(e);
            }
        });
        transactionMenu.add(recurrintTransMenuItem);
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
        // The content pane has a null layout, so it reports its current size as its preferred
        // size, and that is 0x0 before the frame is shown. pack() then sizes the frame only for
        // its decorations and the menu bar. The window needs an explicit size of at least 748x486
        // plus insets for the whole tabbed pane to show.
        pack();
    }

}
