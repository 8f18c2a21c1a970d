/*
 * Player score row binding with no views or variables of its own: the constructor forwards the
 * local field count, and the only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import cn.ralroto.toolboxlib.R;

public class ItemPlayerScoreBindingImpl extends ItemPlayerScoreBinding  {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six view ids mapped to binding slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.playerBg, 1);
        sViewsWithIds.put(R.id.tvPlayerName, 2);
        sViewsWithIds.put(R.id.tvSmallScore, 3);
        sViewsWithIds.put(R.id.btMinus, 4);
        sViewsWithIds.put(R.id.tvScore, 5);
        sViewsWithIds.put(R.id.btPlus, 6);
    }

    /**
     * The caller chooses localFieldCount. No invalidateAll call is made, so no rebind is pending
     * until one is requested.
     */
    public ItemPlayerScoreBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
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
        // Every id is reported as set without storing the value.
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
