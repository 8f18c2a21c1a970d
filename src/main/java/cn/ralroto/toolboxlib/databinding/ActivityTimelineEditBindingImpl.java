/*
 * Backs the timeline edit screen: the constructor hands the text fields, input layouts, image
 * area, toolbar and save button to the abstract parent, and the remaining methods manage a single
 * pending-rebind flag. invalidateAll marks the flag and schedules a rebind, hasPendingBindings
 * checks it, and executeBindings resets it to 0 without touching any view.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityTimelineEditBindingImpl extends ActivityTimelineEditBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps fourteen view ids to binding slots 1 through 14; a lookup of R.id.etDate, for
        // example, gives 8, and SparseIntArray.get returns 0 for an id not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tilTitle, 3);
        sViewsWithIds.put(R.id.etTitle, 4);
        sViewsWithIds.put(R.id.tilContent, 5);
        sViewsWithIds.put(R.id.etContent, 6);
        sViewsWithIds.put(R.id.tilDate, 7);
        sViewsWithIds.put(R.id.etDate, 8);
        sViewsWithIds.put(R.id.tilTime, 9);
        sViewsWithIds.put(R.id.etTime, 10);
        sViewsWithIds.put(R.id.layoutImages, 11);
        sViewsWithIds.put(R.id.cardAddImage, 12);
        sViewsWithIds.put(R.id.recyclerViewImages, 13);
        sViewsWithIds.put(R.id.fabSave, 14);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityTimelineEditBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView cardAddImage,
            CoordinatorLayout coordinatorLayout, TextInputEditText etContent, TextInputEditText etDate,
            TextInputEditText etTime, TextInputEditText etTitle, ExtendedFloatingActionButton fabSave,
            LinearLayout layoutImages, TextInputLayout tilContent, TextInputLayout tilDate, TextInputLayout tilTime,
            TextInputLayout tilTitle, MaterialToolbar toolbar) {
        // Arguments go to the parent in the order the parent declares; several share the type
        // TextInputEditText or TextInputLayout, so a swap is not caught at compile time.
        super(bindingComponent, root, cardAddImage, coordinatorLayout, etContent, etDate, etTime, etTitle, fabSave,
                layoutImages, tilContent, tilDate, tilTime, tilTitle, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Written under the binding's lock so a concurrent executeBindings cannot
                // interleave with the update; requestRebind follows outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, not just 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variableId and keeps no reference to the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines every change notification by returning false, so none of them triggers a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
