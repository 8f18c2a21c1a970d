/*
 * Handles the result of permission request code 101 through a lazily created shared instance. If
 * any permission was denied, it shows a dialog offering the settings page or continuing without
 * it. If all were granted, it starts the permission task of the CalculatorLauncherActivity held as
 * the callback's target. For that reason the callback field must be set before a fully granted
 * result arrives.
 */
package permission2;

import android.Manifest;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import cn.ralroto.toolboxlib.R;

import common.DialogActionListener;
import app.callback2.CallbackDispatcher;
import app.dialog.DialogClickListener;

import tools.calculator.CalculatorLauncherActivity;

/**
 * 权限管理助手
 */
public final class PermissionHelper {

    public static final String[] PERMISSIONS={
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    public CallbackDispatcher callback;
    public static PermissionHelper instance;
    public AlertDialog dialog;

    /**
     * Creates the instance on the first call and returns the same one afterwards, so dialog and
     * callback persist across activities.
     */
    public static PermissionHelper getInstance() {
        if(instance==null){
            instance=new PermissionHelper();
        }
        return instance;
    }

    /**
     * Any request code other than 101 is ignored, and an empty grantResults array counts as fully
     * granted and takes the success branch.
     */
    public void onRequestPermissionsResult(final AppCompatActivity activity,int reqCode, int[] grantResults) {
        switch (reqCode) {
            case 101: {
                boolean deny=false;
                // Checks every entry; a single denied permission is enough to show the dialog.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                        deny=true;
                    }
                }
                if(deny){
                    ///没全部授权
                    if(dialog==null||dialog.getOwnerActivity()!=activity){
                        // Built once per activity and reused, so its buttons stay bound to the
                        // activity that showed it.
                        dialog=new AlertDialog.Builder(activity).setMessage(R.string.calculator_function_miss)
                                .setPositiveButton(R.string.open_in_setting, new DialogActionListener(9,this,activity))
                                .setNegativeButton(R.string.still_continue, new DialogClickListener(this, 5))
                                .create();
                        dialog.setOwnerActivity(activity);
                    }
                    // Reuses the cached dialog when it already belongs to this activity instead of
                    // building another.
                    dialog.show();
                }else{
                    ///权限都授权了
                    CalculatorLauncherActivity calculatorActivity=(CalculatorLauncherActivity)callback.getTarget();
                    // callback must be set and its target must be a CalculatorLauncherActivity, or
                    // the cast fails.
                    calculatorActivity.permissionTask.start();

                }
                break;
            }
        }
    }

}
