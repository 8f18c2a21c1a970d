/*
 * Binds the day-news screen, whose layout has no variables. A static table gives fourteen view ids
 * the slots 1 to 14. The constructor passes twelve views it already holds to
 * ActivityDayNewsBinding. The rest is a dirty-flag cycle: invalidateAll sets a bit and asks for a
 * rebind, hasPendingBindings reports a nonzero flag, and executeBindings clears it. mDirtyFlags
 * starts at zero and this constructor doesn't call invalidateAll, so a new instance reports
 * nothing pending until invalidateAll runs.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;

public class ActivityDayNewsBindingImpl extends ActivityDayNewsBinding {

    /**
     * Slot 0 isn't given out here; appbar takes 1 and image takes 14, so an array built from this
     * table needs fifteen entries.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toggle, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.b1, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.b2, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.linear1, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.img, 8);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.name, 9);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.date, 10);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.weiyu, 11);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.news, 12);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.linear2, 13);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.image, 14);
    }

    /**
     * The views go to the base in the order its constructor declares. Four are AppCompatTextView
     * and two more pairs share a type, so swapping two of them would still compile but would wire
     * the wrong field.
     */
    public ActivityDayNewsBindingImpl(DataBindingComponent bindingComponent, View root,
            CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout collapsingToolbar,
            AppCompatTextView textView, AppCompatImageView imageView, AppCompatImageView imageView2,
            LinearLayoutCompat linearLayout, LinearLayoutCompat linearLayout2, AppCompatTextView textView2,
            AppCompatTextView textView3, MaterialButtonToggleGroup toggleGroup, MaterialToolbar toolbar,
            AppCompatTextView textView4) {
        super(bindingComponent, root
            , coordinatorLayout
            , collapsingToolbar
            , textView
            , imageView
            , imageView2
            , linearLayout
            , linearLayout2
            , textView2
            , textView3
            , toggleGroup
            , toolbar
            , textView4
            );
    }

    /**
     * Replaces any earlier flags with one bit under the monitor, then requests a rebind, so the
     * pending check sees work before executeBindings runs.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads under the same monitor the writers hold, so a flag set on another thread is seen here.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and answers true for every variableId.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Nothing is observed, so no field change asks for a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the flags to 0.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
