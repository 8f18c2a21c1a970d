/*
 * Holds a compass screen's views as typed fields without binding any variables. A single
 * dirty-flag word records whether a rebind is pending; invalidateAll sets it and executeBindings
 * clears it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;
import com.fenvetec.csw.databinding.ActivityCompassBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import tools.compass.widget.CompassView;

public class ActivityCompassBindingImpl extends ActivityCompassBinding  {

    /**
     * Gives five layout ids slots 1 to 5, with slot 0 left for the root; the constructor takes its
     * views already resolved and does not read this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.direction, 4);
        sViewsWithIds.put(R.id.compass, 5);
    }

    /**
     * Unlike the constructors that call mapBindings, this one neither tags the root nor calls
     * invalidateAll. As a result, mDirtyFlags starts at the default 0 and nothing is pending until
     * invalidateAll is called.
     */
    public ActivityCompassBindingImpl(DataBindingComponent bindingComponent, View root, CompassView compass,
            CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout ctl, AppCompatTextView direction,
            MaterialToolbar toolbar) {
        super(bindingComponent, root, compass, coordinatorLayout, ctl, direction, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning 0x1L marks the binding dirty whatever was set before; requestRebind
                // then schedules executeBindings.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
