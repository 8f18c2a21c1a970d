/*
 * Concrete binding for the ticker screen. It passes its four views up and keeps only mDirtyFlags,
 * which invalidateAll sets to 0x1 and executeBindings resets, both under the instance lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.robinhood.ticker.TickerView;

public class ActivityTimeScreenBindingImpl extends ActivityTimeScreenBinding {

    /**
     * llRoot, tickerView and textView take slots 1, 2 and 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llRoot, 1);
        sViewsWithIds.put(R.id.tickerView, 2);
        sViewsWithIds.put(R.id.textView, 3);
    }

    public ActivityTimeScreenBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout llRoot,
            CoordinatorLayout coordinatorLayout, TextView textView, TickerView tickerView) {
        super(bindingComponent, root, llRoot, coordinatorLayout, textView, tickerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Set under the lock, so a concurrent hasPendingBindings sees either the old value
                // or 0x1.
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
        // Any variable id is reported as set, since the layout declares none.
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
            // Reset to 0 with no view updated, so the ticker and text keep whatever values other
            // code gave them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
