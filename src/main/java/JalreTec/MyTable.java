/*
 * Prints the table across as many pages as its rows need, scaling it down to the page width when
 * it is too wide. Each call works out the scale, rows per page and page count from the page format
 * and the table's sizes. It then paints only the requested page's rows under a copy of the header,
 * with a page number at the bottom. The printing system calls print with page numbers from zero
 * until it gets NO_SUCH_PAGE.
 */
package JalreTec;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JTable;

/*	Table Class, implements Printable Interface
	for Printing.
*/

public class MyTable
extends JTable
implements Printable
{
	public int print(Graphics aGraph, PageFormat aFormat, int aPageNum)
	throws PrinterException
	{
	int				ret = NO_SUCH_PAGE;

	Graphics2D		pen;

	pen = (Graphics2D) aGraph;
	pen.setColor(Color.black);

	int	fontHeight, fontDescent;
	int	nPage, nTableWidth;
	double scale = 1;

	// One text line at the bottom of the printable area is held back for the page number.
	fontHeight = pen.getFontMetrics().getHeight();
	fontDescent = pen.getFontMetrics().getDescent();

	//------------------------//
	double	pageHeight = aFormat.getImageableHeight()- fontHeight;
	double	pageWidth = aFormat.getImageableWidth();

	// A table at least as wide as the page is scaled by pageWidth over its width; a narrower one
	// prints at scale 1. Example: a 900-wide table on a 450-wide page gives 0.5.
	nTableWidth = getColumnModel().getTotalColumnWidth();

	//------------------------//
	if(nTableWidth >= pageWidth)
	scale= pageWidth / nTableWidth;
	//-----------------------//
	double headerHeightOnPage = getTableHeader().getHeight()* scale;

	double tableWidthOnPage = nTableWidth * scale;

	double oneRowHeight = (
	(getRowHeight() + getRowMargin())
	* scale);

	// Example: a page height of 708, a header of 20 and rows of 17 give 40 whole rows per page.
	int numRowsOnAPage = (int)((pageHeight - headerHeightOnPage) / oneRowHeight);

	double pageHeightForTablePortion = numRowsOnAPage * oneRowHeight;

	// Example: 100 rows at 40 per page give ceil(2.5) = 3 pages.
	int totalNumPages= (int)Math.ceil(((double)getRowCount()) /numRowsOnAPage);

	if(aPageNum >= totalNumPages){
		ret = NO_SUCH_PAGE;
	}
	else{

	// Moves the origin to the printable area; the page number is drawn near the middle of the
	// reserved bottom line.
	pen.translate(aFormat.getImageableX(), aFormat.getImageableY());
	pen.drawString("Page: " + (aPageNum + 1), (int)pageWidth/2 - 35,
	(int)(pageHeight + fontHeight - fontDescent));

	// Shifts down by the header and up by all earlier pages' rows, so this page's first row lands
	// just under the header.
	pen.translate(0f,headerHeightOnPage);
	pen.translate(0f,-aPageNum * pageHeightForTablePortion);
	if (aPageNum + 1 == totalNumPages){
	// The last page clips to its remaining rows, for example 100 - 40 * 2 = 20.
	nPage = getRowCount() - (numRowsOnAPage * aPageNum);
	pen.setClip(
	0,
	(int)(pageHeightForTablePortion * aPageNum),
	(int)Math.ceil(tableWidthOnPage),
	(int)Math.ceil(oneRowHeight * nPage)
	);
	}
	else{
	// Other pages clip to exactly numRowsOnAPage rows, so a partial next row is not drawn.
	pen.setClip(
	0,
	(int)(pageHeightForTablePortion * aPageNum),
	(int)Math.ceil(tableWidthOnPage),
	(int)Math.ceil(pageHeightForTablePortion)
	);
	}
	// The table paints at its own size, so the scale applies only around paint and is then undone.
	pen.scale(scale,scale);
	paint(pen);
	pen.scale(1/scale,1/scale);
	// Undoes both shifts so the origin is back at the top of the printable area, then limits
	// drawing to the header band.
	pen.translate(0f,aPageNum * pageHeightForTablePortion);
	pen.translate(0f, -headerHeightOnPage);
	pen.setClip(
	0,
	0,
	(int)Math.ceil(tableWidthOnPage),
	(int)Math.ceil(headerHeightOnPage)
	);

	pen.scale(scale,scale);
	getTableHeader().paint(pen);

	ret = PAGE_EXISTS;
	}

	return ret;

	}
}
