/*
 * Exposes four non-null views of an app-bar screen: the root coordinator, a collapsing toolbar
 * layout, a list and a toolbar. The constructor sets each one once.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public abstract class ActivityApkManageBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SubtitleCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Takes the root view before the coordinator and the binding component, which differs from the
   * field order. Callers must pass arguments in exactly this sequence.
   */
  public ActivityApkManageBinding(View _root, CoordinatorLayout coordinatorLayout,
      DataBindingComponent _bindingComponent, RecyclerView recyclerView,
      MaterialToolbar toolbar, SubtitleCollapsingToolbarLayout collapsingToolbar) {
    // The zero means no observable fields are tracked.
    super((Object) _bindingComponent, _root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
