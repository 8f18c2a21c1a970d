/*
 * Declares the binding for a layout whose only exposed view is a root LinearLayout, stored once at
 * construction.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityScreenBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout rootLayout) {
    // The zero tells the base class this layout has no observable local fields.
    super((Object) bindingComponent, root, 0);
    this.rootLayout = rootLayout;
  }
}
