/*
 * Provides the same minimal data binding as IwboardViewBindingImpl for a layout with one mapped
 * id. A dirty bit guarded by synchronized(this) is set by invalidateAll and cleared by
 * executeBindings, and no view is updated.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * This is generated code. Do not modify by hand.
 */
@SuppressWarnings("PMD.CompareObjectsWithEquals")
public class ToolsHistoryEmptyBindingImpl extends ToolsHistoryEmptyBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // guideline4 is the only mapped id and takes slot 1.
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.guideline4, 1);
    }

    public ToolsHistoryEmptyBindingImpl(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        // localFieldCount is passed straight to ViewDataBinding without any checks.
        super(bindingComponent, root, localFieldCount
        );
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
            // Clearing the bit makes hasPendingBindings return false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
