/*
 * Keeps a date-calculator screen's cards, text views, edit text and toolbar as typed fields with
 * no bound variables. The views arrive already resolved through the constructor. The only state is
 * a dirty-flag word that invalidateAll sets and executeBindings clears.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

public class ActivityDateCalculatorBindingImpl extends ActivityDateCalculatorBinding  {

    /**
     * Thirteen layout ids take slots 1 to 13 after the root at 0; the constructor below does not
     * read this table.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.cardview1, 4);
        sViewsWithIds.put(R.id.textview1, 5);
        sViewsWithIds.put(R.id.cardview2, 6);
        sViewsWithIds.put(R.id.textview2, 7);
        sViewsWithIds.put(R.id.textview3, 8);
        sViewsWithIds.put(R.id.cardview3, 9);
        sViewsWithIds.put(R.id.textview4, 10);
        sViewsWithIds.put(R.id.cardview4, 11);
        sViewsWithIds.put(R.id.textview5, 12);
        sViewsWithIds.put(R.id.textview6, 13);
    }

    /**
     * Receives twelve views and forwards them to the parent in the same order. It neither calls
     * invalidateAll nor tags the root, so mDirtyFlags starts at 0 and hasPendingBindings is false
     * until invalidation.
     */
    public ActivityDateCalculatorBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView cardView1,
            MaterialCardView cardView2, MaterialCardView cardView3, CoordinatorLayout coordinatorLayout,
            SubtitleCollapsingToolbarLayout ctl, AppCompatTextView textView1, AppCompatTextView textView2,
            AppCompatTextView textView3, AppCompatTextView textView4, AppCompatEditText editText, AppCompatTextView textView5,
            MaterialToolbar toolbar) {
        super(bindingComponent, root, cardView1, cardView2, cardView3, coordinatorLayout, ctl, textView1, textView2,
                textView3, textView4, editText, textView5, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables or fields to track
                // separately.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports true for any id and value while keeping nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags;
}
