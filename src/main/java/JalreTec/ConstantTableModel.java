package JalreTec;

import java.util.Vector;

import javax.swing.table.DefaultTableModel;

/*
	Utility class for a table of data that cells can't be edited in.
*/

public class ConstantTableModel
extends DefaultTableModel
{
	/**
	 * aVector holds one Vector per row; aNames gives the column headers.
	 */
	public ConstantTableModel(Vector aVector, Vector aNames) {
		super();
		setDataVector(aVector, aNames);
	}

	//---------------------------------------------isCellEditable---

	public boolean isCellEditable(int aRow, int aCol) {
		// No cell can be edited, whatever the row or column.
		return false;
	}
}
