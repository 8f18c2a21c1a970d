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
 * Binding of iwboard_view: the views its BindingImpl hands over, in the same order, each named after its id but the add-page panel, m.
 */
public abstract class IwboardViewBinding extends ViewDataBinding {
    public final ImageView addPage;
    public final ImageView btAddPic;
    public final ImageView btClose;
    public final ImageView btNext;
    public final ImageView btPaint;
    public final ImageView btPre;
    public final ImageView btRubber;
    public final ImageView btScroll;
    public final ImageView ivBlack;
    public final ImageView ivClean;
    public final ImageView ivRed;
    public final ImageView ivSetBgColor;
    public final RelativeLayout m;
    public final LinearLayout llChoicePencilSize;
    public final ImageView redo;
    /** A tools.whiteboard_pro.view.WbSurfaceView in the layout; typed by its base while that view waits outside the build. */
    public final SurfaceView surfaceView;
    public final TextView tipstvPencileSize;
    public final TextView tvBrushSummary;
    public final TextView tvModeBadge;
    public final TextView tvPageIndicator;
    public final TextView tvPencilWidth;
    public final TextView tvWorkspaceSubtitle;
    public final ImageView undo;
    public final VerticalRangeSeekBar verticalRangeSeekBar;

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
            RelativeLayout llAddPage,
            LinearLayout llChoicePencilSize,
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
        this.addPage = addPage;
        this.btAddPic = btAddPic;
        this.btClose = btClose;
        this.btNext = btNext;
        this.btPaint = btPaint;
        this.btPre = btPre;
        this.btRubber = btRubber;
        this.btScroll = btScroll;
        this.ivBlack = ivBlack;
        this.ivClean = ivClean;
        this.ivRed = ivRed;
        this.ivSetBgColor = ivSetBgColor;
        this.m = llAddPage;
        this.llChoicePencilSize = llChoicePencilSize;
        this.redo = redo;
        this.surfaceView = surfaceView;
        this.tipstvPencileSize = tipstvPencileSize;
        this.tvBrushSummary = tvBrushSummary;
        this.tvModeBadge = tvModeBadge;
        this.tvPageIndicator = tvPageIndicator;
        this.tvPencilWidth = tvPencilWidth;
        this.tvWorkspaceSubtitle = tvWorkspaceSubtitle;
        this.undo = undo;
        this.verticalRangeSeekBar = verticalRangeSeekBar;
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
