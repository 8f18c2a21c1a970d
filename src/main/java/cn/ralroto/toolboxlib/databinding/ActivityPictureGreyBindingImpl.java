/*
 * Binds a layout of an app bar, a toolbar, a linear layout, an image and two buttons, passing
 * those views to the base class unchanged. A single dirty bit in mDirtyFlags, guarded by the
 * object's lock, is set by invalidateAll and cleared by executeBindings, which writes nothing
 * else.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

public class ActivityPictureGreyBindingImpl extends ActivityPictureGreyBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.root, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.img, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.button1, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.button2, 6);
    }
    public long mDirtyFlags;

    /**
     * Here _root is the binding's top view, while root is a LinearLayout that the base class keeps
     * as one of its view fields.
     */
    public ActivityPictureGreyBindingImpl(DataBindingComponent bindingComponent, View _root, MaterialButton button1,
            MaterialButton button2, ImageView img, LinearLayout root, MaterialToolbar toolbar) {
        super(bindingComponent, _root, button1, button2, img, root, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass through the base class.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change is ever reported.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
