/*
 * Renders table cells through the DefaultTableCellRenderer label, then sets alignment and color.
 * The first column is left-aligned in black; other columns are right-aligned, with BigDecimal
 * values shown red when negative and black otherwise.
 */
package JalreTec;

import java.awt.Color;
import java.awt.Component;
import java.math.BigDecimal;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/*	TableCellRenderer JTable for displaying Balances
*/

public class BalanceTableCellRenderer
extends DefaultTableCellRenderer
{
	public BalanceTableCellRenderer() {
		super();
	}


	public Component getTableCellRendererComponent(
		JTable aTable,
		Object aValue,
		boolean aSelected,
		boolean aFocus,
		int aRow,
		int aColumn
	) {

		Component	component = super.getTableCellRendererComponent(
					aTable, aValue, aSelected, aFocus, aRow, aColumn);
					
		if(0 == aColumn) {	
			component.setForeground(Color.black);
			// The renderer returns itself as the component, so alignment persists into the next
			// call; that is why both branches set it.
			this.setHorizontalAlignment(JLabel.LEFT);
			return component;
		}
		else {
			this.setHorizontalAlignment(JLabel.RIGHT);
			if( aValue instanceof BigDecimal) {
				// Uses floatValue, so -0.01 turns red and 0 stays black. Values that are not
				// BigDecimal keep the foreground the superclass call set.
				if(	((BigDecimal)aValue).floatValue() < 0.0 )
					component.setForeground(Color.red);
				
				else
					component.setForeground(Color.black);
			}
		}
		return component;
	}
}
