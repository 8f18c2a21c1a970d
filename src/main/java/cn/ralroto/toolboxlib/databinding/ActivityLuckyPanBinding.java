package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.appbar.MaterialToolbar;
import tools.lucky_pan.widget.LuckyPan2;

/**
 * Views of the lucky pan screen.
 */
public abstract class ActivityLuckyPanBinding extends ViewDataBinding {
    public final AppCompatImageView listButton;
    public final AppCompatImageView startButton;
    public final LuckyPan2 luckyPanView;
    public final MaterialToolbar toolbar;
    public final AppCompatTextView resultText;
    public final AppCompatTextView titleText;

    public ActivityLuckyPanBinding(DataBindingComponent _bindingComponent, View _root, AppCompatImageView listButton, AppCompatImageView startButton, LuckyPan2 luckyPanView, MaterialToolbar toolbar, AppCompatTextView resultText, AppCompatTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.listButton = listButton;
        this.startButton = startButton;
        this.luckyPanView = luckyPanView;
        this.toolbar = toolbar;
        this.resultText = resultText;
        this.titleText = titleText;
    }
}
