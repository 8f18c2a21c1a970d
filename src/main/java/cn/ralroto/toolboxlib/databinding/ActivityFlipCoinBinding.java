package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import tools.flip_coin.views.TossImageView;

/**
 * Views of the coin toss screen; layoutRoot is the root layout, which takes clicks too.
 */
public abstract class ActivityFlipCoinBinding extends ViewDataBinding {
    public final AppCompatImageView btnToss;
    public final TossImageView tossView;
    public final AppCompatTextView frontCountText;
    public final AppCompatTextView resetText;
    public final AppCompatTextView reverseCountText;
    public final View layoutRoot;

    public ActivityFlipCoinBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView btnToss, TossImageView tossView, AppCompatTextView frontCountText, AppCompatTextView resetText, AppCompatTextView reverseCountText) {
        super(_bindingComponent, _root, 0);
        this.btnToss = btnToss;
        this.tossView = tossView;
        this.frontCountText = frontCountText;
        this.resetText = resetText;
        this.reverseCountText = reverseCountText;
        this.layoutRoot = _root;
    }
}
