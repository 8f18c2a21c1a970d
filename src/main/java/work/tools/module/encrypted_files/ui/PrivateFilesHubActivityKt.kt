/*
 * Starts an encryption task for a chosen file through the resume manager. It refuses to start when
 * no manager exists or when a task for the same file is already active. The task streams the
 * file's content into the encryption engine and reports progress. Optional toasts are shown on the
 * main thread.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import work.tools.module.encrypted_files.R
import work.tools.module.encrypted_files.tasks.ResumeManager

private suspend fun startExportTask(
    uri: Uri,
    key: ByteArray,
    context: Context,
    manager: ResumeManager?,
    notify: Boolean
) {
    // Messages are posted to the main thread and only shown when notify is set.
    val toast: (String) -> Unit = { message ->
        if (notify) {
            Handler(Looper.getMainLooper()).post {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    if (manager == null) {
        toast(context.getString(R.string.private_files_task_manager_pending))
        return
    }

    val fileName = resolveDisplayName(context, uri)
    val outputFile = nextExportOutputFile(fileName)
    val taskKey = TaskResumeManager.keyFileEncrypt(fileName)

    // The task key is built only from the display name, so two different files with the same name
    // count as the same running task.
    if (manager.isActive(taskKey)) {
        toast(context.getString(R.string.private_files_task_running))
        return
    }

    manager.startTask(
        key = taskKey,
        label = fileName,
        type = TaskType.FILE_ENCRYPT
    ) { ctx ->
        val resumeTokenFile = nextExportResumeTokenFile(fileName)
        // If the resolver returns a null stream, the task fails through error() instead of
        // finishing silently.
        context.contentResolver.openInputStream(uri)?.use { input ->
            FileEncryptionEngine.encrypt(
                context = context,
                inputStream = input,
                outputFile = outputFile,
                key = key,
                cancelSignal = ctx.cancelSignal,
                resumeTokenFile = resumeTokenFile
            ) {
                ctx.percent.intValue = it.toInt()
            }
        } ?: error("Unable to open input stream")
        toast(context.getString(R.string.private_files_task_done))
    }
}
