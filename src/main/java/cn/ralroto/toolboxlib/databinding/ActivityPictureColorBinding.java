/*
 * Abstract binding that holds final references to the views of one layout: an image, an included
 * appbar binding, two discrete seek bars, a card and a compat linear layout.
 */
package cn.ralroto.toolboxlib.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

public abstract class ActivityPictureColorBinding extends ViewDataBinding {
    public final AppbarNoscrollBinding appbarBinding;
    public final MaterialCardView cardView;
    public final LinearLayoutCompat layoutCompat;
    public final DiscreteSeekBar seekBar1;
    public final DiscreteSeekBar seekBar2;
    public final ImageView imageView;

    public ActivityPictureColorBinding(DataBindingComponent _bindingComponent, View _root, ImageView imageView, AppbarNoscrollBinding appbar, DiscreteSeekBar seekbar1, DiscreteSeekBar seekbar2, MaterialCardView cardview,
            LinearLayoutCompat layout) {
        // The third argument is the count of observed local fields; 1 reserves field id 0 for the
        // included appbar binding, which the subclass's onFieldChange checks.
        super((Object) _bindingComponent, _root, 1);
        this.imageView = imageView;
        this.appbarBinding = appbar;
        this.seekBar1 = seekbar1;
        this.seekBar2 = seekbar2;
        this.cardView = cardview;
        this.layoutCompat = layout;
    }

}
