/*
 * Binds a screen whose nine views (two buttons, a CoordinatorLayout, a card, a collapsing toolbar
 * layout, two text inputs, an auto-complete field and a toolbar) are handed in ready-made and
 * passed on to ActivityRc4Binding. Nothing is bound from variables, so the binding cycle is one
 * dirty bit. invalidateAll sets it and schedules a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

public class ActivityRc4BindingImpl extends ActivityRc4Binding {

    /**
     * Maps thirteen layout view ids to binding slots 1 through 13; slot 0 is the place of the
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.textInputLayout, 5);
        sViewsWithIds.put(R.id.textInputEditText, 6);
        sViewsWithIds.put(R.id.textInputLayout2, 7);
        sViewsWithIds.put(R.id.textInputEditText2, 8);
        sViewsWithIds.put(R.id.button1, 9);
        sViewsWithIds.put(R.id.button2, 10);
        sViewsWithIds.put(R.id.linear, 11);
        sViewsWithIds.put(R.id.textview, 12);
        sViewsWithIds.put(R.id.copy, 13);
    }

    /**
     * Takes the views as arguments instead of looking them up with mapBindings, and forwards them
     * to the superclass in the same order.
     */
    public ActivityRc4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, MaterialButton bt1,
            MaterialButton bt2, CoordinatorLayout ctl,
            MaterialCardView linear, SubtitleCollapsingToolbarLayout collapsingToolbarLayout,
            TextInputEditText e1, TextInputEditText e2,
            AutoCompleteTextView e3, MaterialToolbar srl) {
        super(bindingComponent, root, bt1, bt2, ctl,
                linear, collapsingToolbarLayout, e1, e2,
                e3, srl);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so running the bindings only clears the flags under the
            // lock.
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the one dirty bit this binding uses. requestRebind schedules
                // executeBindings, which resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, yet no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
