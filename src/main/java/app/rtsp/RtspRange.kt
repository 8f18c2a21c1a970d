package app.rtsp

// A Range header's play span in ms, parsed from "npt=start-end"; stopTimeMs is the unset marker when open (live).
class RtspRange(@JvmField val startTimeMs: Long, @JvmField val stopTimeMs: Long) {

    companion object {
        @JvmField
        val DEFAULT = RtspRange(0L, -9223372036854775807L)

        @JvmStatic
        fun parse(header: String): RtspRange {
            val value = header.substringAfter("npt=").trim()
            val start = value.substringBefore("-").trim()
            val end = value.substringAfter("-", "").trim()
            val startMs = if (start.isEmpty() || start == "now") 0L else (start.toDouble() * 1000).toLong()
            val endMs = if (end.isEmpty()) -9223372036854775807L else (end.toDouble() * 1000).toLong()
            return RtspRange(startMs, endMs)
        }
    }
}
