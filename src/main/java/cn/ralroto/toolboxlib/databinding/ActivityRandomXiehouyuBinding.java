package cn.ralroto.toolboxlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_random_xiehouyu: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityRandomXiehouyuBinding extends ViewDataBinding {
    public final android.widget.FrameLayout adContent;
    public final android.widget.Button btnAnswer;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.google.android.material.appbar.SubtitleCollapsingToolbarLayout collapsingToolbar;
    public final android.widget.TextView tvRiddle;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    public final android.widget.TextView tvAnswer;

    protected ActivityRandomXiehouyuBinding(DataBindingComponent _bindingComponent, View _root,
            android.widget.FrameLayout adContent,
            android.widget.Button btnAnswer,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            com.google.android.material.appbar.SubtitleCollapsingToolbarLayout collapsingToolbar,
            android.widget.TextView tvRiddle,
            com.google.android.material.appbar.MaterialToolbar toolbar,
            android.widget.TextView tvAnswer) {
        super((Object) _bindingComponent, _root, 0);
        this.adContent = adContent;
        this.btnAnswer = btnAnswer;
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.tvRiddle = tvRiddle;
        this.toolbar = toolbar;
        this.tvAnswer = tvAnswer;
    }

    public static ActivityRandomXiehouyuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_random_xiehouyu, root, attachToRoot);
    }

    public static ActivityRandomXiehouyuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRandomXiehouyuBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
