/*
 * Binds the vibrator screen, which embeds the appbar_noscroll layout as an included child binding
 * held in the toolbar field. Each lifecycle call is mirrored onto that child: invalidateAll also
 * invalidates it, hasPendingBindings also asks it, setLifecycleOwner passes the owner down, and
 * executeBindings runs it right after clearing this binding's flags. A property change reported by
 * the child sets a flag bit here, so the parent is marked dirty as well.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

public class ActivityVibratorBindingImpl extends ActivityVibratorBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seventeen slots: 0 for the root, 1 for the included toolbar, and 2 to 16 for
        // the ids below.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // The include sits under slot 0, is named appbar_noscroll, takes slot 1 and inflates
        // R.layout.appbar_noscroll; taking slot 1 is why the id table starts at 2.
        sIncludes.setIncludes(0
            , new String[] {"appbar_noscroll"}
            , new int[] {1}
            , new int[] {R.layout.appbar_noscroll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusText, 2);
        sViewsWithIds.put(R.id.capabilityText, 3);
        sViewsWithIds.put(R.id.presetGroup, 4);
        sViewsWithIds.put(R.id.presetPulse, 5);
        sViewsWithIds.put(R.id.presetHeartbeat, 6);
        sViewsWithIds.put(R.id.presetAlert, 7);
        sViewsWithIds.put(R.id.presetRelax, 8);
        sViewsWithIds.put(R.id.presetContinuous, 9);
        sViewsWithIds.put(R.id.summaryText, 10);
        sViewsWithIds.put(R.id.loopSwitch, 11);
        sViewsWithIds.put(R.id.intensitySlider, 12);
        sViewsWithIds.put(R.id.durationSlider, 13);
        sViewsWithIds.put(R.id.startButton, 14);
        sViewsWithIds.put(R.id.stopButton, 15);
        sViewsWithIds.put(R.id.customButton, 16);
    }

    public ActivityVibratorBindingImpl(DataBindingComponent bindingComponent, View root, TextView capabilityText,
            MaterialButton customButton, Slider durationSlider, AppbarNoscrollBinding toolbar,
            Slider intensitySlider, MaterialSwitch loopSwitch, MaterialButtonToggleGroup presetGroup,
            MaterialButton startButton, TextView statusText, MaterialButton stopButton, TextView summaryText) {
        super(bindingComponent, root, capabilityText, customButton, durationSlider, toolbar, intensitySlider,
                loopSwitch, presetGroup, startButton, statusText, stopButton, summaryText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, replacing any pending toolbar bit, because a full pass covers
                // that case anyway.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child too means the next pass also refreshes the included layout, not
        // only this one.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the child counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included toolbar binding; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((AppbarNoscrollBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true lets the caller schedule a rebind; any other field id is ignored.
     */
    private boolean onChangeToolbar(AppbarNoscrollBinding Toolbar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings now instead of waiting for its own scheduled pass, so
        // both layouts update in the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag: bit 0 for a change in the included toolbar, bit 1 for invalidateAll
    public long mDirtyFlags;
}
