package cn.ralroto.toolboxlib.databinding;

import android.view.View;

import android.widget.LinearLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of fragment_short_video_normal: the views its BindingImpl hands over, in the same order. */
public abstract class FragmentShortVideoNormalBinding extends ViewDataBinding {
    public final MaterialButton btCpCover;
    public final MaterialButton btCpVideo;
    public final MaterialButton button3;
    public final MaterialButton button4;
    public final LinearLayout linear1;
    public final LinearLayout linear2;
    public final MaterialCardView web;

    public FragmentShortVideoNormalBinding(DataBindingComponent _bindingComponent, View _root, MaterialButton btCpCover, MaterialButton btCpVideo, MaterialButton button3, MaterialButton button4, LinearLayout linear1, LinearLayout linear2, MaterialCardView web) {
        super((Object) _bindingComponent, _root, 0);
        this.btCpCover = btCpCover;
        this.btCpVideo = btCpVideo;
        this.button3 = button3;
        this.button4 = button4;
        this.linear1 = linear1;
        this.linear2 = linear2;
        this.web = web;
    }
}
