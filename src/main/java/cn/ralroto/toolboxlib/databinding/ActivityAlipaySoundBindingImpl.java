/*
 * Resolves the views of one layout and passes five of them to the parent binding: a FrameLayout,
 * two MaterialButtons, a text input and the toolbar. mapBindings uses the id table to fill an
 * eight-slot array, with the root CoordinatorLayout at slot 0. Nothing is bound from data, so the
 * only state is a dirty flag. invalidateAll sets the flag, hasPendingBindings reads it and
 * executeBindings clears it.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.textfield.TextInputLayout;

public class ActivityAlipaySoundBindingImpl extends ActivityAlipaySoundBinding {

    /**
     * The slot numbers here fix the array indexes read in the private constructor. For example,
     * R.id.play takes slot 5 and is cast to MaterialButton, so changing one side without the other
     * breaks the cast.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.llContent, 2);
        sViewsWithIds.put(R.id.textInputLayout, 3);
        sViewsWithIds.put(R.id.textInputEditText, 4);
        sViewsWithIds.put(R.id.play, 5);
        sViewsWithIds.put(R.id.save, 6);
        sViewsWithIds.put(R.id.adContent, 7);
    }
    /**
     * All bits are set at first, so the binding reads as pending until the first executeBindings.
     * Reads and writes hold this binding's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityAlipaySoundBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root at index 0 plus the seven ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityAlipaySoundBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            );
        LinearLayoutCompat contentLayout = (LinearLayoutCompat) bindings[2];
        TextInputLayout textInputLayout = (TextInputLayout) bindings[3];
        ((CoordinatorLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first binding pass.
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
            // Any nonzero bit counts as pending work.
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
        // Clearing the flag under the lock makes a following hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
