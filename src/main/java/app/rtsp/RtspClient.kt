package app.rtsp

import android.net.Uri
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource
import com.google.common.collect.ImmutableList
import com.google.common.collect.ImmutableMap

/**
 * The state of an RTSP session as its response handling sees it: the requests waiting for a
 * reply (by CSeq), authentication, the session id, a pending seek and the keep-alive monitor.
 * Sending and playback belong to the implementation.
 */
abstract class RtspClient(@JvmField val uri: Uri) {

    @JvmField
    val pendingRequests = HashMap<Int, RtspRequest>()

    abstract val messageSender: MessageSender

    abstract val sessionInfoListener: SessionInfoListener

    abstract val playbackEventListener: PlaybackEventListener

    @JvmField
    var authUserInfo: Any? = null

    @JvmField
    var authenticated = false

    @JvmField
    var authenticationInfo: RtspMessageUtil.AuthenticationInfo? = null

    @JvmField
    var keepAliveMonitor: KeepAliveTask? = null

    @JvmField
    var sessionId: String? = null

    @JvmField
    var pendingSeekPositionUs = C.TIME_UNSET

    @JvmField
    var describeReceived = false

    // The control connection a media period opens (RtspClient.getSocket) and closes.
    @JvmField
    var messageChannel: rtsp.RtspMessage? = null

    @JvmField
    var receivedAuthorizationRequest = false

    // The dispatcher whose target is the period that gets playback errors.
    lateinit var playbackListener: app.dispatch2.CallbackDispatcher

    @Throws(java.io.IOException::class)
    fun close() {
        keepAliveMonitor?.let { it.handler.removeCallbacks(it) }
        keepAliveMonitor = null
        messageChannel?.close()
        messageChannel = null
    }

    abstract fun startPlayback(offsetMs: Long)

    abstract fun setupNextTrack()

    abstract fun onError(error: RtspMediaSource.RtspPlaybackException)

    // Its client is the one whose replies it handles.
    class MessageListener(@JvmField val owner: RtspClient)

    class RtspRequest(@JvmField val method: Int, @JvmField val uri: Uri, @JvmField val headers: Map<String, String>)

    interface MessageSender {
        fun buildRequest(method: Int, sessionId: String?, headers: Map<String, String>, uri: Uri): RtspRequest

        fun sendRequest(request: RtspRequest)

        fun retryLastRequest()
    }

    interface SessionInfoListener {
        fun onSessionTimelineUpdated(timing: RtspRange, tracks: ImmutableList<*>)

        fun onSessionTimelineRequestFailed(message: String, cause: Throwable?)
    }

    interface PlaybackEventListener {
        fun onPlaybackStarted(startPositionUs: Long, trackTimingList: ImmutableList<*>)
    }

    companion object {
        // Opens a socket to the URI's host, on its port or 554.
        @JvmStatic
        @Throws(java.io.IOException::class)
        fun getSocket(uri: Uri): java.net.Socket {
            val host = uri.host ?: throw java.io.IOException("No host in $uri")
            return java.net.Socket(host, if (uri.port > 0) uri.port else 554)
        }

        @JvmStatic
        fun dispatchRtspError(client: RtspClient, error: RtspMediaSource.RtspPlaybackException) {
            client.onError(error)
        }

        // The media tracks the session describes: one per "control" attribute of a media section (from the
        // first "m=" line on), else the one "control" attribute; resolved against uri.
        @JvmStatic
        fun buildTrackList(description: SessionDescriptionParser.SessionDescription, uri: Uri): ImmutableList<Uri> {
            val controls = description.text.split("\r\n", "\n").dropWhile { !it.startsWith("m=") }.filter { it.startsWith("a=control:") }
                .map { it.substring(10) }.ifEmpty { listOfNotNull(description.attributes["control"]) }
            return ImmutableList.copyOf(controls.map { control -> if (control.startsWith("rtsp://")) Uri.parse(control) else uri.buildUpon().appendEncodedPath(control).build() })
        }
    }
}
