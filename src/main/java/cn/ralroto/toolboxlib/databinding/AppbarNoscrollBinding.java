/*
 * Holds the app bar, the subtitle collapsing toolbar and the toolbar of the appbar_noscroll
 * layout. ActivityWallpaperTwoBindingImpl and ActivityWhiteboardProjectListBindingImpl reach these
 * views through their appbarBinding field.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public abstract class AppbarNoscrollBinding extends ViewDataBinding {
  
  public final AppBarLayout appBarLayout;
  
  public final SubtitleCollapsingToolbarLayout collapsingToolbar;
  
  public final MaterialToolbar toolbar;
  
  public AppbarNoscrollBinding(DataBindingComponent _bindingComponent, View _root, AppBarLayout appBarLayout,
      SubtitleCollapsingToolbarLayout collapsingToolbar, MaterialToolbar toolbar) {
    // No observed local fields are tracked, so this binding has no local field change of its own
    // to handle. Its parents watch it as their local field 0 instead.
    super((Object) _bindingComponent, _root, 0);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.toolbar = toolbar;
  }
}
