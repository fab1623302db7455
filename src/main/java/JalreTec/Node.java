package JalreTec;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Vector;

/* Utility List Class
*/

public class Node
implements Serializable
{
	//	data

	public Node	next;
    /**
     * Taken from the transaction when the node is built; SortedList orders, compares and trims by
     * this field.
     */
    public Date fDate;

	private Transaction	fTransaction;

	//	structors

	//------------------------------------------------Node---

	public Node( Transaction aTrans, Node aNext) {

		fTransaction = aTrans;
        fDate = fTransaction.getDate();
		next = aNext;
	}

	//	methods

    //
    //  Returns the log vector that represents the
    //  transaction, used as one row of table data.
    //
	public Vector getVector()
	{
		// The row comes straight from the transaction; Node keeps no row data of its own.
		return fTransaction.getLog();
	}

	public Vector getMatchingVector()
	{
		return fTransaction.getMatchingLog();
	}

	public void setMatchingVector(BigDecimal aRelevantNumber)
	{
		fTransaction.setMatchingLog(aRelevantNumber);
	}

	public Transaction getTransaction()
	{
		return fTransaction;
	}

}
