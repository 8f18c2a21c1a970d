/*
 * Handles connectivity-change broadcasts by checking the active network. On a usable network it
 * logs and, when errorActivity is set, shows a long toast with the connected message; otherwise,
 * when netListener is set, it launches the network error activity. Both are public fields the
 * registering code must assign, and with both null nothing is logged or shown.
 */
package work.ralroto.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import app.ads3.AdConfig;

import work.ralroto.sdk.R;
import work.ralroto.sdk.ui.Am7NetErrorActivity;

public class NetStateReceiver extends BroadcastReceiver {

    /**
     * Used here only as an on/off switch: when set, it enables the connected log and the launch of
     * the error activity.
     */
    public AdConfig netListener;//检测网络

    public Am7NetErrorActivity errorActivity;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Null intents or actions are ignored; only connectivity-change broadcasts are handled,
        // matched without regard to case.
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // getActiveNetworkInfo returns null when there is no default network, which falls
                // into the disconnected branch.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) Utils.getApp()
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    if (netListener != null) {
                        LogUtils.d("onConnected");
                    }
                    if (errorActivity != null) {
                        LogUtils.d("Am7NetErrorActivity");
                        int messageId = R.string.net_connected;
                        String message;
                        try {
                            message = StringUtils.format(Utils.getApp().getString(messageId), (Object[]) null);
                        } catch (Resources.NotFoundException ex) {
                            ex.printStackTrace();
                            // Fall back to the raw resource id when the string is missing
                            message = String.valueOf(messageId);
                        }
                        ToastUtils.showLong(message);
                    }
                } else {
                    if (netListener != null) {
                        LogUtils.d("onDisConnected");
                        Intent newIntent = new Intent(Utils.getApp(), Am7NetErrorActivity.class);
                        // Required because the activity is started from the application context
                        // rather than from an activity.
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Utils.getApp().startActivity(newIntent);
                    }
                }
            }
        }
    }



}
