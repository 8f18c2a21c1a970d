package app.whiteboard;

import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import callback.ActionCallback;

import cn.ralroto.toolboxlib.R;

import tools.whiteboard_pro.v2.WhiteboardStudioActivity;

/**
 * Validates a name field in a dialog. Type 0 shows the text-add message; any other type shows the
 * project-name one.
 */
public final class NameRequiredCheck implements ActionCallback {
    public final int type;
    public final WhiteboardStudioActivity activity;
    public final AppCompatEditText editText;
    public final TextView errorView;
    public final AlertDialog dialog;

    public NameRequiredCheck(AppCompatEditText appCompatEditText, TextView textView, WhiteboardStudioActivity whiteboardStudioActivity, AlertDialog alertDialog, int i) {
        this.type = i;
        this.editText = appCompatEditText;
        this.errorView = textView;
        this.activity = whiteboardStudioActivity;
        this.dialog = alertDialog;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean z = true;
        AlertDialog alertDialog = this.dialog;
        int i = View.GONE;
        TextView textView = this.errorView;
        Context context = this.activity;
        String obj = null;
        AppCompatEditText appCompatEditText = this.editText;
        switch (this.type) {
            case 0:
                Editable text = appCompatEditText.getText();
                if (text != null) {
                    String obj2 = text.toString();
                    if (obj2 != null) {
                        obj = kotlin.text.StringsKt.trim((CharSequence) obj2).toString();
                    }
                }
                // A missing Editable counts as empty input.
                if (obj == null) {
                    obj = "";
                }
                textView.setText(context.getString(R.string.whiteboard_pro_add_text_required));
                // The hint is only shown while the input is empty
                if (obj.length() == 0) {
                    i = View.VISIBLE;
                }
                textView.setVisibility(i);
                // The button may be null before the dialog is shown, hence the check.
                View button = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (button != null) {
                    // The button is enabled only for a non-empty result, the opposite of the
                    // hint's visibility.
                    if (obj.length() <= 0) {
                        z = false;
                    }
                    button.setEnabled(z);
                }
                return unit;
            default:
                Editable text2 = appCompatEditText.getText();
                if (text2 != null) {
                    String obj3 = text2.toString();
                    if (obj3 != null) {
                        obj = kotlin.text.StringsKt.trim((CharSequence) obj3).toString();
                    }
                }
                if (obj == null) {
                    obj = "";
                }
                textView.setText(context.getString(R.string.whiteboard_pro_project_name_required));
                if (obj.length() == 0) {
                    i = View.VISIBLE;
                }
                textView.setVisibility(i);
                View button2 = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (button2 != null) {
                    if (obj.length() <= 0) {
                        z = false;
                    }
                    button2.setEnabled(z);
                }
                return unit;
        }
    }
}
