/*
 * Keeps a named account with a running BigDecimal balance and the Category objects that belong to
 * it. Adding a category adds its opening balance to the account. Each Category sends its own later
 * adds and subtracts to this account as well, so category activity shows up in the account
 * balance. Categories are found by exact name, and a category can be removed only while its
 * balance is zero.
 */
package JalreTec;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Vector;

public class Account implements Serializable {

    // data
    private String          fName;
    private BigDecimal      fBalance;

    /**
     * Holds Category objects in insertion order. Duplicate names are not checked, and lookups
     * return the first match.
     */
    private Vector          fCategories;

    public Account(String aName, BigDecimal aBalance) {
        fName = aName;
        fBalance = aBalance;

        fCategories = new Vector();
    }


    /* methods */
    public void add(BigDecimal aMoney){
        fBalance = fBalance.add(aMoney);
    }

    public void subtract(BigDecimal aMoney){
        fBalance = fBalance.subtract(aMoney);
    }

    public void setName(String aNewName){
        fName = aNewName;
    }

    public void addCategory(String aName, BigDecimal aBalance){
        // The category keeps a reference back to this account, so its later adds and subtracts
        // reach this balance.
        Category    category = new Category(aName, this, aBalance);

        fCategories.add(category);
        // The opening balance counts toward the account at once. Example: a balance of 100 plus a
        // category opened with 25 gives 125.
        fBalance = fBalance.add(aBalance);
    }

    public boolean removeCategory(String aName) {
        Category category;

        category = this.getCategory(aName);

        // The comparison goes through doubleValue, so 0, 0.0 and 0.00 all allow removal. A
        // category that still holds money is kept and false is returned.
        if(0 == category.getBalance().doubleValue()) {
            fCategories.remove(category);

            return true;
        } else {
            return false;
        }
    }

    public BigDecimal getBalance(){
        return fBalance;
    }

    public String getName(){
        return fName;
    }

    public Object[] getCategoryNames() {
        Vector  names = new Vector();
        Object[] ret;

        for(int i = 0; i < fCategories.size(); i++) {
            names.add(((Category)fCategories.elementAt(i)).getName());
        }

        // Sorts by the names' natural String order, which is case-sensitive.
        ret = names.toArray();
        Arrays.sort(ret);

        return ret;
    }

    public Category getCategory(String aName) {
        Category    category;

        for(int i = 0; i < fCategories.size(); i++) {
            category = (Category)fCategories.elementAt(i);

            // A compareTo result of zero means exact, case-sensitive equality, and the first
            // category with that name wins.
            if(0 == category.getName().compareTo(aName)) {
                return category;
            }
        }

        return null;
    }
}
