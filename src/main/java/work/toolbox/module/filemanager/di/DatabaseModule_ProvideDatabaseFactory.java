/*
 * Supplies the FileManagerDatabase by passing an Android Context, resolved from a provider, into
 * DatabaseModule.provideDatabase and failing fast if that returns null. The DAO factories in this
 * package take the database through their own providers, so this class sits at the root of that
 * chain. get() does the context lookup and the static method does the build and the check.
 */
package work.toolbox.module.filemanager.di;


import android.content.Context;




import work.toolbox.module.filemanager.data.local.db.FileManagerDatabase;

public final class DatabaseModule_ProvideDatabaseFactory implements dagger.internal.Provider<FileManagerDatabase> {
  private final dagger.internal.Provider<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(dagger.internal.Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerDatabase get() {
    // Each call goes back to DatabaseModule; this class keeps no database of its own between
    // calls.
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(dagger.internal.Providers.asDaggerProvider(contextProvider));
  }

  public static DatabaseModule_ProvideDatabaseFactory create(
      dagger.internal.Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  /**
   * Delegates to the DatabaseModule singleton and hands the result to Preconditions.checkNotNullFromProvides
   * before returning, so the check happens once here instead of in each caller.
   */
  public static FileManagerDatabase provideDatabase(Context context) {
    FileManagerDatabase database = DatabaseModule.INSTANCE.provideDatabase(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(database);
    return database;
  }
}
