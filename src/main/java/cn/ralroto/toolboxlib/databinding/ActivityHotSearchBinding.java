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
 * Binding of activity_hot_search: the views its BindingImpl hands over, in the same order, under the one-letter names the screen reads (a for the first, b for the second, ...).
 */
public abstract class ActivityHotSearchBinding extends ViewDataBinding {
    public final CoordinatorLayout a;
    public final CoordinatorLayout coordinatorLayout;
    public final SubtitleCollapsingToolbarLayout b;
    public final TabLayout c;
    public final MaterialToolbar d;
    public final ViewPager2 e;

    protected ActivityHotSearchBinding(DataBindingComponent _bindingComponent, View _root,
            CoordinatorLayout coordinatorLayout,
            SubtitleCollapsingToolbarLayout collapsingToolbar,
            TabLayout tabLayout,
            MaterialToolbar toolbar,
            ViewPager2 viewPager) {
        super((Object) _bindingComponent, _root, 0);
        this.a = coordinatorLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.b = collapsingToolbar;
        this.c = tabLayout;
        this.d = toolbar;
        this.e = viewPager;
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
