/*
 * Abstract binding for a fixed app bar that keeps its AppBarLayout and MaterialToolbar as public
 * final fields, passing the root view up to ViewDataBinding.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public abstract class AppbarNoscrollFixedBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final MaterialToolbar toolbar;
    public AppbarNoscrollFixedBinding(DataBindingComponent bindingComponent, View root
        , AppBarLayout appBarLayout, MaterialToolbar toolbar
    ) {
        // The trailing 0 is the number of observable local fields, and none are tracked here.
        super((Object) bindingComponent, root, 0);
        this.appBarLayout = appBarLayout;
        this.toolbar = toolbar;
    }
}
