/*
 * Holds final references to the included app bar binding, the list and the refresh layout of the
 * second wallpaper screen, set once by the constructor.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityWallpaperTwoBinding extends ViewDataBinding {
    public final AppbarNoscrollBinding appbarBinding;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public ActivityWallpaperTwoBinding(DataBindingComponent component, View view
        , AppbarNoscrollBinding appbarBinding, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        // 1 reserves a single observed local field for subclass use.
        super((Object) component, view, 1);
        this.appbarBinding = appbarBinding;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
