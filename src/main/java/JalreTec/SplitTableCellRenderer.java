/*
 * Renders cells through the DefaultTableCellRenderer label and sets text alignment by column:
 * columns 0 and 1 left, column 2 right and column 3 centered.
 */
package JalreTec;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/*	TableCellRenderer JTable for displaying Splits
*/

public class SplitTableCellRenderer
extends DefaultTableCellRenderer
{
	//	structors

	//------------------------------------------------SplitTableCellRenderer---

	public SplitTableCellRenderer()
	{
		super();
	}

	//	methods

	//--------------------------------------------getTableCellRendererComponent---

	public Component getTableCellRendererComponent(	JTable aTable,
													Object aValue,
													boolean	aSelected,
													boolean	aFocus,
													int		aRow,
													int		aColumn)
	{

		Component	component = super.getTableCellRendererComponent(aTable,
															aValue,
															aSelected,
															aFocus,
															aRow,
															aColumn);

		// The renderer returns itself as the component, so alignment persists between calls. A
		// column above 3 keeps whatever alignment the previous cell left.
		switch(aColumn) {
			case 0:
				this.setHorizontalAlignment(JLabel.LEFT);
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
