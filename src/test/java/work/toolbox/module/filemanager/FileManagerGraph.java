package work.toolbox.module.filemanager;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import java.util.function.BooleanSupplier;

import cn.ralroto.toolbox.FromStart;
import tools.gift_ledger.ComposeScreen;

/** Opens the file manager from the tool list and hands out the view models Hilt makes for it. */
final class FileManagerGraph {
    private FileManagerGraph() {
    }

    /**
     * The settings DataStore is one instance per process (a property delegate), made with the
     * first test's files directory, which Robolectric deletes afterwards; each test starts a new one.
     */
    static void freshDataStore() {
        try {
            java.lang.reflect.Field d = Class.forName("work.toolbox.module.filemanager.data.local.datastore.FileManagerDataStoreKt").getDeclaredField("fileManagerDataStore$delegate");
            d.setAccessible(true);
            Object delegate = d.get(null);
            java.lang.reflect.Field instance = delegate.getClass().getDeclaredField("INSTANCE");
            instance.setAccessible(true);
            instance.set(delegate, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The file manager as the tool list opens it, once the user has given it all-files access. */
    static FileManagerActivity open() {
        allFilesAccess(android.app.AppOpsManager.MODE_ALLOWED);
        return openAsIs();
    }

    /** Sets the app's all-files access as the system settings screen does. */
    static void allFilesAccess(int mode) {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        shadowOf(app.getSystemService(android.app.AppOpsManager.class)).setMode(android.app.AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /** The file manager as the tool list opens it. */
    static FileManagerActivity openAsIs() {
        freshDataStore();
        ComposeScreen.rebindUiDispatcher();
        return ComposeScreen.track(FromStart.open("file_manager", FileManagerActivity.class));
    }

    /** The browser of the file manager opened from the tool list, walked into the given folders by clicking them. */
    static ComposeScreen browse(String... folders) {
        ComposeScreen s = new ComposeScreen(open().getWindow().getDecorView());
        for (String f : folders) {
            await(() -> s.texts().contains(f));
            s.click(f);
        }
        return s;
    }

    private static int made;

    /** A new view model of the activity, made by Hilt's factory on the app's components. */
    static <T extends ViewModel> T vm(FileManagerActivity activity, Class<T> type) {
        return new ViewModelProvider(activity).get(type.getName() + ++made, type);
    }

    /** Runs the main looper until the condition holds (work also runs on IO threads). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 60_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }
}
