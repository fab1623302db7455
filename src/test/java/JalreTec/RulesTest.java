/*
 * Checks the model classes without the window: the newest-first log and its clearing by date,
 * execute and undo on one account's categories, the add and sub amounts the statistics filters
 * count, and day stepping. JUnit builds a fresh instance per test, so each test starts from Food
 * at 100 and Rent at 50.
 */
package JalreTec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.math.BigDecimal;
import java.util.List;
import java.util.Vector;

import org.junit.jupiter.api.Test;

/** The rules the window rests on: log order and clearing, execute and undo, the statistics filters, dates. */
class RulesTest {
	final Account fAccount = new Account("A", new BigDecimal("0"));
	final Category fFood, fRent;

	RulesTest() {
		fAccount.addCategory("Food", new BigDecimal("100"));
		fAccount.addCategory("Rent", new BigDecimal("50"));
		fFood = fAccount.getCategory("Food");
		fRent = fAccount.getCategory("Rent");
	}

	Transaction trans(int aDay, String aDesc) {
		// Every entry is 1.00 from Food, and only the day and description differ, so the log order
		// rests on the date and the order of adding.
		Transaction t = new Transaction(new Date(3, aDay, 2026), aDesc, new BigDecimal("1.00"), fFood, null, 2, false, false);
		t.execute();
		return t;
	}

	static List<String> descriptions(SortedList aList) {
		Vector rows = aList.toVector();
		return rows.stream().map(r -> (String) ((Vector) r).get(1)).toList();
	}

	@Test
	void logIsNewestFirstAndClearsUpToAndIncludingADate() {
		SortedList list = new SortedList();
		for (String[] t : new String[][] {{"3", "c"}, {"5", "e"}, {"4", "d1"}, {"2", "b"}, {"4", "d2"}}) {
			list.add(trans(Integer.parseInt(t[0]), t[1]));
		}
		// The two day-4 entries come out with the later-added d2 ahead of d1.
		assertEquals(List.of("e", "d2", "d1", "c", "b"), descriptions(list));
		list.clearBefore(new Date(3, 4, 2026));
		assertEquals(List.of("e"), descriptions(list));
		list.clearBefore(new Date(3, 5, 2026));
		assertEquals(0, list.size());
	}

	@Test
	void executeAndUndoMoveTheCategoriesAndTheAccount() {
		Transaction transfer = new Transaction(new Date(), "t", new BigDecimal("40"), fRent, fFood, 3, false, false);
		transfer.execute();
		// Action 3 moves 40 from the fourth argument to the fifth: Rent 50 - 40 = 10, Food 100 +
		// 40 = 140.
		assertEquals("140 10", fFood.getBalance() + " " + fRent.getBalance());
		transfer.undo();
		assertEquals("100 50", fFood.getBalance() + " " + fRent.getBalance());
		Transaction split = new Transaction(new Date(), "s", new BigDecimal("15"), null, null, 0, false, false);
		Vector parts = new Vector();
		// This constructor takes the to category first, so this part takes 10 from Food with
		// action 2, and the next adds 5 to Rent with action 1.
		parts.add(new Transaction(null, fFood, new BigDecimal("10"), 2, false, false));
		parts.add(new Transaction(fRent, null, new BigDecimal("5"), 1, false, false));
		split.addSplitTransactions(parts);
		split.execute();
		// 145 is 90 + 55, the two category balances after the split.
		assertEquals("90 55 145", fFood.getBalance() + " " + fRent.getBalance() + " " + fAccount.getBalance());
	}

	@Test
	void addAndSubCountOnlyWhatPassesEveryFilter() {
		Transaction t = new Transaction(new Date(), "t", new BigDecimal("7"), fRent, fFood, 3, true, false);
		t.setCheckedOff("Paid");
		assertEquals("7 7", t.getAdd(fFood, true, false, true, "Paid") + " " + t.getSub(fRent, true, false, false, ""));
		// Each zero fails one filter: Rent is not the to category, the second flag asks for what t
		// lacks, and the label Other is not Paid.
		assertEquals("0 0 0", t.getAdd(fRent, false, false, false, "") + " " + t.getSub(null, false, true, false, "")
				+ " " + t.getAdd(null, false, false, true, "Other"));
		Transaction add = new Transaction(new Date(), "a", new BigDecimal("3"), null, fFood, 1, false, false);
		assertEquals("0 3", add.getSub(null, false, false, false, "") + " " + add.getAdd(null, false, false, false, ""));
	}

	@Test
	void changeDayCrossesMonthAndYearEnds() {
		String[][] cases = {{"1", "31", "2026", "1", "02/01/2026"}, {"3", "1", "2026", "2", "02/29/2026"},
				{"12", "31", "2026", "1", "01/01/2027"}, {"1", "1", "2026", "2", "12/31/2025"},
				{"4", "30", "2026", "1", "05/01/2026"}, {"5", "1", "2026", "2", "04/30/2026"}};
		for (String[] c : cases) {
			Date d = new Date(Integer.parseInt(c[0]), Integer.parseInt(c[1]), Integer.parseInt(c[2]));
			// 1 steps one day forward and 2 one day back, so 12/31/2026 with 1 becomes 01/01/2027.
			d.changeDay(Integer.parseInt(c[3]));
			assertEquals(c[4], d.print());
		}
	}
}
