/*
 * Builds SearchViewModel instances for Dagger from two providers, one yielding a
 * FileOperatorFactory and one a SettingsDataStore. Each get() asks both providers for a value and
 * passes them to newInstance, so every call builds a new view model. Java evaluates arguments left
 * to right, so the operator factory provider is always queried before the settings provider.
 */
package work.toolbox.module.filemanager.ui.search;



import work.toolbox.module.filemanager.data.fileop.FileOperatorFactory;
import work.toolbox.module.filemanager.data.local.datastore.SettingsDataStore;

public final class SearchViewModel_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider operatorFactoryProvider;

  private final dagger.internal.Provider settingsProvider;

  public SearchViewModel_Factory(dagger.internal.Provider operatorFactoryProvider,
      dagger.internal.Provider settingsProvider) {
    this.operatorFactoryProvider = operatorFactoryProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public SearchViewModel get() {
    // The casts are unchecked, so a provider bound to the wrong type fails here with
    // ClassCastException instead of when the factory is built.
    return newInstance((FileOperatorFactory) operatorFactoryProvider.get(),
        (SettingsDataStore) settingsProvider.get());
  }

  /**
   * This overload runs each argument through Providers.asDaggerProvider before storing it. The dagger.internal.Provider overload below
   * stores its arguments unchanged.
   */
  public static SearchViewModel_Factory create(javax.inject.Provider operatorFactoryProvider,
      javax.inject.Provider settingsProvider) {
    return new SearchViewModel_Factory(dagger.internal.Providers.asDaggerProvider(operatorFactoryProvider), dagger.internal.Providers.asDaggerProvider(settingsProvider));
  }

  /**
   * Static path that skips the providers entirely, for callers that already hold both
   * dependencies.
   */
  public static SearchViewModel newInstance(FileOperatorFactory operatorFactory,
      SettingsDataStore settings) {
    return new SearchViewModel(operatorFactory, settings);
  }

  public static SearchViewModel_Factory create(dagger.internal.Provider operatorFactoryProvider,
      dagger.internal.Provider settingsProvider) {
    return new SearchViewModel_Factory(operatorFactoryProvider, settingsProvider);
  }
}
