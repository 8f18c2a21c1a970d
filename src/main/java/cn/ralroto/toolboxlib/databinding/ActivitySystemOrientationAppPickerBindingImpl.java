/*
 * Concrete binding for the ActivitySystemOrientationAppPicker layout. Seven views are forwarded to
 * the superclass unchanged. The class itself carries only a dirty-flag word: invalidateAll sets it
 * to 0x1 together with a rebind request, hasPendingBindings reads it and executeBindings zeroes
 * it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.textfield.TextInputEditText;

public class ActivitySystemOrientationAppPickerBindingImpl extends ActivitySystemOrientationAppPickerBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Nine ids take slots 1 to 9, so a binding array built from this table needs ten entries
        // once the root is counted.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.searchLayout, 4);
        sViewsWithIds.put(R.id.searchEdit, 5);
        sViewsWithIds.put(R.id.appRecyclerView, 6);
        sViewsWithIds.put(R.id.indexBar, 7);
        sViewsWithIds.put(R.id.emptyText, 8);
        sViewsWithIds.put(R.id.indexPreview, 9);
    }

    public ActivitySystemOrientationAppPickerBindingImpl(DataBindingComponent bindingComponent, View root,
            RecyclerView appRecyclerView, SubtitleCollapsingToolbarLayout ctl, TextView emptyText,
            LinearLayout indexBar, TextView indexPreview, TextInputEditText searchEdit, MaterialToolbar toolbar) {
        // Order matters here because emptyText and indexPreview are both TextView parameters;
        // swapping them would still compile.
        super(bindingComponent, root, appRecyclerView, ctl, emptyText, indexBar, indexPreview, searchEdit, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The value is read under the lock, so a flag set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change is acted on.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A pass has no views to update, so it only clears the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
