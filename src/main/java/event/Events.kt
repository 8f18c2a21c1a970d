package event

import com.liulishuo.filedownloader.exception.PathConflictException
import java.util.concurrent.CopyOnWriteArrayList

// Hands download events to every registered listener.
class EventPoster {
    @JvmField
    val listeners = CopyOnWriteArrayList<(Any) -> Unit>()

    fun post(event: Any) {
        for (listener in listeners) listener(event)
    }
}

object EventPosterHolder {
    @JvmField
    val poster = EventPoster()
}

// Another task downloads to the same path (total above Int range / within it).
data class LongPathConflict(val id: Int, val total: Long, val conflict: PathConflictException)
data class IntPathConflict(val id: Int, val total: Int, val conflict: PathConflictException)

// The target file is already on disk (A: multi-thread download, B: single thread).
data class LongExistingFileA(val id: Int, val reused: Boolean, val length: Long)
data class LongExistingFileB(val id: Int, val reused: Boolean, val length: Long)
data class IntExistingFileA(val id: Int, val reused: Boolean, val length: Int)
data class IntExistingFileB(val id: Int, val reused: Boolean, val length: Int)

// The download is complete: bytes so far and total.
data class LongProgressA(val id: Int, val soFar: Long, val total: Long)
data class LongProgressB(val id: Int, val soFar: Long, val total: Long)
data class IntProgressA(val id: Int, val soFar: Int, val total: Int)
data class IntProgressB(val id: Int, val soFar: Int, val total: Int)
