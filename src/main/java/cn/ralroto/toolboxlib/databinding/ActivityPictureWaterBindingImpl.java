/*
 * Binds the picture-watermark screen: an image, a pick button, a text input, a three-button toggle
 * group, three seek bars, two option containers and an included app bar binding. mapBindings fills
 * sixteen slots, with slot 0 as the root, slot 1 as the appbar_noscroll binding and slots 2 to 15
 * from viewIdMap. The private constructor casts the slots and attaches the child. The remaining
 * overrides keep a two-bit dirty flag and pass invalidation, pending checks, lifecycle owner and
 * execution on to the app bar binding.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public class ActivityPictureWaterBindingImpl extends ActivityPictureWaterBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized 16 to match the count given to mapBindings. The root in slot 0 includes
        // appbar_noscroll, and that layout's binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0,
                new String[] {"appbar_noscroll"},
                new int[] {1},
                new int[] {R.layout.appbar_noscroll});
        // Slots 8 to 10 (b1, b2, b3) are filled but are not passed to the superclass.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.root, 2);
        viewIdMap.put(R.id.img, 3);
        viewIdMap.put(R.id.xztp, 4);
        viewIdMap.put(R.id.textInputLayout, 5);
        viewIdMap.put(R.id.textInputEditText, 6);
        viewIdMap.put(R.id.toggle, 7);
        viewIdMap.put(R.id.b1, 8);
        viewIdMap.put(R.id.b2, 9);
        viewIdMap.put(R.id.b3, 10);
        viewIdMap.put(R.id.ys, 11);
        viewIdMap.put(R.id.syys, 12);
        viewIdMap.put(R.id.seekbar1, 13);
        viewIdMap.put(R.id.seekbar2, 14);
        viewIdMap.put(R.id.seekbar3, 15);
    }

    /**
     * Begins at -1, with every bit set, so hasPendingBindings is true before invalidateAll narrows
     * it to 2.
     */
    public long dirtyFlags = -1L;

    public ActivityPictureWaterBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, viewIdMap));
    }

    private ActivityPictureWaterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not slot order. For example, the three seek
        // bars are slots 13, 14 and 15 in turn, and the xztp button in slot 4 comes second to
        // last.
        super(bindingComponent, root,
                (ImageView) bindings[3],
                (AppbarNoscrollBinding) bindings[1],
                (LinearLayout) bindings[2],
                (DiscreteSeekBar) bindings[13],
                (DiscreteSeekBar) bindings[14],
                (DiscreteSeekBar) bindings[15],
                (LinearLayoutCompat) bindings[12],
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5],
                (MaterialButtonToggleGroup) bindings[7],
                (MaterialButton) bindings[4],
                (MaterialCardView) bindings[11]);
        // The toggle group's buttons are mapped by id but not kept as fields
        MaterialButton b1 = (MaterialButton) bindings[8];
        MaterialButton b2 = (MaterialButton) bindings[9];
        MaterialButton b3 = (MaterialButton) bindings[10];
        // Attaches the app bar binding as a child, so its rebind requests go up through this
        // binding.
        setContainedBinding(this.appbarNoscroll);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit and bit 0x1 is the app bar change bit. Invalidating
            // the child here means both bindings schedule a rebind.
            dirtyFlags = 2L;
        }
        appbarNoscroll.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state is checked only after this binding's own flags are found to be
        // zero.
        if (appbarNoscroll.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the app bar binding the same lifecycle owner as this one.
        appbarNoscroll.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field id 0 is the included app bar binding; every other id falls through
                // to false.
                return onChangeAppbarNoscroll((AppbarNoscrollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbarNoscroll(AppbarNoscrollBinding AppbarNoscroll, int fieldId) {
        // Field id 0 sets bit 0x1. For example, flags of 0 after executeBindings become 1, so
        // hasPendingBindings turns true.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Zeroes the flags first, then runs the app bar binding's own bindings.
        executeBindingsOn(appbarNoscroll);
    }


}
