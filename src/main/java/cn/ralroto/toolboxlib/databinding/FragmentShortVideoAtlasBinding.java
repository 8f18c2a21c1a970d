/*
 * Wraps the short video atlas fragment's recycler list in a final field and passes a local field
 * count of zero, so the binding observes no data objects.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentShortVideoAtlasBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentShortVideoAtlasBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
