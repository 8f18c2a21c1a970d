package work.toolbox.module.filemanager.ui.appmanager;

import android.app.Application;

import dagger.internal.d_2;

import injection.ValueProvider;

import kotlin.reflect.x_2;

public final class AppDetailViewModel_Factory implements d_2 {
  private final d_2 appProvider;

  public AppDetailViewModel_Factory(d_2 appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppDetailViewModel get() {
    return newInstance((Application) appProvider.get());
  }

  /**
   * A ValueProvider is converted with x_2.g before it is stored.
   */
  public static AppDetailViewModel_Factory create(ValueProvider appProvider) {
    return new AppDetailViewModel_Factory(x_2.g(appProvider));
  }

  public static AppDetailViewModel_Factory create(d_2 appProvider) {
    return new AppDetailViewModel_Factory(appProvider);
  }

  public static AppDetailViewModel newInstance(Application app) {
    return new AppDetailViewModel(app);
  }
}
