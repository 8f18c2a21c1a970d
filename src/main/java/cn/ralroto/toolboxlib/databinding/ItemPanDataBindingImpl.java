/*
 * Binds a PanDataItem to a row: the item's name goes into the editable name field, and its weight,
 * as text, goes into a second text view. setVariable stores the item, registers it as observed
 * local field 0 and sets flag 0x1. onFieldChange then maps change events from that item to
 * per-property flags, and invalidateAll sets 0x8. executeBindings takes a snapshot of the flags,
 * clears them under the lock and refreshes only the views whose flags are set, installing the name
 * field's text watcher only on a full invalidate.
 */
package cn.ralroto.toolboxlib.databinding;

import app.dispatch2.CallbackDispatcher;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.ralroto.toolboxlib.R;

import tools.lucky_pan.bean.PanDataItem;

public class ItemPanDataBindingImpl extends ItemPanDataBinding  {

    // view ids mapped to binding indexes
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 and 4 are listed; slots 1 and 2, the name field and weight text, are filled
        // by mapBindings from the layout itself.
        sViewsWithIds.put(R.id.iv_delete, 3);
        sViewsWithIds.put(R.id.ll_weight, 4);
    }
    // views
    public final TextView mboundView1;
    // listeners
    // inverse binding listener for the name field's text
    public final CallbackDispatcher nameAndroidTextAttrChanged = new CallbackDispatcher(this, 24);

    public ItemPanDataBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root layout, 1 the name field, 2 the weight text, 3 the delete
        // icon, 4 the weight layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemPanDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (AppCompatEditText) bindings[1]
            , (AppCompatImageView) bindings[3]
            , (LinearLayoutCompat) bindings[4]
            );
        this.nameEdit.setTag(null);
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Because it sets flag 0x8, this first rebind also installs the name field's text watcher.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (6 == variableId) {
            PanDataItem Item = (PanDataItem) variable;
            // Registering before the store ties local field 0 to the new item, so its change
            // events reach onFieldChange.
            updateRegistration(0, Item);
            this.mItem = Item;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the item, is observed. Field id 0 sets 0x1, field id 8 sets the name
        // flag 0x2, and field id 9 sets the weight flag 0x4; any other id is ignored and returns
        // false.
        if (localFieldId != 0) {
            return false;
        }
        PanDataItem Item = (PanDataItem) object;
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer itemWeight = null;
        java.lang.String itemName = null;
        java.lang.String itemWeightJavaLangString = null;
        PanDataItem item = mItem;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd is 0x1 | 0x4 | 0x8, so the weight text is recomputed when the item, its
            // weight or everything changed. A null item or null weight unboxes to 0, so the text
            // reads "0".
            if ((dirtyFlags & 0xdL) != 0) {

                    if (item != null) {
                        // read item.weight
                        itemWeight = item.getWeight();
                    }


                    // read String.valueOf(item.weight)
                    itemWeightJavaLangString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(itemWeight));
            }
            // Mask 0xb is 0x1 | 0x2 | 0x8, so the name is reread on an item, name or full change;
            // with a null item it stays null.
            if ((dirtyFlags & 0xbL) != 0) {


                    if (item != null) {
                        // read item.name
                        itemName = item.getName();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, itemName);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only under flag 0x8, on the first bind or after invalidateAll, so setting a
            // new item does not reattach the watcher.
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameAndroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, itemWeightJavaLangString);
        }
    }
    // dirty flags: 0x1 item, 0x2 item name, 0x4 item weight, 0x8 invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;
}
