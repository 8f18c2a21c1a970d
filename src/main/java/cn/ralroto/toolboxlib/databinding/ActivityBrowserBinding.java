/*
 * Exposes two non-null views of a screen: a linear container and a toolbar. A subclass finds them,
 * and the constructor stores each one once.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityBrowserBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityBrowserBinding(DataBindingComponent _bindingComponent, View _root,
      LinearLayoutCompat linearLayout, MaterialToolbar toolbar) {
    // The zero means no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.linearLayout = linearLayout;
    this.toolbar = toolbar;
  }
}
