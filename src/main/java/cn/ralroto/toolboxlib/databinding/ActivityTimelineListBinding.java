/*
 * Declares the view handles for the timeline list screen and the static factories that inflate
 * layout activity_timeline_list into a binding. Both inflate overloads delegate to
 * ViewDataBinding.inflateInternal with the library's default binding component, and the concrete
 * subclass fills the final fields through this constructor.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class ActivityTimelineListBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * other classes read it at run time instead of inlining 0.
     */
    public static final int DEFAULT_VALUE;
    public final CoordinatorLayout coordinatorLayout;
    public final SubtitleCollapsingToolbarLayout collapsingToolbar;
    public final FloatingActionButton addButton;
    public final LinearLayout emptyLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    static {
        DEFAULT_VALUE = 0;
    }

    public ActivityTimelineListBinding(DataBindingComponent component, View view
        , CoordinatorLayout coordinatorLayout, SubtitleCollapsingToolbarLayout collapsingToolbar, FloatingActionButton addButton, LinearLayout emptyLayout, ProgressBar progressBar, RecyclerView recyclerView, MaterialToolbar toolbar) {
        // The 0 is the count of local fields the binding observes, so no change listeners are
        // registered for this layout.
        super((Object) component, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.addButton = addButton;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  public static ActivityTimelineListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.activity_timeline_list, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityTimelineListBinding inflate(android.view.LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout parameters from a container and stays
    // detached until the caller adds it.
    return androidx.databinding.ViewDataBinding.inflateInternal(inflater, cn.ralroto.toolboxlib.R.layout.activity_timeline_list, null, false, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
