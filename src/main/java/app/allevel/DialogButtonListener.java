/*
 * Picks the AlleVel's positive button when which is 0, and its negative button for any other
 * value. It then passes that button to AppUtils.handleButtonAction.
 */
package app.allevel;

import android.view.View;

import app.dialogs.AppUtils;

import work.ralroto.sdk.plugin.remote_dialog.AlleVel;

/**
 * Sends a button click to the AlleVel's matching button action.
 */
public final class DialogButtonListener implements View.OnClickListener {
    /**
     * AlleVelShowListener passes 0 for the positive button and 1 for the negative.
     */
    public final int which;
    public final AlleVel dialog;

    public DialogButtonListener(AlleVel dialog, int which) {
        this.which = which;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.which) {
            case 0:
                AppUtils.handleButtonAction(this.dialog.getPositiveButton());
                return;
            // Every value other than 0 lands here, not just 1.
            default:
                AppUtils.handleButtonAction(this.dialog.getNegativeButton());
                return;
        }
    }
}
