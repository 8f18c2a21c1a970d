/*
 * Builds SettingsViewModel instances for Dagger from two providers, one yielding a
 * SettingsDataStore and one a HistoryRepository. Each get() asks both providers for a value and
 * passes them to newInstance, so every call builds a new view model. Java's left-to-right argument
 * evaluation means the settings provider is always queried before the history repository provider.
 */
package work.toolbox.module.filemanager.ui.settings;



import work.toolbox.module.filemanager.data.local.datastore.SettingsDataStore;
import work.toolbox.module.filemanager.domain.repository.HistoryRepository;

public final class SettingsViewModel_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider settingsProvider;

  private final dagger.internal.Provider historyRepoProvider;

  public SettingsViewModel_Factory(dagger.internal.Provider settingsProvider,
      dagger.internal.Provider historyRepoProvider) {
    this.settingsProvider = settingsProvider;
    this.historyRepoProvider = historyRepoProvider;
  }

  @Override
  public SettingsViewModel get() {
    // The casts are unchecked, so a provider bound to the wrong type fails here with
    // ClassCastException instead of when the factory is built.
    return newInstance((SettingsDataStore) settingsProvider.get(),
        (HistoryRepository) historyRepoProvider.get());
  }

  /**
   * This overload runs each argument through Providers.asDaggerProvider before storing it. The dagger.internal.Provider overload below
   * stores its arguments unchanged.
   */
  public static SettingsViewModel_Factory create(javax.inject.Provider settingsProvider,
      javax.inject.Provider historyRepoProvider) {
    return new SettingsViewModel_Factory(dagger.internal.Providers.asDaggerProvider(settingsProvider), dagger.internal.Providers.asDaggerProvider(historyRepoProvider));
  }

  /**
   * Static path that skips the providers entirely, for callers that already hold both
   * dependencies.
   */
  public static SettingsViewModel newInstance(SettingsDataStore settings,
      HistoryRepository historyRepo) {
    return new SettingsViewModel(settings, historyRepo);
  }

  public static SettingsViewModel_Factory create(dagger.internal.Provider settingsProvider,
      dagger.internal.Provider historyRepoProvider) {
    return new SettingsViewModel_Factory(settingsProvider, historyRepoProvider);
  }
}
