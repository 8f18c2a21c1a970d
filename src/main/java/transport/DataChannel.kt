package transport

/** An open RTP data channel of a media stream, bound to a local port. */
interface DataChannel {
    fun getLocalPort(): Int
}
