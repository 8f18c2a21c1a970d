/*
 * Handles the idiom search button. If the input field is empty, it shows an error on the input
 * layout and stops; otherwise it calls IdiomActivity.search.
 */
package tools.idiom_dict;

import android.text.TextUtils;
import android.view.View;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityIdiomBinding;

public final class IdiomSearchClickListener implements View.OnClickListener {
    public final IdiomActivity activity;

    public IdiomSearchClickListener(IdiomActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // TextUtils.isEmpty counts both null text and zero-length text as empty, so input made
        // only of spaces still reaches search.
        if (TextUtils.isEmpty(((ActivityIdiomBinding) this.activity.getBinding()).textInputEditText.getText())) {
            ((ActivityIdiomBinding) this.activity.getBinding()).textInputLayout.setError(this.activity.getString(R.string.idiom_dict_input));
            ((ActivityIdiomBinding) this.activity.getBinding()).textInputLayout.setErrorEnabled(true);
            return;
        }
        // Any exception thrown by search is caught and only printed, so a failed search leaves the
        // screen unchanged.
        try {
            this.activity.search();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
