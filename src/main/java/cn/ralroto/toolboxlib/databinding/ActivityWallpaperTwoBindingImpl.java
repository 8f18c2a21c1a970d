/*
 * Binds a layout holding a refresh layout, a recycler view and an included appbar_noscroll layout,
 * whose own binding lives in appbarBinding. Each step of the binding cycle is passed on to that
 * child: invalidation, pending checks, the lifecycle owner and execution. This keeps the include
 * in step with its parent. mDirtyFlags uses bit 0x2 for a full invalidation and bit 0x1 for a
 * change that the child binding reports.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityWallpaperTwoBindingImpl extends ActivityWallpaperTwoBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total: the root at 0, the include at 1 and the two tagged views at 2 and
        // 3. setIncludes hangs the appbar_noscroll include under index 0 with slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_noscroll"},
            new int[] {1},
            new int[] {cn.ralroto.toolboxlib.R.layout.appbar_noscroll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.srl, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.rv, 3);
    }

    public long mDirtyFlags;

    public ActivityWallpaperTwoBindingImpl(DataBindingComponent bindingComponent, View root,
            AppbarNoscrollBinding appbarBinding, RecyclerView rv, SmartRefreshLayout srl) {
        super(bindingComponent, root, appbarBinding, rv, srl);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2. The child
                // is then invalidated so its own views rebind too.
                mDirtyFlags = 0x2L;
        }
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while its include still has work, even when its own flags
        // are zero.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as its parent.
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarBinding((AppbarNoscrollBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Handles change reports from the included binding, which is local field 0. Only fieldId 0
     * sets bit 0x1 and returns true, which makes the base class request a rebind. Any other id
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeAppbarBinding(AppbarNoscrollBinding AppbarBinding, int fieldId) {
        // field id 0 stands for a change of all properties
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
        // After this parent's flags are cleared, the include runs its own pending bindings.
        executeBindingsOn(appbarBinding);
    }
}
