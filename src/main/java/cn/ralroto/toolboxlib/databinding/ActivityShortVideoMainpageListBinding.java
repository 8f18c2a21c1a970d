/*
 * Declares the binding for a layout holding a coordinator, a toolbar and a ViewPager2, each kept
 * in a non-null final field set once by the constructor.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ActivityShortVideoMainpageListBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityShortVideoMainpageListBinding(DataBindingComponent bindingComponent, View root,
      CoordinatorLayout coordinatorLayout, MaterialToolbar toolbar, ViewPager2 viewPager) {
    // The zero tells the base class there are no observable local fields for this layout.
    super((Object) bindingComponent, root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
