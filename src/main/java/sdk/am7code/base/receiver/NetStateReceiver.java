package sdk.am7code.base.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Tells its listener when the network comes back or goes away (CONNECTIVITY_CHANGE broadcasts).
 */
public class NetStateReceiver extends BroadcastReceiver {

    public interface Listener {
        void onConnected();

        void onDisconnected();
    }

    public Listener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (listener == null || intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        if (info != null && info.isAvailable()) {
            listener.onConnected();
        } else {
            listener.onDisconnected();
        }
    }
}
