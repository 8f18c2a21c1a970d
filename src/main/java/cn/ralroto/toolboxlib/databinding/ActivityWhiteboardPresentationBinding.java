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
 * Binding of activity_whiteboard_presentation: the views its BindingImpl hands over, under the
 * short names the screen's code reads (a close, b laser, c next, d previous, e control bar, f root,
 * g progress, h stage, i hint, j status).
 */
public abstract class ActivityWhiteboardPresentationBinding extends ViewDataBinding {
    public final ImageButton a;
    public final ImageButton b;
    public final ImageButton c;
    public final ImageButton d;
    public final LinearLayout e;
    public final FrameLayout f;
    public final ProgressBar g;
    public final WhiteboardStageView h;
    public final TextView i;
    public final TextView j;

    protected ActivityWhiteboardPresentationBinding(DataBindingComponent _bindingComponent, View _root,
            ImageButton btnClose, ImageButton btnPrevious, ImageButton btnLaser, ImageButton btnNext,
            LinearLayout controlBar, FrameLayout rootLayout, ProgressBar progressPresentation,
            WhiteboardStageView stageView, TextView tvHint, TextView tvStatus) {
        super((Object) _bindingComponent, _root, 0);
        this.a = btnClose;
        this.b = btnLaser;
        this.c = btnNext;
        this.d = btnPrevious;
        this.e = controlBar;
        this.f = rootLayout;
        this.g = progressPresentation;
        this.h = stageView;
        this.i = tvHint;
        this.j = tvStatus;
    }
}
