/*
 * Binds a layout that includes a separate app-bar layout, a refresh container and a list.
 * mapBindings uses the include table and the id table to fill a four-slot array, and the included
 * binding lands in slot 1. The included binding is registered as a child and observed as local
 * field 0. Invalidation, pending checks, the lifecycle owner and execution all pass through to it
 * after this binding's own work.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.ralroto.toolboxlib.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityAvatarTwoBindingImpl extends ActivityAvatarTwoBinding {

    /**
     * Describes the layouts included into this one, keyed by the slot of the view that holds them.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4 to match the length of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Under the view at slot 0, the include named appbar_noscroll is bound with that layout's
        // binding and stored at slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_noscroll"},
            new int[] {1},
            new int[] {R.layout.appbar_noscroll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }
    /**
     * Bit 0x1 marks a change reported by the included binding, and bit 0x2 marks a full
     * invalidation. The flag starts with all bits set, and access holds this binding's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityAvatarTwoBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root, the included binding, and the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAvatarTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[2];
        // Makes this binding the parent of the included one, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.appbarNoscroll);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Uses bit 0x2 so that a full invalidation is kept apart from the 0x1 change bit.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both rebind in the same pass.
        appbarNoscroll.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when this binding's own flag is
        // 0.
        if (appbarNoscroll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding's observers follow the same
        // lifecycle.
        appbarNoscroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the included binding; any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarNoscroll((cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarNoscroll(cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding AppbarNoscroll, int fieldId) {
        // Only field id 0 sets the flag. For example, a flag of 0 becomes 0x1 and the call returns
        // true, while any other id leaves the flag unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending work after this binding's flag is cleared.
        executeBindingsOn(appbarNoscroll);
    }
}
