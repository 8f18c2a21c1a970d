/*
 * Binds the first wallpaper screen, which includes a nested app bar binding, and keeps that child
 * in step with this binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass through to appbarBinding as well as acting on this binding. When the
 * child reports a change through onFieldChange, bit 0x1 of mDirtyFlags is set; a full invalidation
 * sets 0x2 instead.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

public class ActivityWallpaperOneBindingImpl extends ActivityWallpaperOneBinding  {

    /**
     * Sized for three binding slots: the view holding the include at 0, the included app bar at 1
     * and the list at 2.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // The view at slot 0 contains layout appbar_noscroll, whose binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"appbar_noscroll"},
            new int[] {1},
            new int[] {R.layout.appbar_noscroll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }
    // Bit 0: included app bar changed; bit 1: full rebind requested
    public long mDirtyFlags;

    public ActivityWallpaperOneBindingImpl(DataBindingComponent bindingComponent, View root, AppbarNoscrollBinding appbarBinding,
            RecyclerView recyclerView) {
        super(bindingComponent, root, appbarBinding, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites any pending 0x1, and the child is invalidated too so its own
                // views rebind.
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
        // Pending work in the child counts as pending here, even when this binding's flags are 0.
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
        // The child gets the same lifecycle owner as this binding.
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included app bar binding; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbarBinding((cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarBinding(cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding AppbarBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the caller to schedule a
        // rebind; any other field id returns false.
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
            // Flags are cleared before the child runs, so a change raised during the child's pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs the app bar binding's pending work as part of this pass.
        executeBindingsOn(appbarBinding);
    }
}
