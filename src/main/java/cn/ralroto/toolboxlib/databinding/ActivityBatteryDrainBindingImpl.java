/*
 * Connects the battery drain screen's view tree to the typed fields of
 * ActivityBatteryDrainBinding. The public constructor has mapBindings walk the inflated root and
 * fill a 33-slot array. Slot 0 is the root, and slots 1 to 32 come from the id table below. The
 * private constructor then casts each slot into a superclass field. No expressions are bound, so
 * the dirty-flag cycle is minimal: invalidateAll marks one bit and requests a rebind, and
 * executeBindings only clears the flags.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;

import tools.battery_drain.BatteryDrainGpuView;

public class ActivityBatteryDrainBindingImpl extends ActivityBatteryDrainBinding {

    /**
     * Maps each view id to the array slot where mapBindings stores that view. A slot number here
     * must match the index the private constructor reads: for example, tvRate goes to slot 8, is
     * read back as bindings[8] and is cast to TextView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvBatteryPercent, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvStatus, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.progressBattery, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvElapsed, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvTemperature, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvRate, 8);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.gpuView, 9);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.cardCameraPreview, 10);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.cameraPreview, 11);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.chipGroupMode, 12);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.chipLight, 13);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.chipStandard, 14);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.chipExtreme, 15);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.chipRampage, 16);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.switchBrightness, 17);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.switchCpu, 18);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.switchGpu, 19);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.switchVibration, 20);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.switchFlashlight, 21);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.switchCameraLoad, 22);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.switchAudioLoad, 23);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvCpuLevel, 24);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.sliderCpuLevel, 25);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvGpuLevel, 26);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.sliderGpuLevel, 27);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvTargetBattery, 28);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.sliderTargetBattery, 29);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvMaxRuntime, 30);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.sliderMaxRuntime, 31);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnStartStop, 32);
    }

    public ActivityBatteryDrainBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 33 is one more than the highest slot, 32, which leaves slot 0 for the root; the
        // null include table means no included layouts are bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private ActivityBatteryDrainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order, so each
        // cast must name the slot of the view that parameter expects; a view of another type in
        // that slot throws ClassCastException here.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[32]
            , (android.view.TextureView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[15]
            , (com.google.android.material.chip.Chip) bindings[13]
            , (com.google.android.material.chip.Chip) bindings[16]
            , (com.google.android.material.chip.Chip) bindings[14]
            , (BatteryDrainGpuView) bindings[9]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[5]
            , (com.google.android.material.slider.Slider) bindings[25]
            , (com.google.android.material.slider.Slider) bindings[27]
            , (com.google.android.material.slider.Slider) bindings[31]
            , (com.google.android.material.slider.Slider) bindings[29]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[23]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[22]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[18]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[21]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            );
        // Views with ids that the binding keeps no field for
        AppBarLayout appbar = (AppBarLayout) bindings[1];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[2];
        ChipGroup chipGroupMode = (ChipGroup) bindings[12];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs after every field is set, replacing the all-ones initial flags with the single bit
        // 0x1 and scheduling the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Each method here reads and writes mDirtyFlags under this lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called outside the lock; it schedules executeBindings instead of
        // running it at once.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the 0x1 from invalidateAll, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; any variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with this binding, so a change is never reported as handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There is nothing to write to the views, so clearing the flags is the whole rebind,
            // and it makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after the super constructor returns, and the constructor's
     * invalidateAll then narrows the value to 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
