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
    public final ImageView view3;
    public final AppbarNoscrollBinding appbarNoscroll;
    public final LinearLayout view2;
    public final DiscreteSeekBar view13;
    public final DiscreteSeekBar view14;
    public final DiscreteSeekBar view15;
    public final LinearLayoutCompat view12;
    public final TextInputEditText view6;
    public final TextInputLayout view5;
    public final MaterialButtonToggleGroup view7;
    public final MaterialButton view4;
    public final MaterialCardView view11;

    public ActivityPictureWaterBinding(DataBindingComponent _bindingComponent, View _root, ImageView view3, AppbarNoscrollBinding appbarNoscroll, LinearLayout view2, DiscreteSeekBar view13, DiscreteSeekBar view14, DiscreteSeekBar view15, LinearLayoutCompat view12, TextInputEditText view6, TextInputLayout view5, MaterialButtonToggleGroup view7, MaterialButton view4, MaterialCardView view11) {
        super((Object) _bindingComponent, _root, 0);
        this.view3 = view3;
        this.appbarNoscroll = appbarNoscroll;
        this.view2 = view2;
        this.view13 = view13;
        this.view14 = view14;
        this.view15 = view15;
        this.view12 = view12;
        this.view6 = view6;
        this.view5 = view5;
        this.view7 = view7;
        this.view4 = view4;
        this.view11 = view11;
    }
}
