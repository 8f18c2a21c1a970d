/*
 * Binds an Item to a card and three text views and refreshes only what changed. setVariable stores
 * the item, observes it in local slot 0 and marks it dirty; onFieldChange turns each observed
 * property change into its own dirty bit. executeBindings takes and clears those bits under the
 * lock, then reads and writes only the values whose masks match. invalidateAll sets the bit that
 * every mask contains, so the next pass rewrites all four views.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.ralroto.toolboxlib.R;

import tools.ruller.bean.Item;

public class ItemBindingImpl extends ItemBinding  {

    public ItemBindingImpl(DataBindingComponent bindingComponent, View root, CardView cardView, TextView dateText, TextView descriptionText, TextView lengthText) {
        super(bindingComponent, root, cardView, dateText, descriptionText, lengthText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so all four views are
                // refreshed.
                mDirtyFlags = 0x10L;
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
            // variable 3 is the bound item
            if (3 == variableId) {
                // A value that is not an Item makes this cast throw ClassCastException.
                Item item = (Item) variable;
                // Moves observation of local slot 0 to the new item, so later changes on it reach
                // onFieldChange.
                updateRegistration(0, item);
                this.mItem = item;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(3);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is observed; any other slot is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // whole item changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // item.isChecked
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // item.length
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // item.description
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // A property id with no case here leaves the flags unchanged and reports that no rebind is
        // needed.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during the pass
            // sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsChecked = false;
        java.lang.String itemShowDate = null;
        boolean itemDescriptionJavaLangStringEmpty = false;
        int CardViewBgColor = 0;
        tools.ruller.bean.Item item = mItem;
        java.lang.String itemLength = null;
        java.lang.String textViewAndroidStringRullerNoDescription = null;
        java.lang.String itemDescription = null;

        // 0x1f covers all five dirty bits, so a pass with no bits set skips every read and write.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x13 combines item, isChecked and invalidate-all. For example, a change to length
            // alone sets 0x4, which misses this mask, so the card colour is left alone.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (item != null) {
                        // read item.isChecked
                        itemIsChecked = item.getIsChecked();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(itemIsChecked) {
                            // 0x40 and 0x20 record which branch was taken, in the local copy only;
                            // none of the later mask checks reads them.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // A null item leaves itemIsChecked false, so the card falls back to the blue
                    // colour.
                    CardViewBgColor = itemIsChecked ? getColorFromResource(cardView, R.color.colorCardViewOrange) : getColorFromResource(cardView, R.color.colorCardViewBlue);
            }

            // 0x11 holds only item and invalidate-all; the date has no dirty bit of its own, so it
            // refreshes only when the whole item changes.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (item != null) {
                        // read item.showDate
                        itemShowDate = item.getShowDate();
                    }
            }

            // 0x15 joins the length bit 0x4 with item and invalidate-all.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (item != null) {
                        // read item.length
                        itemLength = item.getLength();
                    }
            }

            // 0x19 joins the description bit 0x8 with item and invalidate-all. Inside it, an empty
            // description is swapped for the ruller_no_description string, so "" shows that
            // resource text while "Desk" shows as written.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (item != null) {
                        // read item.description
                        itemDescription = item.getDescription();
                    }

                    // A null description skips the check and leaves the empty flag false, so null
                    // is passed to the text view as it is.
                    if (itemDescription != null) {
                        // read item.description.empty
                        itemDescriptionJavaLangStringEmpty = itemDescription.equals("");
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(itemDescriptionJavaLangStringEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read item.description.empty ? @string/ruller_no_description : item.description
                    textViewAndroidStringRullerNoDescription = itemDescriptionJavaLangStringEmpty ? descriptionText.getResources().getString(R.string.ruller_no_description) : itemDescription;
            }
        }
        // Each write uses the same mask as its read, so a view changes only when its value was
        // recomputed; after setVariable sets 0x1, all four masks match and every view is written.
        if ((dirtyFlags & 0x13L) != 0) {
            this.cardView.setCardBackgroundColor(CardViewBgColor);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.dateText, itemShowDate);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, textViewAndroidStringRullerNoDescription);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.lengthText, itemLength);
        }
    }
    /* dirty flags: 0x1 item, 0x2 item.isChecked, 0x4 item.length,
       0x8 item.description, 0x10 invalidate all */
    public long mDirtyFlags;
}
