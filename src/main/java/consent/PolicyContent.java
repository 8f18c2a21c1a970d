package consent;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import app.dialog.AppContext;
import com.fenvetec.csw.R;
import config.PolicyConfig;
import policy.PolicyListener;

/**
 * The policy dialog's content for one host activity: the message it shows and what its two
 * buttons do. Agreeing stores the "compliance_check" flag in the "device" preferences, which the
 * splash reads, so the dialog is shown only until the user agrees.
 */
public final class PolicyContent {
    public final Activity activity;
    public final PolicyListener listener;

    public PolicyContent(Activity activity, PolicyListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public CharSequence message() {
        String text = PolicyConfig.policyText;
        if (text == null || text.isEmpty()) {
            text = activity.getString(R.string.compliance_content);
        }
        if (PolicyConfig.showLinks && PolicyConfig.policyUrl != null) {
            text = text + "\n" + PolicyConfig.policyUrl;
        }
        return text;
    }

    public void agree() {
        if (AppContext.preferences == null) {
            AppContext.preferences = AppContext.getContext().getSharedPreferences("device", Context.MODE_PRIVATE);
        }
        AppContext.preferences.edit().putBoolean("compliance_check", true).commit();
        listener.onAgree();
    }

    public void cancel() {
        listener.cancel();
    }
}
