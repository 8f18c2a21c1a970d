/*
 * Yields the TrashDao that TrashRepositoryImpl_Factory consumes: get() takes a FileManagerDatabase
 * from the stored provider and passes it to provideTrashDao, which asks DatabaseModule for the DAO
 * and throws if the module returns null. Static access to that method lets a caller already
 * holding the database skip the provider altogether.
 */
package work.toolbox.module.filemanager.di;





import work.toolbox.module.filemanager.data.local.dao.TrashDao;
import work.toolbox.module.filemanager.data.local.db.FileManagerDatabase;

public final class DatabaseModule_ProvideTrashDaoFactory implements dagger.internal.Provider<TrashDao> {
  private final dagger.internal.Provider<FileManagerDatabase> dbProvider;

  public DatabaseModule_ProvideTrashDaoFactory(dagger.internal.Provider<FileManagerDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TrashDao get() {
    // A new lookup on every call; nothing from an earlier call is reused here.
    return provideTrashDao(dbProvider.get());
  }

  public static DatabaseModule_ProvideTrashDaoFactory create(
      javax.inject.Provider<FileManagerDatabase> dbProvider) {
    return new DatabaseModule_ProvideTrashDaoFactory(dagger.internal.Providers.asDaggerProvider(dbProvider));
  }

  public static DatabaseModule_ProvideTrashDaoFactory create(
      dagger.internal.Provider<FileManagerDatabase> dbProvider) {
    return new DatabaseModule_ProvideTrashDaoFactory(dbProvider);
  }

  /**
   * Delegates to the DatabaseModule singleton and hands the result to Preconditions.checkNotNullFromProvides
   * before returning, so the check happens once here rather than in callers.
   */
  public static TrashDao provideTrashDao(FileManagerDatabase db) {
    TrashDao dao = DatabaseModule.INSTANCE.provideTrashDao(db);
    dagger.internal.Preconditions.checkNotNullFromProvides(dao);
    return dao;
  }
}
