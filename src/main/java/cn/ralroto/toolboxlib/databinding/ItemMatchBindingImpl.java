/*
 * Row binding for a match layout with no bound variables: it only holds the views passed to its
 * constructor and a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings
 * just clears it, and hasPendingBindings reports whether it is still set.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public class ItemMatchBindingImpl extends ItemMatchBinding  {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Static table from six layout view ids to binding slots 1 to 6, filled once when the
        // class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.colorDots, 1);
        sViewsWithIds.put(R.id.tvMatchName, 2);
        sViewsWithIds.put(R.id.tvMatchTime, 3);
        sViewsWithIds.put(R.id.tvMatchSummary, 4);
        sViewsWithIds.put(R.id.btnEdit, 5);
        sViewsWithIds.put(R.id.btnDelete, 6);
    }

    /**
     * The views are handed in ready-made rather than found by scanning the root. invalidateAll is
     * not called, so the flag starts at 0 and hasPendingBindings returns false until something
     * invalidates.
     */
    public ItemMatchBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton deleteButton,
            MaterialButton editButton, LinearLayout colorDots, MaterialTextView matchNameText,
            MaterialTextView matchSummaryText, MaterialTextView matchTimeText) {
        super(bindingComponent, root, deleteButton, editButton, colorDots, matchNameText, matchSummaryText,
                matchTimeText);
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
        // Returns true for every id and stores nothing.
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
    public long mDirtyFlags;
}
