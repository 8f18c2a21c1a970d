/** Builds the calculator's popup dialogs: a custom view, pinned to the top or bottom edge. */
package permission2;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

public final class DialogHelper {
    private DialogHelper() {
    }

    /** A dialog of [view] themed by [style], at [gravity], full width; not shown yet. */
    public static AlertDialog create(Context context, View view, int gravity, int style, boolean cancelable) {
        AlertDialog dialog = new AlertDialog.Builder(context, style).setView(view).setCancelable(cancelable).create();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
        return dialog;
    }

    /** The same as create; the caller shows it. */
    public static AlertDialog createDialog(Context context, View view, int gravity, int style, boolean cancelable) {
        return create(context, view, gravity, style, cancelable);
    }
}
