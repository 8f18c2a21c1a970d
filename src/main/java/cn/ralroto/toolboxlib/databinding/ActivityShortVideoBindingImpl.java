/*
 * Concrete binding for a screen with an app bar, a text input, a radio group, a tips image and an
 * ad container. The constructor hands seven views, among them a root coordinator, to the parent
 * class. No variables are declared, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear mDirtyFlags, each under the instance lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityShortVideoBindingImpl extends ActivityShortVideoBinding {

    /**
     * Thirteen ids take slots 1 to 13; for example R.id.radioGroup maps to 6 and the three rb ids
     * follow at 7, 8 and 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.textInputEditText, 5);
        sViewsWithIds.put(R.id.radioGroup, 6);
        sViewsWithIds.put(R.id.rbLineNormal, 7);
        sViewsWithIds.put(R.id.rbLinVipNormal, 8);
        sViewsWithIds.put(R.id.rbLinVipMainPage, 9);
        sViewsWithIds.put(R.id.ivTips, 10);
        sViewsWithIds.put(R.id.root, 11);
        sViewsWithIds.put(R.id.llContent, 12);
        sViewsWithIds.put(R.id.adContent, 13);
    }

    /**
     * Each view is forwarded unchanged and in the same order the parent constructor expects.
     */
    public ActivityShortVideoBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout adContent,
            AppCompatImageView ivTips, RadioGroup radioGroup, CoordinatorLayout coordinatorRoot,
            TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialToolbar toolbar) {
        super(bindingComponent, root, adContent, ivTips, radioGroup, coordinatorRoot, textInputEditText,
                textInputLayout, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x1, so hasPendingBindings returns true until
                // executeBindings runs.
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
        // Nothing is stored and any variable id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind amounts to resetting the flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
