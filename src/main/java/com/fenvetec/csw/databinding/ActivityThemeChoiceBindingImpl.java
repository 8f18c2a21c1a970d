package com.fenvetec.csw.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.fenvetec.csw.R;

public class ActivityThemeChoiceBindingImpl extends ActivityThemeChoiceBinding {

    /**
     * Indices 1 to 7, one for each id below. SparseIntArray.put replaces an earlier entry with
     * the same key, so ids must not repeat.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.showOption, 4);
        sViewsWithIds.put(R.id.showRadio, 5);
        sViewsWithIds.put(R.id.hideOption, 6);
        sViewsWithIds.put(R.id.hideRadio, 7);
    }

    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 1 and executeBindings sets it
     * back to 0.
     */
    public long mDirtyFlags;

    // The layout this program's mapper builds: two option cards with their radio buttons (the
    // colour-picker views of another version are not in it).
    public ActivityThemeChoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            com.google.android.material.card.MaterialCardView hideOption, com.google.android.material.card.MaterialCardView showOption,
            RadioButton hideRadio, RadioButton showRadio,
            CoordinatorLayout coordinatorLayout, com.google.android.material.appbar.MaterialToolbar toolbar) {
        // All six views are passed to the base unchanged and in the order received.
        super(bindingComponent, root, hideOption, showOption, hideRadio, showRadio, coordinatorLayout, toolbar);
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound from variables, so running the bindings only clears the flag.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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
    public final void invalidateAll() {
        // Marking the binding dirty before requestRebind means hasPendingBindings reports true
        // once the rebind is scheduled.
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

}
