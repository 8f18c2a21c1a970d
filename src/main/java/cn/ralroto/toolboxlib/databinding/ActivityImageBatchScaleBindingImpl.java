/*
 * Holds the batch image-scaling screen's views as superclass fields and tracks whether a rebind is
 * pending. Views arrive ready-made through the constructor, which forwards all 21 of them to the
 * superclass in the same order. sViewsWithIds gives each view id of the screen a slot number.
 * mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, which read and
 * write it inside synchronized(this).
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import cn.ralroto.toolboxlib.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public class ActivityImageBatchScaleBindingImpl extends ActivityImageBatchScaleBinding  {

    /**
     * Twenty-one entries with slots 1 to 21, one per id and no repeats; slot 0 is not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 1);
        sViewsWithIds.put(R.id.ctl, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tvImageCount, 4);
        sViewsWithIds.put(R.id.btnSelectImages, 5);
        sViewsWithIds.put(R.id.btnClearImages, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.rgScaleType, 8);
        sViewsWithIds.put(R.id.rb_custom_resolution, 9);
        sViewsWithIds.put(R.id.rb_custom_percent, 10);
        sViewsWithIds.put(R.id.layoutResolution, 11);
        sViewsWithIds.put(R.id.etWidth, 12);
        sViewsWithIds.put(R.id.etHeight, 13);
        sViewsWithIds.put(R.id.layoutScalePercent, 14);
        sViewsWithIds.put(R.id.etScalePercent, 15);
        sViewsWithIds.put(R.id.spFormat, 16);
        sViewsWithIds.put(R.id.sbQuality, 17);
        sViewsWithIds.put(R.id.tvQuality, 18);
        sViewsWithIds.put(R.id.btnExport, 19);
        sViewsWithIds.put(R.id.progressBar, 20);
        sViewsWithIds.put(R.id.tvProgress, 21);
    }

    // 0x1 requests a full rebind
    public long mDirtyFlags;

    public ActivityImageBatchScaleBindingImpl(DataBindingComponent bindingComponent, View root,
            Button btnClearImages, Button btnExport, Button btnSelectImages, CoordinatorLayout coordinatorLayout,
            SubtitleCollapsingToolbarLayout ctl, EditText etHeight, EditText etScalePercent, EditText etWidth,
            LinearLayout layoutResolution, LinearLayout layoutScalePercent, ProgressBar progressBar,
            RadioButton rbCustomPercent, RadioButton rbCustomResolution, RecyclerView recyclerView,
            RadioGroup rgScaleType, SeekBar sbQuality, Spinner spFormat, MaterialToolbar toolbar,
            TextView tvImageCount, TextView tvProgress, TextView tvQuality) {
        // Arguments pass straight through. Several share a type (three Buttons, three EditTexts,
        // three TextViews, two LinearLayouts, two RadioButtons), so the order must match the
        // superclass constructor, or views land in the wrong fields and the code still compiles.
        super(bindingComponent, root, btnClearImages, btnExport, btnSelectImages, coordinatorLayout, ctl, etHeight,
                etScalePercent, etWidth, layoutResolution, layoutScalePercent, progressBar, rbCustomPercent,
                rbCustomResolution, recyclerView, rgScaleType, sbQuality, spFormat, toolbar, tvImageCount,
                tvProgress, tvQuality);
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
