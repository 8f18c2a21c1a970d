package rtsp;

import java.io.IOException;
import java.net.Socket;

import holder.ValuePair;

/** The message channel of an RTSP client: the socket it is open on and the client it reports to. */
public class RtspMessage {

    public final ValuePair messageListener;
    public Socket socket;
    /** Set once the channel has been released; later load errors are ignored. */
    public boolean released;
    /** The holder of the task that reads this channel. */
    public Object taskHolder;

    public RtspMessage(ValuePair messageListener) {
        this.messageListener = messageListener;
    }

    public void open(Socket socket) {
        this.socket = socket;
    }

    public void close() throws IOException {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }
}
