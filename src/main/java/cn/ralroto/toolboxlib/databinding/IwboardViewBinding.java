package cn.ralroto.toolboxlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.jaygoo.widget.VerticalRangeSeekBar;
import android.view.SurfaceView;

/**
 * Binding of iwboard_view: the views its BindingImpl hands over, in the same order, under the one-letter names the screen reads (a for the first, b for the second, ...).
 */
public abstract class IwboardViewBinding extends ViewDataBinding {
    public final ImageView a;
    public final ImageView b;
    public final ImageView c;
    public final ImageView d;
    public final ImageView e;
    public final ImageView f;
    public final ImageView g;
    public final ImageView h;
    public final ImageView i;
    public final ImageView j;
    public final ImageView k;
    public final ImageView l;
    public final RelativeLayout m;
    public final LinearLayout n;
    public final ImageView o;
    /** A tools.whiteboard_pro.view.WbSurfaceView in the layout; typed by its base while that view waits outside the build. */
    public final SurfaceView p;
    public final TextView q;
    public final TextView r;
    public final TextView s;
    public final TextView t;
    public final TextView u;
    public final TextView v;
    public final ImageView w;
    public final VerticalRangeSeekBar x;

    protected IwboardViewBinding(DataBindingComponent _bindingComponent, View _root,
            ImageView addPage,
            ImageView btAddPic,
            ImageView btClose,
            ImageView btNext,
            ImageView btPaint,
            ImageView btPre,
            ImageView btRubber,
            ImageView btScroll,
            ImageView ivBlack,
            ImageView ivClean,
            ImageView ivRed,
            ImageView ivSetBgColor,
            RelativeLayout layoutWorkspacePanel,
            LinearLayout linearLayout,
            ImageView redo,
            SurfaceView surfaceView,
            TextView tipstvPencileSize,
            TextView tvBrushSummary,
            TextView tvModeBadge,
            TextView tvPageIndicator,
            TextView tvPencilWidth,
            TextView tvWorkspaceSubtitle,
            ImageView undo,
            VerticalRangeSeekBar verticalRangeSeekBar) {
        super((Object) _bindingComponent, _root, 0);
        this.a = addPage;
        this.b = btAddPic;
        this.c = btClose;
        this.d = btNext;
        this.e = btPaint;
        this.f = btPre;
        this.g = btRubber;
        this.h = btScroll;
        this.i = ivBlack;
        this.j = ivClean;
        this.k = ivRed;
        this.l = ivSetBgColor;
        this.m = layoutWorkspacePanel;
        this.n = linearLayout;
        this.o = redo;
        this.p = surfaceView;
        this.q = tipstvPencileSize;
        this.r = tvBrushSummary;
        this.s = tvModeBadge;
        this.t = tvPageIndicator;
        this.u = tvPencilWidth;
        this.v = tvWorkspaceSubtitle;
        this.w = undo;
        this.x = verticalRangeSeekBar;
    }

    public static IwboardViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.iwboard_view, root, attachToRoot);
    }

    public static IwboardViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static IwboardViewBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
