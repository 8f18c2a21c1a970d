/*
 * Holds final, non-null references to a root coordinator, a tab strip, a toolbar and a ViewPager2.
 * A subclass looks these views up, and the constructor stores each one once.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityAvatarOneBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final ViewPager2 viewPager;

  public ActivityAvatarOneBinding(DataBindingComponent _bindingComponent, View _root,
      CoordinatorLayout coordinatorLayout, TabLayout tabs, MaterialToolbar toolbar,
      ViewPager2 viewPager) {
    // Zero tracked fields: no observable data feeds these views.
    super((Object) _bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }
}
