/*
 * Concrete binding for the one-page video wallpaper screen; it relays views to the parent in the
 * parent's own order (root view, coordinator layout, component, list, toolbar, collapsing toolbar)
 * and tracks a pending rebind in mDirtyFlags, which invalidateAll sets, hasPendingBindings reads
 * and executeBindings clears.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public class ActivityVideoWallpaperOneBindingImpl extends ActivityVideoWallpaperOneBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four ids in slots 1 to 4; R.id.rv is slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityVideoWallpaperOneBindingImpl(View root, CoordinatorLayout coordinatorLayout, DataBindingComponent bindingComponent,
            RecyclerView recyclerView, MaterialToolbar toolbar, SubtitleCollapsingToolbarLayout collapsingToolbar) {
        // Argument order mirrors the parent constructor, which puts the root view before the
        // component.
        super(root, coordinatorLayout, bindingComponent, recyclerView, toolbar, collapsingToolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock before requestRebind, so the queued pass finds pending work.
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
        // Accepts any id with any value and returns true.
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
            // Clearing the flag ends the pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
