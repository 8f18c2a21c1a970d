/*
 * Maps the front camera-wallpaper layout onto typed view fields. mapBindings fills an eight-slot
 * array from the root, then the private constructor casts slots into the parent and requests a
 * first rebind. No variables are bound, so rebinding only resets mDirtyFlags to zero.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralroto.toolboxlib.R;

public class ActivityCameraWallpaperFrontBindingImpl extends ActivityCameraWallpaperFrontBinding  {

    /**
     * Slots 1 to 7 belong to views with ids; the root occupies slot 0 without an entry here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.adContent, 5);
        sViewsWithIds.put(R.id.btUnSetWrapper, 6);
        sViewsWithIds.put(R.id.btSetWrapper, 7);
    }

    public ActivityCameraWallpaperFrontBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The slot count of 8 must cover the highest index in the table, 7, plus the root; no
        // include table is passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityCameraWallpaperFrontBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.appbar.SubtitleCollapsingToolbarLayout) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        // The root's tag is cleared once mapping is done, and setRootTag then records this binding
        // on the root view.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Calling invalidateAll narrows mDirtyFlags from its all-ones initial value to the single
        // bit 0x1 and schedules the first rebind.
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
            // Any nonzero value, including the all-ones start value, counts as pending.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
