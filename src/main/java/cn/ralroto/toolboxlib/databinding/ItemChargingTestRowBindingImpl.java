/*
 * Binds the row's String variable into labelView using two dirty bits. Bit 0x1 marks a text change
 * made through setText or setVariable, and bit 0x2 marks a full invalidation. executeBindings
 * takes and clears both bits under the lock, then writes mText to the label if either bit was set.
 * Example: setText("x") sets 0x1, and 0x1 & 0x3 is nonzero, so the label receives "x".
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.ralroto.toolboxlib.R;

public class ItemChargingTestRowBindingImpl extends ItemChargingTestRowBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Registers only tvValue, at index 2.
        sViewsWithIds.put(R.id.tvValue, 2);
    }

    /**
     * Bit 0x1 marks a text change and bit 0x2 marks invalidateAll; executeBindings tests both with
     * the mask 0x3.
     */
    public long mDirtyFlags;

    public ItemChargingTestRowBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView labelView, TextView valueView) {
        super(bindingComponent, root, labelView
            , valueView
            );
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending text bit, which is harmless because the 0x3 mask rebinds
                // the text for either bit.
                mDirtyFlags = 0x2L;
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
            // Variable id 9 is the only one accepted, and the value is cast to String; any other
            // id returns false and leaves the binding untouched.
            if (9 == variableId) {
                setText((String) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final void setText(String Text) {
        // The field is stored before the bit is set, so a pass triggered by the bit reads the new
        // text.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id 9 that setVariable accepts, so property listeners are told the text
        // changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and cleared in one locked step. A setText that arrives after
            // this sets the bit again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String textGet = mText;
        // Example: after only invalidateAll, 0x2 & 0x3 is nonzero, so the label is refreshed even
        // though the text never changed.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.labelView, textGet);
        }
    }
}
