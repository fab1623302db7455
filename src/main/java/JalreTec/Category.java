/*
 * Holds a named category's BigDecimal balance together with the Account that owns it. add and
 * subtract change the category's balance and then pass the same amount to the parent account, so
 * the account balance moves with each category change. The constructor only stores its arguments;
 * Account.addCategory is what adds the opening balance to the account.
 */
package JalreTec;

import java.io.Serializable;
import java.math.BigDecimal;

/*	Representation of a Transaction Category Displays
	current balance of the Category
*/

public class Category
implements Serializable
{
	//	data

	private String		fName		= null;
	private	BigDecimal	fBalance	= null;
	/**
	 * Must be set before add or subtract is called, since both forward to it.
	 */
	private Account		fParent		= null;

	//	structors

	//------------------------------------------------Category---

	public Category(String aName, Account aParent, BigDecimal aBal)
	{
		fName	= aName;
		fBalance= aBal;

		fParent	= aParent;
	}

	// 	methods

	//----------------------------------------------setName---

	public void setName(String aName)
	{
		fName = aName;
	}

	//----------------------------------------------add---

	public void add(BigDecimal aMoney)
	{
		fBalance	= fBalance.add(aMoney);
		fParent.add(aMoney);
	}

	//----------------------------------------------subtract---

	public void subtract(BigDecimal aMoney)
	{
		fBalance	= fBalance.subtract(aMoney);
		fParent.subtract(aMoney);
	}

	//----------------------------------------------getName---

	public String getName()
	{
		return fName;
	}

	//----------------------------------------------getBalance---

	public BigDecimal getBalance()
	{
		return fBalance;
	}

	//----------------------------------------------getParent---

	public Account getParent()
	{
		return fParent;
	}
}
