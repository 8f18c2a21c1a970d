/*
 * Binding for the vibrator pattern screen, with the appbar_noscroll layout included as a child
 * binding in the toolbar field. Every lifecycle call here is forwarded to the child as well, so
 * the two bindings are invalidated, queried, given a lifecycle owner and executed together. Change
 * reports from the child arrive through onFieldChange and mark this binding dirty.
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
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.slider.Slider;

public class ActivityVibratorPatternBindingImpl extends ActivityVibratorPatternBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots: root 0, the included toolbar 1, and eight views at 2 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The single include is attached under the root in slot 0, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0
            , new String[] {"appbar_noscroll"}
            , new int[] {1}
            , new int[] {R.layout.appbar_noscroll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.summaryText, 2);
        sViewsWithIds.put(R.id.loopSwitch, 3);
        sViewsWithIds.put(R.id.pulseSlider, 4);
        sViewsWithIds.put(R.id.pauseSlider, 5);
        sViewsWithIds.put(R.id.countSlider, 6);
        sViewsWithIds.put(R.id.intensitySlider, 7);
        sViewsWithIds.put(R.id.previewButton, 8);
        sViewsWithIds.put(R.id.stopButton, 9);
    }

    public ActivityVibratorPatternBindingImpl(DataBindingComponent bindingComponent, View root, Slider countSlider,
            AppbarNoscrollBinding toolbar, Slider intensitySlider, MaterialSwitch loopSwitch, Slider pauseSlider,
            MaterialButton previewButton, Slider pulseSlider, MaterialButton stopButton, TextView summaryText) {
        super(bindingComponent, root, countSlider, toolbar, intensitySlider, loopSwitch, pauseSlider, previewButton,
                pulseSlider, stopButton, summaryText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // For example, flags of 0x1 left by a toolbar change become 0x2 here; the pending
                // pass is then a full one.
                mDirtyFlags = 0x2L;
        }
        // Cascades the full invalidation into the included layout.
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
        // This is reached only when this binding's own flags are zero.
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
        // Without forwarding, the included layout would not share the owner given to this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Dispatches changes from local field 0, the included toolbar; any other id
                // returns false.
                return onChangeToolbar((AppbarNoscrollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AppbarNoscrollBinding Toolbar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending 0x2 from invalidateAll, so a toolbar change never cancels
                    // a full pass: 0x2 | 0x1 gives 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are reset first, and then the included binding is brought up to date.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag: bit 0 for a change in the included toolbar, bit 1 for invalidateAll
    public long mDirtyFlags;
}
