/*
 * Exposes the hot search fragment's coordinator layout, recycler list and refresh layout as final
 * fields set once in the constructor. It passes a local field count of zero, so the binding
 * observes no data objects and only gives direct access to the views.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHotSearchBinding extends ViewDataBinding {
  public final CoordinatorLayout coordinatorLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public FragmentHotSearchBinding(DataBindingComponent _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
