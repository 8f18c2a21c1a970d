/*
 * Builds RecycleBinViewModel instances for Dagger. get() pulls a TrashRepository from the stored
 * provider on each call and passes it to newInstance, so every get() returns a newly constructed
 * view model.
 */
package work.toolbox.module.filemanager.ui.recycle;


import work.toolbox.module.filemanager.domain.repository.TrashRepository;

public final class RecycleBinViewModel_Factory implements dagger.internal.Provider {
  private final dagger.internal.Provider trashRepoProvider;

  public RecycleBinViewModel_Factory(dagger.internal.Provider trashRepoProvider) {
    this.trashRepoProvider = trashRepoProvider;
  }

  @Override
  public RecycleBinViewModel get() {
    // The cast assumes that the provider yields a TrashRepository; any other type fails here with
    // ClassCastException.
    return newInstance((TrashRepository) trashRepoProvider.get());
  }

  /**
   * This overload wraps its argument with Providers.asDaggerProvider, so the factory only ever holds a d_2 provider.
   */
  public static RecycleBinViewModel_Factory create(javax.inject.Provider trashRepoProvider) {
    return new RecycleBinViewModel_Factory(dagger.internal.Providers.asDaggerProvider(trashRepoProvider));
  }

  /**
   * Stores the provider as given, with no wrapping.
   */
  public static RecycleBinViewModel_Factory create(dagger.internal.Provider trashRepoProvider) {
    return new RecycleBinViewModel_Factory(trashRepoProvider);
  }

  /**
   * Builds a view model directly from an existing repository, without going through any provider.
   */
  public static RecycleBinViewModel newInstance(TrashRepository trashRepo) {
    return new RecycleBinViewModel(trashRepo);
  }
}
