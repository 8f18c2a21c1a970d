/** A button of the Wi-Fi password dialog: copies its field's text (kind 0 one field, 1 the other) and closes the dialog. */
package wifipass;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputEditText;

import app.toast.ToastHelper;
import cn.ralroto.toolboxlib.R;
import tools.wifi_get_pwd.WifiPassActivity;

public final class ClipboardCopyListener implements View.OnClickListener {
    private final AlertDialog dialog;
    private final TextInputEditText field;
    private final WifiPassActivity activity;
    private final int kind;

    public ClipboardCopyListener(AlertDialog dialog, TextInputEditText field, WifiPassActivity activity, int kind) {
        this.dialog = dialog;
        this.field = field;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("wifi", String.valueOf(field.getText())));
        ToastHelper.successRes(R.string.copy_success, activity).show();
        dialog.dismiss();
    }
}
