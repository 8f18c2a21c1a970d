package model

import java.util.concurrent.atomic.AtomicLong

// One download: its id, target path and progress.
class DownloadModel(@JvmField val id: Int, private val path: String?, @JvmField val total: Long) {
    @JvmField
    val soFar = AtomicLong()

    fun getPath(): String? = path
}
