/*
 * Variable-free binding for the pan list row: the views come in through the constructor, and the
 * only state is a dirty flag that invalidateAll sets and executeBindings clears.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ItemPanListBindingImpl extends ItemPanListBinding  {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps the four view ids to binding slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_panSelected, 2);
        sViewsWithIds.put(R.id.iv_edit, 3);
        sViewsWithIds.put(R.id.iv_delete, 4);
    }

    /**
     * Neither scans the root nor calls invalidateAll, so mDirtyFlags starts at its default 0 and
     * no rebind is pending.
     */
    public ItemPanListBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatImageView panSelectedIcon,
            AppCompatImageView editIcon, AppCompatImageView deleteIcon, AppCompatTextView titleText) {
        super(bindingComponent, root, panSelectedIcon, editIcon, deleteIcon, titleText);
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
        // Every variable id is reported as set; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written to the views; the rebind only clears the flag, so hasPendingBindings
        // turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
