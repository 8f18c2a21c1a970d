/** A button of the calculator's agreement dialog: code 0 agrees, any other code refuses. */
package agreement;

import android.app.Dialog;
import android.view.View;

import app.browser.CallbackDispatcher;

public final class AgreementButtonListener implements View.OnClickListener {
    private final Dialog dialog;
    private final CallbackDispatcher callback;
    private final int code;

    public AgreementButtonListener(Dialog dialog, CallbackDispatcher callback, int code) {
        this.dialog = dialog;
        this.callback = callback;
        this.code = code;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        callback.onResult(code == 0);
    }
}
