/*
 * Binds the translate screen's input field, action buttons, result text, copy and volume cards,
 * floating button and ad container to the abstract parent, and keeps rebind state in a single
 * long. A call to invalidateAll stores 0x1 and schedules a rebind; until executeBindings resets
 * the value to 0, hasPendingBindings reports true. No view is written during a rebind pass.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ActivityTranslateBindingImpl extends ActivityTranslateBinding  {

    // View ids mapped to their index in the bindings array
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids map to slots 1 through 13; R.id.copy, for example, is slot 9, and
        // R.id.adContent is slot 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.textInputLayout, 3);
        sViewsWithIds.put(R.id.textInputEditText, 4);
        sViewsWithIds.put(R.id.button1, 5);
        sViewsWithIds.put(R.id.button2, 6);
        sViewsWithIds.put(R.id.card, 7);
        sViewsWithIds.put(R.id.textview, 8);
        sViewsWithIds.put(R.id.copy, 9);
        sViewsWithIds.put(R.id.volume, 10);
        sViewsWithIds.put(R.id.imageView4, 11);
        sViewsWithIds.put(R.id.fab, 12);
        sViewsWithIds.put(R.id.adContent, 13);
    }
    // Non-zero while a rebind is pending
    public long mDirtyFlags;

    public ActivityTranslateBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout adContent,
            MaterialButton button1, MaterialButton button2, MaterialCardView card,
            SubtitleCollapsingToolbarLayout collapsingToolbarLayout, MaterialCardView copy, FloatingActionButton fab,
            TextInputEditText textInputEditText, TextInputLayout textInputLayout, AutoCompleteTextView textview,
            MaterialToolbar toolbar, MaterialCardView volume) {
        // The parent's parameter order differs from the slot map above; arguments must follow the
        // parent, so adContent comes first here even though it is slot 13.
        super(bindingComponent, root, adContent, button1, button2, card, collapsingToolbarLayout, copy, fab,
                textInputEditText, textInputLayout, textview, toolbar, volume);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not OR-ed, so any earlier flag value is replaced by 0x1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs inside the lock, so a concurrent reset in executeBindings is seen
            // consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Every variableId is accepted and true returned; the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No change notification leads to a rebind, since false is returned for every field.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag reset happens here; views keep whatever state they already hold.
            mDirtyFlags = 0;
        }
    }
}
