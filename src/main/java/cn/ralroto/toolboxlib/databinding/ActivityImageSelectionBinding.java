/*
 * Declares the image-selection screen binding with two fields: the included app bar binding and
 * the RecyclerView, both set once in the constructor.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityImageSelectionBinding extends ViewDataBinding {
  @NonNull
  public final AppbarNoscrollBinding appBarLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public ActivityImageSelectionBinding(DataBindingComponent _bindingComponent, View _root,
      AppbarNoscrollBinding appBarLayout, RecyclerView recyclerView) {
    // One observed local field: the included app bar binding
    super((Object) _bindingComponent, _root, 1);
    // Both final fields are assigned before the constructor returns, so a subclass constructor
    // sees them set.
    this.appBarLayout = appBarLayout;
    this.recyclerView = recyclerView;
  }
}
