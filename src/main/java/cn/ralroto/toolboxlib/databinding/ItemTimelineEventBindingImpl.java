/*
 * Timeline event row binding with no variables: its seven views come through the constructor, and
 * one dirty flag, set by invalidateAll and cleared by executeBindings, is all the state it keeps.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.card.MaterialCardView;

public class ItemTimelineEventBindingImpl extends ItemTimelineEventBinding  {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven view ids mapped to slots 1 to 7; the stats layout has a slot here but no field in
        // the superclass.
        sViewsWithIds.put(R.id.colorIndicator, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.layoutStats, 4);
        sViewsWithIds.put(R.id.tvItemCount, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.ivMore, 7);
    }

    /**
     * The views go to super unchanged. Without an initial invalidateAll, mDirtyFlags starts at 0
     * and hasPendingBindings returns false.
     */
    public ItemTimelineEventBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView cardView,
            View colorIndicator, ImageView moreIcon, TextView nameText, TextView descriptionText,
            TextView itemCountText, TextView dateText) {
        super(bindingComponent, root, cardView, colorIndicator, moreIcon, nameText, descriptionText, itemCountText,
                dateText);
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
        // Reports any variable id as set and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; the views keep whatever the caller wrote to them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
