package tools.gift_ledger;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.ralroto.toolbox.FromStart;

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
        activity = FromStart.open("gift_ledger", GiftLedgerActivity.class);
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
        until(() -> !(screen.texts().contains(TODAY + " Han Meimei -50.00 CNY") && screen.texts().contains(TODAY + " Li Lei +200.00 CNY")));
        screen.click("Undo");
        screen.waitFor("Restored");
        screen.waitFor(TODAY + " Li Lei +200.00 CNY");

        // Editing an entry keeps its person and changes its amount.
        screen.click(TODAY + " Li Lei +200.00 CNY");
        screen.waitFor("Amount");
        screen.type("Amount", "300");
        screen.click("Save");
        screen.waitFor(TODAY + " Li Lei +300.00 CNY");

        screen.click("Data");
        screen.type("Currency", "usd");
        screen.click("Save currency");
        activity.getOnBackPressedDispatcher().onBackPressed();
        screen.click("Stats");
        screen.waitFor("Received: 300.00 USD");
        assertTrue(screen.texts().contains("Given: 50.00 USD"));
        // The period and ranking chips read as words, not as their enum names.
        assertTrue(screen.texts().containsAll(java.util.List.of("This month", "Last 12 months", "Count", "Received", "Given")));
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

    private void readCsv(String text) throws Exception {
        java.io.File f = java.io.File.createTempFile("ledger", ".csv");
        java.nio.file.Files.write(f.toPath(), text.getBytes());
        android.net.Uri uri = android.net.Uri.fromFile(f);
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, (scope, c) -> activity.readCsv(uri, c));
    }

    @Test
    public void csvImportFromFile() throws Exception {
        screen.click("Data");
        screen.waitFor("Import CSV");
        readCsv("x".repeat(GiftLedgerRepository.MAX_IMPORT_CHARS + 1));
        screen.waitFor("The file is too large to import");
        readCsv("id,date,person,relation,direction,amount,event,item,category,note\n"
                + "a1,2024-02-10,Zhou Jie,cousin,received,520,,,wedding,\n"
                + "a2,2024-02-11,Wu Lan,friend,given,100,,,birthday,\n");
        screen.waitFor("Import 2 entries");
        screen.click("Import all");
        screen.waitFor("Added 2, updated 0, skipped 0, failed 0");
        activity.getOnBackPressedDispatcher().onBackPressed();
        screen.waitFor("2024-02-10 Zhou Jie +520.00 CNY");
    }

    /** A tapped reminder opens the ledger on the event it is about. */
    @Test
    public void reminderOpensItsEvent() {
        android.content.Intent tap = new android.content.Intent(activity.getPackageName() + ".tools.gift_ledger")
                .putExtra("gift_ledger_target_type", "event").putExtra("gift_ledger_target_id", "e1");
        new ComposeScreen(org.robolectric.Robolectric.buildActivity(GiftLedgerActivity.class, tap).setup().get()
                .getWindow().getDecorView()).waitFor("Remind me");
    }
}
