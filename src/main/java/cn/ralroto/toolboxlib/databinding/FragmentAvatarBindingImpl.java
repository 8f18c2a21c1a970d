/*
 * Binds the avatar fragment's views but carries no bound expressions. Its calls run in a fixed
 * cycle over one shared flag word: invalidateAll sets the word and requests a rebind,
 * hasPendingBindings reads it under the object's lock, and executeBindings resets it to zero.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentAvatarBindingImpl extends FragmentAvatarBinding  {

    /**
     * Maps the refresh layout id to index 1 and the list id to index 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    public FragmentAvatarBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, container, recyclerView, refreshLayout);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; the pass only marks the binding as up to date.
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
        // No fields are observed, so no change ever marks the binding dirty.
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
     * Written only while this object's lock is held; zero means no pass is pending.
     */
    public long mDirtyFlags;
}
