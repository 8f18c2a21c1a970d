/*
 * Resolves a FileManagerDatabase from its provider and asks DatabaseModule for the HistoryDao it
 * exposes, the type HistoryRepositoryImpl_Factory takes through its own provider.
 * provideHistoryDao does the lookup plus the non-null check, and get() simply feeds it the
 * database, so both paths share one check. The two create overloads accept either provider flavor.
 */
package work.toolbox.module.filemanager.di;





import work.toolbox.module.filemanager.data.local.dao.HistoryDao;
import work.toolbox.module.filemanager.data.local.db.FileManagerDatabase;

public final class DatabaseModule_ProvideHistoryDaoFactory implements dagger.internal.Provider<HistoryDao> {
  private final dagger.internal.Provider<FileManagerDatabase> dbProvider;

  public DatabaseModule_ProvideHistoryDaoFactory(dagger.internal.Provider<FileManagerDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public HistoryDao get() {
    // The database provider is queried per call, with no DAO kept between calls.
    return provideHistoryDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideHistoryDaoFactory create(
      javax.inject.Provider<FileManagerDatabase> dbProvider) {
    return new DatabaseModule_ProvideHistoryDaoFactory(dagger.internal.Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideHistoryDaoFactory create(
      dagger.internal.Provider<FileManagerDatabase> dbProvider) {
    return new DatabaseModule_ProvideHistoryDaoFactory(dbProvider);
  }

  /**
   * Delegates to the DatabaseModule singleton and hands the result to Preconditions.checkNotNullFromProvides
   * before returning, so the check happens once here instead of in each caller.
   */
  public static HistoryDao provideHistoryDao(FileManagerDatabase db) {
    HistoryDao dao = DatabaseModule.INSTANCE.provideHistoryDao(db);
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
