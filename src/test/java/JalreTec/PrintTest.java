package JalreTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Printable;

import javax.swing.JTextArea;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Job 23: what the Print buttons hand to the printer, drawn into an image instead. */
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
				result[0] = aPrintable.print(pen, new PageFormat(), aPage);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		});
		for (int y = aTop; y < aBottom; y++) {
			for (int x = 0; x < 612; x++) {
				if ((image.getRGB(x, y) & 0xff) < 128) result[1]++;
			}
		}
		return result;
	}

	@Test
	void logTablePrintsOnAsManyPagesAsItsRowsNeedWithTheHeaderOnEach() throws Exception {
		String shop = Gui.BUDGET.substring(Gui.BUDGET.indexOf("<trans>"), Gui.BUDGET.indexOf("<trans> <date> 03/05"));
		Gui.start(Gui.BUDGET.replace(shop, shop.repeat(60)));
		MyTable log = Gui.get("transLogTable");
		int header = log.getTableHeader().getHeight();
		assertEquals(Printable.PAGE_EXISTS, page(log, 0, 72, 72 + header)[0]);
		int[] last = page(log, 1, 72, 72 + header);
		assertEquals(Printable.PAGE_EXISTS, last[0]);
		assertTrue(last[1] > 0, "the header is drawn on the last page");
		assertEquals(0, page(log, 1, 72 + header + 25 * log.getRowHeight(), 700)[1], "nothing under the last row");
		assertEquals(Printable.NO_SUCH_PAGE, page(log, 2, 0, 0)[0]);
	}

	@Test
	void printUtilitiesPrintsTheComponentOnOnePage() throws Exception {
		Gui.start(Gui.BUDGET);
		JTextArea text = Gui.get("transInfoTextArea");
		Gui.edt(() -> {
			text.setText("Date:\t03/11/2026");
			text.setSize(300, 200);
		});
		PrintUtilities printable = new PrintUtilities(text);
		int[] first = page(printable, 0, 72, 100);
		assertEquals(Printable.PAGE_EXISTS, first[0]);
		assertTrue(first[1] > 0);
		assertEquals(Printable.NO_SUCH_PAGE, page(printable, 1, 0, 0)[0]);
	}
}
