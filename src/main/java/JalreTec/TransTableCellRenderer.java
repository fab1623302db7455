/*
 * Renders cells through the DefaultTableCellRenderer label and sets text alignment by column:
 * column 0 centered, 1 left, 2 right and 3 centered.
 */
package JalreTec;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/*	'TableCellRenderer' JTable for displaying transactions
*/

public class TransTableCellRenderer
extends DefaultTableCellRenderer
{
	//	structors
	//------------------------------------------------TransTableCellRenderer---

	public TransTableCellRenderer() {
		super();
	}
	//	methods

	//----------------------------------------------getTableCellRendererComponent---

	public Component getTableCellRendererComponent(JTable aTable,
				Object aValue,
				boolean aSelected,
				boolean aFocus,
				int aRow,
				int aColumn
				)
	{

		Component	component = super.getTableCellRendererComponent(aTable,
														aValue,
														aSelected,
														aFocus,
														aRow,
														aColumn);

		// Alignment is set on the shared renderer, which is also the returned component, so any
		// column not listed here inherits the last alignment set.
		switch(aColumn) {
		case 0:
			this.setHorizontalAlignment(JLabel.CENTER);
			break;

		case 1:
			this.setHorizontalAlignment(JLabel.LEFT);
			break;

		case 2:
			this.setHorizontalAlignment(JLabel.RIGHT);
			break;

		case 3:
			this.setHorizontalAlignment(JLabel.CENTER);
			break;
		}

		return component;
	}

}
