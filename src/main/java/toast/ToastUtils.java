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
}
