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
 * Binding of activity_draw: the views its BindingImpl hands over, in the same order, each named after its id.
 */
public abstract class ActivityDrawBinding extends ViewDataBinding {
    public final MaterialCardView card1;
    public final MaterialCardView card2;
    public final MaterialCardView card3;
    public final MaterialCardView card4;
    public final MaterialCardView card5;
    public final PaletteView paletteView;
    public final MaterialToolbar toolbar;

    protected ActivityDrawBinding(DataBindingComponent _bindingComponent, View _root,
            MaterialCardView card1,
            MaterialCardView card2,
            MaterialCardView card3,
            MaterialCardView card4,
            MaterialCardView card5,
            PaletteView paletteView,
            MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.card1 = card1;
        this.card2 = card2;
        this.card3 = card3;
        this.card4 = card4;
        this.card5 = card5;
        this.paletteView = paletteView;
        this.toolbar = toolbar;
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
