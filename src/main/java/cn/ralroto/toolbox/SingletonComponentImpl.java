package cn.ralroto.toolbox;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import work.toolbox.module.filemanager.data.cache.DirectoryCache_Factory;
import work.toolbox.module.filemanager.data.fileop.FileOperatorFactory_Factory;
import work.toolbox.module.filemanager.data.fileop.NativeFileOperator_Factory;
import work.toolbox.module.filemanager.data.fileop.RootFileOperator_Factory;
import work.toolbox.module.filemanager.data.fileop.SafFileOperator_Factory;
import work.toolbox.module.filemanager.data.local.datastore.SettingsDataStore;
import work.toolbox.module.filemanager.data.local.db.FileManagerDatabase;
import work.toolbox.module.filemanager.data.cache.DirectoryCache;
import work.toolbox.module.filemanager.data.fileop.FileOperatorFactory;
import work.toolbox.module.filemanager.data.repository.BookmarkRepositoryImpl_Factory;
import work.toolbox.module.filemanager.data.repository.FileRepositoryImpl_Factory;
import work.toolbox.module.filemanager.data.repository.HistoryRepositoryImpl_Factory;
import work.toolbox.module.filemanager.data.repository.TrashRepositoryImpl_Factory;
import work.toolbox.module.filemanager.di.DatabaseModule_ProvideBookmarkDaoFactory;
import work.toolbox.module.filemanager.di.DatabaseModule_ProvideDatabaseFactory;
import work.toolbox.module.filemanager.di.DatabaseModule_ProvideHistoryDaoFactory;
import work.toolbox.module.filemanager.di.DatabaseModule_ProvideTrashDaoFactory;
import work.toolbox.module.filemanager.domain.repository.BookmarkRepository;
import work.toolbox.module.filemanager.domain.repository.FileRepository;
import work.toolbox.module.filemanager.domain.repository.HistoryRepository;
import work.toolbox.module.filemanager.domain.repository.TrashRepository;

/**
 * The app-level singleton component of the file manager's graph (what Hilt's processor generates
 * as the SingletonC implementation): one per application, held by AppSingletonComponent; each
 * binding is made once and shared by every activity and view model.
 */
public final class SingletonComponentImpl {
  public final ApplicationContextModule applicationContextModule;

  public final Provider<FileManagerDatabase> databaseProvider;

  public final Provider<DirectoryCache> directoryCacheProvider;

  public final Provider<SettingsDataStore> settingsDataStoreProvider;

  public final Provider<FileOperatorFactory> fileOperatorFactoryProvider;

  public final Provider<FileRepository> fileRepositoryProvider;

  public final Provider<BookmarkRepository> bookmarkRepositoryProvider;

  public final Provider<HistoryRepository> historyRepositoryProvider;

  public final Provider<TrashRepository> trashRepositoryProvider;

  public SingletonComponentImpl(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    this.databaseProvider = DoubleCheck.provider(() -> DatabaseModule_ProvideDatabaseFactory.provideDatabase(context()));
    this.directoryCacheProvider = DoubleCheck.provider(DirectoryCache_Factory::newInstance);
    this.settingsDataStoreProvider = DoubleCheck.provider(() -> new SettingsDataStore(context()));
    this.fileOperatorFactoryProvider = DoubleCheck.provider(() -> FileOperatorFactory_Factory.newInstance(
        NativeFileOperator_Factory.newInstance(), RootFileOperator_Factory.newInstance(), SafFileOperator_Factory.newInstance(context())));
    this.fileRepositoryProvider = DoubleCheck.provider(() -> FileRepositoryImpl_Factory.newInstance(fileOperatorFactoryProvider.get(), directoryCacheProvider.get()));
    this.bookmarkRepositoryProvider = DoubleCheck.provider(() -> BookmarkRepositoryImpl_Factory.newInstance(DatabaseModule_ProvideBookmarkDaoFactory.provideBookmarkDao(databaseProvider.get())));
    this.historyRepositoryProvider = DoubleCheck.provider(() -> HistoryRepositoryImpl_Factory.newInstance(DatabaseModule_ProvideHistoryDaoFactory.provideHistoryDao(databaseProvider.get())));
    this.trashRepositoryProvider = DoubleCheck.provider(() -> TrashRepositoryImpl_Factory.newInstance(DatabaseModule_ProvideTrashDaoFactory.provideTrashDao(databaseProvider.get())));
  }

  public android.content.Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  public Application application() {
    return ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule);
  }
}
