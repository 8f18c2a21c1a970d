package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import tools.picture_get_color.widget.SelectView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_picture_coloring: the views its BindingImpl hands over, in the same order. */
public abstract class ActivityPictureColoringBinding extends ViewDataBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final ImageView imageView;
    public final SelectView selectView;
    public final MaterialCardView cardView;
    public final AppCompatTextView textView1;
    public final AppCompatTextView textView2;
    public final AppCompatTextView textView3;
    public final AppCompatTextView textView4;
    public final AppCompatTextView textView5;
    public final AppCompatTextView textView6;
    public final AppCompatTextView textView7;
    public final MaterialButton button;
    public final MaterialToolbar toolbar;

    public ActivityPictureColoringBinding(DataBindingComponent _bindingComponent, View _root, CoordinatorLayout coordinatorLayout, ImageView imageView, SelectView selectView, MaterialCardView cardView, AppCompatTextView textView1, AppCompatTextView textView2, AppCompatTextView textView3, AppCompatTextView textView4, AppCompatTextView textView5, AppCompatTextView textView6, AppCompatTextView textView7, MaterialButton button, MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.coordinatorLayout = coordinatorLayout;
        this.imageView = imageView;
        this.selectView = selectView;
        this.cardView = cardView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.button = button;
        this.toolbar = toolbar;
    }
}
