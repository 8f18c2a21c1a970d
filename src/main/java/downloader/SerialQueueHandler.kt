package downloader

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.SparseArray
import app.dispatch5.TypedHolder
import java.io.File
import java.net.URL

/**
 * Runs its [tasks] one after another on [handler]'s thread: message i downloads task i to its
 * path, tells the task's listener if the file was written (what a failed one left is removed),
 * then sends i + 1; past the last task the queue leaves the holder and its thread ends.
 */
class SerialQueueHandler(private val holder: TypedHolder) : Handler.Callback {
    @JvmField
    var handler: Handler? = null

    @JvmField
    var tasks: List<Any>? = null

    fun dispatch(index: Int) {
        handler!!.sendEmptyMessage(index)
    }

    override fun handleMessage(msg: Message): Boolean {
        val list = tasks!!
        if (msg.what < list.size) {
            val task = list[msg.what] as DownloadTask
            val written = try {
                URL(task.url).openStream().use { input ->
                    File(task.path!!).outputStream().use { input.copyTo(it) }
                }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                task.path?.let { File(it).delete() }
                false
            }
            task.running = false
            if (written) (task.listener as? DownloadTask.Listener)?.let { Handler(Looper.getMainLooper()).post { it.completed(task) } }
            dispatch(msg.what + 1)
        } else {
            synchronized(holder.target as SparseArray<*>) {
                (holder.target as SparseArray<*>).remove(hashCode())
            }
            handler!!.looper.quitSafely()
        }
        return true
    }
}
