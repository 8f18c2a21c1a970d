package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import tools.white_board.widget.PaletteView;

/**
 * Binding of activity_draw: the views its BindingImpl hands over, in the same order, under the one-letter names the screen reads (a for the first, b for the second, ...).
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
    public final MaterialCardView a;
    public final MaterialCardView b;
    public final MaterialCardView c;
    public final MaterialCardView d;
    public final MaterialCardView e;
    public final PaletteView f;
    public final MaterialToolbar g;

    protected ActivityDrawBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialCardView card1,
            MaterialCardView card2,
            MaterialCardView card3,
            MaterialCardView card4,
            MaterialCardView card5,
            PaletteView paletteView,
            MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.a = card1;
        this.b = card2;
        this.c = card3;
        this.d = card4;
        this.e = card5;
        this.f = paletteView;
        this.g = toolbar;
    }

    public static ActivityDrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_draw, root, attachToRoot);
    }

    public static ActivityDrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityDrawBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
