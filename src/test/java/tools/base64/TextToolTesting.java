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

/** Starts a text tool the way the tool list does (by its action) and reads its toasts. */
public final class TextToolTesting {

    public static <T extends Activity> T launch(String strId, Class<T> type) throws Exception {
        Intent launch = new Intent("cn.ralroto.toolbox.tools." + strId);
        ResolveInfo tool = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        assertEquals(type.getName(), tool.activityInfo.name);
        T activity = Robolectric.buildActivity(type, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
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
