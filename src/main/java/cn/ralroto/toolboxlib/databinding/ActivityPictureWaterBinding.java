package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_picture_water: the views its BindingImpl hands over, in the same order. */
public abstract class ActivityPictureWaterBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final AppbarNoscrollBinding appbarNoscroll;
    public final LinearLayout contentLayout;
    public final DiscreteSeekBar sizeSlider;
    public final DiscreteSeekBar positionSlider;
    public final DiscreteSeekBar alphaSlider;
    public final LinearLayoutCompat view12;
    public final TextInputEditText watermarkInput;
    public final TextInputLayout watermarkInputLayout;
    public final MaterialButtonToggleGroup spacingToggleGroup;
    public final MaterialButton selectImageButton;
    public final MaterialCardView colorButton;

    public ActivityPictureWaterBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, AppbarNoscrollBinding appbarNoscroll, LinearLayout contentLayout, DiscreteSeekBar sizeSlider, DiscreteSeekBar positionSlider, DiscreteSeekBar alphaSlider, LinearLayoutCompat view12, TextInputEditText watermarkInput, TextInputLayout watermarkInputLayout, MaterialButtonToggleGroup spacingToggleGroup, MaterialButton selectImageButton, MaterialCardView colorButton) {
        super((Object) _bindingComponent, _root, 0);
        this.imageView = imageView;
        this.appbarNoscroll = appbarNoscroll;
        this.contentLayout = contentLayout;
        this.sizeSlider = sizeSlider;
        this.positionSlider = positionSlider;
        this.alphaSlider = alphaSlider;
        this.view12 = view12;
        this.watermarkInput = watermarkInput;
        this.watermarkInputLayout = watermarkInputLayout;
        this.spacingToggleGroup = spacingToggleGroup;
        this.selectImageButton = selectImageButton;
        this.colorButton = colorButton;
    }
}
