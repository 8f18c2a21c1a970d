package work.toolbox.module.filemanager;

import android.content.Context;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import work.toolbox.module.filemanager.data.cache.DirectoryCache;
import work.toolbox.module.filemanager.data.fileop.FileOperatorFactory_Factory;
import work.toolbox.module.filemanager.data.fileop.NativeFileOperator;
import work.toolbox.module.filemanager.data.fileop.RootFileOperator;
import work.toolbox.module.filemanager.data.fileop.SafFileOperator;
import work.toolbox.module.filemanager.data.local.datastore.SettingsDataStore;
import work.toolbox.module.filemanager.data.local.db.FileManagerDatabase;
import work.toolbox.module.filemanager.data.repository.BookmarkRepositoryImpl_Factory;
import work.toolbox.module.filemanager.data.repository.FileRepositoryImpl_Factory;
import work.toolbox.module.filemanager.data.repository.HistoryRepositoryImpl_Factory;
import work.toolbox.module.filemanager.data.repository.TrashRepositoryImpl_Factory;
import work.toolbox.module.filemanager.di.DatabaseModule_ProvideBookmarkDaoFactory;
import work.toolbox.module.filemanager.di.DatabaseModule_ProvideDatabaseFactory;
import work.toolbox.module.filemanager.di.DatabaseModule_ProvideHistoryDaoFactory;
import work.toolbox.module.filemanager.di.DatabaseModule_ProvideTrashDaoFactory;
import work.toolbox.module.filemanager.domain.repository.TrashRepository;
import work.toolbox.module.filemanager.ui.browser.BrowserViewModel;
import work.toolbox.module.filemanager.ui.browser.BrowserViewModel_Factory;

/** The object graph the Hilt factories build, wired by hand for the tests. */
final class FileManagerGraph {
    final FileManagerDatabase db;
    final DirectoryCache cache = new DirectoryCache();
    final SettingsDataStore settings;
    final TrashRepository trash;
    final BrowserViewModel browser;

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

    FileManagerGraph(Context context) {
        freshDataStore();
        db = DatabaseModule_ProvideDatabaseFactory.provideDatabase(context);
        settings = new SettingsDataStore(context);
        trash = TrashRepositoryImpl_Factory.newInstance(DatabaseModule_ProvideTrashDaoFactory.provideTrashDao(db));
        browser = BrowserViewModel_Factory.newInstance(
                FileRepositoryImpl_Factory.newInstance(
                        FileOperatorFactory_Factory.newInstance(new NativeFileOperator(), new RootFileOperator(), new SafFileOperator(context)),
                        cache),
                BookmarkRepositoryImpl_Factory.newInstance(DatabaseModule_ProvideBookmarkDaoFactory.provideBookmarkDao(db)),
                HistoryRepositoryImpl_Factory.newInstance(DatabaseModule_ProvideHistoryDaoFactory.provideHistoryDao(db)),
                trash, settings, cache);
    }

    /** Runs the main looper until the condition holds (work also runs on IO threads). */
    static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            try { Thread.sleep(10); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
    }
}
