package common;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import permission2.PermissionHelper;

/**
 * Positive button of the calculator's "permissions missing" dialog (kind 9): the helper's dialog
 * is dismissed and the app's system settings page opens, where the permissions can be granted.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {

    private final int kind;
    private final PermissionHelper helper;
    private final Activity activity;

    public DialogActionListener(int kind, PermissionHelper helper, Activity activity) {
        this.kind = kind;
        this.helper = helper;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        helper.dialog = null;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
