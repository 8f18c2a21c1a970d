/*
 * Concrete binding for the list layout: the caller supplies the four views, and the constructor
 * forwards them to ActivityScoreboardListBinding unchanged. No variables or observed fields exist,
 * so the binding cycle is one dirty bit. invalidateAll sets 0x1 and schedules a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without updating any view.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textview.MaterialTextView;

public class ActivityScoreboardListBindingImpl extends ActivityScoreboardListBinding {

    /**
     * Maps appbar, toolbar, recyclerView, tvEmpty and fabAdd to slots 1 through 5; slot 0 is the
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.tvEmpty, 4);
        sViewsWithIds.put(R.id.fabAdd, 5);
    }

    /**
     * Views arrive ready-made in superclass order. mDirtyFlags has no initializer, so it holds 0
     * until invalidateAll runs.
     */
    public ActivityScoreboardListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
            FloatingActionButton fabAdd, RecyclerView recyclerView, MaterialToolbar toolbar, MaterialTextView tvEmpty) {
        super(bindingComponent, root, fabAdd, recyclerView, toolbar, tvEmpty);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // requestRebind schedules executeBindings, which resets this bit to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set while nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a field change never marks this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
