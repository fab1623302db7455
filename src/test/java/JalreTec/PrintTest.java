/*
 * Checks what the Print buttons and the two Printable implementations produce, without a real
 * printer. A static block registers a print service that writes PostScript into fPrinted, and
 * printDialog selects it in the print dialog before pressing a button, so a print shows up as
 * bytes in fPrinted. page calls a Printable's print directly on a 612 by 792 white image, the size
 * in points of the default PageFormat, and counts dark pixels in a band of rows to tell what was
 * drawn where.
 */
package JalreTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintService;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** What the Print buttons hand to the printer, drawn into an image instead. */
class PrintTest {
	@AfterEach
	void close() throws Exception {
		Gui.close();
	}

	/** Prints one page into a white image; returns the result and counts dark pixels in rows aTop to aBottom. */
	static int[] page(Printable aPrintable, int aPage, int aTop, int aBottom) throws Exception {
		BufferedImage image = new BufferedImage(612, 792, BufferedImage.TYPE_INT_RGB);
		Graphics2D pen = image.createGraphics();
		pen.setColor(Color.white);
		pen.fillRect(0, 0, 612, 792);
		int[] result = new int[2];
		Gui.edt(() -> {
			try {
				// The default PageFormat leaves a 72 point margin, so drawing starts at row 72,
				// which is why the tests read their bands from there.
				result[0] = aPrintable.print(pen, new PageFormat(), aPage);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		for (int y = aTop; y < aBottom; y++) {
			for (int x = 0; x < 612; x++) {
				// Only the low byte of the pixel, its blue part, is tested; below 128 counts as
				// dark, so the white background never counts.
				if ((image.getRGB(x, y) & 0xff) < 128) result[1]++;
			}
		}
		return result;
	}

	/** What the print dialog's printer "Postscript output" has been sent, as PostScript. */
	static final ByteArrayOutputStream fPrinted = new ByteArrayOutputStream();

	static {
		// Takes the first PostScript stream service factory and points its output at fPrinted.
		StreamPrintService out = PrinterJob.lookupStreamPrintServices("application/postscript")[0]
				.getPrintService(fPrinted);
		// A stream service can't be registered as a printer, so a plain PrintService passes its calls on.
		PrintServiceLookup.registerService((PrintService) Proxy.newProxyInstance(PrintTest.class.getClassLoader(),
				new Class[] {PrintService.class},
				(self, method, args) -> method.getName().equals("equals") ? self == args[0] : method.invoke(out, args)));
	}

	/** Waits for the print dialog, picks the printer "Postscript output" and presses aButton. */
	static void printDialog(String aButton) throws Exception {
		for (int i = 0; i < 200; i++) {
			AtomicBoolean pressed = new AtomicBoolean();
			Gui.edt(() -> {
				for (Window d : Window.getWindows()) {
					if (d instanceof JDialog && d.isShowing() && "Print".equals(((JDialog) d).getTitle())) {
						// Selects the registered printer in the dialog's combo before the press,
						// so a Print goes to fPrinted.
						Gui.find(d, JComboBox.class).setSelectedItem("Postscript output");
						JButton button = Gui.find(d, JButton.class, b -> aButton.equals(b.getText()));
						if (button != null) {
							button.doClick();
							pressed.set(true);
						}
					}
				}
			});
			// Retries every 50 ms, up to 200 times, since the dialog appears only after the queued
			// click has run.
			if (pressed.get()) return;
			Thread.sleep(50);
		}
		throw new AssertionError("no print dialog came up");
	}

	@Test
	void printButtonsPrintOnlyWhenThePrintDialogSaysPrint() throws Exception {
		Gui.start(Gui.BUDGET);
		Gui.set("balanceAccountComboBox", "Checking");
		Gui.press("balancePrintButton");
		printDialog("Cancel");
		// Fills the Statistics tab so its print button has matching transactions to print.
		ReportTest.find("Subtractions", "Food");
		Gui.press("statisticsTransPrintButton");
		printDialog("Cancel");
		// Opens the split Bills row, so the split information dialog and its print button show.
		Gui.doubleClick("transLogTable", 1);
		Gui.press("splitTransInfoPrintButton");
		printDialog("Cancel");
		Gui.idle();
		// None of the three cancelled dialogs wrote a byte, while the one Print writes PostScript,
		// which starts with %!PS.
		assertEquals(0, fPrinted.size(), "a cancelled print dialog prints nothing");
		Gui.press("balancePrintButton");
		printDialog("Print");
		Gui.idle();
		assertTrue(fPrinted.toString().contains("%!PS"));
	}

	@Test
	void logTablePrintsOnAsManyPagesAsItsRowsNeedWithTheHeaderOnEach() throws Exception {
		// Cuts the Weekly shop transaction out of BUDGET and repeats it 60 times, giving a log of
		// 60 + 1 = 61 rows with Bills.
		String shop = Gui.BUDGET.substring(Gui.BUDGET.indexOf("<trans>"), Gui.BUDGET.indexOf("<trans> <date> 03/05"));
		Gui.start(Gui.BUDGET.replace(shop, shop.repeat(60)));
		MyTable log = Gui.get("transLogTable");
		int header = log.getTableHeader().getHeight();
		// Each page draws the table header in the band just under the 72 point top margin.
		assertEquals(Printable.PAGE_EXISTS, page(log, 0, 72, 72 + header)[0]);
		int[] last = page(log, 1, 72, 72 + header);
		assertEquals(Printable.PAGE_EXISTS, last[0]);
		assertTrue(last[1] > 0, "the header is drawn on the last page");
		// 25 row heights under the header must cover every row left for page 1, so the band below
		// them down to row 700 stays white.
		assertEquals(0, page(log, 1, 72 + header + 25 * log.getRowHeight(), 700)[1], "nothing under the last row");
		// The 61 rows fit on two pages, so page 2 does not exist.
		assertEquals(Printable.NO_SUCH_PAGE, page(log, 2, 0, 0)[0]);
	}

	@Test
	void printUtilitiesPrintsTheComponentOnOnePage() throws Exception {
		Gui.start(Gui.BUDGET);
		JTextArea text = Gui.get("transInfoTextArea");
		Gui.edt(() -> {
			text.setText("Date:\t03/11/2026");
			// At 300 by 200 the area fits the default imageable area of 468 by 648, so the scale
			// is min(1, 468/300, 648/200) = 1.
			text.setSize(300, 200);
		});
		PrintUtilities printable = new PrintUtilities(text);
		int[] first = page(printable, 0, 72, 100);
		assertEquals(Printable.PAGE_EXISTS, first[0]);
		assertTrue(first[1] > 0);
		// PrintUtilities prints a single page, so page 1 returns NO_SUCH_PAGE.
		assertEquals(Printable.NO_SUCH_PAGE, page(printable, 1, 0, 0)[0]);
	}
}
