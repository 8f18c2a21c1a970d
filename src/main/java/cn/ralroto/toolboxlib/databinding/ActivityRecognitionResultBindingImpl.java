/*
 * Builds the binding for a result screen from its inflated view tree. The public constructor has
 * mapBindings walk the root and fill a 14-slot array. The private constructor casts those slots to
 * views and to the included appbar binding, then hands them to ActivityRecognitionResultBinding.
 * The appbar is a child binding whose state is folded into this one: invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all reach it, and a change it reports
 * sets dirty bit 0x1. The constructor ends by linking the include, tagging the root and calling
 * invalidateAll, which schedules the first rebind.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.divider.MaterialDivider;

public class ActivityRecognitionResultBindingImpl extends ActivityRecognitionResultBinding {

    /**
     * Describes the include: slot 0, the root, contains the appbar_noscroll layout, whose binding
     * goes into slot 1. The size 14 matches the slot count given to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_noscroll"},
            new int[] {1},
            new int[] {cn.ralroto.toolboxlib.R.layout.appbar_noscroll});
        // Ids for the plain views, one per slot from 2 through 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_score, 4);
        sViewsWithIds.put(R.id.ll_currencyContainer, 5);
        sViewsWithIds.put(R.id.tv_currencyCode, 6);
        sViewsWithIds.put(R.id.tv_currencyValue, 7);
        sViewsWithIds.put(R.id.tv_currencyYear, 8);
        sViewsWithIds.put(R.id.tv_baike, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.iv_icon, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_description, 13);
    }

    /**
     * mapBindings finds every view named in the two tables under root and returns them indexed by
     * slot, in an array of length 14.
     */
    public ActivityRecognitionResultBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order; for example slot 11 is
     * passed before slot 2. A slot holding a view of another type fails its cast here with
     * ClassCastException.
     */
    private ActivityRecognitionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        // the divider is mapped but not kept by this binding
        MaterialDivider divider = (MaterialDivider) bindings[10];
        // Makes this binding the container of the appbar binding, so a rebind the appbar requests
        // is handled through this one.
        setContainedBinding(appbar);
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        // Attaches this binding to the root view, whose layout tag was cleared just before, so the
        // binding can be found from the view.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding invalid, while bit 0x1 is set by onChangeAppbar.
                // Before the first call, the all-ones field initializer already makes
                // hasPendingBindings true.
                mDirtyFlags = 0x2L;
        }
        // The appbar is invalidated too, since its views are bound by its own binding.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the appbar counts as pending here, so callers need only ask this
        // binding.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The appbar gets the same owner, so any observers in it follow this screen's lifecycle.
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the appbar include. Any other id is not observed and returns false,
        // leaving the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding binding, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true makes the caller schedule a rebind, while
        // other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Flags are cleared under the lock before the work, so a change arriving during the pass
        // sets a bit again and is not lost. The only work left is running the appbar's pending
        // bindings.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
