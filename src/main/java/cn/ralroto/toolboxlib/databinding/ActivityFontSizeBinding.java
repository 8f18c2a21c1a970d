package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of activity_font_size: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityFontSizeBinding extends ViewDataBinding {
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final CoordinatorLayout coordinatorLayout;
    public final MaterialButton thirdButton;
    public final MaterialCardView cardView;
    public final SmartRefreshLayout refreshLayout;
    public final MaterialButtonToggleGroup toggleGroup;
    public final MaterialToolbar toolbar;

    protected ActivityFontSizeBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialButton firstButton,
            MaterialButton secondButton,
            CoordinatorLayout coordinatorLayout,
            MaterialButton thirdButton,
            MaterialCardView cardView,
            SmartRefreshLayout refreshLayout,
            MaterialButtonToggleGroup toggleGroup,
            MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.coordinatorLayout = coordinatorLayout;
        this.thirdButton = thirdButton;
        this.cardView = cardView;
        this.refreshLayout = refreshLayout;
        this.toggleGroup = toggleGroup;
        this.toolbar = toolbar;
    }

    public static ActivityFontSizeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_font_size, root, attachToRoot);
    }

    public static ActivityFontSizeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFontSizeBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
