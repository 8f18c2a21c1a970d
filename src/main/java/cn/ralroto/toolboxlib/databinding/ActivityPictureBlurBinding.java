/*
 * Holds the picture blur layout's views as public final fields, including a nested
 * AppbarNoscrollBinding for the app bar. The constructor assigns all six references as given.
 * Unlike ActivityOcrBinding and the other bases here, it passes ViewDataBinding a local field
 * count of one.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class ActivityPictureBlurBinding extends ViewDataBinding {
    public final MaterialButton leftButton;
    public final MaterialButton rightButton;
    public final ImageView imageView;
    public final AppbarNoscrollBinding appbarBinding;
    public final LinearLayout linearLayout;
    public final DiscreteSeekBar blurSeekBar;
    /**
     * The two MaterialButton parameters share a type, so swapping leftButton and rightButton still
     * compiles and exchanges the fields.
     */
    public ActivityPictureBlurBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton leftButton, MaterialButton rightButton, ImageView imageView, AppbarNoscrollBinding appbarBinding, LinearLayout linearLayout, DiscreteSeekBar blurSeekBar) {
        // A count of one makes ViewDataBinding size its local field listener table for a single
        // entry, where the sibling bases pass zero.
        super((Object) _bindingComponent, _root, 1);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.imageView = imageView;
        this.appbarBinding = appbarBinding;
        this.linearLayout = linearLayout;
        this.blurSeekBar = blurSeekBar;
    }
}
