/*
 * Ties a calibration screen's root view to one number picker and binds no variables, so a single
 * dirty-flag word is its only state: invalidateAll sets it and asks for a rebind, and
 * executeBindings clears it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.NumberPicker;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ActivityCalibrationBindingImpl extends ActivityCalibrationBinding  {

    /**
     * Assigns two layout ids to binding slots 1 and 2; the constructor below takes an already
     * resolved picker and never reads this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surfaceVie_calibration, 1);
        sViewsWithIds.put(R.id.np_calibration, 2);
    }

    /**
     * There is no invalidateAll call here, so mDirtyFlags keeps its default 0 and
     * hasPendingBindings answers false until something invalidates.
     */
    public ActivityCalibrationBindingImpl(DataBindingComponent bindingComponent, View root, NumberPicker numberPicker) {
        super(bindingComponent, root, numberPicker);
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
    public  long mDirtyFlags;
}
