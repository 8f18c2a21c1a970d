/*
 * Concrete binding for the ActivitySystemOrientation layout. Its constructor receives nineteen
 * views already resolved and passes them to the superclass unchanged, while the static table maps
 * twenty-four ids to slots 1 to 24. With nothing variable to bind, the class's own state is a
 * single dirty-flag word behind the instance lock: invalidateAll sets it and calls requestRebind,
 * hasPendingBindings reads it, and executeBindings resets it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public class ActivitySystemOrientationBindingImpl extends ActivitySystemOrientationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The header ids take the first three slots, as in the other screens, with slot 0 left for
        // the root.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.scroll, 4);
        sViewsWithIds.put(R.id.statusCard, 5);
        sViewsWithIds.put(R.id.statusTitle, 6);
        sViewsWithIds.put(R.id.statusText, 7);
        sViewsWithIds.put(R.id.powerButton, 8);
        // The eight mode buttons occupy consecutive slots 9 to 16. This order differs from the
        // constructor, where btnModeAutoLandscape comes first yet here sits at slot 16.
        sViewsWithIds.put(R.id.btnModeFollowSystem, 9);
        sViewsWithIds.put(R.id.btnModePortrait, 10);
        sViewsWithIds.put(R.id.btnModeLandscape, 11);
        sViewsWithIds.put(R.id.btnModeSensor, 12);
        sViewsWithIds.put(R.id.btnModeSensorLandscape, 13);
        sViewsWithIds.put(R.id.btnModeReversePortrait, 14);
        sViewsWithIds.put(R.id.btnModeReverseLandscape, 15);
        sViewsWithIds.put(R.id.btnModeAutoLandscape, 16);
        // Each row is followed by its value text, one slot higher: customAppRow 17 and
        // customAppValue 18, keepAwakeRow 19 and keepAwakeValue 20, stableRow 21 and stableValue
        // 22.
        sViewsWithIds.put(R.id.customAppRow, 17);
        sViewsWithIds.put(R.id.customAppValue, 18);
        sViewsWithIds.put(R.id.keepAwakeRow, 19);
        sViewsWithIds.put(R.id.keepAwakeValue, 20);
        sViewsWithIds.put(R.id.stableRow, 21);
        sViewsWithIds.put(R.id.stableValue, 22);
        sViewsWithIds.put(R.id.notificationSwitch, 23);
        sViewsWithIds.put(R.id.note, 24);
    }

    /**
     * Parameters are sorted alphabetically by name, not by slot. Nine MaterialButton parameters
     * (eight modes plus powerButton), three LinearLayout and three TextView parameters share
     * types, so a misordered call can compile and still bind the wrong widget.
     */
    public ActivitySystemOrientationBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton btnModeAutoLandscape, MaterialButton btnModeFollowSystem, MaterialButton btnModeLandscape,
            MaterialButton btnModePortrait, MaterialButton btnModeReverseLandscape,
            MaterialButton btnModeReversePortrait, MaterialButton btnModeSensor, MaterialButton btnModeSensorLandscape,
            CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout ctl, LinearLayout customAppRow,
            TextView customAppValue, LinearLayout keepAwakeRow, TextView keepAwakeValue,
            SwitchMaterial notificationSwitch, MaterialButton powerButton, LinearLayout stableRow,
            TextView stableValue, MaterialToolbar toolbar) {
        super(bindingComponent, root, btnModeAutoLandscape, btnModeFollowSystem, btnModeLandscape, btnModePortrait,
                btnModeReverseLandscape, btnModeReversePortrait, btnModeSensor, btnModeSensorLandscape,
                coordinatorLayout, ctl, customAppRow, customAppValue, keepAwakeRow, keepAwakeValue,
                notificationSwitch, powerButton, stableRow, stableValue, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The lock keeps the long write whole; without it, another thread could observe
                // only half of the value.
                mDirtyFlags = 0x1L;
        }
        // Only this call queues the pass; the flag by itself just records that one is owed.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from invalidateAll until the next executeBindings.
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
        // No change notification is handled, so none of them triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass, since no view here is fed from bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
