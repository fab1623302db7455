/*
 * Holds a collection of Transaction objects in a SortedList and presents them as a four-column
 * table, with totals and filtered row sets for reports. Most methods forward to fList, passing its
 * ADDS, SUBS or BOTH flag together with a category, a date range and the petty cash, tax
 * deductible and checked-off filters. The Vector constructor rebuilds each transaction from its
 * saved eleven-slot vector before adding it, and toVectorForFile hands back the transactions in
 * fList's index order.
 */
package JalreTec;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Vector;

public class TransactionTable implements Serializable
{
    public TransactionTable()
    {
        // Both constructors add the same four headers in this order, and getColumnNames returns
        // that vector itself.
        fColumnNames.add("Date");
        fColumnNames.add("Description");
        fColumnNames.add("Amount");
		fColumnNames.add("Split/Not-Split");
    }

    public TransactionTable(Vector inTrs)
    {
    	Vector currRow;
		
    	fColumnNames.add("Date");
        fColumnNames.add("Description");
        fColumnNames.add("Amount");
		fColumnNames.add("Split/Not-Split");
          
    	// Each element must be a vector in the layout written by Transaction.toVectorForFile.
    	for(int i=0; i<inTrs.size(); i++)
    	{    		
    	   currRow = (Vector)inTrs.get(i);
         addTransaction(new Transaction(currRow));
	    }//end of for loop 
    }//end of Transaction Table constructor from table
    
	public Vector getTable()
	{
		// The rows come from fList's own conversion of the stored transactions.
		return fList.toVector();
	}

    public Vector getMatchingTable()
	{
		// Rows built from the transactions' matching logs, not from their regular logs.
		return fList.toMatchingVector();
	}
    
	public int getNumRows()
	{
		return fList.size();
	}
	
	public Vector getColumnNames()
	{
		return fColumnNames;
	}
	
    public void addTransaction(Transaction inToAdd)
    {
        fList.add(inToAdd);
    }//end of addTransaction
    
    public void removeTransaction(Transaction inToRemove)
    {
        fList.remove(inToRemove);
    }//end of removeTransaction
    
    public Transaction transactionAt(int inIndex)
    {
        return fList.transactionAt(inIndex);
    }//end of transactionAt
    
    public BigDecimal totalAdds
                        (Category inCat, Date inStartDate, Date inEndDate,
                    		boolean inJustPettyFilter, 
                    			boolean inJustTaxDeductibleFilter, 
                    				boolean inFilterCheckedOff,
                                        String inCheckedOffFilter)
		{
			// The flag passed to SortedList selects which per-transaction sum is used.
			return fList.total
                    (fList.ADDS, inCat, inStartDate, inEndDate,
                     inJustPettyFilter, inJustTaxDeductibleFilter, inFilterCheckedOff, inCheckedOffFilter);
		}
		
    public BigDecimal totalSubs
                        (Category inCat, Date inStartDate, Date inEndDate,
                    		boolean inJustPettyFilter, 
                    			boolean inJustTaxDeductibleFilter, 
                    				boolean inFilterCheckedOff,
                                        String inCheckedOffFilter)
		{
			// SUBS asks fList for the removal side of the same filtered sum.
			return fList.total
                    (fList.SUBS, inCat, inStartDate, inEndDate,
                     inJustPettyFilter, inJustTaxDeductibleFilter, inFilterCheckedOff, inCheckedOffFilter);
		}
    
    public Vector matchingAdds
                        (Category inCat, Date inStartDate, Date inEndDate,
                    		boolean inJustPettyFilter, 
                    			boolean inJustTaxDeductibleFilter, 
                    				boolean inFilterCheckedOff,
                                        String inCheckedOffFilter)
		{
			return fList.matching
                    (fList.ADDS, inCat, inStartDate, inEndDate,
                     inJustPettyFilter, inJustTaxDeductibleFilter, inFilterCheckedOff, inCheckedOffFilter);
		}
		
    public Vector matchingSubs
                        (Category inCat, Date inStartDate, Date inEndDate,
                    		boolean inJustPettyFilter, 
                    			boolean inJustTaxDeductibleFilter, 
                    				boolean inFilterCheckedOff,
                                        String inCheckedOffFilter)
		{
			return fList.matching
                    (fList.SUBS, inCat, inStartDate, inEndDate,
                     inJustPettyFilter, inJustTaxDeductibleFilter, inFilterCheckedOff, inCheckedOffFilter);
		}
    
    public Vector matchingBoth
                        (Category inCat, Date inStartDate, Date inEndDate,
                    		boolean inJustPettyFilter, 
                    			boolean inJustTaxDeductibleFilter, 
                    				boolean inFilterCheckedOff,
                                        String inCheckedOffFilter)
		{
			// BOTH selects rows whatever their action, using the same filters.
			return fList.matching
                    (fList.BOTH, inCat, inStartDate, inEndDate,
                     inJustPettyFilter, inJustTaxDeductibleFilter, inFilterCheckedOff, inCheckedOffFilter);
		}
		
    public Vector toVectorForFile()
    {
        Vector result = new Vector();
        
        for(int i=0; i<fList.size(); i++)
        {
            // Collects the Transaction objects themselves, in fList index order, not their vector
            // forms.
            result.add(fList.transactionAt(i));
        }//end of for loop
        
        return result;
    }//end of toVectorForFile
	
	//delete all transactions that were completed before inDate
	public void clearTransactionsBefore(Date inDate)
	{
		fList.clearBefore(inDate);
	}//end of clearTransactionsBefore
	
	public void clearAllTransactions()
	{
		fList.clear();
	}//end of clearAllTransactions
    
  public void clearMatchingLogs()
  {
    // fList resets the matching log kept by each transaction.
    fList.clearMatchingLogs();
	}//end of clearMatchingLogs
    
    /**
     * Field initializers run before either constructor body, so fList and fColumnNames exist when
     * the constructors add to them.
     */
    private SortedList fList = new SortedList();
    private Vector fColumnNames = new Vector();
}
