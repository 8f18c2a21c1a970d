/*
 * Validates a required text field in an AlertDialog. It trims the input, shows errorView with a
 * required message only while the trimmed text is empty, and enables the positive button only when
 * it is not. Type 0 uses the add-text message and any other type the project-name message; the two
 * branches differ only in that string. It returns Unit, so it serves as an ActionCallback.
 * DialogShowListener runs it once the dialog shows, and TextShapeAddListener reruns it when an
 * empty entry is submitted.
 */
package app.whiteboard;

import android.content.DialogInterface;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import callback.ActionCallback;

import cn.ralroto.toolboxlib.R;

import tools.whiteboard_pro.v2.WhiteboardStudioActivity;

public final class NameRequiredCheck implements ActionCallback {
    public final int type;
    public final WhiteboardStudioActivity activity;
    public final AppCompatEditText editText;
    public final TextView errorView;
    public final AlertDialog dialog;

    public NameRequiredCheck(AppCompatEditText editText, TextView errorView, WhiteboardStudioActivity activity, AlertDialog dialog, int type) {
        this.type = type;
        this.editText = editText;
        this.errorView = errorView;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Defaults are button enabled and hint GONE; both flip only when the trimmed input is
        // empty.
        boolean enabled = true;
        int visibility = View.GONE;
        String entered = null;
        switch (this.type) {
            case 0:
                Editable textInput = this.editText.getText();
                if (textInput != null) {
                    String raw = textInput.toString();
                    if (raw != null) {
                        // Trimming means whitespace counts as empty. For example, "  " trims to
                        // length 0, which shows the hint and disables the button.
                        entered = kotlin.text.StringsKt.trim((CharSequence) raw).toString();
                    }
                }
                if (entered == null) {
                    entered = "";
                }
                this.errorView.setText(this.activity.getString(R.string.whiteboard_pro_add_text_required));
                // The hint is only shown while the input is empty
                if (entered.length() == 0) {
                    visibility = View.VISIBLE;
                }
                this.errorView.setVisibility(visibility);
                // The button may be null before the dialog is shown, hence the check.
                View addButton = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (addButton != null) {
                    // length <= 0 is the same test as the one on the hint above, so a visible hint
                    // always goes with a disabled button.
                    if (entered.length() <= 0) {
                        enabled = false;
                    }
                    addButton.setEnabled(enabled);
                }
                return kotlin.Unit.INSTANCE;
            default:
                Editable nameInput = this.editText.getText();
                if (nameInput != null) {
                    String raw = nameInput.toString();
                    if (raw != null) {
                        entered = kotlin.text.StringsKt.trim((CharSequence) raw).toString();
                    }
                }
                if (entered == null) {
                    entered = "";
                }
                // Same steps as type 0; only the message resource differs.
                this.errorView.setText(this.activity.getString(R.string.whiteboard_pro_project_name_required));
                if (entered.length() == 0) {
                    visibility = View.VISIBLE;
                }
                this.errorView.setVisibility(visibility);
                View projectButton = this.dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                if (projectButton != null) {
                    if (entered.length() <= 0) {
                        enabled = false;
                    }
                    projectButton.setEnabled(enabled);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
