/*
 * Binds a layout of an app bar with toolbar, two image views, two buttons, a progress bar and an
 * extended floating action button, handing the views to the base class as plain references.
 * mDirtyFlags is one bit kept under the object's lock. invalidateAll sets it and requests a
 * rebind, hasPendingBindings checks it, and executeBindings clears it without updating any view.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public class ActivityPictureHideBindingImpl extends ActivityPictureHideBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten ids map to slots 1 through 10; there is no IncludedLayouts table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.cardview1, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tp1, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.cardview2, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tp2, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.button1, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.button2, 8);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.progress_bar, 9);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.fab, 10);
    }
    /**
     * Nonzero means a rebind pass is due; 0x1 is the only value set.
     */
    public long mDirtyFlags;

    public ActivityPictureHideBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button1,
            MaterialButton button2, ExtendedFloatingActionButton fab, CoordinatorLayout coordinatorLayout,
            MaterialToolbar toolbar, ImageView imageView1, ImageView imageView2) {
        super(bindingComponent, root, button1, button2, fab, coordinatorLayout, toolbar, imageView1, imageView2);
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
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
