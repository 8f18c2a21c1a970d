package work.toolbox.module.filemanager.di;

import provider.FragmentComponent;

import android.content.Context;

import app.dialogs.AppUtils;

import dagger.internal.d_2;

import kotlin.reflect.x_2;

import work.toolbox.module.filemanager.data.local.db.FileManagerDatabase;

public final class DatabaseModule_ProvideDatabaseFactory implements d_2<FileManagerDatabase> {
  private final d_2<Context> contextProvider;

  public DatabaseModule_ProvideDatabaseFactory(d_2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FileManagerDatabase get() {
    // A database is requested from the module on every get(); this factory holds no instance of
    // its own to reuse.
    return provideDatabase(contextProvider.get());
  }

  public static DatabaseModule_ProvideDatabaseFactory create(
      FragmentComponent<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(x_2.g(contextProvider));
  }

  public static DatabaseModule_ProvideDatabaseFactory create(
      d_2<Context> contextProvider) {
    return new DatabaseModule_ProvideDatabaseFactory(contextProvider);
  }

  /**
   * Delegates to the DatabaseModule singleton and hands the result to AppUtils.checkNotNullReturn
   * before returning, so the check happens once here instead of in each caller.
   */
  public static FileManagerDatabase provideDatabase(Context context) {
    FileManagerDatabase database = DatabaseModule.INSTANCE.provideDatabase(context);
    AppUtils.checkNotNullReturn(database);
    return database;
  }
}
