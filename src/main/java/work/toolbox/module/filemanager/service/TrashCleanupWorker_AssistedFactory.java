/*
 * Names the WorkerAssistedFactory type that creates TrashCleanupWorker objects.
 */
package work.toolbox.module.filemanager.service;

import androidx.hilt.work.WorkerAssistedFactory;

public interface TrashCleanupWorker_AssistedFactory extends WorkerAssistedFactory<TrashCleanupWorker> {
}
