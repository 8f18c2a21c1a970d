/*
 * Concrete binding built around a MainSurfaceView that the caller supplies, rather than one found
 * by walking the view tree. Nothing is bound from variables and no fields are observed, so its
 * binding cycle is a single dirty bit. invalidateAll sets it and executeBindings clears it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralroto.toolboxlib.R;

import tools.ruller.surfaceview.MainSurfaceView;

public class ActivityRullerMainBindingImpl extends ActivityRullerMainBinding {

    /**
     * Maps the surface view id and the container id to slots 1 and 2; slot 0 is the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView_main, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    /**
     * Only forwards the given view. mDirtyFlags has no initializer, so it holds 0 (nothing
     * pending) until invalidateAll sets bit 0x1.
     */
    public ActivityRullerMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, MainSurfaceView surfaceView) {
        super(bindingComponent, root, surfaceView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // requestRebind schedules executeBindings, which resets this bit to 0.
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
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
