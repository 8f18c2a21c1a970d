package app.rtsp

import android.os.Handler
import android.os.Looper

// Keeps an RTSP session alive: sends OPTIONS every 30 s once started.
class KeepAliveTask(@JvmField val client: RtspClient) : Runnable {

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    var isStarted = false

    override fun run() {
        client.messageSender.sendRequest(client.messageSender.buildRequest(4, client.sessionId, com.google.common.collect.ImmutableMap.of(), client.uri))
        handler.postDelayed(this, 30000L)
    }
}
