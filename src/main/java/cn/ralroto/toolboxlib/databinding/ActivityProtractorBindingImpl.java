/*
 * Binds the protractor screen's toggle button and SurfaceView. Unlike the other bindings, it
 * receives these views ready-made through its public constructor instead of mapping them from the
 * tree. Its dirty flag is set by invalidateAll and cleared by executeBindings.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ActivityProtractorBindingImpl extends ActivityProtractorBinding {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.surface, 1);
        viewIdMap.put(R.id.camera_swicth, 2);
    }

    /**
     * Starts at zero, not -1, so hasPendingBindings returns false until invalidateAll is called.
     */
    public long dirtyFlags;

    public ActivityProtractorBindingImpl(DataBindingComponent bindingComponent, View root, AppCompatToggleButton cameraSwitch,
            SurfaceView surface) {
        // Hands the given views straight to the superclass. It does not set a root tag or call
        // invalidateAll, so no rebind is requested here.
        super(bindingComponent, root, cameraSwitch, surface);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
