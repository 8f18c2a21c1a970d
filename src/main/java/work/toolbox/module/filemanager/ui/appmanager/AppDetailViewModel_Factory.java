/*
 * Provides AppDetailViewModel instances, each built from the Application the stored provider
 * returns. create accepts either provider type, and newInstance skips the provider.
 */
package work.toolbox.module.filemanager.ui.appmanager;

import android.app.Application;




public final class AppDetailViewModel_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider appProvider;

  public AppDetailViewModel_Factory(dagger.internal.Provider appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public AppDetailViewModel get() {
    // Every get call builds a new view model, and the provider's result is cast to Application, so
    // any other type throws ClassCastException.
    return newInstance((Application) appProvider.get());
  }

  /**
   * A javax.inject.Provider is converted with Providers.asDaggerProvider before it is stored.
   */
  public static AppDetailViewModel_Factory create(javax.inject.Provider appProvider) {
    return new AppDetailViewModel_Factory(dagger.internal.Providers.asDaggerProvider(appProvider));
  }

  public static AppDetailViewModel_Factory create(dagger.internal.Provider appProvider) {
    return new AppDetailViewModel_Factory(appProvider);
  }

  public static AppDetailViewModel newInstance(Application app) {
    return new AppDetailViewModel(app);
  }
}
