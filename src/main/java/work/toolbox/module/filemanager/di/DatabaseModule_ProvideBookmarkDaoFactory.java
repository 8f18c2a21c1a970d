/*
 * Produces BookmarkDao objects for the graph by asking DatabaseModule for the DAO belonging to a
 * FileManagerDatabase taken from a provider. get() resolves the database, then the static
 * provideBookmarkDao fetches the DAO and rejects null, so a null return fails at this point rather
 * than later inside a repository. The create overloads differ only in accepting a javax or Dagger
 * provider.
 */
package work.toolbox.module.filemanager.di;





import work.toolbox.module.filemanager.data.local.dao.BookmarkDao;
import work.toolbox.module.filemanager.data.local.db.FileManagerDatabase;

public final class DatabaseModule_ProvideBookmarkDaoFactory implements dagger.internal.Provider<BookmarkDao> {
  /**
   * Resolved on every get(), so the DAO comes from whatever database instance this provider
   * returns at that moment.
   */
  private final dagger.internal.Provider<FileManagerDatabase> dbProvider;

  public DatabaseModule_ProvideBookmarkDaoFactory(dagger.internal.Provider<FileManagerDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public BookmarkDao get() {
    return provideBookmarkDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideBookmarkDaoFactory create(
      javax.inject.Provider<FileManagerDatabase> dbProvider) {
    return new DatabaseModule_ProvideBookmarkDaoFactory(dagger.internal.Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideBookmarkDaoFactory create(
      dagger.internal.Provider<FileManagerDatabase> dbProvider) {
    return new DatabaseModule_ProvideBookmarkDaoFactory(dbProvider);
  }

  /**
   * Delegates to the DatabaseModule singleton and hands the result to Preconditions.checkNotNullFromProvides
   * before returning, so the check happens once here instead of in each caller.
   */
  public static BookmarkDao provideBookmarkDao(FileManagerDatabase db) {
    BookmarkDao dao = DatabaseModule.INSTANCE.provideBookmarkDao(db);
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
