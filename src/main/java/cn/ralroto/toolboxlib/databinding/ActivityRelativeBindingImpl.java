/*
 * Builds the binding for a screen made of rows of linear layouts and text views under a
 * CoordinatorLayout root that includes the appbar_noscroll layout. The public constructor has
 * mapBindings fill 41 slots: slot 0 is the root, slot 1 the appbar binding, and slots 2 to 40 the
 * views with ids. Seventeen of these (fourteen linear layouts, two text views and the appbar
 * binding) go to ActivityRelativeBinding, and the other 23 are cast only as locals. The appbar's
 * state is folded into this binding: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings reach it, and a change it reports sets dirty bit 0x1.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.ralroto.toolboxlib.R;

public class ActivityRelativeBindingImpl extends ActivityRelativeBinding {

    /**
     * Declares one include under slot 0: the appbar_noscroll layout, bound into slot 1. The size
     * 41 matches the slot count passed to mapBindings.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(0, 
            new String[] {"appbar_noscroll"},
            new int[] {1},
            new int[] {cn.ralroto.toolboxlib.R.layout.appbar_noscroll});
        // The ids get consecutive slots 2 through 40, so each slot holds one view.
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.root lands in slot 2, which the constructor later reads as the local rootLayout,
        // separate from its root parameter.
        sViewsWithIds.put(R.id.root, 2);
        sViewsWithIds.put(R.id.linear3, 3);
        sViewsWithIds.put(R.id.linear4, 4);
        sViewsWithIds.put(R.id.input, 5);
        sViewsWithIds.put(R.id.result, 6);
        sViewsWithIds.put(R.id.linear5, 7);
        sViewsWithIds.put(R.id.linear20, 8);
        sViewsWithIds.put(R.id.linear6, 9);
        sViewsWithIds.put(R.id.husband, 10);
        sViewsWithIds.put(R.id.textview2, 11);
        sViewsWithIds.put(R.id.wife, 12);
        sViewsWithIds.put(R.id.textview3, 13);
        sViewsWithIds.put(R.id.back_button, 14);
        sViewsWithIds.put(R.id.textview4, 15);
        sViewsWithIds.put(R.id.ac_button, 16);
        sViewsWithIds.put(R.id.textview5, 17);
        sViewsWithIds.put(R.id.linear9, 18);
        sViewsWithIds.put(R.id.father, 19);
        sViewsWithIds.put(R.id.textview6, 20);
        sViewsWithIds.put(R.id.mother, 21);
        sViewsWithIds.put(R.id.textview7, 22);
        sViewsWithIds.put(R.id.old_brother, 23);
        sViewsWithIds.put(R.id.textview8, 24);
        sViewsWithIds.put(R.id.little_brother, 25);
        sViewsWithIds.put(R.id.textview9, 26);
        sViewsWithIds.put(R.id.linear14, 27);
        sViewsWithIds.put(R.id.old_sister, 28);
        sViewsWithIds.put(R.id.textview10, 29);
        sViewsWithIds.put(R.id.little_sister, 30);
        sViewsWithIds.put(R.id.textview11, 31);
        sViewsWithIds.put(R.id.son, 32);
        sViewsWithIds.put(R.id.textview12, 33);
        sViewsWithIds.put(R.id.daughter, 34);
        sViewsWithIds.put(R.id.textview13, 35);
        sViewsWithIds.put(R.id.linear19, 36);
        sViewsWithIds.put(R.id.mutual_view, 37);
        sViewsWithIds.put(R.id.textview14, 38);
        sViewsWithIds.put(R.id.equal, 39);
        sViewsWithIds.put(R.id.textview15, 40);
    }

    public ActivityRelativeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // 41 counts slot 0 for the root, slot 1 for the include and 39 id-mapped views in slots 2
        // to 40.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private ActivityRelativeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first is slot 16
        // and the appbar, from slot 1, is seventh. A view of another type in any slot fails its
        // cast here.
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[12]
            );
        // these views are mapped but not kept by this binding
        android.widget.LinearLayout linear14 = (android.widget.LinearLayout) bindings[27];
        android.widget.LinearLayout linear19 = (android.widget.LinearLayout) bindings[36];
        android.widget.LinearLayout linear20 = (android.widget.LinearLayout) bindings[8];
        android.widget.LinearLayout linear3 = (android.widget.LinearLayout) bindings[3];
        android.widget.LinearLayout linear4 = (android.widget.LinearLayout) bindings[4];
        android.widget.LinearLayout linear5 = (android.widget.LinearLayout) bindings[7];
        android.widget.LinearLayout linear6 = (android.widget.LinearLayout) bindings[9];
        android.widget.LinearLayout linear9 = (android.widget.LinearLayout) bindings[18];
        android.widget.LinearLayout rootLayout = (android.widget.LinearLayout) bindings[2];
        android.widget.TextView textview10 = (android.widget.TextView) bindings[29];
        android.widget.TextView textview11 = (android.widget.TextView) bindings[31];
        android.widget.TextView textview12 = (android.widget.TextView) bindings[33];
        android.widget.TextView textview13 = (android.widget.TextView) bindings[35];
        android.widget.TextView textview14 = (android.widget.TextView) bindings[38];
        android.widget.TextView textview15 = (android.widget.TextView) bindings[40];
        android.widget.TextView textview2 = (android.widget.TextView) bindings[11];
        android.widget.TextView textview3 = (android.widget.TextView) bindings[13];
        android.widget.TextView textview4 = (android.widget.TextView) bindings[15];
        android.widget.TextView textview5 = (android.widget.TextView) bindings[17];
        android.widget.TextView textview6 = (android.widget.TextView) bindings[20];
        android.widget.TextView textview7 = (android.widget.TextView) bindings[22];
        android.widget.TextView textview8 = (android.widget.TextView) bindings[24];
        android.widget.TextView textview9 = (android.widget.TextView) bindings[26];
        // Makes this binding the container of the appbar binding, so rebinds the appbar requests
        // are handled here.
        setContainedBinding(appbar);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view after the root's layout tag was cleared, so the
        // view can be mapped back to this binding.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 marks the whole binding invalid, while 0x1 is set only by onChangeAppbar.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated as well, because its views are bound by its own binding.
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a bit set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the appbar also counts, so one call covers both bindings.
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
        // Local field 0 is the appbar include. Other ids are not observed and return false,
        // leaving the flags as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(cn.ralroto.toolboxlib.databinding.AppbarNoscrollBinding binding, int fieldId) {
        // Only field id 0 sets bit 0x1. Returning true makes the caller schedule a rebind.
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
        // Clearing before the work means a change arriving during the pass sets a bit again and is
        // not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No expressions are bound here, so the only work is running any pending bindings of the
        // appbar.
        androidx.databinding.ViewDataBinding.executeBindingsOn(appbar);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
