/*
 * Binds the timeline detail screen by passing its views to the abstract parent and tracking
 * pending work in one dirty-flag field. invalidateAll sets the flag and asks for a rebind,
 * hasPendingBindings reports whether the flag is nonzero, and executeBindings clears it without
 * writing to any view. In this class the flag is read and written only inside synchronized(this)
 * blocks, so these calls can come from different threads.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ActivityTimelineDetailBindingImpl extends ActivityTimelineDetailBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slots here run from 1 to 13, so
        // R.id.tvTitle, for example, resolves to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tvDate, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvImagesLabel, 6);
        sViewsWithIds.put(R.id.scrollImages, 7);
        sViewsWithIds.put(R.id.layoutImages, 8);
        sViewsWithIds.put(R.id.tvTagsLabel, 9);
        sViewsWithIds.put(R.id.chipGroupTags, 10);
        sViewsWithIds.put(R.id.tvCreatedAt, 11);
        sViewsWithIds.put(R.id.tvUpdatedAt, 12);
        sViewsWithIds.put(R.id.fabEdit, 13);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityTimelineDetailBindingImpl(DataBindingComponent bindingComponent, View root, ChipGroup chipGroupTags,
            CoordinatorLayout coordinatorLayout, FloatingActionButton fabEdit, LinearLayout layoutImages,
            HorizontalScrollView scrollImages, MaterialToolbar toolbar, TextView tvContent, TextView tvCreatedAt,
            TextView tvDate, TextView tvImagesLabel, TextView tvTagsLabel, TextView tvTitle, TextView tvUpdatedAt) {
        // Views are forwarded in the parent's parameter order; swapping two arguments of the same
        // type, such as two TextViews, would still compile but bind the wrong view.
        super(bindingComponent, root, chipGroupTags, coordinatorLayout, fabEdit, layoutImages, scrollImages, toolbar,
                tvContent, tvCreatedAt, tvDate, tvImagesLabel, tvTagsLabel, tvTitle, tvUpdatedAt);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind makes hasPendingBindings return true as
                // soon as the rebind is queued.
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
        // Accepts any variable id and value, returns true and stores nothing.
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
            // Resetting to 0 is the whole pass; hasPendingBindings returns false afterwards until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
