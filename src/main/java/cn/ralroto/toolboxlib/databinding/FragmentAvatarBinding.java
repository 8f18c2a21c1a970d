/*
 * Exposes the avatar fragment's container frame, recycler list and refresh layout as final fields,
 * so callers reach them without lookups. The superclass gets a local field count of zero, so no
 * observable object is tracked.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAvatarBinding extends ViewDataBinding {
  public final FrameLayout container;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout refreshLayout;

  public FragmentAvatarBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.container = container;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
