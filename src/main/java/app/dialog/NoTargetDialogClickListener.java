/*
 * Dialog click listener whose behaviour is fixed by the mode given at construction. Mode 0 hands
 * the click to AppraiseUtils, mode 1 does nothing, and modes 4 and 5 log an event but leave the
 * dialog open. Mode 7 dismisses only a non-null dialog, and every other mode dismisses directly.
 */
package app.dialog;

import android.content.DialogInterface;

import work.ralroto.sdk.util.AppraiseUtils;

public final class NoTargetDialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;

    public NoTargetDialogClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (mode) {
            case 0 -> AppraiseUtils.onIgnoreClick(dialog, which);
            case 1 -> {
                // nothing to do
            }
            case 2 -> dialog.dismiss();
            case 3 -> dialog.dismiss();
            // Logs with a null first argument; the which value is not used.
            case 4 -> app.util.AppHelpers.logEvent(null, "vip_no_vip_center");
            case 5 -> app.util.AppHelpers.logEvent(null, "coin_no_vip_center");
            case 6 -> dialog.dismiss();
            case 7 -> {
                // This is the only branch that checks the dialog for null before dismissing it.
                if (dialog != null) dialog.dismiss();
            }
            case 8 -> dialog.dismiss();
            default -> dialog.dismiss();
        }
    }
}
