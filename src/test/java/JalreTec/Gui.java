package JalreTec;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * Test helper: starts the program as main does, in the working folder the build gives the
 * tests, works its controls on the event thread and answers its modal dialogs.
 */
class Gui {
	static final int YES = JOptionPane.YES_OPTION, NO = JOptionPane.NO_OPTION,
			OK = JOptionPane.OK_OPTION, CANCEL = JOptionPane.CANCEL_OPTION;
	static final List<Throwable> fErrors = new ArrayList<>();
	static JalreTec_2 w;
	static File base;

	/**
	 * Account Checking: Food 100.00, Gift 0.00, Rent 500.00. Logged: 03/11/2026 "Weekly shop",
	 * 25.50 from Food, tax deductible, label Paid; 03/05/2026 "Bills", split into 60.00 from Rent
	 * and a 20.00 transfer from Gift to Food. Recurring: "Rent due" (500.00 from Rent) and "Gift
	 * card" (20.00 from Gift to Food). Label Paid, one line of notes.
	 */
	static final String BUDGET = """
			<acct> <str> Checking </str>
			<cat> <str> Food </str> <dbl> 100.00 </dbl> </cat>
			<cat> <str> Gift </str> <dbl> 0.00 </dbl> </cat>
			<cat> <str> Rent </str> <dbl> 500.00 </dbl> </cat>
			</acct>
			<trans> <date> 03/11/2026 </date> <str> Weekly shop </str> <label> Paid </label>
			<split> <dbl> 25.50 </dbl> <fcat> Food </fcat> <tcat>  </tcat>
			<action> SUBTRACT </action> <taxdflag> 1 </taxdflag> </split>
			<pcflag> 0 </pcflag> </trans>
			<trans> <date> 03/05/2026 </date> <str> Bills </str> <label>  </label>
			<split> <dbl> 60.00 </dbl> <fcat> Rent </fcat> <tcat>  </tcat>
			<action> SUBTRACT </action> <taxdflag> 0 </taxdflag> </split>
			<split> <dbl> 20.00 </dbl> <fcat> Gift </fcat> <tcat> Food </tcat>
			<action> TRANSFER </action> <taxdflag> 0 </taxdflag> </split>
			<pcflag> 0 </pcflag> </trans>
			<recur> <date> 00/00/00 </date> <str> Rent due </str> <label>  </label>
			<split> <dbl> 500.00 </dbl> <fcat> Rent </fcat> <tcat>  </tcat>
			<action> SUBTRACT </action> <taxdflag> 0 </taxdflag> </split>
			<pcflag> 0 </pcflag> </recur>
			<recur> <date> 00/00/00 </date> <str> Gift card </str> <label>  </label>
			<split> <dbl> 20.00 </dbl> <fcat> Gift </fcat> <tcat> Food </tcat>
			<action> TRANSFER </action> <taxdflag> 0 </taxdflag> </split>
			<pcflag> 0 </pcflag> </recur>
			<label> Paid </label>
			<notes>
			first line
			</notes>
			<pcflag> 0 </pcflag>
			""";

	static {
		Thread.setDefaultUncaughtExceptionHandler((t, e) -> {
			synchronized (fErrors) { fErrors.add(e); }
		});
	}

	/** Writes ./jhb.pref naming a new base folder, with jalretec.jhbx holding aBudget unless null. */
	static File prefer(String aBudget) throws Exception {
		base = Files.createTempDirectory("jhb").toFile();
		try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream("jhb.pref"))) {
			out.writeObject(base.getPath());
		}
		if (aBudget != null) {
			write("jalretec.jhbx", aBudget);
		}
		return base;
	}

	static File write(String aName, String aText) throws Exception {
		File file = new File(base, "JalreTecFiles/" + aName);
		file.getParentFile().mkdirs();
		Files.writeString(file.toPath(), aText);
		return file;
	}

	/** Runs main, answers the dialogs it raises with aReplies in turn, and returns its window. */
	static JalreTec_2 open(Object... aReplies) throws Exception {
		SwingUtilities.invokeLater(() -> JalreTec_2.main(new String[0]));
		for (Object reply : aReplies) {
			answer(reply);
		}
		idle();
		for (Frame f : Frame.getFrames()) {
			if (f instanceof JalreTec_2 && f.isShowing() && f != w) {
				w = (JalreTec_2) f;
				return w;
			}
		}
		throw new AssertionError("main showed no window");
	}

	/** Starts with a budget file in place, so the window asks nothing while it is built. */
	static JalreTec_2 start(String aBudget) throws Exception {
		prefer(aBudget);
		return open();
	}

	/** Closes the window without its quit handler, which would end the test JVM. */
	static void close() throws Exception {
		edt(() -> {
			for (Window d : Window.getWindows()) {
				if (d instanceof JalreTec_2) {
					for (var l : d.getComponentListeners()) d.removeComponentListener(l);
					for (var l : d.getWindowListeners()) d.removeWindowListener(l);
					d.dispose();
				} else if (d instanceof JDialog && d.isShowing()) {
					d.setVisible(false);
				}
			}
		});
		synchronized (fErrors) { fErrors.clear(); }
	}

	@SuppressWarnings("unchecked")
	static <T> T get(String aField) {
		try {
			Field f = JalreTec_2.class.getDeclaredField(aField);
			f.setAccessible(true);
			return (T) f.get(w);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void edt(Runnable aJob) throws Exception {
		SwingUtilities.invokeAndWait(aJob);
	}

	/** Clicks without waiting, since the handler may raise a modal dialog. */
	static void press(String aButton) {
		AbstractButton b = get(aButton);
		SwingUtilities.invokeLater(b::doClick);
	}

	/** Fills a text field, picks a combo entry (by text, or by index for an Integer), or checks a box. */
	static void set(String aField, Object aValue) throws Exception {
		Object c = get(aField);
		edt(() -> {
			if (c instanceof JTextComponent) ((JTextComponent) c).setText((String) aValue);
			else if (c instanceof JCheckBox) ((JCheckBox) c).setSelected((Boolean) aValue);
			else if (aValue instanceof Integer) ((JComboBox) c).setSelectedIndex((Integer) aValue);
			else ((JComboBox) c).setSelectedItem(aValue);
		});
	}

	/** Fills a month and day combo and a year field, named by their common prefix. */
	static void date(String aPrefix, int aMonth, int aDay, int aYear) throws Exception {
		set(aPrefix + "MonthComboBox", aMonth);
		set(aPrefix + "DayComboBox", aDay);
		set(aPrefix + "YearTextField", String.valueOf(aYear));
	}

	/** Waits until the event thread is idle; fails on anything a handler threw or left unanswered. */
	static void idle() throws Exception {
		edt(() -> { });
		AtomicReference<String> open = new AtomicReference<>();
		edt(() -> {
			for (Window d : Window.getWindows()) {
				JOptionPane pane = find(d, JOptionPane.class);
				if (d instanceof JDialog && d.isShowing() && pane != null) open.set(String.valueOf(pane.getMessage()));
			}
		});
		if (open.get() != null) throw new AssertionError("unanswered dialog: " + open.get());
		synchronized (fErrors) {
			if (!fErrors.isEmpty()) {
				AssertionError e = new AssertionError("a handler threw", fErrors.get(0));
				fErrors.clear();
				throw e;
			}
		}
	}

	/**
	 * Waits for a modal dialog and answers it: an option pane with aReply as its value, a file
	 * chooser with aReply as the chosen file. A null aReply closes the pane's window, as its close
	 * box does, or cancels the chooser. Returns the pane's message or the chooser's title.
	 */
	static String answer(Object aReply) throws Exception {
		for (int i = 0; i < 200; i++) {
			AtomicReference<String> said = new AtomicReference<>();
			edt(() -> {
				for (Window d : Window.getWindows()) {
					if (!(d instanceof JDialog) || !d.isShowing()) continue;
					JOptionPane pane = find(d, JOptionPane.class);
					JFileChooser chooser = find(d, JFileChooser.class);
					if (pane != null && !(aReply instanceof File)) {
						said.set(String.valueOf(pane.getMessage()));
						if (aReply == null) d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
						else pane.setValue(aReply);
						return;
					}
					if (chooser != null && aReply == null) {
						said.set(((JDialog) d).getTitle());
						chooser.cancelSelection();
						return;
					}
					if (chooser != null && aReply instanceof File) {
						said.set(((JDialog) d).getTitle());
						chooser.setSelectedFile((File) aReply);
						chooser.approveSelection();
						return;
					}
				}
			});
			if (said.get() != null) return said.get();
			boolean threw;
			synchronized (fErrors) { threw = !fErrors.isEmpty(); }
			// Outside the lock: idle waits on the event thread, whose handler may need the lock.
			if (threw) idle();
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog came up to answer with " + aReply);
	}

	static <T> T find(Component aRoot, Class<T> aType) {
		return find(aRoot, aType, t -> true);
	}

	/** The first component under aRoot of type aType that passes aTest, or null. */
	static <T> T find(Component aRoot, Class<T> aType, Predicate<T> aTest) {
		if (aType.isInstance(aRoot) && aTest.test(aType.cast(aRoot))) return aType.cast(aRoot);
		if (aRoot instanceof Container) {
			for (Component c : ((Container) aRoot).getComponents()) {
				T found = find(c, aType, aTest);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** The balance of a category of the budget in the window. */
	static String balance(String aCategory) {
		Hashtable categories = get("fCategories");
		return ((Category) categories.get(aCategory)).getBalance().toString();
	}

	/** Selects a row and double-clicks it, as a user opens a transaction or a split. */
	static void doubleClick(String aTable, int aRow) throws Exception {
		JTable t = get(aTable);
		edt(() -> {
			t.setRowSelectionInterval(aRow, aRow);
			t.dispatchEvent(new MouseEvent(t, MouseEvent.MOUSE_CLICKED, 0, 0, 5, 5, 2, false));
		});
		idle();
	}

	/** The table's cells, one String a cell, row by row. */
	static List<List<String>> rows(String aTable) throws Exception {
		JTable t = get(aTable);
		List<List<String>> rows = new ArrayList<>();
		edt(() -> {
			for (int r = 0; r < t.getModel().getRowCount(); r++) {
				List<String> row = new ArrayList<>();
				for (int c = 0; c < t.getModel().getColumnCount(); c++) {
					Object v = t.getModel().getValueAt(r, c);
					row.add(v == null ? null : v.toString());
				}
				rows.add(row);
			}
		});
		return rows;
	}
}
