/*
 * Drives the account and category dialogs against the BUDGET text, whose only account, Checking,
 * holds Food 100.00, Gift 0.00 and Rent 500.00, and checks the messages, balances and tables that
 * follow. Each test starts a window of its own with Gui.start, and close after each test disposes
 * it, so the next start finds a new showing window. Gui.press only queues a click, so each press
 * that raises a pane is followed by Gui.answer. Gui.idle comes before reading state, so a pane
 * left open or an exception in a handler fails the test.
 */
package JalreTec;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Hashtable;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** Accounts and their categories. */
class AccountTest {
	/**
	 * Runs after every test, pass or fail, so no window or dialog from one test is still showing
	 * when the next test looks for its window.
	 */
	@AfterEach
	void close() throws Exception {
		Gui.close();
	}

	/**
	 * Opens the edit account dialog and selects aAccount in its name combo; the idle lets the
	 * queued menu click run before the combo is set.
	 */
	static void edit(String aAccount) throws Exception {
		Gui.press("editAccountMenuItem");
		Gui.idle();
		Gui.set("editAccountNameComboBox", aAccount);
	}

	@Test
	void newAccountRefusesEmptyAndDuplicateNames() throws Exception {
		Gui.start(Gui.BUDGET);
		Gui.press("newAccountMenuItem");
		// Create with the name field still empty gives the empty-name message, and Checking,
		// already in BUDGET, gives the duplicate message.
		Gui.press("newAccountCreateButton");
		assertEquals("You Must Enter A Name!", Gui.answer(Gui.OK));
		Gui.set("newAccountNameTextField", "Checking");
		Gui.press("newAccountCreateButton");
		assertEquals("Another Account Already Has This Name!", Gui.answer(Gui.OK));
		Gui.set("newAccountNameTextField", "Savings");
		Gui.press("newAccountCreateButton");
		assertEquals("Account: 'Savings' Created Sucessfully!", Gui.answer(Gui.OK));
		Gui.idle();
		// fAccounts is read from the window by reflection; comparing by signum passes for both 0
		// and 0.00.
		Account savings = (Account) Gui.<Hashtable>get("fAccounts").get("Savings");
		assertEquals(0, savings.getBalance().signum());
	}

	@Test
	void newCategoryStartsWithItsBalanceAndNamesStayUnique() throws Exception {
		Gui.start(Gui.BUDGET);
		edit("Checking");
		Gui.set("editAccountNewCategoryTextField", "Fun");
		Gui.set("editAccountNewCategoryBalanceTextField", "12.5");
		Gui.press("editAccountNewCategoryButton");
		assertEquals("Category: 'Fun' Added Sucessfully To Account 'Checking'", Gui.answer(Gui.OK));
		Gui.idle();
		// Fun keeps the scale it was typed with, 12.5, while Checking sums its categories: 100.00
		// + 0.00 + 500.00 + 12.5 = 612.50.
		assertEquals("12.5", Gui.balance("Fun"));
		Account checking = (Account) Gui.<Hashtable>get("fAccounts").get("Checking");
		assertEquals("612.50", checking.getBalance().toString());
		// Food is already a category of Checking, so the name is refused even though the balance
		// field still holds a valid 12.5.
		Gui.set("editAccountNewCategoryTextField", "Food");
		Gui.press("editAccountNewCategoryButton");
		assertEquals("Category Name Already Exists!", Gui.answer(Gui.OK));
		Gui.set("editAccountNewCategoryTextField", "Car");
		// Car is a new name, so only the balance text can cause this refusal.
		Gui.set("editAccountNewCategoryBalanceTextField", "ten");
		Gui.press("editAccountNewCategoryButton");
		assertEquals("Starting Balance Must Be A Number!", Gui.answer(Gui.OK));
		Gui.idle();
	}

	@Test
	void renamedCategoryKeepsItsTransactions() throws Exception {
		Gui.start(Gui.BUDGET);
		edit("Checking");
		Gui.set("editAccountCategoryComboBox", "Food");
		Gui.set("editAccountNewCategoryTextField", "Groceries");
		// Closing the confirmation is a No.
		Gui.press("editAccountRenameCategoryButton");
		Gui.answer(null);
		Gui.idle();
		assertTrue(Gui.<Hashtable>get("fCategories").containsKey("Food"));
		Gui.press("editAccountRenameCategoryButton");
		// The Yes to the confirmation is followed by a second pane reporting the rename, answered
		// with OK.
		Gui.answer(Gui.YES);
		assertEquals("Category Name Changed Sucessfully!", Gui.answer(Gui.OK));
		Gui.idle();
		// Groceries keeps Food's 100.00, and the logged Weekly shop row, at index 0, now names
		// Groceries as the category it is taken from.
		assertEquals("100.00", Gui.balance("Groceries"));
		assertFalse(Gui.<Hashtable>get("fCategories").containsKey("Food"));
		assertEquals("Groceries", Gui.<TransactionTable>get("fTransTable").transactionAt(0).getFromCatStr());
	}

	@Test
	void removeCategoryOnlyAtZeroDropsItsTransactions() throws Exception {
		Gui.start(Gui.BUDGET);
		edit("Checking");
		Gui.set("editAccountCategoryComboBox", "Food");
		// Food holds 100.00, so even after the Yes the removal is refused; Gift, at 0.00, is the
		// category that can go.
		Gui.press("editAccountRemoveCategoryButton");
		Gui.answer(Gui.YES);
		assertEquals("Category Cannot Be Removed If It Has A Balance", Gui.answer(Gui.OK));
		Gui.set("editAccountCategoryComboBox", "Gift");
		Gui.press("editAccountRemoveCategoryButton");
		Gui.answer(null);
		Gui.idle();
		assertTrue(Gui.<Hashtable>get("fCategories").containsKey("Gift"), "closing the confirmation removes nothing");
		Gui.press("editAccountRemoveCategoryButton");
		Gui.answer(Gui.YES);
		assertEquals("Category 'Gift' Removed Sucessfully!", Gui.answer(Gui.OK));
		Gui.idle();
		// Removing Gift also drops the Bills transaction, which has a split from Gift, and the
		// Gift card recurring entry, leaving one logged row and Rent due.
		assertEquals(List.of(List.of("03/11/2026", "Weekly shop", "25.50", "Not Split")), Gui.rows("transLogTable"));
		assertEquals(List.of("Rent due"), List.copyOf(Gui.<Hashtable>get("fRecurringTrans").keySet()));
		assertFalse(Gui.<Hashtable>get("fCategories").containsKey("Gift"));
	}

	@Test
	void removeAccountDropsItsCategories() throws Exception {
		Gui.start(Gui.BUDGET);
		edit("Checking");
		// Checking is the only account in BUDGET, so removing it leaves fAccounts empty, and all
		// three of its categories leave fCategories as well.
		Gui.press("editAccountRemoveButton");
		Gui.answer(Gui.YES);
		assertEquals("Account 'Checking' Removed Sucessfully!", Gui.answer(Gui.OK));
		Gui.idle();
		assertTrue(Gui.<Hashtable>get("fAccounts").isEmpty());
		assertTrue(Gui.<Hashtable>get("fCategories").isEmpty());
	}
}
