/*
 * Backs the LED text editor layout with a binding that applies no values to its views. The view
 * references arrive through the constructor and go straight to the superclass. mDirtyFlags is the
 * only state the methods share: invalidateAll writes 0x1L and requests a rebind, executeBindings
 * resets it to 0, and hasPendingBindings tests it for non-zero. Each access to the flag happens
 * while this instance is locked.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import tools.led.widget.MarqueeView;

public class ActivityLedTextBindingImpl extends ActivityLedTextBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Thirteen view IDs are mapped one to one onto indexes 1 through 13; no two IDs share an
        // index.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.mv, 4);
        sViewsWithIds.put(R.id.textInputLayout, 5);
        sViewsWithIds.put(R.id.textInputEditText, 6);
        sViewsWithIds.put(R.id.select_color1, 7);
        sViewsWithIds.put(R.id.textColor, 8);
        sViewsWithIds.put(R.id.select_color2, 9);
        sViewsWithIds.put(R.id.backColor, 10);
        sViewsWithIds.put(R.id.seekbar1, 11);
        sViewsWithIds.put(R.id.seekbar2, 12);
        sViewsWithIds.put(R.id.button, 13);
    }

    /**
     * The thirteen view arguments are forwarded in the same order. The two DiscreteSeekBar
     * parameters, the two MaterialCardView parameters and the two LinearLayoutCompat parameters
     * have matching types, so swapping either pair still compiles and assigns the views to the
     * wrong fields.
     */
    public ActivityLedTextBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayoutCompat backColorLayout, MaterialButton button, CoordinatorLayout coordinatorLayout,
            MarqueeView marqueeView, DiscreteSeekBar firstSeekBar, DiscreteSeekBar secondSeekBar,
            MaterialCardView firstColorCard, MaterialCardView secondColorCard, LinearLayoutCompat textColorLayout,
            TextInputEditText textInputEditText, TextInputLayout textInputLayout, MaterialToolbar toolbar) {
        super(bindingComponent, root, backColorLayout, button, coordinatorLayout, marqueeView, firstSeekBar,
                secondSeekBar, firstColorCard, secondColorCard, textColorLayout, textInputEditText, textInputLayout,
                toolbar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The assignment overwrites the flag instead of OR-ing a bit into it, so any
                // earlier value becomes exactly 0x1.
                mDirtyFlags = 0x1L;
        }
        // Requesting the rebind outside the synchronized block keeps the lock held only for the
        // flag write.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use, so
            // the answer matches the last completed write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable ID and value, null included, with no effect on the views or on
        // mDirtyFlags.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the framework that no observed field change needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step; no view is touched, and
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
