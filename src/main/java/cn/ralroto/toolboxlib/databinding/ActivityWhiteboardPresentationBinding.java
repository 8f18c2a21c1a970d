package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tools.whiteboard_pro.v2.view.WhiteboardStageView;

/**
 * Binding of activity_whiteboard_presentation: the views its BindingImpl hands over, each named
 * after its id but the root, f.
 */
public abstract class ActivityWhiteboardPresentationBinding extends ViewDataBinding {
    public final ImageButton btnClose;
    public final ImageButton btnLaser;
    public final ImageButton btnNext;
    public final ImageButton btnPrevious;
    public final LinearLayout controlBar;
    public final FrameLayout f;
    public final ProgressBar progressPresentation;
    public final WhiteboardStageView stageView;
    public final TextView tvHint;
    public final TextView tvStatus;

    protected ActivityWhiteboardPresentationBinding(DataBindingComponent _bindingComponent, View _root,
            ImageButton btnClose, ImageButton btnPrevious, ImageButton btnLaser, ImageButton btnNext,
            LinearLayout controlBar, FrameLayout rootLayout, ProgressBar progressPresentation,
            WhiteboardStageView stageView, TextView tvHint, TextView tvStatus) {
        super((Object) _bindingComponent, _root, 0);
        this.btnClose = btnClose;
        this.btnLaser = btnLaser;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.controlBar = controlBar;
        this.f = rootLayout;
        this.progressPresentation = progressPresentation;
        this.stageView = stageView;
        this.tvHint = tvHint;
        this.tvStatus = tvStatus;
    }
}
