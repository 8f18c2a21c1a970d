package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.appcompat.widget.LinearLayoutCompat;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_picture_text: the views its BindingImpl hands over, in the same order. */
public abstract class ActivityPictureTextBinding extends ViewDataBinding {
    public final MaterialButton selectImageButton;
    public final MaterialButton generateButton;
    public final ImageView imageView;
    public final AppbarNoscrollBinding appbarNoscroll;
    public final LinearLayout contentLayout;
    public final DiscreteSeekBar sbTextSize;
    public final TextInputEditText textInput;
    public final TextInputLayout textInputLayout;
    public final MaterialCardView colorButton;
    public final LinearLayoutCompat view7;

    public ActivityPictureTextBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton selectImageButton, MaterialButton generateButton, ImageView imageView, AppbarNoscrollBinding appbarNoscroll, LinearLayout contentLayout, DiscreteSeekBar sbTextSize, TextInputEditText textInput, TextInputLayout textInputLayout, MaterialCardView colorButton, LinearLayoutCompat view7) {
        super((Object) _bindingComponent, _root, 0);
        this.selectImageButton = selectImageButton;
        this.generateButton = generateButton;
        this.imageView = imageView;
        this.appbarNoscroll = appbarNoscroll;
        this.contentLayout = contentLayout;
        this.sbTextSize = sbTextSize;
        this.textInput = textInput;
        this.textInputLayout = textInputLayout;
        this.colorButton = colorButton;
        this.view7 = view7;
    }
}
