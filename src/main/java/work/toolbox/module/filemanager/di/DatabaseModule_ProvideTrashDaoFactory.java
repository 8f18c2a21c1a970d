package work.toolbox.module.filemanager.di;

import provider.FragmentComponent;

import app.dialogs.AppUtils;

import dagger.internal.d_2;

import kotlin.reflect.x_2;

import work.toolbox.module.filemanager.data.local.dao.TrashDao;
import work.toolbox.module.filemanager.data.local.db.FileManagerDatabase;

public final class DatabaseModule_ProvideTrashDaoFactory implements d_2<TrashDao> {
  private final d_2<FileManagerDatabase> dbProvider;

  public DatabaseModule_ProvideTrashDaoFactory(d_2<FileManagerDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TrashDao get() {
    // The database is requested from dbProvider on every call, so whether DAOs share one database
    // depends on that provider.
    return provideTrashDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideTrashDaoFactory create(
      FragmentComponent<FileManagerDatabase> dbProvider) {
    return new DatabaseModule_ProvideTrashDaoFactory(x_2.g(dbProvider));
  }

  public static DatabaseModule_ProvideTrashDaoFactory create(
      d_2<FileManagerDatabase> dbProvider) {
    return new DatabaseModule_ProvideTrashDaoFactory(dbProvider);
  }

  /**
   * Delegates to the DatabaseModule singleton and hands the result to AppUtils.checkNotNullReturn
   * before returning, so the check happens once here rather than in callers.
   */
  public static TrashDao provideTrashDao(FileManagerDatabase db) {
    TrashDao dao = DatabaseModule.INSTANCE.provideTrashDao(db);
    AppUtils.checkNotNullReturn(dao);
    return dao;
  }
}
