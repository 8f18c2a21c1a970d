/*
 * Implements the timeline list binding: views reach the parent's fields through the constructor,
 * and rebind bookkeeping rests on mDirtyFlags. invalidateAll raises the flag and requests a
 * rebind, hasPendingBindings reads it under the same lock, and executeBindings lowers it again
 * without assigning any data to the views.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityTimelineListBindingImpl extends ActivityTimelineListBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 7; R.id.ctl, for instance, is slot 2 and R.id.fabAdd slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.layoutEmpty, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.fabAdd, 7);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityTimelineListBindingImpl(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout,
            SubtitleCollapsingToolbarLayout collapsingToolbar, FloatingActionButton addButton, LinearLayout emptyLayout,
            ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar toolbar) {
        // Pass-through to the parent, which keeps each view in a final field.
        super(bindingComponent, root, coordinatorLayout, collapsingToolbar, addButton, emptyLayout, progressBar,
                recyclerView, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class sets; hasPendingBindings tests only for nonzero.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports success for any variableId and discards the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller that no rebind is needed for the change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag inside the lock pairs with the locked read in hasPendingBindings.
            mDirtyFlags = 0;
        }
    }
}
