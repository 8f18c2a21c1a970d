/*
 * Provides AppListViewModel instances, each built from the Application the stored provider
 * returns. create accepts either provider type, and newInstance skips the provider.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import android.app.Application;




public final class AppListViewModel_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider appProvider;

  public AppListViewModel_Factory(dagger.internal.Provider appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppListViewModel get() {
    // Every get call builds a new view model; the cast means a provider yielding anything but an
    // Application throws ClassCastException.
    return newInstance((Application) appProvider.get());
  }

  /**
   * A javax.inject.Provider is converted with Providers.asDaggerProvider before it is stored.
   */
  public static AppListViewModel_Factory create(javax.inject.Provider appProvider) {
    return new AppListViewModel_Factory(dagger.internal.Providers.asDaggerProvider(appProvider));
  }

  public static AppListViewModel_Factory create(dagger.internal.Provider appProvider) {
    return new AppListViewModel_Factory(appProvider);
  }

  public static AppListViewModel newInstance(Application app) {
    return new AppListViewModel(app);
  }
}
