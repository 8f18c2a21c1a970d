package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import tools.led.widget.MarqueeView;

/**
 * Views of the LED text screen: the preview board, the text field, the two colour cards, the size
 * and speed bars and the start button.
 */
public abstract class ActivityLedTextBinding extends ViewDataBinding {
    public final LinearLayoutCompat backColorLayout;
    public final MaterialButton btnStart;
    public final CoordinatorLayout coordinatorLayout;
    public final MarqueeView marqueePreview;
    public final DiscreteSeekBar sizeBar;
    public final DiscreteSeekBar speedBar;
    public final MaterialCardView btnTextColor;
    public final MaterialCardView btnBackgroundColor;
    public final LinearLayoutCompat textColorLayout;
    public final TextInputEditText etContent;
    public final TextInputLayout textInputLayout;
    public final MaterialToolbar toolbar;

    public ActivityLedTextBinding(DataBindingComponent _bindingComponent, View _root, LinearLayoutCompat backColorLayout, MaterialButton btnStart, CoordinatorLayout coordinatorLayout, MarqueeView marqueePreview, DiscreteSeekBar sizeBar, DiscreteSeekBar speedBar, MaterialCardView btnTextColor, MaterialCardView btnBackgroundColor, LinearLayoutCompat textColorLayout, TextInputEditText etContent, TextInputLayout textInputLayout, MaterialToolbar toolbar) {
        super(_bindingComponent, _root, 0);
        this.backColorLayout = backColorLayout;
        this.btnStart = btnStart;
        this.coordinatorLayout = coordinatorLayout;
        this.marqueePreview = marqueePreview;
        this.sizeBar = sizeBar;
        this.speedBar = speedBar;
        this.btnTextColor = btnTextColor;
        this.btnBackgroundColor = btnBackgroundColor;
        this.textColorLayout = textColorLayout;
        this.etContent = etContent;
        this.textInputLayout = textInputLayout;
        this.toolbar = toolbar;
    }
}
