package work.toolbox.module.filemanager.ui.browser;

import Y4.a_2;

import dagger.internal.d_2;

import kotlin.reflect.x_2;

import work.toolbox.module.filemanager.data.cache.DirectoryCache;
import work.toolbox.module.filemanager.data.local.datastore.SettingsDataStore;
import work.toolbox.module.filemanager.domain.repository.BookmarkRepository;
import work.toolbox.module.filemanager.domain.repository.FileRepository;
import work.toolbox.module.filemanager.domain.repository.HistoryRepository;
import work.toolbox.module.filemanager.domain.repository.TrashRepository;

/**
 * Builds a BrowserViewModel from six providers and asks each provider again on every get() call,
 * so each call constructs a new view model.
 */
public final class BrowserViewModel_Factory implements d_2 {
    private final d_2 bookmarkRepoProvider;
    private final d_2 directoryCacheProvider;
    private final d_2 fileRepoProvider;
    private final d_2 historyRepoProvider;
    private final d_2 settingsProvider;
    private final d_2 trashRepoProvider;

    /**
     * Parameter order differs from field order; callers pass file, bookmark, history, trash,
     * settings, then directory cache.
     */
    public BrowserViewModel_Factory(d_2 fileRepoProvider, d_2 bookmarkRepoProvider, d_2 historyRepoProvider, d_2 trashRepoProvider, d_2 settingsProvider, d_2 directoryCacheProvider) {
        this.fileRepoProvider = fileRepoProvider;
        this.bookmarkRepoProvider = bookmarkRepoProvider;
        this.historyRepoProvider = historyRepoProvider;
        this.trashRepoProvider = trashRepoProvider;
        this.settingsProvider = settingsProvider;
        this.directoryCacheProvider = directoryCacheProvider;
    }

    /**
     * Overload taking a_2 arguments in the same order as the constructor; each goes through x_2.g
     * before being stored.
     */
    public static BrowserViewModel_Factory create(a_2 fileRepoProvider, a_2 bookmarkRepoProvider, a_2 historyRepoProvider, a_2 trashRepoProvider, a_2 settingsProvider, a_2 directoryCacheProvider) {
        return new BrowserViewModel_Factory(x_2.g(fileRepoProvider), x_2.g(bookmarkRepoProvider), x_2.g(historyRepoProvider), x_2.g(trashRepoProvider), x_2.g(settingsProvider), x_2.g(directoryCacheProvider));
    }

    /**
     * Builds the view model directly from ready values; the argument order must match the
     * BrowserViewModel constructor.
     */
    public static BrowserViewModel newInstance(FileRepository fileRepository, BookmarkRepository bookmarkRepository, HistoryRepository historyRepository, TrashRepository trashRepository, SettingsDataStore settingsDataStore, DirectoryCache directoryCache) {
        return new BrowserViewModel(fileRepository, bookmarkRepository, historyRepository, trashRepository, settingsDataStore, directoryCache);
    }

    /**
     * Overload that stores the given providers unchanged.
     */
    public static BrowserViewModel_Factory create(d_2 fileRepoProvider, d_2 bookmarkRepoProvider, d_2 historyRepoProvider, d_2 trashRepoProvider, d_2 settingsProvider, d_2 directoryCacheProvider) {
        return new BrowserViewModel_Factory(fileRepoProvider, bookmarkRepoProvider, historyRepoProvider, trashRepoProvider, settingsProvider, directoryCacheProvider);
    }

    @Override
    public BrowserViewModel get() {
        // Each provider result is cast to its expected type, so a provider returning the wrong
        // type throws ClassCastException here.
        return newInstance((FileRepository)this.fileRepoProvider.get(), (BookmarkRepository)this.bookmarkRepoProvider.get(), (HistoryRepository)this.historyRepoProvider.get(), (TrashRepository)this.trashRepoProvider.get(), (SettingsDataStore)this.settingsProvider.get(), (DirectoryCache)this.directoryCacheProvider.get());
    }
}
