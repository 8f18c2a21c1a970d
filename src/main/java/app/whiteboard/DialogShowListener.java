/*
 * Runs when the add-text dialog appears. It first calls the name check so the error hint and the
 * positive button's state match the current input. It then installs a TextShapeAddListener on the
 * positive button, carrying the same tap point, dialog, input, check and activity.
 */
package app.whiteboard;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import tools.whiteboard_pro.v2.WhiteboardStudioActivity;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final float x;
    public final float y;
    public final AlertDialog dialog;
    public final AppCompatEditText editText;
    public final NameRequiredCheck requiredCheck;
    public final WhiteboardStudioActivity activity;

    public DialogShowListener(float f, float f2, AlertDialog alertDialog, AppCompatEditText appCompatEditText, NameRequiredCheck nameRequiredCheck, WhiteboardStudioActivity whiteboardStudioActivity) {
        this.requiredCheck = nameRequiredCheck;
        this.dialog = alertDialog;
        this.editText = appCompatEditText;
        this.activity = whiteboardStudioActivity;
        this.x = f;
        this.y = f2;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = WhiteboardStudioActivity.initialIndex;
        NameRequiredCheck nameRequiredCheck = this.requiredCheck;
        // The check runs here, after show, because getButton can return null before then, and the
        // button's enabled state could not be set earlier.
        nameRequiredCheck.invoke();
        AlertDialog alertDialog = this.dialog;
        AppCompatEditText appCompatEditText = this.editText;
        WhiteboardStudioActivity whiteboardStudioActivity = this.activity;
        // Setting a View listener on the button replaces AlertDialog's default dismiss-on-click.
        // TextShapeAddListener therefore decides when to close, and it keeps the dialog open on
        // empty input.
        alertDialog.getButton(-1).setOnClickListener(new TextShapeAddListener(this.x, this.y, alertDialog, appCompatEditText, nameRequiredCheck, whiteboardStudioActivity));
    }
}
