/*
 * Binds the Morse layout's buttons, text fields, card and toolbars without applying any values to
 * them. The constructor forwards its views to the superclass. mDirtyFlags links the three state
 * methods: invalidateAll sets it to 0x1L and requests a rebind, executeBindings sets it back to 0,
 * and hasPendingBindings returns true while it is non-zero. Each method touches the flag only
 * while this instance is locked, so calls from different threads see a consistent value.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityMorseBindingImpl extends ActivityMorseBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Eleven IDs are mapped to indexes 1 through 11, with no index repeated.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.textInputLayout, 5);
        sViewsWithIds.put(R.id.textInputEditText, 6);
        sViewsWithIds.put(R.id.button1, 7);
        sViewsWithIds.put(R.id.button2, 8);
        sViewsWithIds.put(R.id.linear, 9);
        sViewsWithIds.put(R.id.textview, 10);
        sViewsWithIds.put(R.id.copy, 11);
    }

    /**
     * button1 and button2 are both MaterialButton, so exchanging them still compiles and
     * swaps their roles.
     */
    public ActivityMorseBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button1,
            MaterialButton button2, CoordinatorLayout coordinatorLayout, MaterialCardView copy,
            SubtitleCollapsingToolbarLayout ctl, TextInputEditText textInputEditText,
            AutoCompleteTextView textview, MaterialToolbar toolbar) {
        super(bindingComponent, root, button1, button2, coordinatorLayout, copy, ctl,
                textInputEditText, textview, toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // An assignment, not a bit-OR, so the flag ends up exactly 0x1L.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling never runs while this object is locked.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Example: invalidateAll sets the flag to 1 and this returns true; executeBindings
            // resets it to 0 and this returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any variable ID and value without storing them.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no observed field change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag without updating any view, leaving no pending bindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
