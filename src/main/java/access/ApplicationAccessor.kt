package access

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSpec

object ApplicationAccessor {
    /** The spec of an incoming RTP stream on the given local port. */
    @JvmStatic
    fun allocate(port: Int): DataSpec = DataSpec(Uri.parse("rtp://0.0.0.0:$port"))
}
