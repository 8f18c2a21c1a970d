/*
 * Implements the second video wallpaper list screen binding, handing the coordinator layout,
 * collapsing toolbar, list, refresh layout and toolbar to the parent. mDirtyFlags carries the only
 * state: invalidateAll sets it and asks for a rebind, hasPendingBindings tests it, and
 * executeBindings zeroes it without binding any data.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityVideoWallpaperTwoBindingImpl extends ActivityVideoWallpaperTwoBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five ids in slots 1 to 5; R.id.srl is slot 4 and R.id.rv slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityVideoWallpaperTwoBindingImpl(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout,
            SubtitleCollapsingToolbarLayout collapsingToolbar, RecyclerView recyclerView, SmartRefreshLayout refreshLayout,
            MaterialToolbar toolbar) {
        // refreshLayout is passed between recyclerView and toolbar to match the parent's parameter
        // list.
        super(bindingComponent, root, coordinatorLayout, collapsingToolbar, recyclerView, refreshLayout, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces any prior value; hasPendingBindings only distinguishes zero from
                // nonzero.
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
        // True for every variableId; nothing is recorded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declines each change notice, so no rebind follows from it.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
