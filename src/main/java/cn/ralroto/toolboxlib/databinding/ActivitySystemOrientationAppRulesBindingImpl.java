/*
 * Concrete binding for the ActivitySystemOrientationAppRules layout. Seven views go straight to
 * the superclass, and the class adds only the dirty-flag bookkeeping that ViewDataBinding calls
 * into: invalidateAll marks the binding and schedules a pass, and executeBindings clears the mark.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ActivitySystemOrientationAppRulesBindingImpl extends ActivitySystemOrientationAppRulesBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eight ids map to slots 1 to 8 in put order. The lookup key is the resource id and the
        // stored value is the slot.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.permissionCard, 4);
        sViewsWithIds.put(R.id.permissionButton, 5);
        sViewsWithIds.put(R.id.addRuleButton, 6);
        sViewsWithIds.put(R.id.emptyText, 7);
        sViewsWithIds.put(R.id.rulesContainer, 8);
    }

    public ActivitySystemOrientationAppRulesBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton addRuleButton, SubtitleCollapsingToolbarLayout ctl, TextView emptyText,
            MaterialButton permissionButton, MaterialCardView permissionCard, LinearLayout rulesContainer,
            MaterialToolbar toolbar) {
        // addRuleButton and permissionButton are both MaterialButton, so their positions must
        // follow the superclass signature or the two fields would be swapped without any compile
        // error.
        super(bindingComponent, root, addRuleButton, ctl, emptyText, permissionButton, permissionCard,
                rulesContainer, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough because 0x1 is the only bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll until the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the caller that no rebind is needed for any field change.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on bound data, so resetting the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
