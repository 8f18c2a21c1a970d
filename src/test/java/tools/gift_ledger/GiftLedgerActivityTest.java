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
    public void open() throws ReflectiveOperationException {
        GiftLedgerDatabase.instance = null;
        // The view-model factory keeps the first test's application in a static field; each test has its own.
        java.lang.reflect.Field f = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
        f.setAccessible(true);
        f.set(null, null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication().getPackageName() + ".tools.gift_ledger");
        assertEquals(GiftLedgerActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0).get(0).activityInfo.name);
        activity = Robolectric.buildActivity(GiftLedgerActivity.class, intent).setup().get();
        screen = new ComposeScreen(activity.getWindow().getDecorView());
    }

    /** Runs the main looper until the condition holds; the database answers on its own threads. */
    private void until(java.util.function.BooleanSupplier condition) {
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            screen.texts();
            try { Thread.sleep(100); } catch (InterruptedException e) { throw new AssertionError(e); }
        }
        assertTrue(condition.getAsBoolean());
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

    @Test
    public void eventReminderIsKept() {
        GiftLedgerViewModel vm = new androidx.lifecycle.ViewModelProvider(activity).get(GiftLedgerViewModel.class);
        screen.click("Events");
        // The tab takes once the ledger's first rows have come from the database.
        until(() -> vm.getUiState().getValue().getSelectedTab() == 1);
        screen.click("Add");
        screen.waitFor("Title");
        screen.type("Title", "Wedding of Li");
        screen.click("Remind me");
        screen.click("Save");
        screen.waitFor("The operation failed");
        java.util.Calendar later = java.util.Calendar.getInstance();
        later.add(java.util.Calendar.DAY_OF_YEAR, 3);
        screen.type("Remind on", DateFormats.INSTANCE.dateFormat().format(later.getTime()));
        screen.click("Save");
        screen.waitFor(TODAY + " Wedding of Li");

        // The saved event's reminder is kept for its alarm (re-armed at every start).
        until(() -> {
            try {
                java.util.List<Reminder> r = kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.getRepository().getDao().getReminders((kotlin.coroutines.Continuation<? super java.util.List<Reminder>>) c));
                return r.size() == 1 && r.get(0).getFireAt().startsWith(DateFormats.INSTANCE.dateFormat().format(later.getTime()));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }
}
