/*
 * Declares the binding for a list screen with a collapsing toolbar, a floating add button, a
 * LinearLayout, a progress bar and a RecyclerView, each kept in a final non-null field. Two static
 * inflate methods build it from the activity_timeline layout through
 * ViewDataBinding.inflateInternal, using the default DataBindingComponent.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityTimelineBinding extends ViewDataBinding {
  /**
   * Set to 0 in the static block, matching the 0 passed to the base constructor below.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final SubtitleCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final FloatingActionButton fabAdd;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialToolbar toolbar;

  public ActivityTimelineBinding(DataBindingComponent bindingComponent, View root,
      CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout collapsingToolbar,
      FloatingActionButton fabAdd, LinearLayout layoutEmpty, ProgressBar progressBar,
      RecyclerView recyclerView, MaterialToolbar toolbar) {
    super((Object) bindingComponent, root, 0);
    this.coordinatorLayout = coordinatorLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.fabAdd = fabAdd;
    this.layoutEmpty = layoutEmpty;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Inflates into the given parent; when attachToRoot is false, the parent only supplies layout
   * parameters, as LayoutInflater defines.
   */
  public static ActivityTimelineBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.activity_timeline, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the same layout with no parent and no attachment, so the root view gets no parent
   * layout parameters.
   */
  public static ActivityTimelineBinding inflate(android.view.LayoutInflater inflater) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.activity_timeline, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
