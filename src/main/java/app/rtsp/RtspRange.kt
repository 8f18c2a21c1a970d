package app.rtsp

// A Range header's play span in ms, parsed from "npt=start-end"; endTimeMs is -1 when open.
class RtspRange(@JvmField val startTimeMs: Long, @JvmField val endTimeMs: Long) {

    companion object {
        @JvmField
        val DEFAULT = RtspRange(0L, -1L)

        @JvmStatic
        fun parse(header: String): RtspRange {
            val value = header.substringAfter("npt=").trim()
            val start = value.substringBefore("-").trim()
            val end = value.substringAfter("-", "").trim()
            val startMs = if (start.isEmpty() || start == "now") 0L else (start.toDouble() * 1000).toLong()
            val endMs = if (end.isEmpty()) -1L else (end.toDouble() * 1000).toLong()
            return RtspRange(startMs, endMs)
        }
    }
}
