package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the wooden fish screen; countText is the +1 hint that floats up on each knock.
 */
public abstract class ActivityBrareNexBinding extends ViewDataBinding {
    public final AppCompatCheckBox autoSwitch;
    public final AppCompatCheckBox vibratorSwitch;
    public final AppCompatImageView ivBrareNex;
    public final AppCompatTextView currentCountText;
    public final AppCompatTextView countText;
    public final AppCompatTextView totalCountText;

    public ActivityBrareNexBinding(DataBindingComponent _bindingComponent, View _root, AppCompatCheckBox autoSwitch, AppCompatCheckBox vibratorSwitch, AppCompatImageView ivBrareNex, AppCompatTextView currentCountText, AppCompatTextView countText, AppCompatTextView totalCountText) {
        super(_bindingComponent, _root, 0);
        this.autoSwitch = autoSwitch;
        this.vibratorSwitch = vibratorSwitch;
        this.ivBrareNex = ivBrareNex;
        this.currentCountText = currentCountText;
        this.countText = countText;
        this.totalCountText = totalCountText;
    }
}
