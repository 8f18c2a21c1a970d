/*
 * Builds BrowserViewModel instances for Dagger from six providers, one per constructor dependency.
 * The providers are captured once, either by the constructor or through one of the two static
 * create overloads. Each get() call then asks every provider for a value and passes the results to
 * newInstance, which calls the BrowserViewModel constructor. Argument order is the same
 * everywhere: file repository, bookmarks, history, trash, settings, directory cache.
 */
package work.toolbox.module.filemanager.ui.browser;




import work.toolbox.module.filemanager.data.cache.DirectoryCache;
import work.toolbox.module.filemanager.data.local.datastore.SettingsDataStore;
import work.toolbox.module.filemanager.domain.repository.BookmarkRepository;
import work.toolbox.module.filemanager.domain.repository.FileRepository;
import work.toolbox.module.filemanager.domain.repository.HistoryRepository;
import work.toolbox.module.filemanager.domain.repository.TrashRepository;

public final class BrowserViewModel_Factory implements dagger.internal.Provider {
    /**
     * None of these providers is called until get(), so building the factory does not itself
     * create any repository, settings store or cache.
     */
    private final dagger.internal.Provider bookmarkRepoProvider;
    private final dagger.internal.Provider directoryCacheProvider;
    private final dagger.internal.Provider fileRepoProvider;
    private final dagger.internal.Provider historyRepoProvider;
    private final dagger.internal.Provider settingsProvider;
    private final dagger.internal.Provider trashRepoProvider;

    /**
     * Parameters arrive in dependency order, which differs from the alphabetical field order
     * above, and the assignments match them by name. Because every parameter has the same Provider
     * type, swapping two arguments still compiles and only fails with a ClassCastException inside
     * get().
     */
    public BrowserViewModel_Factory(dagger.internal.Provider fileRepoProvider, dagger.internal.Provider bookmarkRepoProvider, dagger.internal.Provider historyRepoProvider, dagger.internal.Provider trashRepoProvider, dagger.internal.Provider settingsProvider, dagger.internal.Provider directoryCacheProvider) {
        this.fileRepoProvider = fileRepoProvider;
        this.bookmarkRepoProvider = bookmarkRepoProvider;
        this.historyRepoProvider = historyRepoProvider;
        this.trashRepoProvider = trashRepoProvider;
        this.settingsProvider = settingsProvider;
        this.directoryCacheProvider = directoryCacheProvider;
    }

    /**
     * Overload taking javax.inject.Provider arguments in the same order as the constructor; each goes through Providers.asDaggerProvider
     * before being stored.
     */
    public static BrowserViewModel_Factory create(javax.inject.Provider fileRepoProvider, javax.inject.Provider bookmarkRepoProvider, javax.inject.Provider historyRepoProvider, javax.inject.Provider trashRepoProvider, javax.inject.Provider settingsProvider, javax.inject.Provider directoryCacheProvider) {
        return new BrowserViewModel_Factory(dagger.internal.Providers.asDaggerProvider(fileRepoProvider), dagger.internal.Providers.asDaggerProvider(bookmarkRepoProvider), dagger.internal.Providers.asDaggerProvider(historyRepoProvider), dagger.internal.Providers.asDaggerProvider(trashRepoProvider), dagger.internal.Providers.asDaggerProvider(settingsProvider), dagger.internal.Providers.asDaggerProvider(directoryCacheProvider));
    }

    /**
     * Static, so the view model can be constructed without a factory instance; the six values pass
     * straight through in the same order.
     */
    public static BrowserViewModel newInstance(FileRepository fileRepository, BookmarkRepository bookmarkRepository, HistoryRepository historyRepository, TrashRepository trashRepository, SettingsDataStore settingsDataStore, DirectoryCache directoryCache) {
        return new BrowserViewModel(fileRepository, bookmarkRepository, historyRepository, trashRepository, settingsDataStore, directoryCache);
    }

    /**
     * Takes providers that are already of the Dagger type, so no asDaggerProvider wrapping is
     * needed, unlike the javax.inject overload above.
     */
    public static BrowserViewModel_Factory create(dagger.internal.Provider fileRepoProvider, dagger.internal.Provider bookmarkRepoProvider, dagger.internal.Provider historyRepoProvider, dagger.internal.Provider trashRepoProvider, dagger.internal.Provider settingsProvider, dagger.internal.Provider directoryCacheProvider) {
        return new BrowserViewModel_Factory(fileRepoProvider, bookmarkRepoProvider, historyRepoProvider, trashRepoProvider, settingsProvider, directoryCacheProvider);
    }

    @Override
    public BrowserViewModel get() {
        // Every call asks each provider again, so whether a dependency is shared or new depends on
        // that provider's own scoping. Each cast throws ClassCastException if a provider yields a
        // different type.
        return newInstance((FileRepository)this.fileRepoProvider.get(), (BookmarkRepository)this.bookmarkRepoProvider.get(), (HistoryRepository)this.historyRepoProvider.get(), (TrashRepository)this.trashRepoProvider.get(), (SettingsDataStore)this.settingsProvider.get(), (DirectoryCache)this.directoryCacheProvider.get());
    }
}
