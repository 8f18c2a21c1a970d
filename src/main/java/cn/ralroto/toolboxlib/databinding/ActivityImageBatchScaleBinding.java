package cn.ralroto.toolboxlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_image_batch_scale: the views its BindingImpl hands over, in the same order. */
public abstract class ActivityImageBatchScaleBinding extends ViewDataBinding {
    public final Button btnClearImages;
    public final Button btnExport;
    public final Button btnSelectImages;
    public final CoordinatorLayout coordinatorLayout;
    public final SubtitleCollapsingToolbarLayout ctl;
    public final EditText etHeight;
    public final EditText etScalePercent;
    public final EditText etWidth;
    public final LinearLayout layoutResolution;
    public final LinearLayout layoutScalePercent;
    public final ProgressBar progressBar;
    public final RadioButton rbCustomPercent;
    public final RadioButton rbCustomResolution;
    public final RecyclerView recyclerView;
    public final RadioGroup rgScaleType;
    public final SeekBar sbQuality;
    public final Spinner spFormat;
    public final MaterialToolbar toolbar;
    public final TextView tvImageCount;
    public final TextView tvProgress;
    public final TextView tvQuality;

    public ActivityImageBatchScaleBinding(DataBindingComponent _bindingComponent, View _root, Button btnClearImages, Button btnExport, Button btnSelectImages, CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout ctl, EditText etHeight, EditText etScalePercent, EditText etWidth, LinearLayout layoutResolution, LinearLayout layoutScalePercent, ProgressBar progressBar, RadioButton rbCustomPercent, RadioButton rbCustomResolution, RecyclerView recyclerView, RadioGroup rgScaleType, SeekBar sbQuality, Spinner spFormat, MaterialToolbar toolbar, TextView tvImageCount, TextView tvProgress, TextView tvQuality) {
        super((Object) _bindingComponent, _root, 0);
        this.btnClearImages = btnClearImages;
        this.btnExport = btnExport;
        this.btnSelectImages = btnSelectImages;
        this.coordinatorLayout = coordinatorLayout;
        this.ctl = ctl;
        this.etHeight = etHeight;
        this.etScalePercent = etScalePercent;
        this.etWidth = etWidth;
        this.layoutResolution = layoutResolution;
        this.layoutScalePercent = layoutScalePercent;
        this.progressBar = progressBar;
        this.rbCustomPercent = rbCustomPercent;
        this.rbCustomResolution = rbCustomResolution;
        this.recyclerView = recyclerView;
        this.rgScaleType = rgScaleType;
        this.sbQuality = sbQuality;
        this.spFormat = spFormat;
        this.toolbar = toolbar;
        this.tvImageCount = tvImageCount;
        this.tvProgress = tvProgress;
        this.tvQuality = tvQuality;
    }

    public static ActivityImageBatchScaleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_image_batch_scale, root, attachToRoot);
    }

    public static ActivityImageBatchScaleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
