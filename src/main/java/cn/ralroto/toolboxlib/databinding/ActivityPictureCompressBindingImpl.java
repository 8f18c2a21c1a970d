/*
 * Binds a layout of a collapsing-toolbar app bar, three buttons, a recycler view, a spinner, a
 * seek bar, a progress bar, a linear layout and three text views, passing them to the base class
 * as plain references. mDirtyFlags holds one bit under the object's lock. invalidateAll sets it
 * and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public class ActivityPictureCompressBindingImpl extends ActivityPictureCompressBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen ids map to slots 1 through 14; there is no IncludedLayouts table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.appbar, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.ctl, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolbar, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvImageCount, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnSelectImages, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnClearImages, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.recyclerView, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.spFormat, 8);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.sbQuality, 9);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvQuality, 10);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnExport, 11);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.llProgress, 12);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.progressBar, 13);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvProgress, 14);
    }
    /**
     * Bit 0x1 means everything is invalidated; 0 means no pass is due.
     */
    public long mDirtyFlags;

    public ActivityPictureCompressBindingImpl(DataBindingComponent bindingComponent, View root, Button button1, Button button2,
            Button button3, CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout collapsingToolbar, LinearLayout layout,
            ProgressBar progressBar, RecyclerView recyclerView, SeekBar seekBar, Spinner spinner, MaterialToolbar toolbar, TextView textView1,
            TextView textView2, TextView textView3) {
        super(bindingComponent, root, button1, button2, button3, coordinatorLayout, collapsingToolbar, layout, progressBar,
                recyclerView, seekBar, spinner, toolbar, textView1, textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Set under the lock so it cannot interleave with the reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind pass, which ends in executeBindings.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this always reports no change.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is reset; no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
