/*
 * Runs a foreground Android service that drains a database-backed queue of encryption jobs with a
 * small pool of coroutine workers, and stops itself once no worker is left. Each start command may
 * pause, resume or cancel jobs, then calls kickWorkers, which tops the worker list up to a target
 * count under a shared lock. Each worker takes jobs from EncryptionJobQueue and hands them to
 * runJob, which prepares output through EncryptionEngine, encrypts chunk by chunk while polling
 * the job's stored status, and records the final status. Workers write per-job progress into
 * progressByJob, which updateNotifications reads to post one notification per job plus a group
 * summary under the foreground ID.
 */
package work.tools.module.encrypted_files.tasks

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat
import appstate.AppState
import com.google.android.material.color.MaterialColors
import engine.EncryptionEngine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import jobstore.EncryptionJob
import work.tools.module.encrypted_files.storage.EncryptedFilesDatabase
import work.tools.module.encrypted_files.R.drawable
import work.tools.module.encrypted_files.R.string
import work.tools.module.encrypted_files.format.EncryptedFileException
import work.tools.module.encrypted_files.format.ErrorCode
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

class EncryptionService : Service() {

    companion object {
        private const val CHANNEL_ID = "encryption_v2"
        /**
         * NOTIFICATION_ID serves both as the summary/foreground notification id and as the summary
         * PendingIntent request code; PENDING_ID is the base for per-job ids, PENDING_ID +
         * abs(hash) % 30_000.
         */
        private const val NOTIFICATION_ID = 32368
        private const val PENDING_ID = 32369
    }

    /**
     * SupervisorJob keeps one failed worker from cancelling its siblings; onDestroy cancels the
     * whole scope.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Lazy, so the database is only opened on the first dao() call rather than while the service
     * object is being constructed.
     */
    private val daoLazy = lazy { EncryptedFilesDatabase.Companion.get(this).encryptionJobDao }
    /**
     * Guarded by lock; holds the launched worker Jobs, and finished ones are pruned on each kick
     * and on each completion.
     */
    private val workers = mutableListOf<Job>()
    private val lock = Any()
    // Guarded by lock. Set when a start command found live workers and started none.
    private var missedKick = false

    private val jobRunner = EncryptionEngine()
    /**
     * Written by workers on every chunk and copied by updateNotifications, so it must tolerate
     * concurrent access.
     */
    private val progressByJob = ConcurrentHashMap<String, ProgressState>()
    /**
     * Remembers which notification id was posted for each job so cancelNotification and stopAll
     * can remove exactly those.
     */
    private val notificationIds = ConcurrentHashMap<String, Int>()
    @Volatile
    private var lastNotifyMillis = 0L

    private fun dao() = daoLazy.value

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            // The channel is created only once; low importance with sound, vibration and lights
            // off keeps frequent progress updates silent.
            if (nm.getNotificationChannel(CHANNEL_ID) == null) {
                val ch = NotificationChannel(
                    CHANNEL_ID,
                    getString(string.efs_encryption_notification_title),
                    NotificationManager.IMPORTANCE_LOW,
                )
                ch.description = getString(string.efs_encryption_notification_desc)
                ch.setShowBadge(false)
                ch.enableVibration(false)
                ch.enableLights(false)
                ch.setSound(null, null)
                nm.createNotificationChannel(ch)
            }
            // Removes any channel with the id "encryption"; runCatching lets startup continue if
            // that call throws.
            runCatching { nm.deleteNotificationChannel("encryption") }
        }

        // startForeground runs in onCreate so the service is promoted before any work starts; the
        // summary starts with zero active jobs, and API 34+ additionally requires a foreground
        // service type.
        val notification = buildNotification(0)
        ServiceCompat.startForeground(
            /* service = */ this,
            /* id = */ NOTIFICATION_ID,
            /* notification = */ notification,
            /* foregroundServiceType = */ if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            else
                0,
        )
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Action handlers run asynchronously, so the kickWorkers call below may run before a pause
        // or cancel is written; running workers still see it through their 250 ms status polling.
        when (intent?.action) {
            "work.tools.module.encrypted_files.PAUSE_ALL" -> {
                scope.launch { pauseAll() }
            }
            "work.tools.module.encrypted_files.RESUME_ALL" -> {
                scope.launch { resumeAllPaused() }
            }
            "work.tools.module.encrypted_files.PAUSE_JOB" -> {
                // Without the job id extra nothing is paused, but workers are still kicked.
                intent?.getStringExtra("work.tools.module.encrypted_files.EXTRA_JOB_ID")?.let { id ->
                    scope.launch { EncryptionJobQueue.pause(dao(), id) }
                }
            }
            "work.tools.module.encrypted_files.CANCEL_JOB" -> {
                intent?.getStringExtra("work.tools.module.encrypted_files.EXTRA_JOB_ID")?.let { id ->
                    scope.launch { EncryptionJobQueue.cancel(dao(), id) }
                }
            }
            else -> Unit
        }
        kickWorkers()
        // If the process is killed, the system restarts the service and redelivers the last
        // intent.
        return START_REDELIVER_INTENT
    }

    /**
     * Tops the pool up to the target: with concurrency 3 in the foreground and one live worker,
     * two more are launched.
     */
    private fun kickWorkers() {
        val prefs = applicationContext.getSharedPreferences("encrypted_files_prefs", MODE_PRIVATE)
        // Clamped, so a stored 8 becomes 5 and a stored 0 becomes 1.
        val configuredN = prefs.getInt("encryption_concurrency", 1).coerceIn(1, 5)
        // Only the configured concurrency when allowed, otherwise a single worker
        val targetN = if (AppState.isInForeground()) configuredN else 1

        synchronized(lock) {
            workers.removeAll { !it.isActive }

            var need = targetN - workers.size
            // When no worker is started, the flag makes the last finishing worker rescan the
            // queue, so a job enqueued just after a worker's final empty take is not left waiting.
            if (need <= 0) missedKick = true
            while (need > 0) {
                val w = scope.launch {
                    drainOne()
                }
                workers.add(w)
                // The last worker to end stops the service, whether it ran out of jobs or was
                // cancelled, unless a start command arrived that started no worker; then the
                // queue is scanned once more. The handler takes the same lock so it cannot race
                // kickWorkers over the list.
                w.invokeOnCompletion {
                    synchronized(lock) {
                        workers.removeAll { !it.isActive }
                        if (workers.isEmpty()) {
                            if (missedKick) {
                                missedKick = false
                                // synchronized is reentrant, so this nested call re-takes lock on
                                // the same thread without blocking.
                                kickWorkers()
                            } else {
                                stopAll()
                            }
                        }
                    }
                }
                need -= 1
            }
        }
    }

    /**
     * Loops until take returns null; each job's cleanup in finally runs whether runJob returned,
     * failed or was cancelled.
     */
    private suspend fun drainOne() {
        while (true) {
            val job = EncryptionJobQueue.take(dao()) ?: return

            val id = job.id
            // Published before running so other code can see the job is active; markFinished in
            // finally ends that.
            EncryptionJobQueue.runningIds.update { it + id }
            progressByJob[id] = ProgressState(job.title, job.chunksDone, job.chunkCount)
            try {
                runJob(job)
            } catch (e: Throwable) {
                // Reached only for throws that runJob does not handle itself, such as a
                // non-EncryptedFileException from prepare or a throw from close; codes outside
                // EncryptedFileException become -1.
                val code = (e as? EncryptedFileException)?.errorCode?.code ?: -1
                dao().update(
                    id = id,
                    status = "FAILED",
                    errorCode = code,
                    errorMessage = e.message ?: e.javaClass.simpleName,
                    updatedAt = System.currentTimeMillis(),
                )
                EncryptedFileTasks.events.tryEmit(JobFailed(id, code, e.message ?: "unknown"))
            } finally {
                progressByJob.remove(id)
                cancelNotification(id)
                EncryptionJobQueue.markFinished(id)
                // Forced past the throttle so the summary count drops as soon as the job's entry
                // is removed.
                updateNotifications(force = true)
            }
        }
    }

    private fun cancelNotification(id: String) {
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Falls back to the same formula updateNotifications uses; hash -45 gives 32369 + 45 =
        // 32414.
        val notifyId = notificationIds.remove(id) ?: (PENDING_ID + abs(id.hashCode()) % 30_000)
        nm.cancel(notifyId)
    }

    /**
     * Cancels every remembered per-job notification, removes the foreground summary and stops the
     * service; called from the last worker's completion handler.
     */
    fun stopAll() {
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationIds.forEach { (_, notifyId) -> nm.cancel(notifyId) }
        notificationIds.clear()
        stopForeground(STOP_FOREGROUND_REMOVE)
        stopSelf()
    }

    /**
     * Only PENDING, RUNNING and RESUMABLE jobs are paused; a worker running a job notices PAUSED
     * at its next status poll.
     */
    private suspend fun pauseAll() {
        val jobs = dao().loadAll()
        for (job in jobs) {
            when (job.status) {
                "PENDING", "RUNNING", "RESUMABLE" -> EncryptionJobQueue.pause(dao(), job.id)
                else -> Unit
            }
        }
    }

    /**
     * Paused jobs become RESUMABLE with their error cleared, all stamped with one timestamp, then
     * workers are kicked after the writes land.
     */
    private suspend fun resumeAllPaused() {
        val now = System.currentTimeMillis()
        val jobs = dao().loadAll()
        for (job in jobs) {
            if (job.status != "PAUSED") continue
            dao().update(
                id = job.id,
                status = "RESUMABLE",
                errorCode = null,
                errorMessage = null,
                updatedAt = now,
            )
        }
        kickWorkers()
    }

    /**
     * Errors from prepare are recorded here and return normally, so drainOne does not record the
     * job a second time.
     */
    private suspend fun runJob(job: EncryptionJob) {
        val out = try {
            jobRunner.prepare(job)
        } catch (e: EncryptedFileException) {
            // A source-file change marks the job BROKEN rather than FAILED.
            val status = if (e.errorCode == ErrorCode.SOURCE_FILE_CHANGED) "BROKEN" else "FAILED"
            dao().update(
                id = job.id,
                status = status,
                errorCode = e.errorCode.code,
                errorMessage = e.message,
                updatedAt = System.currentTimeMillis(),
            )
            EncryptedFileTasks.events.tryEmit(
                JobFailed(job.id, e.errorCode.code, e.message.orEmpty()),
            )
            return
        }
        // prepare may resume from a different chunk than the stored count, so that index is
        // persisted before encrypting.
        if (out.index != job.chunksDone) {
            dao().updateProgress(job.id, out.index, System.currentTimeMillis())
        }

        val total = out.chunkCount
        // Persist progress about every 32 MiB of processed chunks
        val flushEvery = (33_554_432 / job.chunkSize.coerceAtLeast(1)).coerceAtLeast(1)
        var lastFlushed = out.index
        var lastEmitMillis = 0L
        var lastCheckMillis = 0L
        var index = out.index
        try {
            while (index < total) {
                val now = System.currentTimeMillis()
                // Re-read the job state at most every 250 ms to notice pause or cancel
                if (now - lastCheckMillis >= 250 || index == out.index) {
                    val current = dao().getById(job.id)
                    if (current == null) {
                        jobRunner.close(out, false)
                        return
                    }
                    if (current.status == "PAUSED") {
                        jobRunner.close(out, false)
                        return
                    }
                    if (current.status == "CANCELED") {
                        jobRunner.close(out, true)
                        return
                    }
                    lastCheckMillis = now
                }

                jobRunner.encryptChunk(out, index)
                index++
                if (index - lastFlushed >= flushEvery || index == total) {
                    dao().updateProgress(job.id, index, System.currentTimeMillis())
                    lastFlushed = index
                }

                val emitNow = System.currentTimeMillis()
                // Events are throttled to one per 100 ms, but the final chunk always emits.
                if (emitNow - lastEmitMillis >= 100 || index == total) {
                    EncryptedFileTasks.events.tryEmit(JobProgress(job.id, index, total))
                    lastEmitMillis = emitNow
                }
                // Updated on every chunk; the notification call itself is throttled to 250 ms.
                progressByJob[job.id] = ProgressState(job.title, index, total)
                updateNotifications(force = false)
            }

            // The row is marked COMPLETED only after finish returns, and its output id goes out in
            // JobCompleted.
            val result = jobRunner.finish(out)
            dao().update(
                id = job.id,
                status = "COMPLETED",
                errorCode = null,
                errorMessage = null,
                updatedAt = System.currentTimeMillis(),
            )
            EncryptedFileTasks.events.tryEmit(JobCompleted(job.id, result.outputId))
            return
        } catch (e: Throwable) {
            jobRunner.close(out, false)
            val code = (e as? EncryptedFileException)?.errorCode?.code ?: -1
            dao().update(
                id = job.id,
                status = "FAILED",
                errorCode = code,
                errorMessage = e.message ?: e.javaClass.simpleName,
                updatedAt = System.currentTimeMillis(),
            )
            EncryptedFileTasks.events.tryEmit(JobFailed(job.id, code, e.message ?: "unknown"))
        }
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Summary notification: a count title when jobs are active, otherwise the generic title; its
     * PendingIntent uses NOTIFICATION_ID as request code, apart from the per-job ones.
     */
    private fun buildNotification(active: Int): Notification {
        val title = if (active > 0) {
            getString(string.efs_encryption_active_count, active)
        } else {
            getString(string.efs_encryption_notification_title)
        }
        val intent = Intent().apply {
            setClassName(this@EncryptionService, "work.tools.module.encrypted_files.ui.PrivateFilesHubActivity")
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val pending = PendingIntent.getActivity(
            this,
            NOTIFICATION_ID,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(drawable.ic_private_file_status)
            .setColor(getPrimaryColor())
            .setContentTitle(title)
            .setContentIntent(pending)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setGroup("encryption_jobs")
            .setGroupSummary(true)
            .build()
    }

    /**
     * force skips the 250 ms throttle, which is used at job end.
     */
    private fun updateNotifications(force: Boolean) {
        val now = System.currentTimeMillis()
        if (!force && now - lastNotifyMillis < 250) return
        lastNotifyMillis = now
        // Copied so iteration does not see workers' concurrent writes mid-loop.
        val snapshot = progressByJob.toMap()
        val active = snapshot.size
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        for ((id, st) in snapshot) {
            val notifyId = PENDING_ID + abs(id.hashCode()) % 30_000
            notificationIds[id] = notifyId
            val title = st.title.takeUnless { it.isNullOrBlank() } ?: getString(string.efs_encryption_in_progress)
            val total = st.totalChunks.coerceAtLeast(0)
            val done = st.doneChunks.coerceIn(0, total)
            // Multiplying as Long avoids Int overflow for large counts; done 3 of total 8 gives
            // 300 / 8 = 37%.
            val pct = if (total <= 0) 0 else ((done * 100L) / total).toInt()
            // A total of zero shows the preparing text and an indeterminate bar.
            val content = if (total <= 0) {
                getString(string.efs_preparing)
            } else {
                "$done / $total chunks · $pct%"
            }
            val pending = PendingIntent.getActivity(
                this,
                notifyId,
                Intent().apply {
                    setClassName(this@EncryptionService, "work.tools.module.encrypted_files.ui.PrivateFilesHubActivity")
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
            )
            val n = NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(drawable.ic_private_file_status)
                .setColor(getPrimaryColor())
                .setContentTitle(title)
                .setContentText(content)
                .setContentIntent(pending)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setProgress(100, pct.coerceIn(0, 100), total <= 0)
                .setGroup("encryption_jobs")
                .build()
            nm.notify(notifyId, n)
        }

        // Posted with NOTIFICATION_ID, so it replaces the foreground notification with the current
        // active count.
        nm.notify(NOTIFICATION_ID, buildNotification(active))
    }

    /**
     * Reads the theme's colorPrimary, returning the fixed fallback color both when the attribute
     * is missing and when the lookup throws.
     */
    private fun getPrimaryColor(): Int {
        return try {
            MaterialColors.getColor(this, com.google.android.material.R.attr.colorPrimary, Color.parseColor("#1565C0"))
        } catch (e: Throwable) {
            Color.parseColor("#1565C0")
        }
    }
}
