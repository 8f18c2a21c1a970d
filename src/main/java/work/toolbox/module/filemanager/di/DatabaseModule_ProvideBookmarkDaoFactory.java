package work.toolbox.module.filemanager.di;

import provider.FragmentComponent;

import app.dialogs.AppUtils;

import dagger.internal.d_2;

import kotlin.reflect.x_2;

import work.toolbox.module.filemanager.data.local.dao.BookmarkDao;
import work.toolbox.module.filemanager.data.local.db.FileManagerDatabase;

public final class DatabaseModule_ProvideBookmarkDaoFactory implements d_2<BookmarkDao> {
  private final d_2<FileManagerDatabase> dbProvider;

  public DatabaseModule_ProvideBookmarkDaoFactory(d_2<FileManagerDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkDao get() {
    // The database is requested from dbProvider on every call, so whether DAOs share one database
    // depends on that provider.
    return provideBookmarkDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideBookmarkDaoFactory create(
      FragmentComponent<FileManagerDatabase> dbProvider) {
    return new DatabaseModule_ProvideBookmarkDaoFactory(x_2.g(dbProvider));
  }

  public static DatabaseModule_ProvideBookmarkDaoFactory create(
      d_2<FileManagerDatabase> dbProvider) {
    return new DatabaseModule_ProvideBookmarkDaoFactory(dbProvider);
  }

  /**
   * Delegates to the DatabaseModule singleton and hands the result to AppUtils.checkNotNullReturn
   * before returning, so the check happens once here instead of in each caller.
   */
  public static BookmarkDao provideBookmarkDao(FileManagerDatabase db) {
    BookmarkDao dao = DatabaseModule.INSTANCE.provideBookmarkDao(db);
    AppUtils.checkNotNullReturn(dao);
    return dao;
  }
}
