/*
 * Binds the decibel-meter screen, which has no layout variables. It numbers four view ids in a
 * static table and passes four views it is given straight to ActivityDecibelMeterBinding.
 * invalidateAll sets one bit and requests a rebind, and executeBindings clears it. The flag starts
 * at zero, so hasPendingBindings returns false until invalidateAll is called.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import tools.decibel_meter.widget.CompassServantView;

public class ActivityDecibelMeterBindingImpl extends ActivityDecibelMeterBinding {

    /**
     * appbar, ctl, toolbar and compass_servant get slots 1 to 4; slot 0 is not assigned.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.compass_servant, 4);
    }

    /**
     * Views are forwarded in the order received. The tv_score view is not among them, because the
     * base constructor finds it in the root.
     */
    public ActivityDecibelMeterBindingImpl(DataBindingComponent bindingComponent, View root,
            CompassServantView compassServant, CoordinatorLayout coordinatorLayout,
            SubtitleCollapsingToolbarLayout collapsingToolbar, MaterialToolbar toolbar) {
        super(bindingComponent, root
            , compassServant
            , coordinatorLayout
            , collapsingToolbar
            , toolbar
            );
    }

    /**
     * Overwrites the flags with 0x1 before requestRebind, so the pending check sees the change.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True for any nonzero flag value read under the monitor.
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
     * There are no variables: nothing is stored, and true is returned for every id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No fields are observed, so a change never leads to a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags; there is no view state to set.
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
