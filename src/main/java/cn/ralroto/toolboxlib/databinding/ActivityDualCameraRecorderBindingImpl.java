/*
 * Binds the dual camera recorder screen using views supplied by the caller rather than found by
 * walking the layout. The public constructor passes each view straight to the superclass, so no
 * view is looked up or cast here. The dirty flags have no initializer, and this constructor does
 * not call invalidateAll. Once invalidateAll is called, it sets one bit and requests a rebind, and
 * executeBindings only clears the flags because no expressions are bound.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ActivityDualCameraRecorderBindingImpl extends ActivityDualCameraRecorderBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(cn.ralroto.toolboxlib.R.id.backPreview, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.emptyStateText, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.frontPreviewCard, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.frontPreview, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.resizeHandle, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.topBar, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnBack, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.titleText, 8);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnOpenDir, 9);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.bottomControls, 10);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.statusText, 11);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.timerText, 12);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.progressBar, 13);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.exportProgressText, 14);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.recordControlRow, 15);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnPause, 16);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnRecord, 17);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.resultActions, 18);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnExportMerged, 19);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnExportSources, 20);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnExportAll, 21);
    }

    public ActivityDualCameraRecorderBindingImpl(DataBindingComponent bindingComponent, View root, TextureView backPreview,
            LinearLayout bottomControls, ImageButton btnBack, MaterialButton btnExportAll, MaterialButton btnExportMerged,
            MaterialButton btnExportSources, ImageButton btnOpenDir, MaterialButton btnPause, MaterialButton btnRecord,
            TextView emptyStateText, TextView exportProgressText, TextureView frontPreview,
            MaterialCardView frontPreviewCard, ProgressBar progressBar, LinearLayout recordControlRow,
            View resizeHandle, LinearLayout resultActions, FrameLayout frameLayout, TextView statusText,
            TextView timerText, LinearLayout topBar) {
        // Views are forwarded unchanged in the superclass constructor's parameter order. Two views
        // of the same type swapped here would still compile, and each would land in the other's
        // field.
        super(bindingComponent, root, backPreview, bottomControls, btnBack, btnExportAll, btnExportMerged,
                btnExportSources, btnOpenDir, btnPause, btnRecord, emptyStateText, exportProgressText, frontPreview,
                frontPreviewCard, progressBar, recordControlRow, resizeHandle, resultActions, frameLayout, statusText,
                timerText, topBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the single invalidate bit; nothing else changes the flags, since no
                // expressions are bound.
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
    public final boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; any variableId is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered with this binding, so no change is reported as handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is the whole rebind, and it makes hasPendingBindings return false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts at 0 because it has no initializer, unlike the all-ones start of the other bindings
     * in this package.
     */
    public long mDirtyFlags;
}
