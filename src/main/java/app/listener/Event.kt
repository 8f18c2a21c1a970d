package app.listener

import android.util.SparseArray

// The download tasks of one downloader, by download id; readers lock on this holder.
class Event {
    @JvmField
    val tasks = SparseArray<Any?>()
}
