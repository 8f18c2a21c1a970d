/*
 * Binds the drawing screen, whose layout has no variables. The public constructor has mapBindings
 * walk the root and fill a nine-slot array from the id table. It then casts slots to the view
 * types ActivityDrawBinding expects, clears the root's tag, stores this binding on the root and
 * calls invalidateAll. mDirtyFlags starts with every bit set, so the binding counts as pending
 * from creation until executeBindings resets it to 0.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

import tools.white_board.widget.PaletteView;

public class ActivityDrawBindingImpl extends ActivityDrawBinding {

    /**
     * Eight ids get slots 1 to 8 and slot 0 holds the root, which is why mapBindings is asked for
     * 9 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.linearLayout, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.paletteView, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.card1, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.card2, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.card3, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.card4, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.card5, 8);
    }

    public ActivityDrawBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 9 must stay one more than the highest slot in sViewsWithIds; adding an id at slot 9
        // would need 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityDrawBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4 to 8 are the five cards, 3 is the palette view and 1 is the toolbar. Slot 2,
        // linearLayout, is found but not handed on.
        super(bindingComponent, root
            , (MaterialCardView) bindings[4]
            , (MaterialCardView) bindings[5]
            , (MaterialCardView) bindings[6]
            , (MaterialCardView) bindings[7]
            , (MaterialCardView) bindings[8]
            , (PaletteView) bindings[3]
            , (MaterialToolbar) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // With the layout's tag cleared from the root, setRootTag puts this binding there so it
        // can be fetched from the view.
        setRootTag(root);
        // The flags go from all bits set to 0x1, and a rebind is scheduled.
        invalidateAll();
    }

    /**
     * Sets exactly 0x1 under the monitor, then asks the base to schedule executeBindings.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero value, including the initial all-ones, counts as pending.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any id without storing the value and returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No field is observed, so changes never trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags to 0; there are no expressions to apply.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
