/*
 * Binds a layout of twenty-five id'd views, of which only two relative layouts, the toolbar and
 * one text view reach the base class as fields. mDirtyFlags is one bit under the object's lock.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it and writes nothing to any view.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;

public class ActivityPictureNineBindingImpl extends ActivityPictureNineBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-five ids fill slots 1 through 25, with the nine image ids in slots 11 to 19;
        // there is no IncludedLayouts table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.root, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.layout_title, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.button1, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.button2, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_user_head, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_user, 8);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_content, 9);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.layout_images, 10);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_image1, 11);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_image2, 12);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_image3, 13);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_image4, 14);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_image5, 15);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_image6, 16);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_image7, 17);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_image8, 18);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.iv_image9, 19);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.layout_time, 20);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_delete, 21);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_divider, 22);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.layout_result, 23);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tv_result, 24);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.layout_progress, 25);
    }
    /**
     * Only 0x1 is set, meaning the whole binding is invalid; 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public ActivityPictureNineBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout1,
            RelativeLayout layout2, MaterialToolbar toolbar, TextView textView) {
        // The four views are passed on in the order received; the base stores them as firstLayout,
        // secondLayout, toolbar and textView.
        super(bindingComponent, root, layout1, layout2, toolbar, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a rebind pass that ends in executeBindings.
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
        // No variable is stored; every id is accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resetting the flag is all this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
