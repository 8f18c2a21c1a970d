package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding of activity_hot_search: the views its BindingImpl hands over, in the same order, each named after its id.
 */
public abstract class ActivityHotSearchBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final SubtitleCollapsingToolbarLayout ctl;
    public final TabLayout tabs;
    public final MaterialToolbar toolbar;
    public final ViewPager2 viewPager2;

    protected ActivityHotSearchBinding(DataBindingComponent _bindingComponent, View _root,
            CoordinatorLayout coordinatorLayout,
            SubtitleCollapsingToolbarLayout ctl,
            TabLayout tabs,
            MaterialToolbar toolbar,
            ViewPager2 viewPager2) {
        super((Object) _bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.ctl = ctl;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.viewPager2 = viewPager2;
    }

    public static ActivityHotSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_hot_search, root, attachToRoot);
    }

    public static ActivityHotSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHotSearchBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
