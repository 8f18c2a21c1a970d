/*
 * Binds the lucky-pan layout. The constructor only forwards its view arguments to the superclass.
 * The methods coordinate through mDirtyFlags alone: invalidateAll sets it and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings checks it. Each access is synchronized on the
 * binding instance.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;

import tools.lucky_pan.widget.LuckyPan2;

public class ActivityLuckyPanBindingImpl extends ActivityLuckyPanBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eight IDs are mapped to consecutive indexes starting at 1.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.iv_editBtn, 3);
        sViewsWithIds.put(R.id.container_pan, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.pan, 7);
        sViewsWithIds.put(R.id.iv_startPan, 8);
    }

    /**
     * The two AppCompatImageView parameters and the two AppCompatTextView parameters have matching
     * types, so the compiler cannot catch an argument swapped within either pair.
     */
    public ActivityLuckyPanBindingImpl(DataBindingComponent bindingComponent, View root,
            AppCompatImageView editImageView, AppCompatImageView startImageView, LuckyPan2 pan,
            MaterialToolbar toolbar, AppCompatTextView nameTextView, AppCompatTextView titleTextView) {
        super(bindingComponent, root, editImageView, startImageView, pan, toolbar, nameTextView, titleTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Requests the rebind only after the flag is set and the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from the first invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every ID and value without storing either.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means observed field changes never cause a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending state without applying anything to the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
