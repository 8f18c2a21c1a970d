package tools.base64;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Starts a text tool from the start (FromStart) and reads its toasts. */
public final class TextToolTesting {

    public static <T extends Activity> T launch(String strId, Class<T> type) throws Exception {
        return cn.ralroto.toolbox.FromStart.open(strId, type);
    }

    /** The message of the last ToastHelper toast (its text sits in the toast's own layout). */
    public static String lastToast() {
        return ((TextView) ShadowToast.getLatestToast().getView()
                .findViewById(cn.ralroto.toolboxlib.R.id.toast_text)).getText().toString();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
