/*
 * Binds the history screen, whose layout declares no variables. Five view ids get slots 1 to 5.
 * The constructor hands five supplied views, including the list and the extended action button, to
 * ActivityHistoryBinding in a fixed order. mDirtyFlags begins at 0: invalidateAll sets it to 0x1
 * and requests a rebind, hasPendingBindings reports it as nonzero, and executeBindings zeroes it
 * again.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    /**
     * appbar takes 1 and fab takes 5; nothing is given slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.rv, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.fab, 5);
    }

    /**
     * Each view is forwarded unchanged, in the order the base constructor takes them.
     */
    public ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
            CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout collapsingToolbar,
            ExtendedFloatingActionButton fab, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(bindingComponent, root
            , coordinatorLayout
            , collapsingToolbar
            , fab
            , recyclerView
            , toolbar
            );
    }

    /**
     * Sets one bit under the monitor; the rebind request follows outside it.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True exactly while the flag is nonzero.
     */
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
     * Any id returns true; the value is dropped.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no change leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag; there are no bindings to apply.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
