/*
 * Handles a dialog button click much like the confirm listener. If the shared DialogHolder has an
 * input field, it passes that field to messageDialog.t. It then passes the clicked view to the
 * holder's onButtonClick.
 */
package app.dialog3;

import android.view.View;
import android.widget.EditText;

import com.kongzue.dialogx.interfaces.BaseDialog;

public final class SubmitClickListener implements View.OnClickListener {
    public final DialogHolder owner;

    public SubmitClickListener(DialogHolder dialogHolder) {
        this.owner = dialogHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DialogHolder dialogHolder = this.owner;
        BaseDialog.BUTTON_SELECT_RESULT result = BaseDialog.BUTTON_SELECT_RESULT.NONE;
        // null check on the dialog
        dialogHolder.messageDialog.getClass();
        EditText editText = dialogHolder.inputEditText;
        // With no input field present this step is skipped, and the click still reaches
        // onButtonClick.
        if (editText != null) {
            dialogHolder.messageDialog.t(editText, false);
        }
        dialogHolder.messageDialog.getClass();
        dialogHolder.onButtonClick(view);
    }
}
