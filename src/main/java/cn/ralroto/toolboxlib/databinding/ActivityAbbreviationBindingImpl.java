/*
 * Finds the views of one screen layout and passes the four exposed ones to the abstract parent in
 * its parameter order. mapBindings uses the static id table to fill an eight-slot array, and slot
 * 0 holds the root CoordinatorLayout. The binding has no variables or observed fields, so its
 * dirty flag only records whether a binding pass is still owed. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityAbbreviationBindingImpl extends ActivityAbbreviationBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 7 are listed here, and slot
     * 0 is taken by the root view.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.textInputEditText, 5);
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.rv, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before invalidateAll runs. Every
     * read and write holds this binding's monitor.
     */
    public long mDirtyFlags = -1L;

    public ActivityAbbreviationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The length of 8 covers slot 0 plus the seven ids in the table. No included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityAbbreviationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        SubtitleCollapsingToolbarLayout collapsingToolbar = (SubtitleCollapsingToolbarLayout) bindings[2];
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[6];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Stores this binding as the tag of the root view, so it can be looked up later from that
        // view.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules a rebind, so the first binding pass runs after
        // construction.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
