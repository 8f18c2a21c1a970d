/*
 * Resolves a three-slot view array for a layout with a root CoordinatorLayout, a toolbar and a
 * linear container, and passes the last two to the parent. The id table gives the slot of each
 * view. A single dirty flag, set by invalidateAll and cleared by executeBindings, tells
 * hasPendingBindings whether a pass is owed.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding {

    /**
     * R.id.toolBar takes slot 1 and R.id.root takes slot 2, so the view with id root is the
     * LinearLayoutCompat, not the root view at slot 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.root, 2);
    }
    /**
     * Starts with all bits set, so the binding counts as pending until executeBindings runs.
     * Access holds this binding's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityBrowserBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes first and slot 1 second, matching the parent's parameter order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[2]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding as the root view's tag.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the initial rebind.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag only, because no view values are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
