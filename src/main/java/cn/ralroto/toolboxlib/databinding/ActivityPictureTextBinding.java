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
    public final MaterialButton view9;
    public final MaterialButton view10;
    public final ImageView view3;
    public final AppbarNoscrollBinding appbarNoscroll;
    public final LinearLayout view2;
    public final DiscreteSeekBar view8;
    public final TextInputEditText view5;
    public final TextInputLayout view4;
    public final MaterialCardView view6;
    public final LinearLayoutCompat view7;

    public ActivityPictureTextBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton view9, MaterialButton view10, ImageView view3, AppbarNoscrollBinding appbarNoscroll, LinearLayout view2, DiscreteSeekBar view8, TextInputEditText view5, TextInputLayout view4, MaterialCardView view6, LinearLayoutCompat view7) {
        super((Object) _bindingComponent, _root, 0);
        this.view9 = view9;
        this.view10 = view10;
        this.view3 = view3;
        this.appbarNoscroll = appbarNoscroll;
        this.view2 = view2;
        this.view8 = view8;
        this.view5 = view5;
        this.view4 = view4;
        this.view6 = view6;
        this.view7 = view7;
    }
}
