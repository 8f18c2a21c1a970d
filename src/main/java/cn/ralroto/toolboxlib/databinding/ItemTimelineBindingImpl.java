/*
 * Timeline row binding with no bound variables: connector lines, dots, the event card, three text
 * views, an image container and a chip group arrive through the constructor. A single dirty flag
 * is the only state. invalidateAll sets it to 0x1 and requests a rebind, and executeBindings
 * clears it without touching the views.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;

public class ItemTimelineBindingImpl extends ItemTimelineBinding  {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten view ids mapped to binding slots 1 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lineTop, 1);
        sViewsWithIds.put(R.id.lineBottom, 2);
        sViewsWithIds.put(R.id.dotOuter, 3);
        sViewsWithIds.put(R.id.dotInner, 4);
        sViewsWithIds.put(R.id.cardEvent, 5);
        sViewsWithIds.put(R.id.tvDate, 6);
        sViewsWithIds.put(R.id.tvTitle, 7);
        sViewsWithIds.put(R.id.tvContent, 8);
        sViewsWithIds.put(R.id.layoutImages, 9);
        sViewsWithIds.put(R.id.chipGroupTags, 10);
    }

    /**
     * All ten views are passed straight to super in the same order. The constructor does not call
     * invalidateAll, so mDirtyFlags starts at 0.
     */
    public ItemTimelineBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView cardEvent,
            ChipGroup chipGroupTags, View dotInner, View dotOuter, LinearLayout layoutImages, View lineBottom,
            View lineTop, TextView contentText, TextView dateText, TextView titleText) {
        super(bindingComponent, root, cardEvent, chipGroupTags, dotInner, dotOuter, layoutImages, lineBottom, lineTop,
                contentText, dateText, titleText);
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
        // Read under the lock, so a flag set by invalidateAll on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id; nothing is stored.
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
    public long mDirtyFlags;
}
