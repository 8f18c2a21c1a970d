package app.rtsp

import java.io.OutputStream

// The sending side of an RTSP message channel: the socket's output stream and the channel it belongs to.
class RtspConnection(@JvmField val outputStream: OutputStream, @JvmField val messageChannel: Channel) {

    class Channel(@JvmField val messageListener: Any?) {
        @Volatile
        @JvmField
        var closed = false
    }
}
