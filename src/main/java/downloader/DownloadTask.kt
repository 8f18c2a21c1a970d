package downloader

import model.DownloadModel

// A running download held in DownloadContext.taskHolder.
class DownloadTask(@JvmField val model: DownloadModel) {
    @Volatile
    @JvmField
    var running = true

    fun isRunning(): Boolean = running
}
