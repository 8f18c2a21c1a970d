/*
 * Declares one method binding TrashCleanupWorker's assisted factory to the general
 * WorkerAssistedFactory type.
 */
package work.toolbox.module.filemanager.service;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

public interface TrashCleanupWorker_HiltModule {

  WorkerAssistedFactory<? extends ListenableWorker> bind(TrashCleanupWorker_AssistedFactory factory);
}
