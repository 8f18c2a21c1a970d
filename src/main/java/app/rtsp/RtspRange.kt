package app.rtsp

import com.google.android.exoplayer2.C

// A Range header's play span in ms, parsed from "npt=start-end"; stopTimeMs is the unset marker when open (live).
class RtspRange(@JvmField val startTimeMs: Long, @JvmField val stopTimeMs: Long) {

    companion object {
        @JvmField
        val DEFAULT = RtspRange(0L, C.TIME_UNSET)

        @JvmStatic
        fun parse(header: String): RtspRange {
            val value = header.substringAfter("npt=").trim()
            val start = value.substringBefore("-").trim()
            val end = value.substringAfter("-", "").trim()
            val startMs = if (start.isEmpty() || start == "now") 0L else (start.toDouble() * 1000).toLong()
            val endMs = if (end.isEmpty()) C.TIME_UNSET else (end.toDouble() * 1000).toLong()
            return RtspRange(startMs, endMs)
        }
    }
}
