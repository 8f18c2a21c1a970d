/*
 * Scoreboard row binding with no variables: two dividers and three text views come through the
 * constructor, and the only state is a dirty flag that invalidateAll sets and executeBindings
 * clears.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;

public class ItemScoreboardBindingImpl extends ItemScoreboardBinding  {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five view ids mapped to binding slots 1 to 5, built once at class load.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerStart, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvRed, 3);
        sViewsWithIds.put(R.id.tvBlue, 4);
        sViewsWithIds.put(R.id.dividerEnd, 5);
    }

    /**
     * The parameters, end divider before start and blue text before red, are passed to super
     * unchanged, so their order must match that constructor's.
     */
    public ItemScoreboardBindingImpl(DataBindingComponent bindingComponent, View root, MaterialDivider dividerEnd,
            MaterialDivider dividerStart, MaterialTextView blueText, MaterialTextView redText,
            MaterialTextView titleText) {
        super(bindingComponent, root, dividerEnd, dividerStart, blueText, redText, titleText);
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
        // Any variable id is reported as set; nothing is stored.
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
