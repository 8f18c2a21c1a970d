/*
 * Binds a layout holding an included appbar_noscroll layout, an image, a discrete seek bar and two
 * buttons, and forwards invalidation, lifecycle owner and rebinding to the included appbar
 * binding. mDirtyFlags, accessed only inside synchronized(this), is overwritten with 0x2 by
 * invalidateAll. It gains 0x1 when onFieldChange hears of a whole-binding change from the appbar,
 * and is zeroed by executeBindings before that pass runs the appbar's pending bindings.
 * hasPendingBindings is true when either binding has work.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ActivityPicturePixelBindingImpl extends ActivityPicturePixelBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 contains appbar_noscroll, whose binding is slot 1, and the five ids
        // below take slots 2 to 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_noscroll"},
            new int[] {1},
            new int[] {cn.ralroto.toolboxlib.R.layout.appbar_noscroll});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.root, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.img, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.seekbar1, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.button1, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.button2, 6);
    }
    // dirty bits: 0x1 the included appbar changed, 0x2 everything invalidated
    public long mDirtyFlags;

    public ActivityPicturePixelBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button1,
            MaterialButton button2, ImageView imageView, AppbarNoscrollBinding appbar, LinearLayout layout,
            DiscreteSeekBar seekBar) {
        super(bindingComponent, root, button1, button2, imageView, appbar, layout, seekBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A full invalidation replaces any pending 0x1 bit rather than adding to it.
                mDirtyFlags = 0x2L;
        }
        appbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding runs under the same owner.
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included appbar binding, the only field this binding watches.
        if (localFieldId != 0) {
            return false;
        }
        AppbarNoscrollBinding appbar = (AppbarNoscrollBinding) object;
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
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
        // Runs the included binding's pending work after this binding's flags are cleared.
        executeBindingsOn(appbarBinding);
    }
}
