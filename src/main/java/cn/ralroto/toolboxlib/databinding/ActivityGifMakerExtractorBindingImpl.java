/*
 * Holds the GIF maker screen's views for its superclass binding, which receives every widget as a
 * constructor argument instead of looking them up from the root. There are no variables or
 * observed fields, so the bound state is one dirty-flag word guarded by the instance lock.
 * invalidateAll sets it to 0x1 and asks for a rebind, hasPendingBindings reports whether it is
 * non-zero, and executeBindings resets it. The static table maps view resource ids to binding slot
 * numbers.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class ActivityGifMakerExtractorBindingImpl extends ActivityGifMakerExtractorBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps 44 view ids to slots 1 to 44, leaving slot 0 for the root. Each slot number must
        // stay unique.
        sViewsWithIds = new SparseIntArray();
        // SparseIntArray keeps its keys sorted, so a lookup such as get(R.id.rgGrid) is a binary
        // search that returns 44; an id never put here returns 0.
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.modeRow, 4);
        // Slots follow the order of these put calls, not the order of the constructor parameters.
        // For example, btnModeCompose is slot 5 here but is the fourth MaterialButton parameter.
        sViewsWithIds.put(R.id.btnModeCompose, 5);
        sViewsWithIds.put(R.id.btnModeSplit, 6);
        sViewsWithIds.put(R.id.composePanel, 7);
        sViewsWithIds.put(R.id.tvComposeHint, 8);
        sViewsWithIds.put(R.id.btnPickImages, 9);
        sViewsWithIds.put(R.id.btnClearFrames, 10);
        sViewsWithIds.put(R.id.rvFrames, 11);
        sViewsWithIds.put(R.id.tvSummary, 12);
        sViewsWithIds.put(R.id.etFrameDuration, 13);
        sViewsWithIds.put(R.id.etLoopCount, 14);
        sViewsWithIds.put(R.id.etOutputWidth, 15);
        sViewsWithIds.put(R.id.etOutputHeight, 16);
        sViewsWithIds.put(R.id.spSpeed, 17);
        sViewsWithIds.put(R.id.spFitMode, 18);
        sViewsWithIds.put(R.id.spQuality, 19);
        sViewsWithIds.put(R.id.btnPreviewCompose, 20);
        sViewsWithIds.put(R.id.btnComposeGif, 21);
        // The split group runs from slot 22 to 32 in one consecutive block, so inserting an id
        // inside it would shift every later number.
        sViewsWithIds.put(R.id.splitPanel, 22);
        sViewsWithIds.put(R.id.tvGifInfo, 23);
        sViewsWithIds.put(R.id.ivGifPreview, 24);
        sViewsWithIds.put(R.id.btnPickGifFromAlbum, 25);
        sViewsWithIds.put(R.id.btnPickGif, 26);
        sViewsWithIds.put(R.id.etStartFrame, 27);
        sViewsWithIds.put(R.id.etEndFrame, 28);
        sViewsWithIds.put(R.id.etFrameInterval, 29);
        sViewsWithIds.put(R.id.etTimeInterval, 30);
        sViewsWithIds.put(R.id.spSplitFormat, 31);
        sViewsWithIds.put(R.id.btnSplitGif, 32);
        sViewsWithIds.put(R.id.progressCard, 33);
        sViewsWithIds.put(R.id.tvProgressTitle, 34);
        sViewsWithIds.put(R.id.progressBar, 35);
        sViewsWithIds.put(R.id.tvProgress, 36);
        sViewsWithIds.put(R.id.btnCancelTask, 37);
        sViewsWithIds.put(R.id.resultCard, 38);
        sViewsWithIds.put(R.id.tvResultTitle, 39);
        sViewsWithIds.put(R.id.ivResultPreview, 40);
        sViewsWithIds.put(R.id.tvResultMessage, 41);
        sViewsWithIds.put(R.id.btnOpenResultDir, 42);
        sViewsWithIds.put(R.id.btnShareResult, 43);
        sViewsWithIds.put(R.id.rgGrid, 44);
    }

    /**
     * Every view arrives already resolved, so this constructor only forwards them. The parameter
     * order must match the superclass constructor exactly. Twelve MaterialButton, eight EditText,
     * six TextView and four Spinner parameters share types, so a swapped pair would still compile
     * but would wire the wrong widget to a field.
     */
    public ActivityGifMakerExtractorBindingImpl(DataBindingComponent bindingComponent, View root,
            MaterialButton btnCancelTask, MaterialButton btnClearFrames, MaterialButton btnComposeGif,
            MaterialButton btnModeCompose, MaterialButton btnModeSplit, MaterialButton btnOpenResultDir,
            MaterialButton btnPickGif, MaterialButton btnPickGifFromAlbum, MaterialButton btnPickImages,
            MaterialButton btnPreviewCompose, MaterialButton btnShareResult, MaterialButton btnSplitGif,
            LinearLayout composePanel, CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout ctl,
            EditText etEndFrame, EditText etFrameDuration, EditText etFrameInterval, EditText etLoopCount,
            EditText etOutputHeight, EditText etOutputWidth, EditText etStartFrame, EditText etTimeInterval,
            ImageView ivGifPreview, ImageView ivResultPreview, ProgressBar progressBar,
            MaterialCardView progressCard, MaterialCardView resultCard, RecyclerView rvFrames,
            Spinner spFitMode, Spinner spQuality, Spinner spSpeed, Spinner spSplitFormat,
            LinearLayout splitPanel, MaterialToolbar toolbar, TextView tvGifInfo, TextView tvProgress,
            TextView tvProgressTitle, TextView tvResultMessage, TextView tvResultTitle, TextView tvSummary, RadioGroup rgGrid) {
        super(bindingComponent, root, btnCancelTask, btnClearFrames, btnComposeGif, btnModeCompose, btnModeSplit,
                btnOpenResultDir, btnPickGif, btnPickGifFromAlbum, btnPickImages, btnPreviewCompose, btnShareResult,
                btnSplitGif, composePanel, coordinatorLayout, ctl, etEndFrame, etFrameDuration, etFrameInterval,
                etLoopCount, etOutputHeight, etOutputWidth, etStartFrame, etTimeInterval, ivGifPreview,
                ivResultPreview, progressBar, progressCard, resultCard, rvFrames, spFitMode, spQuality, spSpeed,
                spSplitFormat, splitPanel, toolbar, tvGifInfo, tvProgress, tvProgressTitle, tvResultMessage,
                tvResultTitle, tvSummary, rgGrid);
    }

    @Override
    public final void invalidateAll() {
        // The lock keeps the 64-bit write whole, because Java does not guarantee atomic writes to
        // a plain long shared across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings to a later pass instead of running it inline.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means invalidateAll ran after the last executeBindings; the read
            // uses the same lock as the writes.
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
        // Any change notification is ignored, and none of them requests a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a pass does here, which leaves hasPendingBindings false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
