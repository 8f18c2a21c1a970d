package work.toolbox.module.filemanager.ui.appmanager;

import android.app.Application;

import dagger.internal.d_2;

import injection.ValueProvider;

import kotlin.reflect.x_2;

public final class AppListViewModel_Factory implements d_2 {
  private final d_2 appProvider;

  public AppListViewModel_Factory(d_2 appProvider) {
    this.appProvider = appProvider;
  }

  /**
   * Resolves the Application on each call and builds a new view model every time.
   */
  @Override
  public AppListViewModel get() {
    return newInstance((Application) appProvider.get());
  }

  /**
   * A ValueProvider is converted with x_2.g before it is stored.
   */
  public static AppListViewModel_Factory create(ValueProvider appProvider) {
    return new AppListViewModel_Factory(x_2.g(appProvider));
  }

  public static AppListViewModel_Factory create(d_2 appProvider) {
    return new AppListViewModel_Factory(appProvider);
  }

  public static AppListViewModel newInstance(Application app) {
    return new AppListViewModel(app);
  }
}
