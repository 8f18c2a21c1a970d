/*
 * Keeps final references to the coordinator layout, collapsing toolbar, list and toolbar of the
 * one-page video wallpaper screen for its subclass to provide.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.appbar.SubtitleCollapsingToolbarLayout;

public abstract class ActivityVideoWallpaperOneBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final SubtitleCollapsingToolbarLayout collapsingToolbar;
    public final RecyclerView recyclerView;
    public final MaterialToolbar toolbar;

    /**
     * Unlike the other bindings here, the root view comes first and the binding component third,
     * so callers must use this order; the 0 passed on tells the parent that no local fields are
     * observed.
     */
    public ActivityVideoWallpaperOneBinding(View view, CoordinatorLayout coordinatorLayout, DataBindingComponent component
        , RecyclerView recyclerView, MaterialToolbar toolbar, SubtitleCollapsingToolbarLayout collapsingToolbar) {
        super((Object) component, view, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }
}
