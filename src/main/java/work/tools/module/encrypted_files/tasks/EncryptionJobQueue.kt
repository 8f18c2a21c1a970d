package work.tools.module.encrypted_files.tasks

import jobstore.EncryptionJob
import jobstore.EncryptionJobDao
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Hands the stored jobs to the service's workers, one worker per job. */
object EncryptionJobQueue {
    val runningIds = MutableStateFlow<Set<String>>(emptySet())
    private val lock = Mutex()

    /** The oldest job waiting to run, marked RUNNING; null when none is left. */
    suspend fun take(dao: EncryptionJobDao): EncryptionJob? = lock.withLock {
        val job = dao.loadAll().firstOrNull {
            it.id !in runningIds.value && (it.status == "PENDING" || it.status == "RESUMABLE" || it.status == "RUNNING")
        } ?: return null
        runningIds.update { it + job.id }
        dao.update(job.id, "RUNNING", null, null, System.currentTimeMillis())
        job.copy(status = "RUNNING")
    }

    suspend fun pause(dao: EncryptionJobDao, id: String) = dao.update(id, "PAUSED", null, null, System.currentTimeMillis())

    suspend fun cancel(dao: EncryptionJobDao, id: String) = dao.update(id, "CANCELED", null, null, System.currentTimeMillis())

    fun markFinished(id: String) = runningIds.update { it - id }
}

/** Progress events of the encryption jobs, for the screens that list them. */
object EncryptedFileTasks {
    val events = MutableSharedFlow<Any>(extraBufferCapacity = 64)
}

class JobProgress(val id: String, val done: Int, val total: Int)

class JobCompleted(val id: String, val outputId: String)

class JobFailed(val id: String, val code: Int, val message: String)

/** What a job's notification shows. */
class ProgressState(val title: String?, val doneChunks: Int, val totalChunks: Int)
