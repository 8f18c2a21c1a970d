/*
 * Concrete binding for the main flashlight layout, which has no variables or expressions. The
 * public constructor walks the view tree once with mapBindings, collecting views whose ids appear
 * in sViewsWithIds into a seven-slot array, and passes them to the base fields. invalidateAll sets
 * one dirty bit and requests a rebind; executeBindings just clears the flags, as there is nothing
 * to bind.
 */
package work.tools.module.flashlight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import work.tools.module.flashlight.R;

public class ActivityFlashlightMainBindingImpl extends ActivityFlashlightMainBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each value is a slot in the bindings array; slot 0 holds the root, hence 7 slots for 6
        // ids.
        sViewsWithIds.put(R.id.icon_settings, 1);
        sViewsWithIds.put(R.id.icon_flash, 2);
        sViewsWithIds.put(R.id.icon_stroboscope, 3);
        sViewsWithIds.put(R.id.icon_sos, 4);
        sViewsWithIds.put(R.id.icon_screen, 5);
        sViewsWithIds.put(R.id.bottom_navigation, 6);
    }
    public long mDirtyFlags;

    public ActivityFlashlightMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityFlashlightMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are pulled in the base constructor's parameter order, not slot order:
        // bottomNavigation comes from slot 6, iconFlash from slot 2.
        this(bindingComponent, root
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so later lookups for that view can find it.
        setRootTag(root);
        // Overwrites the -1 flags with 1 and schedules the first binding pass.
        invalidateAll();
    }

    public ActivityFlashlightMainBindingImpl(DataBindingComponent bindingComponent, View root,
            BottomNavigationView bottomNavigation, ImageView iconFlash, ImageView iconScreen,
            ImageFilterView iconSettings, AppCompatTextView morseText, ImageView iconStroboscope) {
        super(bindingComponent, root, bottomNavigation, iconFlash, iconScreen, iconSettings, morseText,
                iconStroboscope);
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
            // Only the dirty flags decide the answer; there are no child bindings to ask.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false once this returns.
            mDirtyFlags = 0;
        }
    }
}
