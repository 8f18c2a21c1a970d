/*
 * Fills ActivityDecibelHistoryBinding from the decibel history screen's view tree. mapBindings
 * puts the root in slot 0 and the four ids below in slots 1 to 4, and the private constructor
 * casts those slots into the superclass fields. No expressions are bound, so invalidateAll only
 * marks one dirty bit and executeBindings only clears it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ActivityDecibelHistoryBindingImpl extends ActivityDecibelHistoryBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(cn.ralroto.toolboxlib.R.id.toolbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.scroll, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.list_container, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.empty_text, 4);
    }

    public ActivityDecibelHistoryBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The size 5 covers the root at slot 0 plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityDecibelHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order emptyText, listContainer, toolbar, so the casts
        // read slots 4, 3 and 1 rather than ascending slots.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        // View with an id that the binding keeps no field for
        ScrollView scroll = (ScrollView) bindings[2];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
        invalidateAll();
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
        // No variable is stored; any variableId is reported as set.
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

    public long mDirtyFlags = 0xffffffffffffffffL;
}
