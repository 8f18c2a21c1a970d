/*
 * Concrete binding for the colour pick dialog that binds no variables or observable fields.
 * idToIndex maps eight view ids to indexes 1 to 8, and dirtyFlags alone records whether a rebind
 * is pending: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0,
 * and hasPendingBindings reports whether it is non-zero.
 */
package work.ralroto.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import work.ralroto.common.R;

public class Am7DialogColorPickBindingImpl extends Am7DialogColorPickBinding
{
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static
    {
        idToIndex.put(R.id.pickerContent, 1);
        idToIndex.put(R.id.color, 2);
        idToIndex.put(R.id.colorHex, 3);
        idToIndex.put(R.id.tabLayout, 4);
        idToIndex.put(R.id.slidersPager, 5);
        idToIndex.put(R.id.buttonsContent, 6);
        idToIndex.put(R.id.cancel, 7);
        idToIndex.put(R.id.confirm, 8);
    }

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int index, Object val)
    {
        // Accepts any index and ignores val, reporting success to the caller.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int val)
    {
        return false;
    }

    @Override
    public final boolean hasPendingBindings()
    {
        // Every read and write of dirtyFlags in these methods holds this object's lock.
        synchronized (this)
        {
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            this.dirtyFlags = 0;
        }
    }

    public Am7DialogColorPickBindingImpl(
            Object bindingComponent, View root, int localFieldCount
    )
    {
        super(bindingComponent, root, localFieldCount);
    }

}
