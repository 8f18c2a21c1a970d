/*
 * When AppUtils.currentDialog is showing, records this listener's button index minus one under the
 * AlleVel's dialog id and sets the remote-check flag. It then attaches a DialogButtonListener to
 * that dialog's positive and negative buttons, so their clicks go to the AlleVel's own button
 * actions. Everything runs from the static AppUtils.currentDialog, so that field must hold the
 * dialog being shown before onShow runs.
 */
package app.allevel;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.ads3.AdConfig;
import app.dialogs.AppUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;

import work.ralroto.sdk.plugin.remote_dialog.AlleVel;

public final class AlleVelShowListener implements DialogInterface.OnShowListener {
    public final AlleVel dialog;
    public final int buttonIndex;

    public AlleVelShowListener(AlleVel dialog, int buttonIndex) {
        this.dialog = dialog;
        this.buttonIndex = buttonIndex;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        DialogButtonListener pl;
        DialogButtonListener nl;

        // The local dialog here is the shown AlertDialog, not the AlleVel field, which is
        // reached through this.dialog. The record is made only while that dialog is actually
        // showing, passing buttonIndex minus one.
        Dialog dialog = AppUtils.currentDialog;
        if (dialog != null && dialog.isShowing()) {
            AdConfig.remoteCheck = true;
            // The key is the AlleVel's dialog id, so a later show of the same dialog id overwrites
            // the stored value.
            SPUtils.getInstance("").put(this.dialog.getDialogId(), this.buttonIndex - 1);
            LogUtils.d(new Object[]{"Am7RemoteDialogUtils", "onShow: " + this.buttonIndex});
        }
        // currentDialog is read again for each button, so each read has its own null check.
        AlertDialog currentDialog = AppUtils.currentDialog;
        if (currentDialog != null) {
            // positive button
            View button = currentDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            // AlertDialog.getButton returns null when no positive button was set, and then no
            // listener is attached.
            if (button != null) {
                // Index 0 routes the click to the AlleVel's positive action. Setting our own click
                // listener replaces AlertDialog's default button handler, so this click does not
                // dismiss the dialog by itself.
                pl = new DialogButtonListener(this.dialog, 0);
                button.setOnClickListener(pl);
            }
        }
        AlertDialog currentDialog2 = AppUtils.currentDialog;
        if (currentDialog2 != null) {
            // negative button
            View button2 = currentDialog2.getButton(DialogInterface.BUTTON_NEGATIVE);
            if (button2 != null) {
                // Index 1 selects the negative action, though DialogButtonListener treats any
                // non-zero value the same way.
                nl = new DialogButtonListener(this.dialog, 1);
                button2.setOnClickListener(nl);
            }
        }
    }
}
