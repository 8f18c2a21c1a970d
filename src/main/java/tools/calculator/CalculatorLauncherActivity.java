/*
 * Launcher for the calculator. Until the stored "app_agreement_allowed" flag is true it shows a
 * bottom agreement dialog; once the flag is true it goes straight to the permission check. Each
 * check builds a new permissionTask and registers permissionCallback, a dispatcher under code 10
 * bound to this activity, on the PermissionHelper singleton. If all checked permissions are
 * granted, the task starts at once; if any is missing, it requests them with code 101 and sends
 * the result on to PermissionHelper.
 */
package tools.calculator;

import app.background.TaskThread;

import app.callback2.CallbackDispatcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.preference.PreferenceManager;

import agreement.AgreementButtonListener;


import locale.LocaleWrapper;

import cn.ralroto.toolboxlib.R;

import java.util.ArrayList;

import permission2.DialogHelper;
import permission2.PermissionHelper;

public class CalculatorLauncherActivity extends AppCompatActivity {

    public static final int DEFAULT_INDEX = 0;
    public TaskThread permissionTask = null;
    public final CallbackDispatcher permissionCallback = new CallbackDispatcher(this, 10);

    @Override
    public final void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_launcher);

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(CalculatorLauncherActivity.this);
        // The default of false means that when no flag is stored yet, as on a first run, the
        // dialog is shown.
        boolean allowed = prefs.getBoolean("app_agreement_allowed", false);
        if (!allowed) {
            // The agree and cancel buttons both pass this dispatcher, which holds the activity and
            // the preferences, to AgreementButtonListener with codes 0 and 1.
            final app.browser.CallbackDispatcher callback = new app.browser.CallbackDispatcher(1, this, prefs);

            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_argeement, null);

            AlertDialog dialog = DialogHelper.create(this, dialogView, Gravity.BOTTOM, R.style.DialogBottomPopup, false);
            dialog.show();
            Button btnA = dialogView.findViewById(R.id.btn_ok);
            Button btnB = dialogView.findViewById(R.id.btn_close);

            Button btnC = dialogView.findViewById(R.id.btn_cancel);
            TextView tv = dialogView.findViewById(R.id.text_base);
            TextView t1 = dialogView.findViewById(R.id.text_title);

            btnA.setOnClickListener(new AgreementButtonListener(dialog, callback, 0));
            btnC.setOnClickListener(new AgreementButtonListener(dialog, callback, 1));

            tv.setText(R.string.text_agreement_base_welecome);
            // LinkMovementMethod makes link spans in the agreement text react to taps; without it
            // they render but do nothing.
            tv.setMovementMethod(LinkMovementMethod.getInstance());

        } else {
            checkPermissionsAndStart(true);
        }
    }

    public final void checkPermissionsAndStart(Boolean init) {
        // The task is stored in a field because the start call below finds it through the
        // callback's target, not through a local.
        permissionTask = new TaskThread(2, CalculatorLauncherActivity.this, init);
        PermissionHelper helper = PermissionHelper.getInstance();
        String[] permissions = PermissionHelper.PERMISSIONS;
        // The callback is registered on the singleton before any request, so a later permission
        // result can reach this activity.
        CallbackDispatcher callback = helper.callback = permissionCallback;
        // Collect the permissions that are not granted yet
        ArrayList list = new ArrayList<>();
        // Only the first two entries of PERMISSIONS are checked.
        for (int i = 0; i < 2; i++) {
            if (ContextCompat.checkSelfPermission(this, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                list.add(permissions[i]);
            }
        }
        if (list.size() > 0) {
            // The request passes the full PERMISSIONS array; the collected list only decides
            // whether a request is made. What happens next depends on onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this, permissions, 101);
            return;
        }
        ((CalculatorLauncherActivity) callback.getTarget()).permissionTask.start();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The result goes to PermissionHelper, which holds the callback registered in
        // checkPermissionsAndStart.
        PermissionHelper.getInstance().onRequestPermissionsResult(CalculatorLauncherActivity.this, requestCode, grantResults);
    }
}
