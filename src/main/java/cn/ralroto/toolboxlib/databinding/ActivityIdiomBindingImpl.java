/*
 * Binds the idiom screen's layout to a fixed set of view fields, with no variables and no observed
 * fields. The public constructor has mapBindings walk the view tree into a 14-slot array keyed by
 * sViewsWithIds. The private constructor then casts chosen slots into the superclass fields.
 * mDirtyFlags is the one piece of shared state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the instance lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

public class ActivityIdiomBindingImpl extends ActivityIdiomBinding  {

    /**
     * Maps each view id to its slot in the bindings array. Ids fill slots 1 to 13 and slot 0 holds
     * the root, which is why 14 slots are requested.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
        sViewsWithIds.put(R.id.textInputEditText, 5);
        sViewsWithIds.put(R.id.root, 6);
        sViewsWithIds.put(R.id.linear, 7);
        sViewsWithIds.put(R.id.textview1, 8);
        sViewsWithIds.put(R.id.textview2, 9);
        sViewsWithIds.put(R.id.textview3, 10);
        sViewsWithIds.put(R.id.textview4, 11);
        sViewsWithIds.put(R.id.textview6, 12);
        sViewsWithIds.put(R.id.textview7, 13);
    }

    // 0x1 requests a full rebind
    public long mDirtyFlags = -1L;

    public ActivityIdiomBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityIdiomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 3 (appbar and toolbar) are filled by mapBindings but not passed on; only
        // slot 2 and slots 4 to 13 become fields, in the superclass parameter order.
        super(bindingComponent, root
            , (com.google.android.material.appbar.SubtitleCollapsingToolbarLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Narrows the all-bits starting value to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
