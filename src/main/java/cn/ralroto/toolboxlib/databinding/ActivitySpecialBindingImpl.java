/*
 * Concrete binding for a screen with a collapsing app bar, two text inputs (the second an
 * auto-complete field), two buttons, an AutoCompleteTextView and a card. It passes nine views to
 * its parent. Declaring no variables, it keeps only mDirtyFlags, which invalidateAll sets to 0x1
 * and executeBindings clears under the instance lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;

public class ActivitySpecialBindingImpl extends ActivitySpecialBinding {

    /**
     * Twelve ids take slots 1 to 12; for example R.id.textInputEditText1 maps to 7 and R.id.copy
     * to 12.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.textInputEditText, 5);
        sViewsWithIds.put(R.id.textInputLayout1, 6);
        sViewsWithIds.put(R.id.textInputEditText1, 7);
        sViewsWithIds.put(R.id.button1, 8);
        sViewsWithIds.put(R.id.button2, 9);
        sViewsWithIds.put(R.id.linear, 10);
        sViewsWithIds.put(R.id.textview, 11);
        sViewsWithIds.put(R.id.copy, 12);
    }

    /**
     * textInputEditText1 arrives typed as MaterialAutoCompleteTextView and copy as
     * MaterialCardView, so the field names do not tell a caller which widget class to pass.
     */
    public ActivitySpecialBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button1,
            MaterialButton button2, CoordinatorLayout coordinatorLayout, MaterialCardView copy,
            SubtitleCollapsingToolbarLayout ctl, TextInputEditText textInputEditText,
            MaterialAutoCompleteTextView textInputEditText1, AutoCompleteTextView textview, MaterialToolbar toolbar) {
        super(bindingComponent, root, button1, button2, coordinatorLayout, copy, ctl, textInputEditText,
                textInputEditText1, textview, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces earlier bits with 0x1 before the rebind is requested.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored; any variable id, with any value, is reported as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so outside changes do not raise the flag.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
