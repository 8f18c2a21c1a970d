/*
 * Implements the worker's assisted factory by handing each Context and WorkerParameters pair to
 * TrashCleanupWorker_Factory, which supplies the repository. The static methods wrap a new Impl in
 * an InstanceFactory so it can be injected as a provider.
 */
package work.toolbox.module.filemanager.service;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;


public final class TrashCleanupWorker_AssistedFactory_Impl implements TrashCleanupWorker_AssistedFactory {
  private final TrashCleanupWorker_Factory delegateFactory;

  public TrashCleanupWorker_AssistedFactory_Impl(TrashCleanupWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public TrashCleanupWorker create(Context arg0, WorkerParameters arg1) {
    // The repository comes from the delegate, never from the caller.
    return delegateFactory.get(arg0, arg1);
  }

  public static javax.inject.Provider create(TrashCleanupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TrashCleanupWorker_AssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same as the create overload above, but typed as a dagger.internal.Provider.
   */
  public static dagger.internal.Provider createFactoryProvider(TrashCleanupWorker_Factory delegateFactory) {
    return InstanceFactory.create(new TrashCleanupWorker_AssistedFactory_Impl(delegateFactory));
  }
}
