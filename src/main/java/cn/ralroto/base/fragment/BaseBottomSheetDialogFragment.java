/*
 * Base bottom sheet dialog whose content is inflated through data binding from the layout id given
 * to the constructor. The dialog built by the superclass is cast to BottomSheetDialog and gets a
 * FragmentComponent as its show listener. Its lifecycle overrides are final, so subclasses supply
 * only the layout and the binding type.
 */
package cn.ralroto.base.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dialog.FragmentComponent;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseBottomSheetDialogFragment<DB extends ViewDataBinding> extends BottomSheetDialogFragment {

    public final static int defaultValue = 0;

    private final int layoutId;

    public BaseBottomSheetDialogFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog; any other
        // dialog type would throw ClassCastException here.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        dialog.setOnShowListener(new FragmentComponent());
        return dialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is the one the subclass passes to the constructor. The binding is used only for
        // its root and is not kept.
        DB binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, container, false);
        // Throws NullPointerException if inflate returns null instead of a binding.
        Intrinsics.checkNotNull(binding);
        return binding.getRoot();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
    }

}
