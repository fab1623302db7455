package JalreTec;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterJob;

/*	Prints any component on one page, shrunk to fit
	the page when it is larger.
*/

public class PrintUtilities
implements Printable
{
	private Component	fComponent;

	public PrintUtilities(Component aComponent)
	{
		fComponent = aComponent;
	}

	/**
	 * Shows the print dialog and prints the component unless the dialog is cancelled.
	 */
	public static void printComponent(Component aComponent)
	{
		PrinterJob printJob = PrinterJob.getPrinterJob();
		printJob.setPrintable(new PrintUtilities(aComponent));
		if(printJob.printDialog()) {
			try {
				printJob.print();
			} catch(Exception e) {}
		}
	}

	public int print(Graphics aGraph, PageFormat aFormat, int aPageNum)
	{
		if(aPageNum > 0)
			return NO_SUCH_PAGE;

		Graphics2D	pen = (Graphics2D) aGraph;
		double		scale = Math.min(1,
			Math.min(aFormat.getImageableWidth() / Math.max(1, fComponent.getWidth()),
				aFormat.getImageableHeight() / Math.max(1, fComponent.getHeight())));

		pen.translate(aFormat.getImageableX(), aFormat.getImageableY());
		pen.scale(scale, scale);
		fComponent.printAll(pen);

		return PAGE_EXISTS;
	}
}
