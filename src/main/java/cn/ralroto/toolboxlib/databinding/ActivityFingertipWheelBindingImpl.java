/*
 * Binds the fingertip-wheel screen, whose layout has no variables. The public constructor has
 * mapBindings fill a five-slot array from the root and the id table. It casts four slots to the
 * fields ActivityFingertipWheelBinding holds, clears the root FrameLayout's tag, stores this
 * binding on the root and invalidates. mDirtyFlags begins with every bit set, so work is pending
 * from creation until executeBindings zeroes it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import tools.fingertip_wheel.views.FingertipContainerView;

public class ActivityFingertipWheelBindingImpl extends ActivityFingertipWheelBinding {

    /**
     * Four ids get slots 1 to 4, and slot 0 is the root, which gives the 5 passed to mapBindings.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.sv_container, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_hint, 4);
    }

    public ActivityFingertipWheelBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Raising any id's slot above 4 would require raising this count too, or the array is too
        // short.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityFingertipWheelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and argument order differ: the container is slot 3 but the second argument,
        // and the toolbar is slot 2 but the third.
        super(bindingComponent, root
            , (AppBarLayout) bindings[1]
            , (FingertipContainerView) bindings[3]
            , (MaterialToolbar) bindings[2]
            , (AppCompatTextView) bindings[4]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        // After the layout tag is cleared, the root's tag becomes this binding.
        setRootTag(root);
        // Moves the flags from all ones to 0x1 and schedules the first rebind.
        invalidateAll();
    }

    /**
     * Sets 0x1 under the monitor, then requests a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value, including the initial all-ones, means pending.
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
     * Keeps no value and returns true for any id.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no rebind follows a change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroing the flags is all a rebind does.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
