/*
 * Resolves a twelve-slot view array for a screen with a collapsing app bar, a refresh container, a
 * text input, two buttons, a text view and a card. It passes eight of these views to the parent
 * binding. The id table assigns each view a slot, and the private constructor casts each slot to
 * its view type in the parent's parameter order. No data is bound, so the dirty flag only tracks
 * whether a binding pass is still owed.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityBase64BindingImpl extends ActivityBase64Binding {

    /**
     * Ids take slots 1 to 11 in the order listed, and slot 0 is the root coordinator. The casts in
     * the private constructor read these exact slots, so R.id.copy at slot 11 must stay a
     * MaterialCardView.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.srl, 4);
        sViewsWithIds.put(R.id.textInputLayout, 5);
        sViewsWithIds.put(R.id.textInputEditText, 6);
        sViewsWithIds.put(R.id.button1, 7);
        sViewsWithIds.put(R.id.button2, 8);
        sViewsWithIds.put(R.id.linear, 9);
        sViewsWithIds.put(R.id.textview, 10);
        sViewsWithIds.put(R.id.copy, 11);
    }
    /**
     * Starts with all bits set, so the binding reads as pending until the first executeBindings.
     * Access holds this binding's lock.
     */
    public long mDirtyFlags = -1L;

    public ActivityBase64BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Twelve slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityBase64BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The buttons from slots 7
        // and 8 come first, then the root from slot 0, then the card from slot 11.
        super(bindingComponent, root
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.appbar.SubtitleCollapsingToolbarLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[10]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        AppBarLayout appBarLayout = (AppBarLayout) bindings[1];
        LinearLayoutCompat linearLayout = (LinearLayoutCompat) bindings[9];
        SmartRefreshLayout refreshLayout = (SmartRefreshLayout) bindings[4];
        TextInputLayout textInputLayout = (TextInputLayout) bindings[5];
        // The root coordinator is the exposed field, so its tag is cleared through that field
        // before setRootTag stores this binding there.
        this.coordinatorLayout.setTag(null);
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
            // Any nonzero flag counts as pending. For example, it is 0x1 after invalidateAll and 0
            // after executeBindings.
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
        // Only clears the flag, because there are no variables to write into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
