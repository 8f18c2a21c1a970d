package app.rtsp

import android.net.Uri
import com.google.android.exoplayer2.C

// One entry of an RTP-Info header: a track URI, its RTP timestamp and sequence number (unset markers when absent).
class RtpInfoParser(@JvmField val uri: Uri, @JvmField val rtpTimestamp: Long, @JvmField val sequenceNumber: Int) {

    companion object {
        // Reads an RTP-Info header: "url=...;seq=1;rtptime=2, url=..." gives one timing per track.
        @JvmStatic
        fun parse(header: String): List<RtpInfoParser> =
            header.split(",").map { track ->
                var url = ""
                var seq = -1
                var rtpTime = C.TIME_UNSET
                for (field in track.split(";")) {
                    val f = field.trim()
                    when {
                        f.startsWith("url=") -> url = f.substring(4)
                        f.startsWith("seq=") -> seq = f.substring(4).toInt()
                        f.startsWith("rtptime=") -> rtpTime = f.substring(8).toLong()
                    }
                }
                RtpInfoParser(Uri.parse(url), rtpTime, seq)
            }
    }
}
