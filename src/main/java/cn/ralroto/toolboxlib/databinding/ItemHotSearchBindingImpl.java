/*
 * Binds one hot search item and has no data expressions. A lock-guarded dirty-flag word is set by
 * invalidateAll, read by hasPendingBindings and cleared by executeBindings.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ItemHotSearchBindingImpl extends ItemHotSearchBinding  {

    /**
     * Pairs the text view id with index 1 and the hot view id with index 2, the reverse of the
     * constructor's parameter order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.hot, 2);
    }

    public ItemHotSearchBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatTextView hot, AppCompatTextView text) {
        super(bindingComponent, root, hot, text);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The pass only clears the flags, so both text views keep whatever callers set on
            // them.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any variable id is reported as accepted, with nothing stored.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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

    public long mDirtyFlags;
}
