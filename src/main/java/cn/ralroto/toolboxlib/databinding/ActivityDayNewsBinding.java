package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;

/**
 * Binding of activity_day_news: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityDayNewsBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final SubtitleCollapsingToolbarLayout collapsingToolbar;
    public final AppCompatTextView textView;
    public final AppCompatImageView imageView;
    public final AppCompatImageView imageView2;
    public final LinearLayoutCompat linearLayout;
    public final LinearLayoutCompat linearLayout2;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final MaterialButtonToggleGroup toggleGroup;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView textView4;

    protected ActivityDayNewsBinding(DataBindingComponent _bindingComponent, View _root,
            CoordinatorLayout coordinatorLayout,
            SubtitleCollapsingToolbarLayout collapsingToolbar,
            AppCompatTextView textView,
            AppCompatImageView imageView,
            AppCompatImageView imageView2,
            LinearLayoutCompat linearLayout,
            LinearLayoutCompat linearLayout2,
            AppCompatTextView textView2,
            AppCompatTextView textView3,
            MaterialButtonToggleGroup toggleGroup,
            MaterialToolbar toolbar,
            AppCompatTextView textView4) {
        super((Object) _bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.textView = textView;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.toggleGroup = toggleGroup;
        this.toolbar = toolbar;
        this.textView4 = textView4;
    }

    public static ActivityDayNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_day_news, root, attachToRoot);
    }

    public static ActivityDayNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDayNewsBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
