package rtsp;

import android.net.Uri;

import java.io.IOException;
import java.net.Socket;

/** The RTSP control connection of a media period. */
public class RtspClient {

    private static final int DEFAULT_RTSP_PORT = 554;

    public Uri uri;
    public RtspMessage messageChannel;
    public String sessionId;
    public boolean receivedAuthorizationRequest;
    public Object authenticationInfo;
    /** The dispatcher whose target is the period that gets playback errors. */
    public app.dispatch2.CallbackDispatcher playbackListener;

    public void close() throws IOException {
        if (messageChannel != null) {
            messageChannel.close();
            messageChannel = null;
        }
    }

    /** Opens a socket to the URI's host, on its port or 554. */
    public static Socket getSocket(Uri uri) throws IOException {
        String host = uri.getHost();
        if (host == null) {
            throw new IOException("No host in " + uri);
        }
        int port = uri.getPort() > 0 ? uri.getPort() : DEFAULT_RTSP_PORT;
        return new Socket(host, port);
    }
}
