/*
 * Rewires an AlertDialog's two buttons once it is shown, because getButton only yields the buttons
 * after the dialog exists. A click listener set on them also replaces the default handler, which
 * would otherwise dismiss the dialog on any click. The value of mode picks which handlers are
 * attached and how data is cast.
 */
package whiteboard.listener;

import app.browser.ClickDispatcher;
import app.dialog2.DialogDismissListener;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import tools.white_board.DrawActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final int mode;
    public final AlertDialog dialog;
    public final Context context;
    public final Object data;

    public DialogShowListener(AlertDialog dialog, Context context, Object object, int mode) {
        super();
        this.mode = mode;
        this.dialog = dialog;
        this.context = context;
        this.data = object;
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        switch (mode) {
            // Mode 0 expects context to be a DrawActivity and data to be a DiscreteSeekBar; any
            // other type fails with ClassCastException when the listener is built.
            case 0: {
                int init = DrawActivity.DEFAULT_ZERO;
                View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                positiveButton.setOnClickListener(new ClickDispatcher(dialog, ((DrawActivity) context), ((DiscreteSeekBar) data), 2));

                negativeButton.setOnClickListener(new DialogDismissListener(dialog, 8));
                break;
            }
            // Every other mode expects data to be a String, which is passed on with the plain
            // Context.
            default: {
                View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                positiveButton.setOnClickListener(new ClickDispatcher(dialog, context, (String) data, 10));
                negativeButton.setOnClickListener(new DialogDismissListener(dialog, 27));
                break;
            }
        }
    }
}
