package app.dispatch4;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import tools.calculator.DateRangeActivity;
import tools.calculator.fragment.MainFragment;

/**
 * In every branch the dialog is dismissed before the mode change or activity start.
 */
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
            // Mode 0 resets the base and redraws the keypad. Mode 1 resets the base only. Mode 2
            // keeps the current base and does not call updateKeypad().
            case 0:
                MainFragment mainFragment = this.fragment;
                mainFragment.getClass();
                this.dialog.dismiss();
                mainFragment.setMode(0);
                mainFragment.setBase(0);
                mainFragment.updateKeypad();
                return;
            case 1:
                MainFragment mainFragment2 = this.fragment;
                mainFragment2.getClass();
                this.dialog.dismiss();
                mainFragment2.setMode(1);
                mainFragment2.setBase(0);
                return;
            case 2:
                MainFragment mainFragment3 = this.fragment;
                mainFragment3.getClass();
                this.dialog.dismiss();
                mainFragment3.setMode(2);
                return;
            // Any other type opens DateRangeActivity and changes no mode.
            default:
                Fragment fragment = this.fragment;
                fragment.getClass();
                this.dialog.dismiss();
                fragment.startActivity(new Intent(fragment.getActivity(), DateRangeActivity.class));
                return;
        }
    }
}
