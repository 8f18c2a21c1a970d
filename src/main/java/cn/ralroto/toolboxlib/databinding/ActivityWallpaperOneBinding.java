/*
 * Exposes the included app bar binding and the list of the first wallpaper screen as final fields
 * set by the constructor.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWallpaperOneBinding extends ViewDataBinding {
    public final AppbarNoscrollBinding appbarBinding;
    public final RecyclerView recyclerView;

    public ActivityWallpaperOneBinding(DataBindingComponent component, View view
        , AppbarNoscrollBinding appbarBinding, RecyclerView recyclerView) {
        // The 1 reserves one observed local field, which the subclass uses for the included app
        // bar binding.
        super((Object) component, view, 1);
        this.appbarBinding = appbarBinding;
        this.recyclerView = recyclerView;
    }
}
