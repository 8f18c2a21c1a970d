package policy;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import consent.PolicyContent;
import com.fenvetec.csw.R;

/**
 * The privacy policy prompt of the splash. It can only be closed by one of its two buttons.
 */
public class PolicyDialog extends DialogFragment {

    public PolicyContent content;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.check_privacy_only)
                .setMessage(content.message())
                .setPositiveButton(R.string.agree_and_continue, (dialog, which) -> content.agree())
                .setNegativeButton(R.string.text_disagree, (dialog, which) -> content.cancel())
                .create();
    }
}
