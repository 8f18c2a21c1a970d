/*
 * Holds four views of the fingertip-wheel screen as final fields. The constructor sets them once,
 * in the order appBar, fingertipContainer, toolbar, hintText, for activity code to read.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

import tools.fingertip_wheel.views.FingertipContainerView;

public abstract class ActivityFingertipWheelBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final FingertipContainerView fingertipContainer;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView hintText;
    public ActivityFingertipWheelBinding(DataBindingComponent _bindingComponent, View _root,
        AppBarLayout appBar, FingertipContainerView fingertipContainer, MaterialToolbar toolbar,
        AppCompatTextView hintText) {
        // The 0 is the number of observable local fields; this binding tracks none.
        super((Object) _bindingComponent, _root, 0);
        this.appBar = appBar;
        this.fingertipContainer = fingertipContainer;
        this.toolbar = toolbar;
        this.hintText = hintText;
    }
}
