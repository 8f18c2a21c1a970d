/*
 * Runs batch copy, move and delete of file paths in a foreground service and shows progress in a
 * single notification. The companion starters put the path list and an optional destination into
 * an Intent. onStartCommand posts the foreground notification, then launches one coroutine per
 * request on an IO scope, which runs the matching execute method. Each execute method works
 * through the sources in order and updates the shared notification before each item. An atomic job
 * counter and the latest start id decide when the service removes its notification and stops.
 */
package work.toolbox.module.filemanager.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

/** 文件后台批量操作前台服务（复制/移动/删除） */
class FileOperationService : Service() {

    companion object {
        const val NOTIFICATION_ID = 10001
        const val CHANNEL_ID = "fm_file_operation"
        const val ACTION_COPY = "action_copy"
        const val ACTION_MOVE = "action_move"
        const val ACTION_DELETE = "action_delete"
        const val EXTRA_SOURCES = "extra_sources"
        const val EXTRA_DEST = "extra_dest"

        /**
         * Every starter uses startForegroundService, so onStartCommand must call startForeground
         * promptly, and it does so before any work is launched.
         */
        fun startCopy(context: Context, sources: ArrayList<String>, dest: String) {
            val intent = Intent(context, FileOperationService::class.java)
            intent.action = ACTION_COPY
            intent.putStringArrayListExtra(EXTRA_SOURCES, sources)
            intent.putExtra(EXTRA_DEST, dest)
            ContextCompat.startForegroundService(context, intent)
        }

        fun startMove(context: Context, sources: ArrayList<String>, dest: String) {
            val intent = Intent(context, FileOperationService::class.java)
            intent.action = ACTION_MOVE
            intent.putStringArrayListExtra(EXTRA_SOURCES, sources)
            intent.putExtra(EXTRA_DEST, dest)
            ContextCompat.startForegroundService(context, intent)
        }

        fun startDelete(context: Context, sources: ArrayList<String>) {
            val intent = Intent(context, FileOperationService::class.java)
            intent.action = ACTION_DELETE
            intent.putStringArrayListExtra(EXTRA_SOURCES, sources)
            ContextCompat.startForegroundService(context, intent)
        }
    }

    /**
     * SupervisorJob keeps one failed job from cancelling other jobs in the same scope; onDestroy
     * cancels them all together.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    /**
     * Counts jobs that have been launched and not yet finished; only the job that brings it back
     * to zero stops the service.
     */
    private val activeJobs = AtomicInteger(0)
    /**
     * Written on each start and read from job coroutines, so Volatile makes the newest id visible;
     * stopSelf(id) stops only if no later start has arrived since.
     */
    @Volatile private var lastStartId = 0
    private val notificationManager: NotificationManager? by lazy { getSystemService(NotificationManager::class.java) }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // On Android 8 and later the channel must exist before startForeground posts to it.
        createNotificationChannel()
    }

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing source list stops the service without launching anything.
        intent ?: run { stopSelf(); return START_NOT_STICKY }
        val sources = intent.getStringArrayListExtra(EXTRA_SOURCES) ?: run {
            stopSelf(); return START_NOT_STICKY
        }
        val dest = intent.getStringExtra(EXTRA_DEST)

        val opType = when (intent.action) {
            ACTION_COPY -> "复制"
            ACTION_MOVE -> "移动"
            ACTION_DELETE -> "删除"
            else -> "操作"
        }

        // All requests share NOTIFICATION_ID, so concurrent jobs overwrite each other's progress
        // text.
        startForeground(NOTIFICATION_ID, buildNotification(opType, "准备中…", 0))

        lastStartId = startId
        activeJobs.incrementAndGet()
        scope.launch {
            try {
                when (intent.action) {
                    // If dest is missing, return@launch skips the completion message, but finally
                    // still decrements the counter.
                    ACTION_COPY -> executeCopy(sources, dest ?: return@launch, opType)
                    ACTION_MOVE -> executeMove(sources, dest ?: return@launch, opType)
                    ACTION_DELETE -> executeDelete(sources, opType)
                }
                updateNotification(opType, "完成", 100)
                // The delay keeps the final message visible before finally may remove the
                // notification.
                delay(2000)
            } catch (e: Exception) {
                updateNotification(opType, "失败: ${e.message}", -1)
                delay(3000)
            } finally {
                // Only the last running job stops the service; jobs that finish earlier leave the
                // notification in place for the others.
                if (activeJobs.decrementAndGet() == 0) {
                    stopForeground(STOP_FOREGROUND_REMOVE)
                    stopSelf(lastStartId)
                }
            }
        }

        return START_NOT_STICKY
    }

    private suspend fun executeCopy(sources: List<String>, dest: String, opType: String) {
        val total = sources.size
        sources.forEachIndexed { index, path ->
            val file = File(path)
            val target = File(dest, file.name)
            // Progress is the share done before this item, so three sources read 0, 33 and 66. An
            // empty list never enters the loop, so a total of zero is never divided.
            updateNotification(opType, "${index + 1}/$total ${file.name}", (index * 100 / total))
            withContext(Dispatchers.IO) {
                // copyTo and copyRecursively throw by default when the target exists, which ends
                // the rest of the batch and shows the failure message.
                if (file.isDirectory) file.copyRecursively(target) else file.copyTo(target)
            }
        }
    }

    private suspend fun executeMove(sources: List<String>, dest: String, opType: String) {
        val total = sources.size
        sources.forEachIndexed { index, path ->
            val file = File(path)
            val target = File(dest, file.name)
            updateNotification(opType, "${index + 1}/$total ${file.name}", (index * 100 / total))
            withContext(Dispatchers.IO) {
                // renameTo returns false when it cannot move the file in place, for example across
                // volumes; in that case the file is copied and then deleted.
                if (!file.renameTo(target)) {
                    // Rename failed: copy then delete
                    if (file.isDirectory) file.copyRecursively(target) else file.copyTo(target)
                    // Runs only after the copy returned without throwing, so a failed copy leaves
                    // the source in place.
                    file.deleteRecursively()
                }
            }
        }
    }

    private suspend fun executeDelete(sources: List<String>, opType: String) {
        val total = sources.size
        sources.forEachIndexed { index, path ->
            val file = File(path)
            updateNotification(opType, "${index + 1}/$total ${file.name}", (index * 100 / total))
            withContext(Dispatchers.IO) {
                // deleteRecursively reports failure through its Boolean result rather than by
                // throwing, so a partial delete does not reach the catch block.
                file.deleteRecursively()
            }
        }
    }

    private fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(CHANNEL_ID, "文件操作", NotificationManager.IMPORTANCE_LOW)
            notificationManager?.createNotificationChannel(channel)
        }
    }

    private fun updateNotification(title: String, text: String, progress: Int) {
        val notification = buildNotification(title, text, progress)
        // If the manager is unavailable, updates are dropped without error.
        notificationManager?.notify(NOTIFICATION_ID, notification)
    }

    private fun buildNotification(title: String, text: String, progress: Int): Notification {
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(title)
            .setContentText(text)
            .setSmallIcon(android.R.drawable.ic_menu_save)
            .setOngoing(progress in 0..99)

        // Values outside 0 to 100, such as the -1 used for failure, produce no progress bar.
        if (progress in 0..100) {
            builder.setProgress(100, progress.coerceIn(0, 100), false)
        }

        return builder.build()
    }
}
