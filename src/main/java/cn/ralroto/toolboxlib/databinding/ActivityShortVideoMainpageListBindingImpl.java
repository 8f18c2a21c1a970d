/*
 * Concrete binding for the pager screen, forwarding its three views to the parent. With no
 * variables, its only state is mDirtyFlags, set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings, each under the instance lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;

public class ActivityShortVideoMainpageListBindingImpl extends ActivityShortVideoMainpageListBinding {

    /**
     * Maps appbar, toolbar and viewPager2 to slots 1, 2 and 3; the id is viewPager2 while the
     * field is named viewPager.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.viewPager2, 3);
    }

    public ActivityShortVideoMainpageListBindingImpl(DataBindingComponent bindingComponent, View root,
            CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
        super(bindingComponent, root, coordinatorLayout, toolbar, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets 0x1 under the lock, then requests the rebind outside it; the next
                // executeBindings pass clears the bit.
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
        // Any variable id is reported as set and none is stored.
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
            // Clearing the flag is the whole rebind, since no view depends on a variable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
