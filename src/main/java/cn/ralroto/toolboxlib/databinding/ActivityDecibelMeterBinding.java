/*
 * Holds the decibel-meter screen's views as final fields. Four come through the constructor in a
 * fixed order, and the score text is looked up in the root, so all five can be used once
 * construction ends.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

import tools.decibel_meter.widget.CompassServantView;

public abstract class ActivityDecibelMeterBinding extends ViewDataBinding {
    public final CompassServantView compassServant;
    public final CoordinatorLayout coordinatorLayout;
    public final SubtitleCollapsingToolbarLayout collapsingToolbar;
    public final MaterialToolbar toolbar;
    /**
     * Null when the root has no view with id tv_score, since findViewById returns null in that
     * case.
     */
    public final TextView tvScore;
    public ActivityDecibelMeterBinding(DataBindingComponent _bindingComponent, View _root,
        CompassServantView compassServant, CoordinatorLayout coordinatorLayout,
        SubtitleCollapsingToolbarLayout collapsingToolbar, MaterialToolbar toolbar) {
        // The 0 is the base's count of observable local fields; this binding tracks none.
        super((Object) _bindingComponent, _root, 0);
        this.compassServant = compassServant;
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        // The level as text, looked up in the root: the mapper passes only the four views above.
        this.tvScore = _root.findViewById(cn.ralroto.toolboxlib.R.id.tv_score);
    }
}
