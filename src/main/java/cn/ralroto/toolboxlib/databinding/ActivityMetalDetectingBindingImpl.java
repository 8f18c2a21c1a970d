/*
 * Binds the metal detecting layout's views and keeps a dirty flag as its only state. The
 * constructor forwards seven views to the superclass in argument order. invalidateAll sets the
 * flag and requests a rebind, executeBindings clears it without updating any view, and
 * hasPendingBindings reports whether it is set. Every flag access holds the lock on this instance.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.white.progressview.CircleProgressView;

public class ActivityMetalDetectingBindingImpl extends ActivityMetalDetectingBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine IDs map to indexes 1 through 9, one each.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.xz, 4);
        sViewsWithIds.put(R.id.yz, 5);
        sViewsWithIds.put(R.id.zz, 6);
        sViewsWithIds.put(R.id.qd, 7);
        sViewsWithIds.put(R.id.totalMetalProgress, 8);
        sViewsWithIds.put(R.id.metalDetect, 9);
    }

    /**
     * Five of the parameters are plain TextView, so any mix-up among them compiles and puts the
     * views in the wrong fields.
     */
    public ActivityMetalDetectingBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView metalDetectTextView, TextView qdTextView, MaterialToolbar toolbar,
            CircleProgressView totalMetalProgress, TextView xzTextView, TextView yzTextView, TextView zzTextView) {
        super(bindingComponent, root, metalDetectTextView, qdTextView, toolbar, totalMetalProgress, xzTextView,
                yzTextView, zzTextView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with 0x1L regardless of its previous value.
                mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag write.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable ID and value, null included, and changes nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field is handled, so this always declines a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all this step does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
