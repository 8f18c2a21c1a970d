/*
 * Binds one StatusInfo to a row: its code is used as the image's drawable resource id, and its
 * title and content go to two text views. Callers set the info through setVariable, which marks
 * flag 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings takes a snapshot
 * of the flags and clears them under the object lock, then reads the three fields and pushes them
 * to the views if either flag was set.
 */
package cn.ralroto.toolboxlib.databinding;

import app.model.StatusInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemInfoBindingImpl extends ItemInfoBinding  {

    // views
    public final TextView mboundView1;
    public final TextView mboundView2;

    public ItemInfoBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The root is scanned for four bound views with no id table, so slots 0 to 3 come from the
        // layout itself: 0 is the root layout, 1 the image, 2 and 3 the two text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            );
        // Each captured view's tag is reset to null once it has been mapped.
        this.image.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first rebind, so the views are filled even before any info is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and changes nothing.
        if (2 == variableId) {
            this.mInfo = (StatusInfo) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoTitle = null;
        int infoCode = 0;
        java.lang.String infoContent = null;
        StatusInfo info = mInfo;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no info set, the title and content stay null and the code stays 0, so the
                // image gets resource 0 and both texts are set to null.
                if (info != null) {
                    // read info.title
                    infoTitle = info.title;
                    // read info.code
                    infoCode = info.code;
                    // read info.content
                    infoContent = info.content;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setImageResource(infoCode);
            TextViewBindingAdapter.setText(this.mboundView1, infoTitle);
            TextViewBindingAdapter.setText(this.mboundView2, infoContent);
        }
    }
    // dirty flags: 0x1 info changed, 0x2 invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
