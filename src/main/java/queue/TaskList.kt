package queue

import downloader.DownloadTask

/** The download tasks queued to start; callers lock [tasks] while they scan it. */
class TaskList {
    @JvmField
    val tasks = ArrayList<DownloadTask>()

    fun add(task: DownloadTask) {
        synchronized(tasks) { tasks.add(task) }
    }
}
