/*
 * Declares the recyclerView and toolbar fields that callers of this layout's binding read, and
 * leaves the binding cycle to a subclass.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityWifiPassBinding extends ViewDataBinding {
  
  public final RecyclerView recyclerView;
  public final MaterialToolbar toolbar;
  
  public ActivityWifiPassBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView,
      MaterialToolbar toolbar) {
    // The count of observed local fields is 0, so no change listener slots are created for this
    // binding.
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
