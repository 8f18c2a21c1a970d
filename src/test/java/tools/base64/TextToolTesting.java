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

    /** Fails unless the view shows with a size, below the bar (the toolbar) and starting inside the window. */
    public static void assertReachable(android.view.View bar, android.view.View view) {
        int[] b = new int[2], v = new int[2];
        bar.getLocationInWindow(b);
        view.getLocationInWindow(v);
        String name = view.getId() == android.view.View.NO_ID ? view.getClass().getSimpleName()
                : view.getResources().getResourceEntryName(view.getId());
        org.junit.Assert.assertTrue(name + " is not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        org.junit.Assert.assertTrue(name + " is under the bar", v[1] >= b[1] + bar.getHeight());
        org.junit.Assert.assertTrue(name + " is off screen", v[1] < view.getRootView().getHeight());
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until a worker thread or the stand-in server has answered (at most 10 s). */
    public static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            // the clock moves too, so pending animations (a pull-to-refresh start) run
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            Thread.sleep(25);
        }
        idle();
    }
}
