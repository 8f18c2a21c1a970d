/*
 * Runs decryption exports as a foreground service. Each ACTION_EXPORT intent carries a source path
 * and a token, and the token is exchanged for a credential. A coroutine on the IO dispatcher then
 * decrypts the source into a temporary file in the export directory and renames it to its final
 * name. Three concurrent maps keyed by "source->output" share state between the start command, the
 * coroutines and the notification code. A group summary notification doubles as the foreground
 * notification, per-job progress notifications sit under it, and each job ends in a success or
 * failure notification.
 */
package work.tools.module.encrypted_files.tasks

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat
import androidx.core.app.ServiceCompat

import codec.EncryptedFileCodec

import com.google.android.material.color.MaterialColors

import credentials.EncryptionKeyHolder

import format.formatFileSize

import java.io.File
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import work.ralroto.common.utils.AppPathResolver
import work.tools.module.encrypted_files.R

/**
 * The service cannot be bound and is driven only by start intents; every job removes itself from
 * jobs in its finally block, so stopIfIdle can tell when the last one ends.
 */
internal class DecryptionExportService : Service() {
    /**
     * SupervisorJob keeps one failing export from cancelling the others; all exports run on
     * Dispatchers.IO and are cancelled together in onDestroy.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Running coroutines by key; an entry here blocks a second launch for the same source/output
     * pair and keeps the service from stopping.
     */
    private val jobs = ConcurrentHashMap<String, Job>()
    /**
     * Latest progress per job, rewritten from the decrypt callback and read as a snapshot whenever
     * notifications are rebuilt.
     */
    private val entries = ConcurrentHashMap<String, ExportProgress>()
    /**
     * Notification id last posted for each job, so completion or failure can cancel exactly that
     * progress notification.
     */
    private val notificationIds = ConcurrentHashMap<String, Int>()

    /**
     * Time of the last posted progress update; volatile because the decrypt callbacks on IO
     * threads and the main thread both write it.
     */
    @Volatile
    private var lastUpdateTime = 0L

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // Notification channels exist only on API 26 and above; an existing channel with this id
        // is reused rather than recreated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                // Low importance with lights, vibration, sound and badge turned off keeps the
                // frequent progress updates silent.
                manager.createNotificationChannel(
                    NotificationChannel(
                        CHANNEL_ID,
                        getString(R.string.efs_export_notification_title),
                        NotificationManager.IMPORTANCE_LOW,
                    ).apply {
                        description = getString(R.string.efs_export_notification_desc)
                        setShowBadge(false)
                        enableLights(false)
                        enableVibration(false)
                        setSound(null, null)
                    },
                )
            }
        }
        // Android 14 and later need a foreground service type, so data sync is passed there and 0
        // on older versions.
        val type =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC
            } else {
                0
            }
        // Entering the foreground here, before any job starts, posts the summary with IDLE_COUNT,
        // which shows the waiting-tasks text.
        ServiceCompat.startForeground(
            this,
            FOREGROUND_ID,
            buildProgressNotification(IDLE_COUNT),
            type,
        )
    }

    override fun onDestroy() {
        // Cancelling the scope cancels every export still running.
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(
        intent: Intent?,
        flags: Int,
        startId: Int,
    ): Int {
        // Intents with another action, or missing either extra, start no job but still return
        // START_REDELIVER_INTENT.
        if (intent?.action == ACTION_EXPORT) {
            val sourcePath = intent.getStringExtra(EXTRA_SOURCE_PATH)
            val token = intent.getStringExtra(EXTRA_TOKEN)
            if (!sourcePath.isNullOrBlank() && !token.isNullOrBlank()) {
                val source = File(sourcePath)
                // When the token store yields no credential, a failure notification names the
                // source file and no job is launched; the service then stops if nothing else is
                // running.
                val credential = ScriptImporter.TokenStore.remove(token)
                if (credential == null) {
                    showFailureNotification(
                        source.name,
                        getString(R.string.efs_export_credential_expired),
                    )
                    stopIfIdle()
                } else {
                    // The default export directory is created if it is missing; both the temporary
                    // output and the final destination are resolved against it.
                    val defaultOutputDirectory =
                        File(
                            AppPathResolver.resolvePath(
                                "文件加密/导出",
                            ),
                        ).apply {
                            if (!exists()) {
                                mkdirs()
                            }
                        }
                    val output =
                        work.tools.module.encrypted_files.integration.EncryptedFileOperations.createExportTempFile(defaultOutputDirectory, source)
                    // The key pairs source with output; for example, source /a/x.7media and output
                    // /e/t give "/a/x.7media->/e/t".
                    val key = "$sourcePath->${output.absolutePath}"
                    // If the same pair is already running, the intent is dropped.
                    if (!jobs.containsKey(key)) {
                        // The display name drops a ".7media" suffix, and a file named just
                        // ".7media" keeps its full name instead of going blank. Progress starts at
                        // 0/0, which the notification shows as an indeterminate "preparing" bar.
                        entries[key] =
                            ExportProgress(
                                displayName =
                                    source.name
                                        .removeSuffix(".7media")
                                        .ifBlank { source.name },
                                outputPath = output.absolutePath,
                                processedBytes = 0L,
                                totalBytes = 0L,
                            )
                        // Forced, so the new job appears at once despite the 100 ms throttle.
                        updateProgressNotifications(force = true)
                        val job =
                            scope.launch(start = CoroutineStart.LAZY) {
                                try {
                                    // decrypt writes into output and returns a value used to
                                    // choose the final name. Its callback reports processed and
                                    // total bytes and rebuilds the entry, keeping the display name
                                    // already stored.
                                    val temporary =
                                        EncryptedFileCodec().decrypt(sourcePath, output.absolutePath, credential) { processed, total ->
                                            entries[key] =
                                                ExportProgress(
                                                    displayName = entries[key]?.displayName ?: source.name,
                                                    outputPath = output.absolutePath,
                                                    processedBytes = processed,
                                                    totalBytes = total,
                                                )
                                            // Not forced, so callbacks within 100 ms of the last
                                            // update are not posted, though their numbers are
                                            // still saved in entries.
                                            updateProgressNotifications(force = false)
                                        }
                                    val destination = work.tools.module.encrypted_files.integration.EncryptedFileOperations.resolveExportFile(defaultOutputDirectory, source, temporary)
                                    // A failed rename becomes an exception, so it goes through the
                                    // same cleanup path as a decryption error.
                                    if (!output.renameTo(destination)) {
                                        throw IllegalStateException(getString(R.string.efs_cannot_write_export_file))
                                    }
                                    // The progress entry and its notification are removed before
                                    // the completion notification is posted.
                                    synchronized(this@DecryptionExportService) {
                                        entries.remove(key)
                                        notificationIds.remove(key)?.let { id ->
                                            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
                                        }
                                    }
                                    notifyExportComplete(this@DecryptionExportService, destination)
                                } catch (error: Throwable) {
                                    // On any error the partial output is deleted and the job's
                                    // progress notification is cancelled. The failure text is the
                                    // error message, or the generic failed string when the error
                                    // has none.
                                    if (output.exists()) output.delete()
                                    synchronized(this@DecryptionExportService) {
                                        entries.remove(key)
                                        notificationIds.remove(key)?.let { id ->
                                            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(id)
                                        }
                                    }
                                    showFailureNotification(source.name, error.message ?: getString(R.string.efs_export_failed))
                                } finally {
                                    // Wipe the key material once the job is over
                                    if (credential is EncryptionKeyHolder) credential.key.fill(0)
                                    // Removing the job before the forced refresh and stopIfIdle
                                    // lets the summary show the new count and lets the last
                                    // finishing job stop the service.
                                    jobs.remove(key)
                                    updateProgressNotifications(force = true)
                                    stopIfIdle()
                                }
                            }
                        jobs[key] = job
                        job.start()
                    }
                }
            }
        }
        // Asks the system to restart the service with the same intent if it is killed before this
        // start is finished.
        return START_REDELIVER_INTENT
    }

    /**
     * Rebuilds the summary and one progress notification per entry from a snapshot of entries; an
     * unforced call within 100 ms of the previous update returns without posting anything.
     */
    @Synchronized
    private fun updateProgressNotifications(force: Boolean) {
        val now = System.currentTimeMillis()
        if (!force && now - lastUpdateTime < 100L) return
        lastUpdateTime = now
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        val snapshot = entries.entries.toList()
        manager.notify(FOREGROUND_ID, buildProgressNotification(snapshot.size))
        snapshot.forEach { (key, entry) ->
            val notificationId = (key.hashCode() and 0x0FFFFFFF) or PROGRESS_NOTIFICATION_BASE
            notificationIds[key] = notificationId
            val total = entry.totalBytes.coerceAtLeast(0L)
            // Processed is clamped to 0..total, so the bar never runs past full.
            val processed = entry.processedBytes.coerceIn(0L, total.coerceAtLeast(0L))
            // Scaled to PROGRESS_MAX; for example, 250 MB of 1000 MB gives 250 of 1000.
            val progress =
                if (total <= 0L) {
                    0
                } else {
                    ((processed * PROGRESS_MAX) / total).toInt()
                }
            // A zero total means decrypt has not reported a size yet, so the text reads
            // "preparing" and the bar is indeterminate.
            val text =
                if (total <= 0L) {
                    getString(R.string.efs_preparing)
                } else {
                    "${formatFileSize(processed)} / ${formatFileSize(total)} · ${formatProgressPercent(processed, total)}"
                }
            val notification =
                NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_private_file_status)
                    .setColor(resolveAccentColor())
                    .setContentTitle(entry.displayName)
                    .setContentText(text)
                    .setContentIntent(createHubIntent(notificationId))
                    .setOngoing(true)
                    .setOnlyAlertOnce(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setProgress(PROGRESS_MAX, progress.coerceIn(0, PROGRESS_MAX), total <= 0L)
                    .setGroup(GROUP_KEY_EXPORT)
                    .build()
            manager.notify(notificationId, notification)
        }
    }

    // Percentage with one decimal place, capped at 100%
    private fun formatProgressPercent(
        processed: Long,
        total: Long,
    ): String {
        if (total <= 0L) return "0%"
        // Works in per-mille to get one decimal place without floating point; 999,999 of 1,000,000
        // gives 999, shown as "99.9%", while 1000 or more shows "100%".
        val permille = processed * 1000L / total
        val whole = permille / 10L
        val fraction = permille % 10L
        return if (whole >= 100L) "100%" else "$whole.$fraction%"
    }

    /**
     * Builds the group summary for all export notifications, which is also the foreground
     * notification; a count of 0 shows the title and the waiting text, otherwise the exporting
     * count and a hint.
     */
    private fun buildProgressNotification(count: Int) =
        NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_private_file_status)
            .setColor(resolveAccentColor())
            .setContentTitle(
                if (count <= 0) getString(R.string.efs_export_notification_title) else getString(R.string.efs_exporting_count, count),
            ).setContentText(if (count <= 0) getString(R.string.efs_waiting_tasks) else getString(R.string.efs_export_progress_hint))
            .setContentIntent(createHubIntent(FOREGROUND_ID))
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setGroup(GROUP_KEY_EXPORT)
            .setGroupSummary(true)
            .build()

    /**
     * Opens the hub activity; the request code keeps each notification's PendingIntent separate,
     * and FLAG_UPDATE_CURRENT replaces an existing one that has the same code.
     */
    private fun createHubIntent(requestCode: Int): PendingIntent {
        val intent =
            Intent()
                .setClassName(
                    this,
                    "work.tools.module.encrypted_files.ui.PrivateFilesHubActivity",
                ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return PendingIntent.getActivity(
            this,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
    }

    private fun showFailureNotification(
        title: String,
        message: String,
    ) {
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // The id comes from title plus message, so the same failure for the same file replaces its
        // earlier notification while different failures stack.
        val notificationId = ("$title$message".hashCode() and 0x0FFFFFFF) or RESULT_NOTIFICATION_BASE
        manager.notify(
            notificationId,
            NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_private_file_status)
                .setColor(resolveAccentColor())
                .setContentTitle(getString(R.string.efs_export_failed))
                .setContentText("$title：$message")
                .setAutoCancel(true)
                .setContentIntent(createHubIntent(title.hashCode()))
                .build(),
        )
    }

    /**
     * Drops the foreground notification along with stopping; runs after every job ends and after a
     * missing credential.
     */
    private fun stopIfIdle() {
        if (jobs.isEmpty()) {
            stopForeground(STOP_FOREGROUND_REMOVE)
            stopSelf()
        }
    }

    /**
     * Uses the theme's primary color and falls back to a fixed color when the attribute lookup
     * fails or throws.
     */
    private fun resolveAccentColor(): Int =
        runCatching {
            MaterialColors.getColor(
                this,
                com.google.android.material.R.attr.colorPrimary,
                Color.parseColor("#1565C0"),
            )
        }.getOrDefault(Color.parseColor("#1565C0"))

    companion object {
        private const val IDLE_COUNT = 0
        // FOREGROUND_ID lies below both base ranges, so per-job and result ids never equal it.
        private const val FOREGROUND_ID = 32369
        private const val PROGRESS_MAX = 1000
        private const val PROGRESS_NOTIFICATION_BASE = 0x50000000
        private const val RESULT_NOTIFICATION_BASE = 0x51000000
        private const val CHANNEL_ID = "decryption_export_v1"
        private const val GROUP_KEY_EXPORT = "decryption_export_jobs"
        private const val ACTION_EXPORT = "work.tools.module.encrypted_files.EXPORT"
        private const val EXTRA_SOURCE_PATH = "source_path"
        private const val EXTRA_TOKEN = "unlock_token"

        // Posts an auto-cancelling success notification whose id comes from the file's absolute
        // path, so a later export to the same path replaces it.
        fun notifyExportComplete(
            service: DecryptionExportService,
            file: File,
        ) {
            val manager =
                service.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
            val notificationId = (file.absolutePath.hashCode() and 0x0FFFFFFF) or RESULT_NOTIFICATION_BASE
            val builder =
                NotificationCompat
                    .Builder(service, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_private_file_status)
                    .setColor(
                        service.resolveAccentColor(),
                    ).setContentTitle(
                        service.getString(R.string.efs_export_complete),
                    ).setContentText(file.name)
                    .setAutoCancel(true)
            // The file manager opens on the file's parent directory; the default export directory,
            // created if needed, is used only when the file has no parent.
            val destinationDirectory =
                file.parentFile ?: File(
                    AppPathResolver.resolvePath(
                        "文件加密/导出",
                    ),
                ).apply {
                    if (!exists()) {
                        mkdirs()
                    }
                }
            // Launches the file manager activity by class name, with the directory passed in
            // "fm_path".
            val fileManagerIntent =
                Intent()
                    .setClassName(
                        service,
                        "work.toolbox.module.filemanager.FileManagerActivity",
                    ).putExtra("fm_path", destinationDirectory.absolutePath)
                    .addFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP,
                    )
            // The request code comes from the directory path, so every finished export in the same
            // folder shares one PendingIntent.
            val pendingIntent =
                PendingIntent.getActivity(
                    service,
                    (destinationDirectory.absolutePath.hashCode() and 0x0FFFFFFF) or RESULT_NOTIFICATION_BASE,
                    fileManagerIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT or
                        PendingIntent.FLAG_IMMUTABLE,
                )
            manager.notify(
                notificationId,
                builder.setContentIntent(pendingIntent).build(),
            )
        }
    }
}
