package tools.gift_ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The ledger as a user reaches it: the tool action opens it, entries are added, deleted and put back, stats and currency follow. */
@RunWith(RobolectricTestRunner.class)
public class GiftLedgerActivityTest {
    private static final String TODAY = DateFormats.INSTANCE.dateFormat().format(new java.util.Date());
    private ComposeScreen screen;
    private GiftLedgerActivity activity;

    @Before
    public void open() {
        GiftLedgerDatabase.instance = null;
        Intent intent = new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".tools.gift_ledger");
        assertEquals(GiftLedgerActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        activity = Robolectric.buildActivity(GiftLedgerActivity.class, intent).setup().get();
        screen = new ComposeScreen(activity.getWindow().getDecorView());
    }

    private void addEntry(String person, String amount) {
        screen.click("Add");
        screen.waitFor("Person");
        screen.type("Person", person);
        screen.type("Amount", amount);
        screen.click("Save");
    }

    @Test
    public void entriesDeleteUndoStatsAndCurrency() {
        addEntry("Li Lei", "200");
        screen.waitFor(TODAY + " Li Lei +200.00 CNY");
        addEntry("", "50");
        screen.waitFor("Choose or enter a person");
        screen.type("Person", "Han Meimei");
        screen.click("Given");
        screen.click("Save");
        screen.waitFor(TODAY + " Han Meimei -50.00 CNY");

        screen.click("Delete");
        screen.waitFor("Entry deleted");
        assertFalse(screen.texts().contains(TODAY + " Han Meimei -50.00 CNY") && screen.texts().contains(TODAY + " Li Lei +200.00 CNY"));
        screen.click("Undo");
        screen.waitFor("Restored");
        screen.waitFor(TODAY + " Li Lei +200.00 CNY");

        screen.click("Data");
        screen.type("Currency", "usd");
        screen.click("Save currency");
        activity.getOnBackPressedDispatcher().onBackPressed();
        screen.click("Stats");
        screen.waitFor("Received: 200.00 USD");
        assertTrue(screen.texts().contains("Given: 50.00 USD"));
    }
}
