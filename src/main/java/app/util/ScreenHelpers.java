package app.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import androidx.core.view.ViewCompat;

import app.toast.ToastHelper;
import floating2.FloatingAttacher;
import floatingview.FloatingView;

/**
 * Screen helpers: the privacy policy's address, the saved-image toast, the floating view's state
 * and the system bars' style.
 */
public final class ScreenHelpers {
    /** The privacy policy's address, set before the compliance dialog shows it. */
    public static String privacyPolicyUrl;

    private ScreenHelpers() {
    }

    /** Tells the user where an image was saved. */
    public static void showImageSaved(Activity activity, String savedPath) {
        ToastHelper.successText(activity, 1, "图片已保存到：" + savedPath).show();
    }

    /** Whether the attacher's floating view is on screen: attached to a window and visible. */
    public static boolean isFloatingViewShown(FloatingAttacher attacher) {
        FloatingView view = attacher.getView();
        return view != null && ViewCompat.isAttachedToWindow(view) && view.getVisibility() == View.VISIBLE;
    }

    /**
     * Sets the system bars' style on the activity's window: dark or light status and navigation
     * bar icons, content drawn behind the status bar (when the bar is transparent), and full
     * screen (status bar hidden).
     */
    @SuppressWarnings("deprecation")
    public static void setSystemBars(Activity activity, boolean lightStatusBar, boolean lightNavigationBar,
                         boolean behindStatusBar, boolean fullScreen) {
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        if (behindStatusBar || fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        }
        if (fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (lightStatusBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (lightNavigationBar && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }
}
