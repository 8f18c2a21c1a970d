/*
 * Concrete binding for the timeline screen. It passes seven views to its parent and, with no
 * variables, tracks only mDirtyFlags. invalidateAll sets 0x1 and requests a rebind,
 * hasPendingBindings returns true while the flag is non-zero, and executeBindings clears it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityTimelineBindingImpl extends ActivityTimelineBinding {

    /**
     * Seven ids take slots 1 to 7; for example R.id.ctl maps to 2 and R.id.fabAdd to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.layoutEmpty, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.progressBar, 6);
        sViewsWithIds.put(R.id.fabAdd, 7);
    }

    /**
     * Views are forwarded unchanged, in the order the parent constructor expects.
     */
    public ActivityTimelineBindingImpl(DataBindingComponent bindingComponent, View root,
            CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout collapsingToolbar,
            FloatingActionButton fabAdd, LinearLayout layoutEmpty, ProgressBar progressBar,
            RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(bindingComponent, root, coordinatorLayout, collapsingToolbar, fabAdd, layoutEmpty, progressBar,
                recyclerView, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with the single full-rebind bit 0x1.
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
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this returns false and outside changes do not dirty the
        // binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is the whole pass; the RecyclerView, progress bar and LinearLayout keep
            // whatever state other code set on them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
