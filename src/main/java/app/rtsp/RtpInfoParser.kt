package app.rtsp

// Reads an RTP-Info header: "url=...;seq=1;rtptime=2, url=..." gives one timing per track.
object RtpInfoParser {

    @JvmStatic
    fun parse(header: String): List<TrackTiming> =
        header.split(",").map { track ->
            var url = ""
            var seq = -1
            var rtpTime = -1L
            for (field in track.split(";")) {
                val f = field.trim()
                when {
                    f.startsWith("url=") -> url = f.substring(4)
                    f.startsWith("seq=") -> seq = f.substring(4).toInt()
                    f.startsWith("rtptime=") -> rtpTime = f.substring(8).toLong()
                }
            }
            TrackTiming(url, seq, rtpTime)
        }

    class TrackTiming(@JvmField val url: String, @JvmField val sequenceNumber: Int, @JvmField val rtpTimestamp: Long)
}
