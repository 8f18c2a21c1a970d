/*
 * Binds the coin-flip screen, whose layout has no variables. mapBindings fills a ten-slot array
 * from the root and the id table, and five of those slots go to ActivityFlipCoinBinding. The
 * constructor then clears the tag on the root LinearLayoutCompat, stores this binding on the root
 * and runs invalidateAll. mDirtyFlags starts as all ones, so the binding reports pending work
 * until executeBindings sets it to 0.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tools.flip_coin.views.TossImageView;

public class ActivityFlipCoinBindingImpl extends ActivityFlipCoinBinding {

    /**
     * Nine ids take slots 1 to 9 with the root at 0, hence 10 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_reset, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_front, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_frontCount, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_reverse, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_reverseCount, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tiv, 8);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_start, 9);
    }

    public ActivityFlipCoinBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 10 must exceed the largest slot in sViewsWithIds, which is 9 here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private ActivityFlipCoinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base order: iv_start's slot 9 and tiv's slot 8 first, then tv_frontCount 5,
        // tv_reset 3 and tv_reverseCount 7. Slots 1, 2, 4 and 6 are found but not handed to the
        // base.
        super(bindingComponent, root
            , (AppCompatImageView) bindings[9]
            , (TossImageView) bindings[8]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[7]
            );
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // The layout's tag is gone from the root, so setRootTag can store this binding there.
        setRootTag(root);
        // All ones becomes 0x1, and the first rebind is scheduled.
        invalidateAll();
    }

    /**
     * Writes 0x1 under the monitor before asking for a rebind.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending for any nonzero flag.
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
     * Ignores the value; every id gets true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observables exist, so a change never causes a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only the flags change; no views are set.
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
