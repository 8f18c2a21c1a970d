/*
 * Binds the dual-camera recorder settings screen. It resolves seven id-tagged views plus the root
 * into an eight-slot array, casts each slot to its widget type and hands them to the superclass.
 * The layout exposes no variables or observed fields, so the class's only state is a dirty-flag
 * word: invalidateAll sets it and requests a rebind, hasPendingBindings tests it, and
 * executeBindings clears it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ActivityDualCameraRecorderSettingsBindingImpl extends ActivityDualCameraRecorderSettingsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot index in the array that mapBindings builds; slot 0 is reserved for
        // the root, so these ids use 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.mirrorSwitch, 2);
        sViewsWithIds.put(R.id.zoomValueText, 3);
        sViewsWithIds.put(R.id.zoomSlider, 4);
        sViewsWithIds.put(R.id.saveButton, 5);
        sViewsWithIds.put(R.id.pipSizeValueText, 6);
        sViewsWithIds.put(R.id.pipSizeSlider, 7);
    }

    public ActivityDualCameraRecorderSettingsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight is one slot per mapped id plus one for the root; the null argument means there are
        // no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityDualCameraRecorderSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: slot 2 feeds the
        // first widget parameter, slot 7 the second, slot 6 the third, and so on.
        super(bindingComponent, root
            , (com.google.android.material.materialswitch.MaterialSwitch) bindings[2]
            , (com.google.android.material.slider.Slider) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.slider.Slider) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. This replaces the all-ones
        // starting value of mDirtyFlags with 0x1 before any pass runs.
        invalidateAll();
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
