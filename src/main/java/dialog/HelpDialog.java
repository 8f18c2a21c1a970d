package dialog;

import android.app.Activity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import cn.ralroto.toolboxlib.R;

/** A tool's help: its title and text in a dialog closed by the confirm button. */
public final class HelpDialog {
    private HelpDialog() {
    }

    public static void show(Activity activity, String title, String message) {
        new MaterialAlertDialogBuilder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.am7_txt_confirm, null).show();
    }
}
