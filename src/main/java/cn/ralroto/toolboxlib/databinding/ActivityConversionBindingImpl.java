/*
 * Builds the conversion screen's binding from a ten-slot mapBindings pass that also inflates the
 * included app bar as a child binding. Two flag bits are kept: 0x2 for this binding as a whole and
 * 0x1 for a change reported by the child. Each lifecycle step is applied here first and then
 * forwarded to the child: invalidating, checking for pending work, executing and setting the
 * lifecycle owner.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralroto.toolboxlib.R;

public class ActivityConversionBindingImpl extends ActivityConversionBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The include table is sized for all ten slots; slot 0, the root, contains the
        // appbar_noscroll layout, whose binding lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_noscroll"},
            new int[] {1},
            new int[] {R.layout.appbar_noscroll});
        // Text inputs take the odd slots 3 to 9 and their layouts take the even slots 2 to 8; only
        // the inputs are passed to the parent.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout1, 2);
        sViewsWithIds.put(R.id.textInputEditText1, 3);
        sViewsWithIds.put(R.id.textInputLayout2, 4);
        sViewsWithIds.put(R.id.textInputEditText2, 5);
        sViewsWithIds.put(R.id.textInputLayout3, 6);
        sViewsWithIds.put(R.id.textInputEditText3, 7);
        sViewsWithIds.put(R.id.textInputLayout4, 8);
        sViewsWithIds.put(R.id.textInputEditText4, 9);
    }

    public ActivityConversionBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 10 covers the root, the include and the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityConversionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            );
        // Makes this binding the container of the app bar, so rebind requests from the child go
        // through this one.
        setContainedBinding(this.appbarNoscroll);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-binding bit; the child is invalidated separately just after.
                mDirtyFlags = 0x2L;
        }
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
        // The child's pending work counts as this binding's, so a single check here sees both.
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
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbarNoscroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // local field 0 is the included app bar; field id 0 means all of its fields
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clearing the flags first and then running the child means a change reported during the
        // child's pass sets a fresh bit instead of being wiped.
        executeBindingsOn(appbarNoscroll);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
