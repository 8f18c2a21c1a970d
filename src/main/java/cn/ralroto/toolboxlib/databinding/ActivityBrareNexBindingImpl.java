/*
 * Binds six tagged views (two check boxes, an image and three text views) with no bound variables
 * or observed fields, so the binding cycle only tracks whether a rebind is pending. invalidateAll
 * sets the one dirty bit and asks for a rebind, hasPendingBindings reports it, and executeBindings
 * clears it, each while holding this object's lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class ActivityBrareNexBindingImpl extends ActivityBrareNexBinding  {

    /**
     * Gives each tagged id a slot from 1 to 6. The constructor takes the same six views sorted by
     * name, so slot order and parameter order differ: tvTotalCount has slot 1 but is the last
     * parameter.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_totalCount, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_currentCount, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_hint, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_brareNex, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.cb_vibrator, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.cb_autoKnock, 6);
    }

    /**
     * 0x1 means a full rebind is wanted and 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public ActivityBrareNexBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatCheckBox cbAutoKnock, AppCompatCheckBox cbVibrator, AppCompatImageView ivBrareNex,
            AppCompatTextView tvCurrentCount, AppCompatTextView tvHint, AppCompatTextView tvTotalCount) {
        super(bindingComponent, root, cbAutoKnock, cbVibrator, ivBrareNex, tvCurrentCount, tvHint, tvTotalCount);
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
        // No view is bound to an expression, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
