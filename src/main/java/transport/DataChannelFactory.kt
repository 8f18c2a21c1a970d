package transport

/** Opens the RTP data channel of a stream track (the paired RTP/RTCP ports of one transport). */
interface DataChannelFactory {
    fun createDataChannel(startTimeUs: Int): DataChannel
}
