/*
 * Binds a layout made of a root view holding an included appbar_noscroll layout, an image, a
 * discrete seek bar and two buttons. The static tables describe how that layout is split into
 * numbered view slots. mDirtyFlags, guarded by the object's own lock, records whether a rebind is
 * due. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the included appbar binding as well, keeping the two in step, while onFieldChange turns a change
 * reported by that binding into a dirty bit here.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ActivityPictureBlurBindingImpl extends ActivityPictureBlurBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots, 0 to 6: the view in slot 0 contains appbar_noscroll, whose binding sits in
        // slot 1, so the ids below start at 2.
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

    public ActivityPictureBlurBindingImpl(DataBindingComponent bindingComponent, View root, MaterialButton button1,
            MaterialButton button2, ImageView imageView, AppbarNoscrollBinding appbar, LinearLayout layout,
            DiscreteSeekBar seekBar) {
        super(bindingComponent, root, button1, button2, imageView, appbar, layout, seekBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own dirty state, so without this call its views would not
        // be redone on the next pass.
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
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only watched field, the included appbar binding; any other id is
        // ignored.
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
            // Flags are cleared before the included binding runs, so a change reported during that
            // pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarBinding);
    }
}
