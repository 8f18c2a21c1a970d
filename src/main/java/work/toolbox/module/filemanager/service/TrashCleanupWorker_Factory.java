/*
 * Builds TrashCleanupWorker objects from a caller's Context and WorkerParameters plus a
 * TrashRepository drawn from a stored provider. Either provider type can be passed to create, and
 * newInstance builds a worker straight from all three values.
 */
package work.toolbox.module.filemanager.service;

import android.content.Context;

import androidx.work.WorkerParameters;




import work.toolbox.module.filemanager.domain.repository.TrashRepository;

public final class TrashCleanupWorker_Factory {
  private final dagger.internal.Provider trashRepositoryProvider;

  public TrashCleanupWorker_Factory(dagger.internal.Provider trashRepositoryProvider) {
    this.trashRepositoryProvider = trashRepositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call and casts it, so a provider yielding another
   * type throws ClassCastException.
   */
  public TrashCleanupWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, (TrashRepository) trashRepositoryProvider.get());
  }

  /**
   * A javax.inject.Provider is converted with Providers.asDaggerProvider, so the field always holds a dagger.internal.Provider.
   */
  public static TrashCleanupWorker_Factory create(javax.inject.Provider trashRepositoryProvider) {
    return new TrashCleanupWorker_Factory(dagger.internal.Providers.asDaggerProvider(trashRepositoryProvider));
  }

  public static TrashCleanupWorker_Factory create(dagger.internal.Provider trashRepositoryProvider) {
    return new TrashCleanupWorker_Factory(trashRepositoryProvider);
  }

  /**
   * Takes the repository directly, without going through any provider.
   */
  public static TrashCleanupWorker newInstance(Context context, WorkerParameters workerParams,
      TrashRepository trashRepository) {
    return new TrashCleanupWorker(context, workerParams, trashRepository);
  }
}
