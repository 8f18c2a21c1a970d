/*
 * Binds the scoreboard list fragment's views and has no data expressions. invalidateAll and
 * executeBindings set and clear one dirty-flag word under this object's lock, and
 * hasPendingBindings reports whether that word is nonzero.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

public class FragmentScoreboardListBindingImpl extends FragmentScoreboardListBinding  {

    /**
     * Holds two entries: the title id at index 1 and the recycler list id at index 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public FragmentScoreboardListBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the pass does, so a rebind leaves the views as they are.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until the next pass.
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

    public long mDirtyFlags;
}
