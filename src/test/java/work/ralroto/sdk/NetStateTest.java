package work.ralroto.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.ads3.AdConfig;
import runtime.SdkRuntime;
import work.ralroto.sdk.receiver.NetStateReceiver;
import work.ralroto.sdk.ui.Am7NetErrorActivity;

/**
 * The shared NetStateReceiver: losing the network opens the network error screen (which can't be
 * left with Back and signs itself up with the receiver), getting it back shows "connected" there.
 * No file of the first commit registers this receiver or sets its listener (the SDK start that
 * would is in no file), so the test sets the listener and hands the broadcast over itself.
 */
@RunWith(RobolectricTestRunner.class)
public class NetStateTest {

    @Test
    public void lostNetworkOpensErrorScreenAndReturnIsAnnounced() {
        Application app = RuntimeEnvironment.getApplication();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(ConnectivityManager.class);
        NetStateReceiver receiver = (NetStateReceiver) SdkRuntime.getInstance().netStateReceiver;
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);

        // No listener yet (as in the running app): a lost network opens nothing.
        shadowOf(cm).setActiveNetworkInfo(null);
        receiver.onReceive(app, change);
        assertNull(shadowOf(app).getNextStartedActivity());

        receiver.netListener = new AdConfig();
        receiver.onReceive(app, change);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Am7NetErrorActivity.class.getName(), started.getComponent().getClassName());

        Am7NetErrorActivity screen = Robolectric.buildActivity(Am7NetErrorActivity.class, started).setup().get();
        assertSame(screen, receiver.errorActivity);
        screen.onBackPressed();
        assertEquals(false, screen.isFinishing());

        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        receiver.onReceive(app, change);
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Toast toast = ShadowToast.getLatestToast();
        String shown = ShadowToast.getTextOfLatestToast();
        if (shown == null && toast != null && toast.getView() != null) {
            shown = String.valueOf(((android.widget.TextView) toast.getView().findViewById(android.R.id.message)).getText());
        }
        assertEquals(app.getString(R.string.net_connected), shown);
    }
}
