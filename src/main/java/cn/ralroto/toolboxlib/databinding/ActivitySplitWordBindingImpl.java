/*
 * Binds a screen that includes the appbar_noscroll layout as a child binding, plus a text input,
 * two cards and an AutoCompleteTextView. Its flag bits are 0x1 for a change in the included app
 * bar and 0x2 for a full rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the call on to the child, and onFieldChange is how the child's changes
 * reach this binding.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivitySplitWordBindingImpl extends ActivitySplitWordBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, …) places appbar_noscroll under the view at index 0 and gives it index 1.
        // The six ids below take 2 to 7, so eight slots cover indices 0 through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_noscroll"},
            new int[] {1},
            new int[] {R.layout.appbar_noscroll});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputLayout, 2);
        sViewsWithIds.put(R.id.textInputEditText, 3);
        sViewsWithIds.put(R.id.card, 4);
        sViewsWithIds.put(R.id.textView, 5);
        sViewsWithIds.put(R.id.copy, 6);
        sViewsWithIds.put(R.id.imageView3, 7);
    }

    public ActivitySplitWordBindingImpl(DataBindingComponent bindingComponent, View root, MaterialCardView card,
            MaterialCardView copy, AppbarNoscrollBinding appBarLayout, CoordinatorLayout coordinatorLayout,
            TextInputEditText textInputEditText, TextInputLayout textInputLayout, AutoCompleteTextView textView) {
        super(bindingComponent, root, card, copy, appBarLayout, coordinatorLayout, textInputEditText,
                textInputLayout, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, dropping a pending 0x1, because a full rebind
                // also covers the include.
                mDirtyFlags = 0x2L;
        }
        // Marks the child dirty too, so its own views are rebound when executeBindingsOn runs it.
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
        // Pending work in the child counts as pending here even when this binding's own flags are
        // 0.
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
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding shares the lifecycle owner this binding was given.
        appBarLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included app bar, is observed; any other id is ignored and
        // returns false.
        if (localFieldId != 0) {
            return false;
        }
        AppbarNoscrollBinding appBar = (AppbarNoscrollBinding) object;
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in 0x1 so a pending 0x2 is kept; returning true makes the base class
                    // request a rebind.
                    mDirtyFlags |= 0x1L;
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
        // The flag is cleared under the lock before the child runs, so a change signalled during
        // the child pass sets a bit again and is not lost.
        executeBindingsOn(appBarLayout);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): appBarLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
