package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import tools.level_meter.widget.LevelCapsuleView;
import tools.level_meter.widget.LevelView;

/**
 * Views of the level meter screen: the bubble level, the two tube levels with their angle texts,
 * and the colour and pause buttons.
 */
public abstract class ActivityLevelMeterBinding extends ViewDataBinding {
    public final MaterialButton btnPalette;
    public final MaterialButton btnPause;
    public final CoordinatorLayout coordinatorLayout;
    public final SubtitleCollapsingToolbarLayout toolbarLayout;
    public final LevelCapsuleView horizontalDial;
    public final LevelView levelView;
    public final MaterialToolbar toolbar;
    public final TextView tvAxisX;
    public final TextView tvAxisY;
    public final LevelCapsuleView verticalDial;

    public ActivityLevelMeterBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton btnPalette, MaterialButton btnPause, CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout toolbarLayout, LevelCapsuleView horizontalDial, LevelView levelView, MaterialToolbar toolbar, TextView tvAxisX, TextView tvAxisY, LevelCapsuleView verticalDial) {
        super(_bindingComponent, _root, 0);
        this.btnPalette = btnPalette;
        this.btnPause = btnPause;
        this.coordinatorLayout = coordinatorLayout;
        this.toolbarLayout = toolbarLayout;
        this.horizontalDial = horizontalDial;
        this.levelView = levelView;
        this.toolbar = toolbar;
        this.tvAxisX = tvAxisX;
        this.tvAxisY = tvAxisY;
        this.verticalDial = verticalDial;
    }
}
