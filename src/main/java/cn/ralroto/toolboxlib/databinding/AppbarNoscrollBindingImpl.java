/*
 * Binds the appbar_noscroll layout that other screens include. The id ctl fills the
 * collapsingToolbar field. The binding cycle is one dirty bit, and a parent binding drives it from
 * its own matching methods: invalidateAll, hasPendingBindings, setLifecycleOwner, and
 * executeBindings through executeBindingsOn.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public class AppbarNoscrollBindingImpl extends AppbarNoscrollBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // ctl at slot 1 reaches the base as collapsingToolbar. appBarLayout arrives through the
        // constructor without an entry in this table.
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 2);
    }

    /**
     * 0x1 means a full rebind is wanted and 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public AppbarNoscrollBindingImpl(DataBindingComponent bindingComponent, View root, AppBarLayout appBarLayout,
            SubtitleCollapsingToolbarLayout ctl, MaterialToolbar toolbar) {
        super(bindingComponent, root, appBarLayout, ctl, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A parent's invalidateAll calls this too, so an including screen's full
                // invalidation also rebinds this app bar.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A parent's hasPendingBindings returns true while this is non-zero, even if its own
            // flags are clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
    public final void executeBindings() {
        synchronized(this) {
            // Called through a parent's executeBindingsOn. Clearing the bit is the whole pass
            // because nothing here is bound to an expression.
            mDirtyFlags = 0;
        }
    }
}
