package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Binding of activity_history: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityHistoryBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final SubtitleCollapsingToolbarLayout collapsingToolbar;
    public final ExtendedFloatingActionButton fab;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    protected ActivityHistoryBinding(DataBindingComponent _bindingComponent, View _root,
            CoordinatorLayout coordinatorLayout,
            SubtitleCollapsingToolbarLayout collapsingToolbar,
            ExtendedFloatingActionButton fab,
            RecyclerView recyclerView,
            MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_history, root, attachToRoot);
    }

    public static ActivityHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityHistoryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
