package app.listener

import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.extractor.SeekMap

/**
 * A progressive media period's source state: what the extractor reported about seeking and
 * duration, and whether preparation has finished.
 */
class PlaybackController(@JvmField val listener: Listener) {

    // The stream's ICY headers when it came with them; a stream with headers is treated as unseekable.
    @JvmField
    var headers: Any? = null

    @JvmField
    var seekMap: SeekMap? = null

    @JvmField
    var durationUs: Long = C.TIME_UNSET

    @JvmField
    var isLive = false

    // The stream length in bytes, -1 when unknown.
    @JvmField
    var length: Long = -1L

    @JvmField
    var dataType = C.DATA_TYPE_MEDIA

    @JvmField
    var prepared = false

    fun finishPrepare() {
        prepared = true
    }

    interface Listener {
        fun onSourceInfoRefreshed(durationUs: Long, isSeekable: Boolean, isLive: Boolean)
    }
}
