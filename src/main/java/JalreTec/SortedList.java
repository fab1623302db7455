/*
 * Keeps transactions in a singly linked chain of Node objects ordered newest date first, with the
 * newest at head. add walks from head to find the right slot. remove, transactionAt and the
 * conversions walk the same chain, so each costs time in proportion to the list length. total and
 * matching scan every node, skip those outside an inclusive date range, and ask each transaction,
 * or each sub-transaction of a split one, for its amount under the category and filter arguments.
 * matching also passes the amounts found to the transaction's matching log, which
 * clearMatchingLogs resets to zero.
 */
package JalreTec;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Vector;

/* Utility List Class
*/

public class SortedList
implements Serializable
{

	/**
	 * Selectors passed as aAddOrSub. total handles ADDS and SUBS only; matching handles all three.
	 */
	public final int ADDS = 0;
	public final int SUBS = 1;
    public final int BOTH = 3;


	/**
	 * The node holding the latest-dated transaction, or null when the list is empty.
	 */
	private Node	head = null;

	//	methods

	//----------------------------------------------size---

	public int size()
	{
		// No count is stored, so size walks the whole chain on each call.
		Node	cur;
		int	ret;

		ret = 0;

		for(cur = head; null != cur; cur = cur.next) {
			ret++;
		}

		return ret;
	}

	//------------------------------------------------add---

	public void add(Transaction aTrans)
	{
        Date            date;
        Node            cur;

        // An empty list simply takes the new node as its head.
        if(head == null) {
            head = new Node(aTrans, null);
            return;
        }

        date = aTrans.getDate();

        // A date equal to or later than the head's goes in front. The newest transaction therefore
        // comes first, and among equal dates the one added most recently.
        if(head.fDate.gt(date) == false) {
            cur = head;
            head = new Node(aTrans, cur);
            return;
        }

        // Stops at the last node dated strictly after the new one, and the new node goes right
        // behind it, ahead of any nodes with the same date. Example: dates 5, 3, 1 plus a new 3
        // give 5, new 3, old 3, 1.
        for(cur = head; (cur.next != null) && cur.next.fDate.gt(date); cur = cur.next) {

        }

        cur.next = new Node(aTrans, cur.next);
	}

	//---------------------------------------------remove---

	public void remove(Transaction aTrans)
	{
		Node		cur;
		Node		previous;

		if(null == head) {
			return;
		}

		// Matches by object identity, not by equals, and removes only the first node that holds
		// the transaction.
		if(head.getTransaction() == aTrans) {
			head = head.next;
			return;
		}

		previous = head;
		cur = head.next;

		// previous stays one node behind cur so that a match can be unlinked.
		while(		(null != cur)
				&&	(cur.getTransaction() != aTrans)	)
		{
			previous = previous.next;
			cur = cur.next;
		}

		// A transaction not in the list leaves the list unchanged.
		if(null == cur) {
			return;
		}

		previous.next = cur.next;
	}

	//------------------------------------------------toVector---



	public Vector toVector()
	{

		Node	cur;
		Vector	ret;

		cur = head;
		ret = new Vector();

		while(	null != cur ) {
			// Each row is the transaction's log vector, in newest-first order.
			ret.add(cur.getVector());

			cur = cur.next;

		}

		return ret;
	}

	//------------------------------------------------toMatchingVector---



	public Vector toMatchingVector()
	{
		Node	cur;
		Vector	ret;

		cur = head;
		ret = new Vector();

		while(	null != cur ) {
			// Each row is the transaction's matching log, in the same newest-first order as
			// toVector.
			ret.add(cur.getMatchingVector());

			cur = cur.next;
		}

		return ret;
	}

	public Transaction transactionAt(int aIndex)
	{
		Node	cur;
		int	index;

		index = 0;
		cur = head;

		// Follows aIndex links from head, so index 0 is the newest transaction.
		while(	(index < aIndex)
				&& (null != cur) )
		{
			cur = cur.next;
			index++;
		}

		// Running off the end prints to standard error and returns null instead of throwing.
		if(null == cur) {
			System.err.println("Index out of Bounds in transactionAt()\n");
			return null;
		}

		return cur.getTransaction();
	}

    //  aAddOrSub selects ADDS or SUBS; the remaining flags and
    //  the string are passed through to each transaction's
    //  getAdd / getSub. Only transactions dated from aFrom
    //  through aTo are counted; split transactions are summed
    //  over their sub-transactions.
	//----------------------------------------------total---

	public BigDecimal total(	int aAddOrSub,
								Category aCategory,
								Date aFrom, Date aTo,
								boolean aJustPettyFilter,
								boolean aJustTaxDeductibleFilter,
								boolean aFilterCheckedOff,
								String aCheckedOffFilter)
	{
		//	returns a total of ADD/SUB
		//	transactions for the category
		//	in question for this list.



		BigDecimal	cur;
		BigDecimal	ret;
		Node		traveller;
		Transaction	transaction;
		Transaction	subTransaction;
        Date        date;
        int         i;

		traveller = head;
		ret = new BigDecimal(0.0);

		while( traveller != null ) {

			// cur is reset to zero for each node, so a skipped node adds nothing to ret.
			cur = new BigDecimal(0.0);
            date = traveller.getTransaction().getDate();

            // Both ends are inclusive because gt is strict. Example: with aFrom 1/1 and aTo 1/31,
            // a 1/31 transaction is counted and a 2/1 one is not. The whole list is scanned even
            // though it is sorted.
            if(		aFrom.gt(date) ||
                    date.gt(aTo)        )
                {}
           else {

                transaction = traveller.getTransaction();



                // A split transaction's own amount is never asked for; only its sub-transactions
                // are summed into cur.
                if(transaction.isSplit()) {

                    Vector  subTrans = traveller.getTransaction().getSubTrans();

                    for(i = 0; i < subTrans.size(); i++) {

                        subTransaction = (Transaction)subTrans.get(i);

                        switch(aAddOrSub) {
                            case ADDS:
                                cur = cur.add(subTransaction.getAdd(  aCategory, aJustPettyFilter,
                                                                aJustTaxDeductibleFilter,  aFilterCheckedOff,
                                                                aCheckedOffFilter));
                                break;

                            case SUBS:
                                cur = cur.add(subTransaction.getSub(  aCategory, aJustPettyFilter,
                                                                aJustTaxDeductibleFilter,  aFilterCheckedOff,
                                                                aCheckedOffFilter));
                                break;


                            // BOTH, or any other selector, prints an error and adds zero here.
                            default:
                                System.err.println("Error in Stat Lookup");
                                break;
                        }
                    }
                }
                else {
                    // A plain transaction's single amount replaces the zero in cur directly.
                    switch(aAddOrSub) {
                        case ADDS:
                            cur = transaction.getAdd(   aCategory,  aJustPettyFilter,
                                                        aJustTaxDeductibleFilter,  aFilterCheckedOff,
                                                        aCheckedOffFilter);
                            break;

                        case SUBS:
                            cur = transaction.getSub(   aCategory,  aJustPettyFilter,
                                                        aJustTaxDeductibleFilter,  aFilterCheckedOff,
                                                        aCheckedOffFilter);
                            break;


                        default:
                            System.err.println("Error in Stat Lookup");
                            break;
                    }
                }
            }

            ret = ret.add(cur);


			traveller = traveller.next;
		}

		return ret;

	}


	//
    //  See total for explanations of arguments.
    //
    //  Returns the transactions in the date range that have a
    //  nonzero amount for aAddOrSub (ADDS, SUBS or BOTH), and
    //  updates their matching logs with that amount.
    //----------------------------------------------matching---

    public Vector matching(     int aAddOrSub,
                                Category aCategory,
                                Date aFrom, Date aTo,
                                boolean aJustPettyFilter,
                                boolean aJustTaxDeductibleFilter,
                                boolean aFilterCheckedOff,
                                String aCheckedOffFilter)
    {
        Node                traverser;
        Vector              ret;

        BigDecimal          log;
        Date                date;
        Transaction         transaction;
        Transaction         subTransaction;

        ret = new Vector();
        traverser = head;

        while(traverser != null) {

            date = traverser.getTransaction().getDate();

            // Uses the same inclusive date window as total.
            if(		aFrom.gt(date) ||
                    date.gt(aTo)           )
                {}
            else {
                transaction = traverser.getTransaction();
                // Records whether any sub-transaction gave a nonzero amount, so a split
                // transaction goes into the result at most once.
                boolean inIt = false;

                if(transaction.isSplit()) {

                    Vector  subTrans = traverser.getTransaction().getSubTrans();

                    for(int i = 0; i < subTrans.size(); i++) {

                        subTransaction = (Transaction)subTrans.get(i);

                        // log is reset for each sub-transaction, so each update gets that
                        // sub-transaction's amount alone, not a running sum.
                        log = new BigDecimal(0.0);

                        switch(aAddOrSub) {
                            case ADDS:
                                log = log.add(subTransaction.getAdd(  aCategory, aJustPettyFilter,
                                                                    aJustTaxDeductibleFilter,  aFilterCheckedOff,
                                                                    aCheckedOffFilter));
                                break;

                            case SUBS:
                                log = log.add(subTransaction.getSub(  aCategory, aJustPettyFilter,
                                                                    aJustTaxDeductibleFilter,  aFilterCheckedOff,
                                                                    aCheckedOffFilter));
                                break;

                            case BOTH:
                                log = log.add(subTransaction.getBoth( aCategory, aJustPettyFilter,
                                                                    aJustTaxDeductibleFilter,  aFilterCheckedOff,
                                                                    aCheckedOffFilter));
                                break;


                            default:
                                System.err.println("Error in Stat Lookup");
                                break;
                        }


                        // Zero is tested through floatValue, so 0.00 also counts as zero. Each
                        // nonzero sub-transaction calls updateMatchingLog on the parent
                        // transaction, so one split can update it several times.
                        if(0.0 != log.floatValue()) {
                            inIt = true;
                            transaction.updateMatchingLog(log);
                        }
                    }

                    if(inIt) {
                        ret.add(transaction);
                    }

                } else {

                    log = new BigDecimal(0.0);

                    switch(aAddOrSub) {
                        case ADDS:
                            log = log.add(transaction.getAdd(  aCategory, aJustPettyFilter,
                                                                aJustTaxDeductibleFilter,  aFilterCheckedOff,
                                                                aCheckedOffFilter));
                            break;

                        case SUBS:
                            log = log.add(transaction.getSub(  aCategory, aJustPettyFilter,
                                                                aJustTaxDeductibleFilter,  aFilterCheckedOff,
                                                                aCheckedOffFilter));
                            break;

                        case BOTH:
                            log = log.add(transaction.getBoth( aCategory, aJustPettyFilter,
                                                                aJustTaxDeductibleFilter,  aFilterCheckedOff,
                                                                aCheckedOffFilter));
                            break;


                        default:
                            System.err.println("Error in Stat Lookup");
                            break;
                    }


                    // A plain transaction is added and updated only when its single amount is
                    // nonzero.
                    if(0.0 != log.floatValue()) {
                        ret.add(transaction);
                        transaction.updateMatchingLog(log);
                    }
                }
            }

            traverser = traverser.next;
        }
		return ret;
	}


    //----------------------------------------------clearBefore---

    public void clearBefore(Date aDate)
    {
        Node        traveller;

        if(null == head) {
            return;
        }

        // aDate on or after the newest date means every entry goes.
        if(!head.fDate.gt(aDate)) {
            head = null;
            return;
        }

        traveller = head;

        // Advances while the next node is later than aDate, then cuts off the rest. Example: days
        // 5, 4, 3, 2 with aDate 3 keeps 5 and 4.
        while( (traveller.next != null)
        &&     traveller.next.fDate.gt(aDate) ) {

        traveller = traveller.next;

        }

        // Detaches every node after traveller; with the newest-first order, all of them are dated
        // on or before aDate.
        traveller.next = null;
    }


        //--- clear()

        public void clear()
        {
            // Drops the whole chain by dropping its head.
            head = null;
        }

	//----------------------------------------------clearMatchingLogs---

	public void clearMatchingLogs()
	{
		Node	cur;

		cur = head;

		while(cur != null) {
			// Only the top-level transaction in each node is reset; sub-transactions of splits are
			// not visited here.
			cur.getTransaction().setMatchingLog(new BigDecimal(0.0));

			cur = cur.next;
		}
	}
}
