/*
 * For action 0, it records consent in the "device" preferences, initializes the SDK client,
 * notifies it and starts ad SDK setup on the splash activity. For any other action, it finishes
 * both the handler's target activity and the presenter's activity. Both branches then dismiss the
 * dialog. When the dialog has no presenter, nothing but the dismissal runs.
 */
package compliance;

import app.dialog.AppContext;
import app.dialog.SdkInitializer;
import client.SdkClient;
import app.dispatch3.ActionHandler;
import host.ComplianceHost;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;

import work.ralroto.sdk.ui.SplashActivity;

public final class ComplianceClickListener implements View.OnClickListener {
    public final int action; // 0 = agree, anything else = disagree

    public final ComplianceDialog dialog;

    public ComplianceClickListener(ComplianceDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {

            case 0:
                if (dialog.presenter != null) {
                    ComplianceHost presenter = dialog.presenter;
                    presenter.getClass();
                    // The preferences are created lazily and cached in the static field, so later
                    // code reading AppContext.preferences gets this same instance.
                    if (AppContext.preferences == null) {
                        AppContext.preferences = AppContext.getContext().getSharedPreferences("device", Context.MODE_PRIVATE);
                    }
                    SharedPreferences.Editor editor = AppContext.preferences.edit();
                    editor.putBoolean("compliance_check", true);
                    // commit writes synchronously, so the consent flag is already stored when the
                    // SDK is initialized below.
                    editor.commit();
                    // init has to run before client is read. The client can still be null
                    // afterwards, and then the confirmation callback is skipped.
                    SdkInitializer.init();
                    SdkClient client = SdkInitializer.client;
                    if (client != null) {
                        client.onComplianceConfirmed();
                    }

                    ActionHandler actionHandler = (ActionHandler)presenter.actionHandler;
                    actionHandler.getClass();
                    LogUtils.d("SplashActivity compliance confirmed");
                    ((SplashActivity) actionHandler.target).initAdSdk();
                }

                // dismissAllowingStateLoss does not fail when the activity state is already saved.
                // Any other exception is only printed, so the click never crashes.
                try {
                    this.dialog.dismissAllowingStateLoss();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }

                break;

            default:
                if (dialog.presenter != null) {
                    ComplianceHost presenter = dialog.presenter;

                    ActionHandler actionHandler = (ActionHandler) presenter.actionHandler;
                    actionHandler.getClass();
                    LogUtils.d("SplashActivity compliance cancelled");
                    ((SplashActivity)actionHandler.target).finish();
                    ((SplashActivity)presenter.activity).finish();
                }

                try {
                    this.dialog.dismissAllowingStateLoss();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
        }
    }
}
