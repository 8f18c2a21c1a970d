/*
 * Concrete binding for the permission dialog; it hands the five views to its parent and binds no
 * variables. idToIndex maps the lottie, title, subTitle, button1 and button2 ids to 1 through 5.
 * dirtyFlags is the only state: invalidateAll sets it and requests a rebind, executeBindings
 * clears it without touching any view, and hasPendingBindings is true only while it is non-zero.
 */
package work.ralroto.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import work.ralroto.common.R;

public class DialogPermissionBindingImpl
        extends DialogPermissionBinding
{

    public static final SparseIntArray idToIndex = new SparseIntArray();

    static
    {
        /** dialog_permission */
        idToIndex.put(R.id.lottie, 1);
        idToIndex.put(R.id.title, 2);
        idToIndex.put(R.id.subTitle, 3);
        idToIndex.put(R.id.button1, 4);
        idToIndex.put(R.id.button2, 5);
    }

    public long dirtyFlags;

    @Override
    public final boolean setVariable(int index, Object val)
    {
        // Returns true for any index while storing nothing, so setting a variable has no visible
        // effect.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object obj, int val)
    {
        // With no observed fields, a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean hasPendingBindings()
    {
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

    public DialogPermissionBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            MaterialButton button1,
            MaterialButton button2,
            LottieAnimationView lottie,
            AppCompatTextView subTitle,
            AppCompatTextView title
    )
    {
        super(bindingComponent, root, button1, button2, lottie, subTitle, title);
    }
}
