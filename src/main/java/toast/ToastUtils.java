package toast;

import android.content.Context;
import android.widget.Toast;

/**
 * Toasts of the app.
 */
public final class ToastUtils {
    public static Toast makeText(Context context, CharSequence text, int duration) {
        return Toast.makeText(context, text, duration);
    }

    /** A short toast of the error message with the given string id. */
    public static Toast toastResError(int resId, Context context) {
        return Toast.makeText(context, resId, Toast.LENGTH_SHORT);
    }
}
