/*
 * When an AlertDialog is shown, sets the click listeners of its positive and negative buttons to
 * DialogDismissListener instances given 24 and 25. Buttons exist only once the dialog is shown,
 * hence onShow; a dialog lacking either button yields null from getButton.
 */
package work.ralroto.common.utils;

import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.dialog2.DialogDismissListener;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final AlertDialog dialog;

    public DialogShowListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface di) {
        View positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        View negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        positiveButton.setOnClickListener(new DialogDismissListener(dialog, 24));
        negativeButton.setOnClickListener(new DialogDismissListener(dialog, 25));
    }
}
