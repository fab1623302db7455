/*
 * Models one money movement that either changes categories itself or is split into child
 * transactions that each do so. execute applies the amount to the source and/or target category
 * according to the action code and builds a text log. undo reverses the category changes, and both
 * methods recurse through the children of a split transaction. The filtered getters getAdd,
 * getSub, getBoth and getChange return the amount, its negation or zero so that callers can sum
 * report totals. toVectorForFile and the Vector constructor convert to and from an eleven-slot
 * vector, recursing over children, and the constructor also starts the matching log as the same
 * vector as the log.
 */
package JalreTec;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Vector;

/**
 * Cloneable is what lets copy use Object.clone; Serializable covers the whole object graph,
 * including categories and child transactions.
 */
public class Transaction implements Serializable, Cloneable
{
    public Transaction()
    {
        fDate = null;
        // Empty strings rather than null keep the compareTo calls in the filter methods working on
        // a default-built transaction.
        fDescription = "";
        fAmount = null;
        fFromCategory = null;
        fToCategory = null;
        // -1 matches none of ADD, SUBTRACT or TRANSFER, so execute only logs, undo does nothing
        // and getCategories returns an empty vector.
        fAction = -1;
        fSubTransactions = null;
        fIsPettyCash = false;
        fLog = null;
        fIsTaxDeductible = false;
        fCheckedOff = "";
    }//end of constructor
    
//constructor if transaction isn't split
    public Transaction(Date inDate, String inDes, BigDecimal inAmount,
								Category inFromCat, Category inToCat,
						       int inAction,
                                         boolean inIsPettyCash,
                                             boolean inIsTaxDeductible)
    {
        fDate = inDate;
        fDescription = inDes;
        fAmount = inAmount;
        fFromCategory = inFromCat;
        fToCategory = inToCat;
        fAction = inAction;
        fSubTransactions = null;
        fIsPettyCash = inIsPettyCash;
        fLog = null;
        
        fIsTaxDeductible = inIsTaxDeductible;
        fCheckedOff = "";
    }//end of constructor
    
//constructor if transaction isn't split and doesn't have a date
    public Transaction(Category inToCat, Category inFromCat,
							BigDecimal inAmount, int inAction,
                                         boolean inIsPettyCash, boolean inIsTaxDeductible)
    {
        // With fDate null, getInfo omits the date and description, execute writes no header into
        // the log, and getSubLog returns a row instead of null. Note that the target category
        // comes before the source category in this parameter list.
        fDate = null;
        fDescription = "";
        fAmount = inAmount;
        fFromCategory = inFromCat;
        fToCategory = inToCat;
        fAction = inAction;
        fSubTransactions = null;
        fIsPettyCash = inIsPettyCash;
        fLog = null;
        
        fIsTaxDeductible = inIsTaxDeductible;
        fCheckedOff = "";
    }//end of constructor

//constructor from the vector form written by toVectorForFile
    public Transaction(Vector inVector)
    {
        // Slot layout: 0 date vector or null, 1 description, 2 amount, 3 from, 4 to, 5 action, 6
        // child vectors or null, 7 petty cash, 8 log, 9 tax deductible, 10 checked-off mark.
        Vector dateVector = (Vector)inVector.get(0);
        if(null == dateVector)
            fDate = null;
        else
            fDate = new Date(dateVector);
        fDescription = (String)inVector.get(1);
        fAmount = (BigDecimal)inVector.get(2);
        fFromCategory = (Category)inVector.get(3);
        fToCategory = (Category)inVector.get(4);
        fAction = ((Integer)inVector.get(5)).intValue();
        Vector subVector = (Vector)inVector.get(6);
        if(null == subVector)
            fSubTransactions = null;
        else
        {
            fSubTransactions = new Vector();
            for(int i=0; i<subVector.size(); i++)
            {
                // Each child is itself a vector in this same layout, so the rebuild recurses to
                // any depth.
                fSubTransactions.add(new Transaction((Vector)subVector.get(i)));
            }
        }
        fIsPettyCash = ((Boolean)inVector.get(7)).booleanValue();
        fLog = (Vector)inVector.get(8);
       
        // Shorter vectors without slots 9 or 10 still load, taking false and "" as defaults.
        if(inVector.size() > 9)
            fIsTaxDeductible = ((Boolean)inVector.get(9)).booleanValue();
        else
            fIsTaxDeductible = false;
        if(inVector.size() > 10)
            fCheckedOff = (String)inVector.get(10);
        else
            fCheckedOff = "";
        
        // This is the same Vector object, not a copy, so updateMatchingLog before any
        // setMatchingLog also changes the amount in fLog.
        fMatchingLog = fLog;
    }//end of constructor

    public void addSplitTransactions(Vector inSubTransactions)
    {
        // Stores the caller's vector itself; isSplit becomes true even if it is empty.
        fSubTransactions = inSubTransactions;
    }

    public void addSplit(Transaction inTrans)
    {
        // Requires addSplitTransactions to have set a vector first, otherwise fSubTransactions is
        // null.
        fSubTransactions.add(inTrans);
    }
    
    public Transaction copy()
    {
        Transaction answer = null;
        
        try 
        {
            // Object.clone is shallow, so the copy shares the same categories, child vector, log
            // and date objects with this transaction.
            answer = (Transaction)this.clone();
        }
        catch (Exception e) 
        {
            // On failure the message goes to standard error and copy returns null.
            System.err.println(e.getMessage());
        }
        return answer;
    }//end of copy
    
    public String getInfo()
    {
        String answer = "";
        
        // Example for a dated ADD of 25 to a category named Food:
        // "Date:\t<date>\nDescription:\t<text>\nAmount:\t25\nAction:\tADD\nTo:\tFood".
        if(null != fDate)//in case we are dealing with a sub transaction
            answer += "Date:\t"+fDate.print()+"\nDescription:\t"+fDescription;
        answer += "\nAmount:\t"+fAmount;
        if(null == fSubTransactions)
        {
            if(ADD == fAction)
            {
                answer += "\nAction:\tADD\n" +
                          "To:\t"+fToCategory.getName();
            }
            if(SUBTRACT == fAction)
            {
                answer += "\nAction:\tSUBTRACT\n" +
                          "From:\t"+fFromCategory.getName();
            }
            if(TRANSFER == fAction)
            {
                answer += "\nAction:\tTRANSFER\n" +
                          "From:\t"+fFromCategory.getName()+
                          "\nTo:\t"+fToCategory.getName();
            }
            if(fIsTaxDeductible)
            {
                answer += "\nTax Deductible";
            }
            if(fIsPettyCash)
            {
                answer += "\nPetty Cash";
            }
        }
        else
        {
            // A split transaction lists each child's own info instead of an action, and the
            // children, being undated, start at their Amount line.
            answer += "\nSplit Into:\n\n";
            for(int i=0; i<fSubTransactions.size(); i++)
            {
                Transaction currTransaction = (Transaction)fSubTransactions.elementAt(i);
                answer += currTransaction.getInfo()+"\n\n";
            }
        }//end of else (split)
        return answer;
    }//end of getInfo

    public void execute()
    {
        // The log is rebuilt on every call, so running execute again replaces the previous one.
        fLog = new Vector();
        
        if(null != fDate)
        {
            // Slots 0 to 2 are date, description and amount string; setMatchingLog and
            // updateMatchingLog rely on slot 2 being the amount.
            fLog.add(fDate.print());
            fLog.add(fDescription);
            fLog.add(fAmount.toString());
        }
        
        // For a split transaction only the children change categories; this transaction's own
        // action and categories are not used here.
        if(null != fSubTransactions)
        {
            for(int i=0; i<fSubTransactions.size(); i++)
            {
                ((Transaction)fSubTransactions.get(i)).execute();
            }
            fLog.add("Split");
            return;
        }//end of if statement

        fLog.add("Not Split");
        // An action code outside the three constants leaves categories unchanged after logging
        // "Not Split".
        if(ADD == fAction)
            fToCategory.add(fAmount);
        else if(SUBTRACT == fAction)
            fFromCategory.subtract(fAmount);
        else if(TRANSFER == fAction)
        {
            // TRANSFER moves the amount: subtracted from the source category, then added to the
            // target category.
            fFromCategory.subtract(fAmount);
            fToCategory.add(fAmount);
        }
    }//end of execute
    
    public void undo()
    {
        // undo mirrors execute step for step but leaves fLog as it is.
        if(null != fSubTransactions)
        {
            for(int i=0; i<fSubTransactions.size(); i++)
            {
                ((Transaction)fSubTransactions.get(i)).undo();
                }
            return;
        }//end of if statement
        
        if(ADD == fAction)
            fToCategory.subtract(fAmount);
        else if(SUBTRACT == fAction)
            fFromCategory.add(fAmount);
        else if(TRANSFER == fAction)
        {
            fFromCategory.add(fAmount);
            fToCategory.subtract(fAmount);
        }
    }//end of undo
    
    public Vector getLog()
	{
		return fLog;
	}
    
  public Vector getMatchingLog()
	{
		return fMatchingLog;
	}
  
  public void setMatchingLog(BigDecimal inNewAmount)
	{
    // Cloning the vector keeps fLog's own amount unchanged. This needs a log from execute on a
    // dated transaction, since only then does slot 2 exist.
    fMatchingLog = (Vector)fLog.clone();
		fMatchingLog.set(2/*amount*/,inNewAmount.toString());
	}//end of setMatchingLog
    
   public void updateMatchingLog(BigDecimal inAmountToUpdate)
	{
		BigDecimal oldAmount;
		// Parses the current matching amount, adds the change and writes it back as a string, e.g.
		// "12.50" plus 2.50 gives "15.00".
		oldAmount = new BigDecimal((String)fMatchingLog.elementAt(2/*amount*/));
		oldAmount = oldAmount.add(inAmountToUpdate);
		fMatchingLog.set(2/*amount*/,oldAmount.toString());
	}//end of updateMatchingLog
	
	public Date getDate()
	{
		return fDate;
	}
    
	public BigDecimal getAmount()
	{
		return fAmount;
	}
	
	public String getDescription()
	{
		return fDescription;
	}
	
	public int getAction()
	{
		return fAction;
	}
	
	public String getFromCatStr()
	{
		// A missing category reads as an empty string, as in getSubLog.
		if(null == fFromCategory)
			return "";
		else
			return fFromCategory.getName();
	}
	
	public String getToCatStr()
	{
		if(null == fToCategory)
			return "";
		else
			return fToCategory.getName();
	}

  public void setDate(Date inDate)
  {
      fDate = inDate;
  }
  
  public boolean isSplit()
  {
      return null != fSubTransactions;
  }
  
  public boolean isPettyCash()
  {
      return fIsPettyCash;
  }

  public boolean isTaxDeductible()
  {
      return fIsTaxDeductible;
  }
  
  public Vector getSubTrans()
  {
      return fSubTransactions;
  }
  
  public String getCheckedOff()
  {
      return fCheckedOff;
  }
  
  public void setCheckedOff(String inCheckedOff)
  {
    fCheckedOff = inCheckedOff;
    
    // The mark is pushed down to every child recursively, so a split transaction and its parts
    // stay marked alike.
    if(null != fSubTransactions)
    {
        for(int i=0; i<fSubTransactions.size(); i++)
        {
            ((Transaction)fSubTransactions.get(i)).setCheckedOff(inCheckedOff);
		}//end of for loop
    }//end of if statement
  }//end of setCheckedOff
	
    public BigDecimal getAdd
                        (Category inCat, 
                            boolean inJustPettyFilter, 
                                boolean inJustTaxDeductibleFilter,
                                    boolean inFilterCheckedOff,
                                        String inCheckedOffFilter)
	{
		// Zero is returned whenever any filter fails; new BigDecimal(0.0) has value 0.
		BigDecimal answer = new BigDecimal(0.0);
        boolean meetsPettyConstraints = true;
        boolean meetsTaxDeductibleConstraints = true;
        boolean meetsCheckedOffConstraints = true;
        boolean meetsCategoryConstraints = true;
        
        // Each filter applies only when its flag is set; an unset flag leaves its condition true.
        if(inJustPettyFilter)
            meetsPettyConstraints = fIsPettyCash;
        if(inJustTaxDeductibleFilter)
            meetsTaxDeductibleConstraints = fIsTaxDeductible;
        if(inFilterCheckedOff)
            meetsCheckedOffConstraints = 0 == fCheckedOff.compareTo(inCheckedOffFilter);
		// Categories are compared by reference; a null inCat matches any target category.
		if(fToCategory == inCat || null == inCat)
			meetsCategoryConstraints = true;
		else
			meetsCategoryConstraints = false;

		// Any action other than SUBTRACT counts here, so ADD, TRANSFER and an unset -1 all return
		// the amount.
		if
			(
			fAction != SUBTRACT &&
			meetsPettyConstraints && meetsTaxDeductibleConstraints &&
			meetsCheckedOffConstraints && meetsCategoryConstraints
			)
		{		
			answer = fAmount;
		}

		return answer;
	}//end of getAdd

    public BigDecimal getSub
                        (Category inCat,
                            boolean inJustPettyFilter, 
                                boolean inJustTaxDeductibleFilter,
                                    boolean inFilterCheckedOff,
                                        String inCheckedOffFilter)
	{
		BigDecimal answer = new BigDecimal(0.0);
        boolean meetsPettyConstraints = true;
        boolean meetsTaxDeductibleConstraints = true;
        boolean meetsCheckedOffConstraints = true;
        boolean meetsCategoryConstraints = true;
        
        if(inJustPettyFilter)
            meetsPettyConstraints = fIsPettyCash;
        if(inJustTaxDeductibleFilter)
            meetsTaxDeductibleConstraints = fIsTaxDeductible;
        if(inFilterCheckedOff)
            meetsCheckedOffConstraints = 0 == fCheckedOff.compareTo(inCheckedOffFilter);
		// Sums for removals are matched against the source category instead of the target.
		if(fFromCategory == inCat || null == inCat)
			meetsCategoryConstraints = true;
		else
			meetsCategoryConstraints = false;

		// Any action other than ADD counts, so SUBTRACT and TRANSFER both return the amount.
		if
			(
			fAction != ADD && meetsCategoryConstraints &&
			meetsPettyConstraints && meetsTaxDeductibleConstraints &&
			meetsCheckedOffConstraints
			)
		{		
			answer = fAmount;
		}

		return answer;
	}//end of getSub
  
    public BigDecimal getBoth
                        (Category inCat, 
                            boolean inJustPettyFilter, 
                                boolean inJustTaxDeductibleFilter, 
                                    boolean inFilterCheckedOff,
                                        String inCheckedOffFilter)
	{
		BigDecimal answer = new BigDecimal(0.0);
        boolean meetsPettyConstraints = true;
        boolean meetsTaxDeductibleConstraints = true;
        boolean meetsCheckedOffConstraints = true;
        boolean meetsCategoryConstraints = true;
        
        if(inJustPettyFilter)
            meetsPettyConstraints = fIsPettyCash;
        if(inJustTaxDeductibleFilter)
            meetsTaxDeductibleConstraints = fIsTaxDeductible;
        if(inFilterCheckedOff)
            meetsCheckedOffConstraints = 0 == fCheckedOff.compareTo(inCheckedOffFilter);
		// Here the category filter uses only the source category, and there is no action check at
		// all.
		if(fFromCategory == inCat || null == inCat)
			meetsCategoryConstraints = true;
		else
			meetsCategoryConstraints = false;

		if
			(
			meetsPettyConstraints && meetsTaxDeductibleConstraints &&
			meetsCheckedOffConstraints && meetsCategoryConstraints
			)
		{		
			answer = fAmount;
		}

		return answer;
		
	}//end of getBoth

    public BigDecimal getChange
                        (Category inCat, 
                            boolean inJustPettyFilter, 
                                boolean inJustTaxDeductibleFilter, 
                                    boolean inFilterCheckedOff,
                                        String inCheckedOffFilter)
	{
		BigDecimal answer = new BigDecimal(0.0);
        boolean meetsPettyConstraints = true;
        boolean meetsTaxDeductibleConstraints = true;
        boolean meetsCheckedOffConstraints = true;
        boolean meetsToCategoryConstraints = true;
        boolean meetsFromCategoryConstraints = true;
        
        if(inJustPettyFilter)
            meetsPettyConstraints = fIsPettyCash;
        if(inJustTaxDeductibleFilter)
            meetsTaxDeductibleConstraints = fIsTaxDeductible;
        if(inFilterCheckedOff)
            meetsCheckedOffConstraints = 0 == fCheckedOff.compareTo(inCheckedOffFilter);

		// A null inCat leaves both flags true; otherwise each flag holds only if that side's
		// category is inCat.
		if(fToCategory != inCat && null != inCat)
			meetsToCategoryConstraints = false;
		if(fFromCategory != inCat && null != inCat)
			meetsFromCategoryConstraints = false;
		
		if
            (  
				fAction != SUBTRACT && meetsToCategoryConstraints &&
				meetsPettyConstraints && meetsTaxDeductibleConstraints &&
				meetsCheckedOffConstraints
            )
				answer = fAmount;
		
		// This test runs after the first one, so it wins when both pass. Example: a TRANSFER of 50
		// from A to B gives +50 for inCat B, -50 for inCat A, and -50 for a null inCat.
		if
			(  
				fAction != ADD && meetsFromCategoryConstraints &&
				meetsPettyConstraints && meetsTaxDeductibleConstraints &&
				meetsCheckedOffConstraints
			)
				answer = fAmount.negate();
        		
		return answer;
	}//end of getChange
    
  public Vector toVectorForFile()
  {        
  	Vector resultVec = new Vector();
  	
    // A null date is written as a null slot, which the Vector constructor reads back as null.
    if(null == fDate)
        resultVec.add(null);
    else
    {
        Vector dateVec = new Vector();
        dateVec.add(fDate.fMonth);
        dateVec.add(fDate.fDay);
        dateVec.add(fDate.fYear);
        resultVec.add(dateVec);
    }//end of else (not null)
		
    resultVec.add(fDescription);
    // The amount and the categories are stored as objects, not strings, so the Vector constructor
    // can cast them back directly.
    resultVec.add(fAmount);
    resultVec.add(fFromCategory);
    resultVec.add(fToCategory);
    resultVec.add(new Integer(fAction));
        
    if(null == fSubTransactions)
    {
        resultVec.add(null);
    }
    else//this transaction is split
    {
        Vector subVec = new Vector();
        for(int i=0; i<fSubTransactions.size(); i++)
        {
            // Each child is written in the same eleven-slot form, which the Vector constructor
            // rebuilds recursively.
            subVec.add(((Transaction)fSubTransactions.get(i)).toVectorForFile());
        }
        resultVec.add(subVec);
    }//end of else (split)
    
    resultVec.add(new Boolean(fIsPettyCash));
    // The log goes in by reference; the matching log is not saved.
    resultVec.add(fLog);
    resultVec.add(new Boolean(fIsTaxDeductible));
    resultVec.add(fCheckedOff);
    
    return resultVec;
  }//end of toVectorForFile

    //this method gets all the categories involved in this transaction
    public Vector getCategories()
    {
        Vector answer = new Vector();
        
        // A split transaction returns its children's categories flattened into one vector, with
        // duplicates kept.
        if(null != fSubTransactions)//if this transaction is split
        {
            for(int i=0; i<fSubTransactions.size(); i++)
            {
                Vector subAnswer = ((Transaction)fSubTransactions.get(i)).getCategories();
                for(int j=0; j<subAnswer.size(); j++)
                {
                    answer.add(subAnswer.get(j));
                }
            }
            return answer;
        }//end of if statement
        
        if(ADD == fAction)
        {
            answer.add(fToCategory);
            return answer;
        }
        if(SUBTRACT == fAction)
        {
            answer.add(fFromCategory);
            return answer;
        }
        if(TRANSFER == fAction)
        {
            answer.add(fFromCategory);
            answer.add(fToCategory);
            return answer;
        }
        
        // Reached only for an action code outside the three constants, giving an empty vector.
        return answer;
    }//end of getCategories
    
    public Vector getSubTransTable()
    {
        if(null == fSubTransactions)
            return null;

        Vector result = new Vector();
        
        for(int i=0; i<fSubTransactions.size(); i++)
        {
            // Each child adds its getSubLog row, which is null for a child that has a date.
            result.add(((Transaction)fSubTransactions.get(i)).getSubLog());
        }
        
        return result;
    }
    
    public Vector getSubTransPrintTable()
    {
        // Only meaningful for a split transaction, since getSubTransTable returns null otherwise.
        Vector result = getSubTransTable();
        Vector lastRow = new Vector();
        
        // The total row follows getSplitColumnNames: blank from and to, this transaction's amount,
        // and "TOTAL" in the action column.
        lastRow.add("");
        lastRow.add("");
        lastRow.add(fAmount.toString());
        lastRow.add("TOTAL");
        
        result.add(lastRow);
        
        return result;
    }
    
    public Vector getSplitColumnNames()
    {
    	Vector result = new Vector();
        
    	result.add("From Category");
        result.add("To Category");
    	result.add("Amount");
        result.add("Action");
        
        return result;
    }
    
    public Vector getSubLog()
	{
        // Dated transactions get no row; only undated parts of a split produce one.
        if(null != fDate)
            return null;
                    
		Vector result = new Vector();
				
		if(null == fFromCategory)
			result.add("");
		else
			result.add(fFromCategory.getName());
		
		if(null == fToCategory)
			result.add("");
		else
			result.add(fToCategory.getName());
		
		result.add(fAmount.toString());
        
        // The row has four entries in the order of getSplitColumnNames, except when the action
        // code is unknown, where the action cell is left out.
        switch(fAction)
        {
            case ADD:
            {
                result.add("ADD");
                break;
            }
            case SUBTRACT:
            {
                result.add("SUBTRACT");
                break;
            }
            case TRANSFER:
            {
                result.add("TRANSFER");
                break;
            }
            default:
            {
                System.err.println("ERROR IN getSubLog\n");
            }
        }//end of switch statement
                
		return result;
	}//end of getSubLog
    
    /**
     * These are instance constants; callers compare getAction against them, and fAction -1 matches
     * none.
     */
    public final int ADD = 1;
    public final int SUBTRACT = 2;
    public final int TRANSFER = 3;
	
    private Date fDate;
    private String fDescription;
    private BigDecimal fAmount;
    private Category fFromCategory;
    private Category fToCategory;
    private int fAction;
    /**
     * A null value means not split; a non-null value, even if empty, makes isSplit true.
     */
    private Vector fSubTransactions;
    private boolean fIsPettyCash;
    /**
     * Null until execute runs or a vector with a log is loaded.
     */
    private Vector fLog;
    private boolean fIsTaxDeductible;
    private String fCheckedOff;
    //this log is used for the matching table
    private Vector fMatchingLog;
}
