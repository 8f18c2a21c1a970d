/*
 * Binds the hot-search screen, which has no layout variables. Five ids, from appbar to viewPager2,
 * get slots 1 to 5. The constructor passes the coordinator, collapsing toolbar, tabs, toolbar and
 * pager it is given to ActivityHotSearchBinding. The dirty-flag methods share mDirtyFlags, which
 * starts at 0, under the monitor: it is set to 0x1 with a rebind request, read as pending when
 * nonzero, and cleared by executeBindings.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public class ActivityHotSearchBindingImpl extends ActivityHotSearchBinding {

    /**
     * tabs is slot 4 and viewPager2 is slot 5; slot 0 is unassigned.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tabs, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.viewPager2, 5);
    }

    /**
     * Views keep the order the base constructor declares; no lookup happens here.
     */
    public ActivityHotSearchBindingImpl(DataBindingComponent bindingComponent, View root,
            CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout ctl,
            TabLayout tabs, MaterialToolbar toolbar, ViewPager2 viewPager2) {
        super(bindingComponent, root
            , coordinatorLayout
            , ctl
            , tabs
            , toolbar
            , viewPager2
            );
    }

    /**
     * Writes 0x1 and then asks for a rebind, so the pending check turns true first.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the monitor shared with every write.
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
     * Drops the value and returns true for every id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is observed, so a change never triggers rebinding.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * All a rebind does here is clear the flag.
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
