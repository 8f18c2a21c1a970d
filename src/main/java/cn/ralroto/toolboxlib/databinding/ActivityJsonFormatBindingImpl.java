/*
 * Binds the JSON-format screen, which includes the appbar_noscroll layout, and keeps that included
 * binding in step with this one. Views and the app bar binding arrive ready-made through the
 * constructor and are forwarded to the superclass. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each act on this binding and then on appBarLayout. A
 * change the app bar reports through onFieldChange sets its bit in mDirtyFlags.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityJsonFormatBindingImpl extends ActivityJsonFormatBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: slot 0 is the root holding the include, slot 1 is the app bar binding, and
        // slots 2 to 7 are the ids listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_noscroll"},
            new int[] {1},
            new int[] {R.layout.appbar_noscroll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout, 2);
        sViewsWithIds.put(R.id.textInputEditText, 3);
        sViewsWithIds.put(R.id.button1, 4);
        sViewsWithIds.put(R.id.button2, 5);
        sViewsWithIds.put(R.id.card, 6);
        sViewsWithIds.put(R.id.textView, 7);
    }

    // 0x1: included app bar changed, 0x2: full rebind
    public long mDirtyFlags;

    public ActivityJsonFormatBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button1,
            MaterialButton button2, MaterialCardView card, AppbarNoscrollBinding appBarLayout,
            CoordinatorLayout coordinatorLayout, TextInputEditText textInputEditText,
            TextInputLayout textInputLayout, AutoCompleteTextView textView) {
        // appBarLayout goes fourth, after card; the order must match the superclass constructor,
        // since the two MaterialButtons share a type.
        super(bindingComponent, root, button1, button2, card, appBarLayout, coordinatorLayout, textInputEditText,
                textInputLayout, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The app bar is invalidated along with this binding so both rebind.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags; if either is non-zero, a rebind is pending.
        if (appBarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is routed to the app bar handler; other ids return false.
                return onChangeAppBarLayout((cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding AppBarLayout, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The app bar gets the same lifecycle owner as this binding.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, this binding runs the app bar's pending bindings.
        executeBindingsOn(appBarLayout);
    }
}
