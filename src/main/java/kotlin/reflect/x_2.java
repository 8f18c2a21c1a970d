package kotlin.reflect;

import android.app.Activity;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.toast.ToastHelper;
import floating2.FloatingAttacher;
import floatingview.FloatingView;

/** Shared helpers the code reaches under this shrunk name. */
public final class x_2 {
    /** The privacy policy's address, set before the compliance dialog shows it. */
    public static String b;

    private x_2() {
    }

    /** Tells the user where an image was saved. */
    public static void D(Activity activity, String savedPath) {
        ToastHelper.successText(activity, 1, "图片已保存到：" + savedPath).show();
    }

    /** Whether the attacher's floating view is on screen: attached to a window and visible. */
    public static boolean p(FloatingAttacher attacher) {
        FloatingView view = attacher.getView();
        return view != null && ViewCompat.isAttachedToWindow(view) && view.getVisibility() == View.VISIBLE;
    }
}
