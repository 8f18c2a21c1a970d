/*
 * Exposes the appBarLayout view of its layout as a typed field and leaves the binding cycle to a
 * subclass.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppbarScrollBinding extends ViewDataBinding {
  
  public final AppBarLayout appBarLayout;
  
  public AppbarScrollBinding(DataBindingComponent _bindingComponent, View _root, AppBarLayout appBarLayout) {
    // The count of observed local fields is 0, so no change listeners are set up.
    super((Object) _bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
  }
}
