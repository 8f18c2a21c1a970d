package downloader

import model.DownloadModel

// A running download held in DownloadContext.taskHolder.
class DownloadTask(@JvmField val model: DownloadModel) {
    @Volatile
    @JvmField
    var running = true

    fun isRunning(): Boolean = running

    /** The file's address, for a task queued by URL (SerialQueueHandler runs those). */
    var url: String? = null
        private set

    /** Where the file is written. */
    var path: String? = null

    /** The task's place in its batch. */
    @JvmField
    var index = 0

    /** Who queued the task; a serial queue takes the queued tasks of one listener. */
    @JvmField
    var listener: Any? = null

    /** How often progress is reported (times, minimum interval in ms). */
    @JvmField
    var callbackCount = 0

    @JvmField
    var callbackInterval = 0

    /** The id of the serial queue the task is attached to; 0 while not attached. */
    @JvmField
    var attachKey = 0

    constructor(url: String) : this(DownloadModel(url.hashCode(), null, 0)) {
        this.url = url
        running = false
    }

    /** Told on the main thread when a task of its batch is written. */
    interface Listener {
        fun completed(task: DownloadTask)
    }

    /** Marks the task as waiting in the queue. */
    fun markQueued() {
        running = true
    }
}
