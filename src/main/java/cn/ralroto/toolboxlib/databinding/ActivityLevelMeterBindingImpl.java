/*
 * Provides the level meter layout with a binding that holds its views and tracks only a dirty
 * flag. The constructor passes the capsule views, level view, text views, buttons and toolbar to
 * the superclass. invalidateAll marks the binding dirty and requests a rebind, executeBindings
 * marks it clean again without updating any view, and hasPendingBindings reports the current
 * state. The flag is always read and written under a lock on this instance.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;

import tools.level_meter.widget.LevelCapsuleView;
import tools.level_meter.widget.LevelView;

public class ActivityLevelMeterBindingImpl extends ActivityLevelMeterBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eleven IDs map to indexes 1 through 11, one index each.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btnColorPicker, 4);
        sViewsWithIds.put(R.id.levelContent, 5);
        sViewsWithIds.put(R.id.horizontalLevelView, 6);
        sViewsWithIds.put(R.id.verticalLevelView, 7);
        sViewsWithIds.put(R.id.levelView, 8);
        sViewsWithIds.put(R.id.tvv_horz, 9);
        sViewsWithIds.put(R.id.tvv_vertical, 10);
        sViewsWithIds.put(R.id.btnToggleMeasure, 11);
    }

    /**
     * Three parameter pairs share a type: two MaterialButton, two LevelCapsuleView and two
     * TextView. Swapping the arguments within a pair compiles and silently exchanges the fields
     * they land in.
     */
    public ActivityLevelMeterBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton colorPickerButton, MaterialButton toggleMeasureButton, CoordinatorLayout coordinatorLayout,
            SubtitleCollapsingToolbarLayout collapsingToolbarLayout, LevelCapsuleView horizontalLevelView,
            LevelView levelView, MaterialToolbar toolbar, TextView horizontalTextView, TextView verticalTextView,
            LevelCapsuleView verticalLevelView) {
        super(bindingComponent, root, colorPickerButton, toggleMeasureButton, coordinatorLayout,
                collapsingToolbarLayout, horizontalLevelView, levelView, toolbar, horizontalTextView,
                verticalTextView, verticalLevelView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flag to exactly 0x1L, discarding any earlier value.
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after leaving the lock.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after invalidateAll the flag is 1 and this returns true; after
            // executeBindings it is 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for any variable ID or value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change ever triggers a rebind here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
