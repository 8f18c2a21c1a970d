/*
 * Binds a layout with an included appbar_noscroll layout, an image, two discrete seek bars, a card
 * and a compat linear layout, and keeps that included binding in step with this one. mDirtyFlags
 * is read and written only inside synchronized(this). invalidateAll sets it and schedules a pass,
 * and executeBindings clears it and then runs the appbar's pending bindings. onFieldChange sets
 * bit 0x1 when the appbar reports a whole-binding change, and hasPendingBindings combines both
 * bindings' state.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.card.MaterialCardView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ActivityPictureColorBindingImpl extends ActivityPictureColorBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots, 0 to 7: slot 0 contains appbar_noscroll, held in slot 1, and the six ids
        // below fill slots 2 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_noscroll"},
            new int[] {1},
            new int[] {cn.ralroto.toolboxlib.R.layout.appbar_noscroll});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.root, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.img, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ys, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ys1, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.seekbar1, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.seekbar2, 7);
    }
    // dirty bits: 0x1 the included appbar changed, 0x2 everything invalidated
    public long mDirtyFlags;

    public ActivityPictureColorBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            AppbarNoscrollBinding appbar, DiscreteSeekBar seekBar1, DiscreteSeekBar seekBar2, MaterialCardView cardView,
            LinearLayoutCompat layoutCompat) {
        super(bindingComponent, root, imageView, appbar, seekBar1, seekBar2, cardView, layoutCompat);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Pending work in the included appbar alone is enough to report true.
        if (appbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored: any variable id and value are accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both run under one lifecycle.
        appbarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            // Reset comes first so that a change reported while the appbar rebinds leaves a new
            // bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbarBinding);
    }
}
