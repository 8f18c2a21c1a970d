/*
 * Binds a layout made of a root CoordinatorLayout, a toolbar and a list. mapBindings uses the id
 * table to fill a three-slot array. The parent exposes no view fields and there are no variables,
 * so a single dirty flag tracks whether a binding pass is owed.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;

public class ActivityApkBindingImpl extends ActivityApkBinding {

    /**
     * R.id.toolBar fills slot 1 and R.id.rv fills slot 2; slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolBar, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    /**
     * All bits are set until the first executeBindings, so hasPendingBindings returns true from
     * construction onward. Access holds this binding's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityApkBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root plus two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityApkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero tracked fields, which matches onFieldChange handling none.
        super(bindingComponent, root, 0);
        RecyclerView recyclerView = (RecyclerView) bindings[2];
        MaterialToolbar toolbar = (MaterialToolbar) bindings[1];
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
        // Only resets the flag, because no values are bound to views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
