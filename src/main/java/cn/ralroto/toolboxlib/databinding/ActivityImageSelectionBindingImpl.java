/*
 * Binds the image-selection screen, which includes the appbar_noscroll layout, and keeps the
 * included binding in step with this one. mapBindings fills three slots: the LinearLayoutCompat
 * root in slot 0, the app bar's binding in slot 1 and the RecyclerView with id rv in slot 2.
 * Invalidation, pending checks, the lifecycle owner and execution each pass through to
 * appBarLayout as well.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.ralroto.toolboxlib.R;

public class ActivityImageSelectionBindingImpl extends ActivityImageSelectionBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) places the include inside slot 0, the root, and its binding in slot
        // 1. Slot 2 comes from sViewsWithIds, which makes 3 slots.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_noscroll"},
            new int[] {1},
            new int[] {R.layout.appbar_noscroll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }

    // 0x1: included app bar changed, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public ActivityImageSelectionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityImageSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Registers appBarLayout as this binding's local field 0, which routes its change
        // notifications into onFieldChange below.
        setContainedBinding(appBarLayout);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views rebind along with this one.
        appBarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A rebind is pending if either this binding's flags or the app bar's are non-zero.
        if (appBarLayout.hasPendingBindings()) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the app bar; any other id falls through to false.
                return onChangeAppBarLayout((cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarLayout(cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding AppBarLayout, int fieldId) {
        // 0 is the id for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so the included binding observes the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the app bar's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(appBarLayout);
    }
}
