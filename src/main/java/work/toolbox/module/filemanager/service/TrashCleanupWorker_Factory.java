package work.toolbox.module.filemanager.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.d_2;

import injection.ValueProvider;

import kotlin.reflect.x_2;

import work.toolbox.module.filemanager.domain.repository.TrashRepository;

public final class TrashCleanupWorker_Factory {
  private final d_2 trashRepositoryProvider;

  public TrashCleanupWorker_Factory(d_2 trashRepositoryProvider) {
    this.trashRepositoryProvider = trashRepositoryProvider;
  }

  /**
   * The repository provider is queried on every call, so each worker gets whatever it yields at
   * that moment.
   */
  public TrashCleanupWorker get(Context context, WorkerParameters workerParams) {
    return newInstance(context, workerParams, (TrashRepository) trashRepositoryProvider.get());
  }

  /**
   * A ValueProvider is converted with x_2.g, so the field always holds a d_2.
   */
  public static TrashCleanupWorker_Factory create(ValueProvider trashRepositoryProvider) {
    return new TrashCleanupWorker_Factory(x_2.g(trashRepositoryProvider));
  }

  public static TrashCleanupWorker_Factory create(d_2 trashRepositoryProvider) {
    return new TrashCleanupWorker_Factory(trashRepositoryProvider);
  }

  /**
   * Skips the provider entirely; get() also ends up here.
   */
  public static TrashCleanupWorker newInstance(Context context, WorkerParameters workerParams,
      TrashRepository trashRepository) {
    return new TrashCleanupWorker(context, workerParams, trashRepository);
  }
}
