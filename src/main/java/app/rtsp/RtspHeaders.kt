package app.rtsp

import app.dispatch6.DispatchHandler
import com.google.common.base.Ascii
import com.google.common.collect.ImmutableListMultimap

// The headers of an RTSP message, collected by a kind-3 DispatchHandler; names are looked up in lower case.
class RtspHeaders(handler: DispatchHandler) {

    private val headers: ImmutableListMultimap<String, String> =
        (handler.target as ImmutableListMultimap.Builder<String, String>).build()

    // The first value given for the header, or null.
    fun get(name: String): String? = headers.get(Ascii.toLowerCase(name)).firstOrNull()
}
