package cn.ralroto.toolboxlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of activity_random_article: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityRandomArticleBinding extends ViewDataBinding {
    public final android.widget.FrameLayout adContent;
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    public final com.google.android.material.appbar.SubtitleCollapsingToolbarLayout collapsingToolbar;
    public final android.widget.TextView tvContent;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    protected ActivityRandomArticleBinding(DataBindingComponent _bindingComponent, View _root,
            android.widget.FrameLayout adContent,
            androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
            com.google.android.material.appbar.SubtitleCollapsingToolbarLayout collapsingToolbar,
            android.widget.TextView tvContent,
            com.google.android.material.appbar.MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.adContent = adContent;
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.tvContent = tvContent;
        this.toolbar = toolbar;
    }

    public static ActivityRandomArticleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_random_article, root, attachToRoot);
    }

    public static ActivityRandomArticleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityRandomArticleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
