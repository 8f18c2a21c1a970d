package tools.gift_ledger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.ralroto.toolboxlib.R;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

/** The ledger's save, delete/undo, settings and CSV jobs, driven through its view model. */
@RunWith(RobolectricTestRunner.class)
public class GiftLedgerJobsTest {
    private GiftLedgerViewModel vm;
    private final List<Integer> messages = new ArrayList<>();

    private static <T> T run(Function1<Continuation<? super T>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> block.invoke((Continuation<? super T>) c));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    @Before
    public void setUp() {
        GiftLedgerDatabase.instance = null;
        vm = new GiftLedgerViewModel(RuntimeEnvironment.getApplication());
        FlowKt.launchIn(FlowKt.onEach(vm.getEventFlow(), (e, c) -> {
            if (((MessageEvent) e).getResId() != 0) messages.add(((MessageEvent) e).getResId());
            return Unit.INSTANCE;
        }), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()));
    }

    private GiftEntryInput entry(String person, String amount, String date) {
        return new GiftEntryInput(null, null, person, "friend", null, amount, "received", "", date, "", "wedding");
    }

    private List<GiftEntry> entries() {
        return run(c -> vm.getRepository().getDao().getAllEntries(c));
    }

    @Test
    public void entriesSaveDeleteAndUndo() {
        run(c -> new SaveEntryJob(entry("Li Lei", "200", "2024-05-01"), vm).run(c));
        run(c -> new SaveEntryJob(entry("Han Meimei", "88.50", "2024-06-02"), vm).run(c));
        run(c -> new SaveEntryJob(entry("", "10", "2024-06-02"), vm).run(c));
        run(c -> new SaveEntryJob(entry("Li Lei", "abc", "2024-06-02"), vm).run(c));
        run(c -> new SaveEntryJob(entry("Li Lei", "10", "2999-01-01"), vm).run(c));
        assertEquals(List.of(R.string.gift_ledger_saved, R.string.gift_ledger_saved, R.string.gift_ledger_person_required,
                R.string.gift_ledger_invalid_amount, R.string.gift_ledger_operation_failed), messages);
        List<GiftEntry> saved = entries();
        assertEquals(2, saved.size());
        assertEquals(8850L, saved.get(0).getAmountCents());
        assertEquals(2, GiftLedgerJobsTest.<List<PersonRecord>>run(c -> vm.getRepository().getDao().getPeople(c)).size());

        GiftEntry removed = run(c -> vm.getRepository().deleteEntry(saved.get(0).getId(), c));
        assertEquals(1, entries().size());
        run(c -> new UndoDeleteAction(vm, removed).run(c));
        assertEquals(2, entries().size());
        assertEquals(R.string.gift_ledger_restored, (int) messages.get(messages.size() - 1));
    }

    @Test
    public void peopleAndEventsSave() {
        run(c -> new SavePersonJob(vm, new PersonInput(null, "Wang Fang", "aunt", "", "", "", "", true)).run(c));
        run(c -> new SavePersonJob(vm, new PersonInput(null, "  ", "", "", "", "", "", false)).run(c));
        run(c -> new SaveEventJob(new GiftEventInput(null, "Wedding", "wedding", "2024-10-01", "", "", "", false, "", "", false), vm).run(c));
        run(c -> new SaveEventJob(new GiftEventInput(null, "Party", "birthday", "2024-10-02", "", "", "", true, "next week", "", false), vm).run(c));
        assertEquals(List.of(R.string.gift_ledger_saved, R.string.gift_ledger_person_required,
                R.string.gift_ledger_saved, R.string.gift_ledger_operation_failed), messages);
        List<PersonRecord> people = run(c -> vm.getRepository().getDao().getPeople(c));
        assertEquals("Wang Fang", people.get(0).getName());
        assertEquals(1, GiftLedgerJobsTest.<List<Gift>>run(c -> vm.getRepository().getDao().getEvents(c)).size());
    }

    @Test
    public void csvExportImportAndBadHeader() {
        run(c -> new SaveEntryJob(entry("Li, Lei", "200", "2024-05-01"), vm).run(c));
        String csv = run(c -> vm.getRepository().exportCsv(c));
        assertTrue(csv.contains("\"Li, Lei\""));
        String more = csv + "new-1,2024-07-01,Zhao Qiang,colleague,given,66,,,birthday,\"said \"\"thanks\"\"\"\n";

        run(c -> PreviewCsvKt.previewCsv(vm, more.getBytes(), c));
        ImportContext pending = vm.getPendingImport().getValue();
        assertEquals(2, pending.getRows().size());
        assertEquals(1, pending.getDuplicateRows().size());
        vm.applyCsv(false);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        for (int i = 0; i < 50 && vm.getPendingImport().getValue() != null; i++) {
            try { Thread.sleep(20); } catch (InterruptedException ignored) { }
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        }
        assertNull(vm.getPendingImport().getValue());
        assertEquals(2, entries().size());
        assertEquals(R.string.gift_ledger_restore_result, (int) messages.get(messages.size() - 1));

        // A file without the ledger's columns is refused (the too-large file: GiftLedgerActivityTest).
        messages.clear();
        run(c -> PreviewCsvKt.previewCsv(vm, "name,amount\nx,1\n".getBytes(), c));
        assertEquals(List.of(R.string.gift_ledger_invalid_csv), messages);
        assertNull(vm.getPendingImport().getValue());
    }

    @Test
    public void backupRestoreWithPassword() {
        run(c -> new SaveEntryJob(entry("Li Lei", "200", "2024-05-01"), vm).run(c));
        run(c -> new SaveEntryJob(entry("Han Meimei", "30", "2024-05-02"), vm).run(c));
        GiftLedgerRepository repo = vm.getRepository();
        byte[] backup = run(c -> repo.backupBytes("secret".toCharArray(), c));
        assertTrue(!new String(backup).contains("Li Lei"));
        GiftEntry gone = entries().get(0);
        run(c -> repo.deleteEntry(gone.getId(), c));

        try {
            BackupCrypto.INSTANCE.decrypt(backup, "wrong".toCharArray());
            throw new AssertionError("wrong password accepted");
        } catch (Exception expected) {
            // the GCM tag check fails
        }
        String json = BackupCrypto.INSTANCE.decrypt(backup, "secret".toCharArray());
        assertEquals(1, (int) run(c -> repo.restore(json, GiftRestoreMode.MERGE, c)));
        assertEquals(2, entries().size());
        assertEquals(4, (int) run(c -> repo.restore(json, GiftRestoreMode.OVERWRITE, c)));
        assertEquals(2, entries().size());
    }
}
