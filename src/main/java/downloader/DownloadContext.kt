package downloader

import app.listener.Event
import model.DownloadModel

// The downloads in progress; a download is complete once all its bytes are in.
class DownloadContext {
    @JvmField
    val taskHolder = Event()

    fun isCompleted(model: DownloadModel): Boolean = model.total > 0 && model.soFar.get() >= model.total
}
