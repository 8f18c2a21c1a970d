package sdk.am7code.base.receiver;

import android.content.Context;

/**
 * One network watcher for the app: the context that registers the receiver, and the receiver.
 */
public final class NetworkManager {

    private static NetworkManager instance;

    public Context context;

    public final NetStateReceiver receiver = new NetStateReceiver();

    public static synchronized NetworkManager getDefault() {
        if (instance == null) {
            instance = new NetworkManager();
        }
        return instance;
    }
}
