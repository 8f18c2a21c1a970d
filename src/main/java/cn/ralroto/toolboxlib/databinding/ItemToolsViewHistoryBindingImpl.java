/*
 * Fills in the binding callbacks for the title, subtitle and date layout with a single dirty flag:
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, and executeBindings clears it to 0
 * without touching any view. No variables or observable fields feed the views.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ItemToolsViewHistoryBindingImpl extends ItemToolsViewHistoryBinding {

    /**
     * Maps R.id.title, R.id.subTitle and R.id.date to indices 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.subTitle, 2);
        sViewsWithIds.put(R.id.date, 3);
    }

    public ItemToolsViewHistoryBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatTextView titleView, AppCompatTextView subTitleView, AppCompatTextView dateView) {
        super(bindingComponent, root, titleView, subTitleView, dateView);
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
            // ViewDataBinding checks this before running executeBindings, so a pass runs only
            // after invalidateAll has set the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        return true;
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
    public long mDirtyFlags;
}
