package work.ralroto.sdk.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.e;
import com.blankj.utilcode.util.h_2;
import com.blankj.utilcode.util.u;

import app.ads3.AdConfig;

import work.ralroto.sdk.R$string;
import work.ralroto.sdk.ui.Am7NetErrorActivity;

public class NetStateReceiver extends BroadcastReceiver {

    public AdConfig netListener;//检测网络

    public Am7NetErrorActivity errorActivity;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Null intents or actions are ignored, and the action is matched regardless of case.
        if (intent != null && intent.getAction() != null) {
            if (intent.getAction().equalsIgnoreCase(ConnectivityManager.CONNECTIVITY_ACTION)) {
                // Reads the current active network instead of the broadcast extras. A null result
                // is treated as disconnected below.
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) h_2.c()
                        .getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
                if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
                    if (netListener != null) {
                        e.a("onConnected");
                    }
                    // The connected message is shown only while an error activity is attached.
                    if (errorActivity != null) {
                        e.a("Am7NetErrorActivity");
                        int messageId = R$string.net_connected;
                        String message;
                        try {
                            message = h_2.b(h_2.c().getString(messageId), null);
                        } catch (Resources.NotFoundException ex) {
                            ex.printStackTrace();
                            // Fall back to the raw resource id when the string is missing
                            message = String.valueOf(messageId);
                        }
                        u.a(1, message);
                    }
                } else {
                    // A disconnect opens the error screen only when netListener is set.
                    // FLAG_ACTIVITY_NEW_TASK allows starting it from a context that is not an
                    // activity.
                    if (netListener != null) {
                        e.a("onDisConnected");
                        Intent newIntent = new Intent(h_2.c(), Am7NetErrorActivity.class);
                        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        h_2.c().startActivity(newIntent);
                    }
                }
            }
        }
    }



}
