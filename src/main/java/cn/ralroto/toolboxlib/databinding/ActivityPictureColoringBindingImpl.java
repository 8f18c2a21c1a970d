/*
 * Binds a layout whose views are handed to the base class as plain references, with no included
 * binding or observed field involved. Its only state is mDirtyFlags, a single bit that
 * invalidateAll sets and executeBindings clears, both under the object's lock, and that
 * hasPendingBindings reads. A rebind pass therefore clears the flag and writes nothing to any
 * view.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import tools.picture_get_color.widget.SelectView;

public class ActivityPictureColoringBindingImpl extends ActivityPictureColoringBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eighteen ids map to slots 1 through 18, leaving slot 0 for the root; there is no
        // IncludedLayouts table here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.root, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.mImageView1, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.mImageView2, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.mLayout1, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.mLayout2, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.mTVx, 8);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.mTVy, 9);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.mTVa, 10);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.mTVr, 11);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.mTVg, 12);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.mTVb, 13);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.mTVc, 14);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.mMenu1, 15);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.xztp, 16);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.suo, 17);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.copy, 18);
    }
    /**
     * Only 0x1 is ever set, meaning the whole binding needs a pass; 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public ActivityPictureColoringBindingImpl(DataBindingComponent bindingComponent, View root, CoordinatorLayout coordinatorLayout,
            ImageView imageView, SelectView selectView, MaterialCardView cardView, AppCompatTextView textView1, AppCompatTextView textView2,
            AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6,
            AppCompatTextView textView7, MaterialButton button, MaterialToolbar toolbar) {
        // Views go to the base constructor in the order received, so argument order must match the
        // base's parameter list.
        super(bindingComponent, root, coordinatorLayout, imageView, selectView, cardView, textView1, textView2, textView3,
                textView4, textView5, textView6, textView7, button, toolbar);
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
        // No variable is kept; every id is accepted and true returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole pass; there is nothing else here to write into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
