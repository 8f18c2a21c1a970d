/*
 * Binds the piano layout's buttons, seek bar, piano view and container while applying no values to
 * them. The constructor only passes the views to the superclass. invalidateAll sets mDirtyFlags
 * and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * set. Every flag access happens while this instance is locked.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;

import cn.ralroto.toolboxlib.R;

import com.oblabex.pianoview.view.PianoView;
import com.google.android.material.button.MaterialButton;

public class ActivityPianoBindingImpl extends ActivityPianoBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Five IDs are mapped to indexes 1 through 5.
        sViewsWithIds.put(R.id.iv_left_arrow, 1);
        sViewsWithIds.put(R.id.sb, 2);
        sViewsWithIds.put(R.id.iv_right_arrow, 3);
        sViewsWithIds.put(R.id.iv_music, 4);
        sViewsWithIds.put(R.id.pv, 5);
    }

    /**
     * The three MaterialButton parameters share a type, so any reordering among them compiles and
     * puts the buttons in the wrong fields.
     */
    public ActivityPianoBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayoutCompat linearLayout,
            MaterialButton leftArrowButton, MaterialButton musicButton, MaterialButton rightArrowButton,
            PianoView pianoView, AppCompatSeekBar seekBar) {
        super(bindingComponent, root, linearLayout, leftArrowButton, musicButton, rightArrowButton, pianoView,
                seekBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with 0x1L.
                mDirtyFlags = 0x1L;
        }
        // Called once the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // True after invalidateAll until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any ID and value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
