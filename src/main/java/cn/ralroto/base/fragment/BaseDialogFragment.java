/*
 * Base modal dialog fragment that inflates its content through data binding from the constructor's
 * layout id. On each onStart it makes the dialog impossible to dismiss by back or by an outside
 * touch. It also removes the background dim and centers the window.
 */
package cn.ralroto.base.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseDialogFragment<DB extends ViewDataBinding> extends DialogFragment {

    private final int layoutId;

    public BaseDialogFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        final DB binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, container, false);
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * Runs on every start, so the settings are applied again after the dialog returns from the
     * background. getDialog must be non-null, so the fragment has to be shown as a dialog;
     * embedded as a plain fragment, the checkNotNull calls throw.
     */
    public final void onStart() {
        super.onStart();
        final Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        dialog.setCancelable(false);
        final Dialog dialog2 = getDialog();
        Intrinsics.checkNotNull(dialog2);
        dialog2.setCanceledOnTouchOutside(false);
        final Dialog dialog3 = getDialog();
        Intrinsics.checkNotNull(dialog3);
        final Window window = dialog3.getWindow();
        Intrinsics.checkNotNull(window);
        final WindowManager.LayoutParams attributes = window.getAttributes();
        // A value of 0 means nothing behind the window is dimmed.
        attributes.dimAmount = 0.0F;
        window.setAttributes(attributes);
        window.setGravity(Gravity.CENTER);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

}
