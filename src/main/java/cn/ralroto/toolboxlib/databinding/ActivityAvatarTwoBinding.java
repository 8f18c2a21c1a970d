/*
 * Exposes a list and the binding of an included app-bar layout, both set once by the constructor.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityAvatarTwoBinding extends ViewDataBinding {
  /**
   * A nested binding rather than a view; the subclass forwards invalidation and execution to it.
   */
  @NonNull
  public final AppbarNoscrollBinding appbarNoscroll;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityAvatarTwoBinding(DataBindingComponent _bindingComponent, View _root,
      AppbarNoscrollBinding appbarNoscroll, RecyclerView recyclerView) {
    // One tracked field: the included binding, observed at local field id 0.
    super((Object) _bindingComponent, _root, 1);
    this.appbarNoscroll = appbarNoscroll;
    this.recyclerView = recyclerView;
  }
}
