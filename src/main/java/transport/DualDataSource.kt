package transport

import com.google.android.exoplayer2.upstream.UdpDataSource

/**
 * An RTP channel over a UDP data source. Of the two channels opened on neighbouring ports, the one
 * returned holds the other (the RTCP channel) in paired.
 */
class DualDataSource : DataChannel {
    val dataSource = UdpDataSource()

    var paired: DualDataSource? = null

    override fun getLocalPort(): Int = dataSource.localPort
}
