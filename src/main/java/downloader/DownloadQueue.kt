package downloader

import queue.TaskList

/** The one list of queued download tasks, from which a serial queue takes those of its listener. */
object DownloadQueue {
    @JvmField
    val taskList = TaskList()
}
