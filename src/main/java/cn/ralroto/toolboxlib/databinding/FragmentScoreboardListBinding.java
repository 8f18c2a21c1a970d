/*
 * Gives typed access to the scoreboard list fragment's recycler list through one final field; a
 * local field count of zero means no data object is observed.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentScoreboardListBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  public FragmentScoreboardListBinding(DataBindingComponent _bindingComponent, View _root,
      RecyclerView recyclerView) {
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
