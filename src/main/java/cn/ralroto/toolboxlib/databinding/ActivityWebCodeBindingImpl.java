/*
 * Binds a layout with seven tagged ids, among them a toolbar, a text input and a text view, with
 * no bound variables or observed fields. The binding cycle is one dirty bit: invalidateAll sets it
 * and requests a rebind, hasPendingBindings reads it, and executeBindings clears it, each under
 * this object's lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityWebCodeBindingImpl extends ActivityWebCodeBinding  {

    /**
     * Seven ids get slots 1 to 7. Only four of them reach the constructor as fields: toolbar,
     * textInputLayout, textInputEditText and textview. appbar, toolbar_layout and srl have slots
     * but no field.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar_layout, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.textInputLayout, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.textInputEditText, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.srl, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.textview, 7);
    }

    /**
     * 0x1 marks a full rebind and 0 means nothing is pending.
     */
    public long mDirtyFlags;

    public ActivityWebCodeBindingImpl(DataBindingComponent bindingComponent, View root,
            CoordinatorLayout coordinatorLayout, TextInputEditText textInputEditText,
            TextInputLayout textInputLayout, AppCompatTextView textview, MaterialToolbar toolbar) {
        super(bindingComponent, root, coordinatorLayout, textInputEditText, textInputLayout, textview, toolbar);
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a change to react to and the result is
        // false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is bound to an expression, so resetting the flag completes the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
