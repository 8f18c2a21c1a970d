package cn.ralroto.toolboxlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_random_miyu: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityRandomMiyuBinding extends ViewDataBinding {
    public final android.widget.FrameLayout adContent;
    public final android.widget.Button showAnswer;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.google.android.material.appbar.SubtitleCollapsingToolbarLayout collapsingToolbar;
    public final android.widget.TextView tvTitle;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.TextView tvAnswer;

    protected ActivityRandomMiyuBinding(DataBindingComponent _bindingComponent, View _root,
            android.widget.FrameLayout adContent,
            android.widget.Button showAnswer,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            com.google.android.material.appbar.SubtitleCollapsingToolbarLayout collapsingToolbar,
            android.widget.TextView tvTitle,
            com.google.android.material.appbar.MaterialToolbar toolbar,
            android.widget.TextView tvAnswer) {
        super((Object) _bindingComponent, _root, 0);
        this.adContent = adContent;
        this.showAnswer = showAnswer;
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.tvTitle = tvTitle;
        this.toolbar = toolbar;
        this.tvAnswer = tvAnswer;
    }

    public static ActivityRandomMiyuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_random_miyu, root, attachToRoot);
    }

    public static ActivityRandomMiyuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRandomMiyuBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
