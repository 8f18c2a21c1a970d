/*
 * Binds the extract-audio screen, which has no layout variables. A static table numbers eight view
 * ids 1 to 8. The constructor passes seven views it is given, two of them MaterialButton, straight
 * to ActivityExtractAudioBinding. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the binding's monitor: it is set to 0x1 with a rebind requested, tested for
 * nonzero, and reset to 0. The flag starts at 0, so a fresh instance reports no pending work.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ActivityExtractAudioBindingImpl extends ActivityExtractAudioBinding {

    /**
     * appbar is 1 and button2 is 8; slot 0 stays unassigned in this table.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.srl, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.card, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.path, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.button1, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.button2, 8);
    }

    /**
     * firstButton and secondButton share a type, so exchanging them compiles but binds each one to
     * the other's base field.
     */
    public ActivityExtractAudioBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton firstButton, MaterialButton secondButton, MaterialCardView cardView,
            CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout collapsingToolbar,
            AppCompatTextView textView, MaterialToolbar toolbar) {
        super(bindingComponent, root
            , firstButton
            , secondButton
            , cardView
            , coordinatorLayout
            , collapsingToolbar
            , textView
            , toolbar
            );
    }

    /**
     * One bit replaces whatever was set, and a rebind is requested only after the monitor is
     * released.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The read is guarded by the same monitor as every write.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Nothing is kept; any variableId yields true.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * No observables are registered, so no change can cause a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flag reset is the whole rebind here.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
