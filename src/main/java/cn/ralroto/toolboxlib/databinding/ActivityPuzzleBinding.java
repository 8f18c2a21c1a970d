package cn.ralroto.toolboxlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import cn.ralroto.toolboxlib.R;

/**
 * Binding of activity_puzzle: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityPuzzleBinding extends ViewDataBinding {
    public final android.widget.LinearLayout bgColorRow;
    public final android.widget.LinearLayout bgPatternRow;
    public final android.widget.LinearLayout borderColorRow;
    public final androidx.appcompat.widget.AppCompatImageButton btnExport;
    public final com.google.android.material.button.MaterialButton btnMirrorH;
    public final com.google.android.material.button.MaterialButton btnMirrorV;
    public final androidx.appcompat.widget.AppCompatImageButton btnOpenExportDir;
    public final androidx.appcompat.widget.AppCompatImageButton btnRedo;
    public final com.google.android.material.button.MaterialButton btnReplace;
    public final com.google.android.material.button.MaterialButton btnResetPiece;
    public final com.google.android.material.button.MaterialButton btnSelectPhotos;
    public final androidx.appcompat.widget.AppCompatImageButton btnUndo;
    public final android.view.View divider;
    public final android.widget.LinearLayout emptyState;
    public final android.widget.LinearLayout panelBackground;
    public final android.widget.LinearLayout panelBorder;
    public final android.widget.FrameLayout panelContainer;
    public final android.widget.LinearLayout panelRatio;
    public final android.widget.HorizontalScrollView panelRatioScroll;
    public final android.widget.LinearLayout pieceActions;
    public final tools.puzzle.view.PuzzleView puzzleView;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView rvTemplates;
    public final android.widget.SeekBar seekbarBorderWidth;
    public final android.widget.SeekBar seekbarCornerRadius;
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final com.google.android.material.appbar.MaterialToolbar toolbar;

    protected ActivityPuzzleBinding(DataBindingComponent _bindingComponent, View _root,
            android.widget.LinearLayout bgColorRow,
            android.widget.LinearLayout bgPatternRow,
            android.widget.LinearLayout borderColorRow,
            androidx.appcompat.widget.AppCompatImageButton btnExport,
            com.google.android.material.button.MaterialButton btnMirrorH,
            com.google.android.material.button.MaterialButton btnMirrorV,
            androidx.appcompat.widget.AppCompatImageButton btnOpenExportDir,
            androidx.appcompat.widget.AppCompatImageButton btnRedo,
            com.google.android.material.button.MaterialButton btnReplace,
            com.google.android.material.button.MaterialButton btnResetPiece,
            com.google.android.material.button.MaterialButton btnSelectPhotos,
            androidx.appcompat.widget.AppCompatImageButton btnUndo,
            android.view.View divider,
            android.widget.LinearLayout emptyState,
            android.widget.LinearLayout panelBackground,
            android.widget.LinearLayout panelBorder,
            android.widget.FrameLayout panelContainer,
            android.widget.LinearLayout panelRatio,
            android.widget.HorizontalScrollView panelRatioScroll,
            android.widget.LinearLayout pieceActions,
            tools.puzzle.view.PuzzleView puzzleView,
            androidx.constraintlayout.widget.ConstraintLayout rootLayout,
            androidx.recyclerview.widget.RecyclerView rvTemplates,
            android.widget.SeekBar seekbarBorderWidth,
            android.widget.SeekBar seekbarCornerRadius,
            com.google.android.material.tabs.TabLayout tabLayout,
            com.google.android.material.appbar.MaterialToolbar toolbar) {
        super((Object) _bindingComponent, _root, 0);
        this.bgColorRow = bgColorRow;
        this.bgPatternRow = bgPatternRow;
        this.borderColorRow = borderColorRow;
        this.btnExport = btnExport;
        this.btnMirrorH = btnMirrorH;
        this.btnMirrorV = btnMirrorV;
        this.btnOpenExportDir = btnOpenExportDir;
        this.btnRedo = btnRedo;
        this.btnReplace = btnReplace;
        this.btnResetPiece = btnResetPiece;
        this.btnSelectPhotos = btnSelectPhotos;
        this.btnUndo = btnUndo;
        this.divider = divider;
        this.emptyState = emptyState;
        this.panelBackground = panelBackground;
        this.panelBorder = panelBorder;
        this.panelContainer = panelContainer;
        this.panelRatio = panelRatio;
        this.panelRatioScroll = panelRatioScroll;
        this.pieceActions = pieceActions;
        this.puzzleView = puzzleView;
        this.rootLayout = rootLayout;
        this.rvTemplates = rvTemplates;
        this.seekbarBorderWidth = seekbarBorderWidth;
        this.seekbarCornerRadius = seekbarCornerRadius;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
    }

    public static ActivityPuzzleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_puzzle, root, attachToRoot);
    }

    public static ActivityPuzzleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPuzzleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
