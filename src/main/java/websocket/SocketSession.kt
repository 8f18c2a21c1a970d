package websocket

import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.connection.Exchange
import okhttp3.internal.ws.RealWebSocket
import okhttp3.internal.ws.WebSocketExtensions

/**
 * A web socket being opened: the upgrade response is checked, the negotiated extensions stored,
 * the streams opened and then read until the socket closes. listener hears its events.
 */
abstract class SocketSession(@JvmField val listener: WebSocketListener) : WebSocket {
    @JvmField
    var extensions: WebSocketExtensions? = null

    /** Messages waiting to be written. */
    @JvmField
    val messageQueue = ArrayDeque<Any>()

    /** Fails the socket: the listener hears the error, with the response when there is one. */
    abstract fun fail(e: Exception, response: Response?)

    /** Throws unless the response is a valid upgrade to a web socket. */
    abstract fun checkResponse(response: Response, exchange: Exchange?)

    abstract fun initStreams(name: String, streams: RealWebSocket.Streams)

    abstract fun readLoop()
}
