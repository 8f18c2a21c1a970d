package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ralroto.toolboxlib.R;
import com.google.android.material.button.MaterialButton;
import com.oblabex.pianoview.view.PianoView;

/**
 * Binding of activity_piano: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityPianoBinding extends ViewDataBinding {
    public final LinearLayoutCompat linearLayout;
    public final MaterialButton ivLeftArrow;
    public final MaterialButton ivMusic;
    public final MaterialButton ivRightArrow;
    public final PianoView pianoView;
    public final AppCompatSeekBar seekBar;

    protected ActivityPianoBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayoutCompat linearLayout,
            MaterialButton ivLeftArrow,
            MaterialButton ivMusic,
            MaterialButton ivRightArrow,
            PianoView pianoView,
            AppCompatSeekBar seekBar) {
        super((Object) _bindingComponent, _root, 0);
        this.linearLayout = linearLayout;
        this.ivLeftArrow = ivLeftArrow;
        this.ivMusic = ivMusic;
        this.ivRightArrow = ivRightArrow;
        this.pianoView = pianoView;
        this.seekBar = seekBar;
    }

    public static ActivityPianoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_piano, root, attachToRoot);
    }

    public static ActivityPianoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPianoBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
