/*
 * Applies the choice made in the mode dialog: each type dismisses the dialog first, types 0 to 2
 * then set the calculator mode to the same number, and any other type opens DateRangeActivity.
 */
package app.dispatch4;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import tools.calculator.DateRangeActivity;
import tools.calculator.fragment.MainFragment;

public final class ModeDialogClickListener implements View.OnClickListener {
    public final int type;
    public final MainFragment fragment;
    public final AlertDialog dialog;

    public ModeDialogClickListener(MainFragment fragment, AlertDialog alertDialog,
                                   int type) {
        this.type = type;
        this.fragment = fragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                this.fragment.getClass();
                this.dialog.dismiss();
                this.fragment.setMode(0);
                // Modes 0 and 1 reset the base to 0, only mode 0 also refreshes the keypad, and
                // mode 2 keeps the current base.
                this.fragment.setBase(0);
                this.fragment.updateKeypad();
                return;
            case 1:
                this.fragment.getClass();
                this.dialog.dismiss();
                this.fragment.setMode(1);
                this.fragment.setBase(0);
                return;
            case 2:
                this.fragment.getClass();
                this.dialog.dismiss();
                this.fragment.setMode(2);
                return;
            default:
                this.fragment.getClass();
                this.dialog.dismiss();
                this.fragment.startActivity(new Intent(this.fragment.getActivity(), DateRangeActivity.class));
                return;
        }
    }
}
