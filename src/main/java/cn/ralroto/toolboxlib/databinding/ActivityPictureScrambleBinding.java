package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_picture_scramble: the views its BindingImpl hands over, in the same order. */
public abstract class ActivityPictureScrambleBinding extends ViewDataBinding {
    public final MaterialButton view6;
    public final MaterialButton view5;
    public final MaterialButton view3;
    public final MaterialButton view4;
    public final MaterialButton view8;
    public final MaterialButton view9;
    public final MaterialCardView view14;
    public final ImageView view15;
    public final LinearProgressIndicator view10;
    public final CoordinatorLayout root;
    public final LinearLayout view7;
    public final RecyclerView view13;
    public final MaterialToolbar view2;
    public final TextView view12;
    public final TextView view11;

    public ActivityPictureScrambleBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton view6, MaterialButton view5, MaterialButton view3, MaterialButton view4, MaterialButton view8, MaterialButton view9, MaterialCardView view14, ImageView view15, LinearProgressIndicator view10, CoordinatorLayout root, LinearLayout view7, RecyclerView view13, MaterialToolbar view2, TextView view12, TextView view11) {
        super((Object) _bindingComponent, _root, 0);
        this.view6 = view6;
        this.view5 = view5;
        this.view3 = view3;
        this.view4 = view4;
        this.view8 = view8;
        this.view9 = view9;
        this.view14 = view14;
        this.view15 = view15;
        this.view10 = view10;
        this.root = root;
        this.view7 = view7;
        this.view13 = view13;
        this.view2 = view2;
        this.view12 = view12;
        this.view11 = view11;
    }
}
