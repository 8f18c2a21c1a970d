/*
 * Attaches click handlers to the buttons of one of several dialogs at the moment the dialog is
 * shown. Each constructor fixes a mode and fills the same untyped fields with different objects.
 * onShow switches on that mode and casts the fields back to the types that constructor stored. So
 * a field's meaning depends entirely on the mode. Wiring happens in onShow because
 * AlertDialog.getButton returns the buttons only once the dialog has been created. A listener set
 * directly on a button replaces the dialog's default click handling, which would otherwise dismiss
 * it.
 */
package app.whiteboard;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import com.google.android.material.textfield.TextInputEditText;

import app.browser.ClickDispatcher;
import callback.ActionCallback;
import callback.AssetResolver;
import app.dispatch4.MultiActionClickListener;
import tools.pomodoro.PomodoroActivity;
import tools.wifi_get_pwd.WifiPassActivity;
import wifipass.ClipboardCopyListener;

public final class ButtonWiringShowListener implements DialogInterface.OnShowListener {

    /**
     * Selects the branch in onShow: 0 and 1 come from the callback constructor, 2 from the Wi-Fi
     * constructor, and 3 from the edit-text constructor.
     */
    public final int mode;

    /**
     * Modes 0 and 1 hold an ActionCallback, mode 2 the positive button's TextInputEditText, and
     * mode 3 an EditText.
     */
    public final Object target;

    /**
     * Modes 0 and 1 hold an AppCompatEditText, mode 2 a WifiPassActivity, and mode 3 the initial
     * text as a String.
     */
    public final Object value;

    public final AlertDialog dialog;

    /**
     * Modes 0 and 1 hold an AssetResolver, mode 2 the negative button's TextInputEditText, and
     * mode 3 a PomodoroActivity.
     */
    public final Object extra;

    public ButtonWiringShowListener(EditText editText, String currentName, AlertDialog dialog,
                               PomodoroActivity activity) {
        this.mode = 3;
        this.target = editText;
        this.value = currentName;
        this.dialog = dialog;
        this.extra = activity;
    }

    /**
     * mode must be 0 or 1. Any other value sends onShow to a branch that casts these fields to
     * other types, which throws ClassCastException.
     */
    public ButtonWiringShowListener(ActionCallback action, AlertDialog dialog,
                               AppCompatEditText editText, AssetResolver resolver, int mode) {
        this.mode = mode;
        this.target = action;
        this.dialog = dialog;
        this.value = editText;
        this.extra = resolver;
    }

    public ButtonWiringShowListener(AlertDialog dialog, TextInputEditText et,
                               WifiPassActivity activity, TextInputEditText wifispwd) {
        this.mode = 2;
        this.dialog = dialog;
        this.target = et;
        this.value = activity;
        this.extra = wifispwd;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // Each mode wires the buttons of a different dialog once it is shown.
        switch (this.mode) {
            case 0: {
                ActionCallback action = (ActionCallback) this.target;
                // The callback runs once, before the button is wired, and its return value is
                // ignored.
                action.invoke();
                AlertDialog alertDialog = this.dialog;
                // This case differs from case 1 only in the trailing 1 (2 there), which is passed
                // unchanged into MultiActionClickListener.
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener((AppCompatEditText) this.value, action, (AssetResolver) this.extra, alertDialog, 1));
                return;
            }
            case 1: {
                ActionCallback onConfirm = (ActionCallback) this.target;
                onConfirm.invoke();
                AlertDialog alertDialog = this.dialog;
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new MultiActionClickListener((AppCompatEditText) this.value, onConfirm, (AssetResolver) this.extra, alertDialog, 2));
                return;
            }
            case 2: {
                AlertDialog alertDialog = this.dialog;
                // The positive button gets the field from target and the negative button gets the
                // one from extra. Both listeners share the dialog and the activity and differ by
                // their last argument, 0 or 1.
                View copyButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                View openButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                WifiPassActivity activity = (WifiPassActivity) this.value;
                TextInputEditText textInputEditText = (TextInputEditText) this.extra;
                copyButton.setOnClickListener(new ClipboardCopyListener(alertDialog, (TextInputEditText) this.target, activity, 0));
                openButton.setOnClickListener(new ClipboardCopyListener(alertDialog, textInputEditText, activity, 1));
                return;
            }
            default: {
                EditText editText = (EditText) this.target;
                // The field is prefilled with the current text and fully selected, so the first
                // keystroke replaces it.
                editText.setText((String) this.value);
                editText.selectAll();
                editText.requestFocus();
                AlertDialog alertDialog = this.dialog;
                alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new ClickDispatcher(9, editText, alertDialog, (PomodoroActivity) this.extra));
                return;
            }
        }
    }
}
