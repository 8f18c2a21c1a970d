/*
 * Abstract binding base that keeps the layout's MainSurfaceView as a final, non-null field
 * assigned once in the constructor.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import tools.ruller.surfaceview.MainSurfaceView;

public abstract class ActivityRullerMainBinding extends ViewDataBinding {

    // views
    @NonNull
    public final MainSurfaceView surfaceView;

    public ActivityRullerMainBinding(DataBindingComponent _bindingComponent, View _root, MainSurfaceView surfaceView) {
        // The 0 is the number of observable local fields ViewDataBinding tracks; this layout has
        // none.
        super((Object) _bindingComponent, _root, 0
        );
        this.surfaceView = surfaceView;
    }
}
