/*
 * Completes the ViewDataBinding contract for the card, image and text layout using one mDirtyFlags
 * value and no bound variables. invalidateAll marks the flag and schedules a rebind; a later pass
 * reaches executeBindings, which only resets the flag, so the views keep whatever content other
 * code gives them.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.card.MaterialCardView;

public class ItemVideoWallpaperOneBindingImpl extends ItemVideoWallpaperOneBinding {

    /**
     * Maps the image id to 1 and the text id to 2; the card has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.text, 2);
    }

    public ItemVideoWallpaperOneBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView cardView,
            AppCompatImageView imageView, AppCompatTextView textView) {
        super(bindingComponent, root, cardView, imageView, textView);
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
        // Returns true for every variable id and keeps nothing.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing to 0 makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
