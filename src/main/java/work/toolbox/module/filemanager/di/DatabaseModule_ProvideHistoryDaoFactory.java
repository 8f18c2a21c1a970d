package work.toolbox.module.filemanager.di;

import provider.FragmentComponent;

import app.dialogs.AppUtils;

import dagger.internal.d_2;

import kotlin.reflect.x_2;

import work.toolbox.module.filemanager.data.local.dao.HistoryDao;
import work.toolbox.module.filemanager.data.local.db.FileManagerDatabase;

public final class DatabaseModule_ProvideHistoryDaoFactory implements d_2<HistoryDao> {
  private final d_2<FileManagerDatabase> dbProvider;

  public DatabaseModule_ProvideHistoryDaoFactory(d_2<FileManagerDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public HistoryDao get() {
    // The database is requested from dbProvider on every call, so whether DAOs share one database
    // depends on that provider.
    return provideHistoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideHistoryDaoFactory create(
      FragmentComponent<FileManagerDatabase> dbProvider) {
    return new DatabaseModule_ProvideHistoryDaoFactory(x_2.g(dbProvider));
  }

  public static DatabaseModule_ProvideHistoryDaoFactory create(
      d_2<FileManagerDatabase> dbProvider) {
    return new DatabaseModule_ProvideHistoryDaoFactory(dbProvider);
  }

  /**
   * Delegates to the DatabaseModule singleton and hands the result to AppUtils.checkNotNullReturn
   * before returning, so the check happens once here instead of in each caller.
   */
  public static HistoryDao provideHistoryDao(FileManagerDatabase db) {
    HistoryDao dao = DatabaseModule.INSTANCE.provideHistoryDao(db);
    AppUtils.checkNotNullReturn(dao);
    return dao;
  }
}
