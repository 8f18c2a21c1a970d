/*
 * Landscape binding for the compliance dialog, with the same seven-entry id table and dirty-flag
 * handling as the default binding, so either can stand in as a DialogComplianceBinding.
 */
package work.ralroto.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;

import work.ralroto.sdk.R;

public class DialogComplianceBindingLandImpl extends DialogComplianceBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Entries and indices are identical to the default binding's table, 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.hint, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
        sViewsWithIds.put(R.id.content, 4);
        sViewsWithIds.put(R.id.user_agreement, 5);
        sViewsWithIds.put(R.id.btn_agree, 6);
        sViewsWithIds.put(R.id.btn_disagree, 7);
    }

    public DialogComplianceBindingLandImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending; 0x1L is the one bit used.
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
        // Clearing under the lock pairs with invalidateAll; afterwards hasPendingBindings returns
        // false until the next invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
