package JalreTec;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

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

	/** Account Checking (Food 100.00, Rent 500.00), one logged subtraction, a label and notes. */
	static final String BUDGET = String.join("\n",
			"<acct>", "\t<str> Checking </str>",
			"\t<cat>", "\t\t<str> Food </str>", "\t\t<dbl> 100.00 </dbl>", "\t</cat>",
			"\t<cat>", "\t\t<str> Rent </str>", "\t\t<dbl> 500.00 </dbl>", "\t</cat>",
			"</acct>",
			"<trans>", "\t<date> 03/11/2026 </date>", "\t<str> Weekly shop </str>",
			"\t<label>  </label>",
			"\t<split>", "\t\t<dbl> 25.50 </dbl>", "\t\t<fcat> Food </fcat>", "\t\t<tcat>  </tcat>",
			"\t\t<action> SUBTRACT </action>", "\t\t<taxdflag> 0 </taxdflag>", "\t</split>",
			"\t<pcflag> 0 </pcflag>", "</trans>",
			"<label> Paid </label>",
			"<notes>", "first line", "</notes>",
			"<pcflag> 0 </pcflag>", "");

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

	/** Waits until the event thread is idle, and fails on anything a handler threw. */
	static void idle() throws Exception {
		edt(() -> { });
		edt(() -> { });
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
	 * chooser with aReply as the chosen file. Returns the pane's message or the chooser's title.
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
						pane.setValue(aReply);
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
			synchronized (fErrors) {
				if (!fErrors.isEmpty()) idle();
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no dialog came up to answer with " + aReply);
	}

	static <T> T find(Component aRoot, Class<T> aType) {
		if (aType.isInstance(aRoot)) return aType.cast(aRoot);
		if (aRoot instanceof Container) {
			for (Component c : ((Container) aRoot).getComponents()) {
				T found = find(c, aType);
				if (found != null) return found;
			}
		}
		return null;
	}

	/** The table's cells, one String a cell, row by row. */
	static List<List<String>> rows(String aTable) throws Exception {
		JTable t = get(aTable);
		List<List<String>> rows = new ArrayList<>();
		edt(() -> {
			for (int r = 0; r < t.getModel().getRowCount(); r++) {
				List<String> row = new ArrayList<>();
				for (int c = 0; c < t.getModel().getColumnCount(); c++) {
					row.add(String.valueOf(t.getModel().getValueAt(r, c)));
				}
				rows.add(row);
			}
		});
		return rows;
	}
}
