package cn.ralroto.toolboxlib.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The launcher's "shortcut added" broadcast reaches the manifest receiver, which confirms it. */
@RunWith(RobolectricTestRunner.class)
public class ShortcutReceiverTest {

    @Test
    public void shortcutAddedBroadcastShowsConfirmation() {
        Context app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent("general.intent.action.SHORTCUT_ADDED").setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        Toast toast = ShadowToast.getLatestToast();
        TextView text = toast.getView().findViewById(cn.ralroto.toolboxlib.R.id.toast_text);
        assertEquals("快捷方式已添加", text.getText().toString());
    }

    @Test
    public void otherActionsAreIgnored() {
        new ShortcutReceiver().onReceive(RuntimeEnvironment.getApplication(), new Intent("other.action"));
        assertNull(ShadowToast.getLatestToast());
    }
}
