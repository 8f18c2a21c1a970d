package tools.idiom_dict;

import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityIdiomBinding;

import kotlinx.coroutines.D_2;

public final class IdiomSearchClickListener implements View.OnClickListener {
    public final IdiomActivity activity;

    public IdiomSearchClickListener(IdiomActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * TextUtils.isEmpty is true for null or zero-length text. Empty input shows the field error
     * and returns without starting a search.
     */
    @Override
    public final void onClick(View v) {
        if (TextUtils.isEmpty(((ActivityIdiomBinding) this.activity.getBinding()).d.getText())) {
            ((ActivityIdiomBinding) this.activity.getBinding()).e.setError(this.activity.getString(R.string.idiom_dict_input));
            ((ActivityIdiomBinding) this.activity.getBinding()).e.setErrorEnabled(true);
            return;
        }
        // Runs in the activity's lifecycle scope, so it is tied to that lifecycle. The catch only
        // sees exceptions thrown by this call itself.
        try {
            D_2.y(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new IdiomActivity$initView$2$1(this.activity, null), 3);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
