/*
 * Binds the hot search fragment's views and has no expressions, so its only state is a dirty-flag
 * word guarded by the object's lock. invalidateAll sets the word to 0x1 and requests a rebind,
 * hasPendingBindings returns true while the word is nonzero, and executeBindings sets it back to
 * zero.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHotSearchBindingImpl extends FragmentHotSearchBinding  {

    /**
     * Pairs the refresh layout id with index 1 and the list id with index 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    public FragmentHotSearchBindingImpl(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, coordinatorLayout, recyclerView, refreshLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variable id counts as set, yet no field changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change asks for a rebind.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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

    /**
     * Stays nonzero after invalidateAll until the next executeBindings.
     */
    public long mDirtyFlags;
}
