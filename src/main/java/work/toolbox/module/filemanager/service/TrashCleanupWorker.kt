package work.toolbox.module.filemanager.service

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import work.toolbox.module.filemanager.domain.repository.TrashRepository

/**
 * Background job that empties recycle-bin entries older than [RETENTION_DAYS] days, together with
 * orphaned files in the trash directory (see TrashRepository.cleanupOlderThan).
 */
class TrashCleanupWorker(
    context: Context,
    workerParams: WorkerParameters,
    private val trashRepository: TrashRepository,
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        trashRepository.cleanupOlderThan(RETENTION_DAYS)
        return Result.success()
    }

    companion object {
        const val RETENTION_DAYS = 30
    }
}
