package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import tools.whiteboard_pro.v2.view.WhiteboardStageView;

/**
 * Binding of activity_whiteboard_studio: the views its BindingImpl hands over, in the same order.
 */
public abstract class ActivityWhiteboardStudioBinding extends ViewDataBinding {
    public final LinearLayout bottomDockContainer;
    public final AppCompatButton btnAddScene;
    public final ImageButton btnBack;
    public final AppCompatButton btnCanvasBackground;
    public final ImageButton btnDeleteSelection;
    public final ImageButton btnDockCollapse;
    public final ImageButton btnDockDrag;
    public final ImageButton btnDockExpandMini;
    public final AppCompatButton btnDuplicateSceneQuick;
    public final TextView btnEraser;
    public final AppCompatButton btnExport;
    public final ImageButton btnExportSettings;
    public final ImageButton btnHeaderToggle;
    public final TextView btnHighlighter;
    public final TextView btnImage;
    public final TextView btnLaser;
    public final TextView btnMask;
    public final TextView btnMove;
    public final TextView btnPen;
    public final AppCompatButton btnRedo;
    public final ImageButton btnRenameProject;
    public final AppCompatButton btnScenes;
    public final TextView btnShape;
    public final TextView btnText;
    public final AppCompatButton btnUndo;
    public final DrawerLayout drawerLayout;
    public final LinearLayout layoutDockBody;
    public final FrameLayout panelSecondary;
    public final RecyclerView rvScenes;
    public final WhiteboardStageView stageView;
    public final LinearLayout toolDock;
    public final TextView tvDockHint;
    public final TextView tvProjectTitle;
    public final TextView tvSceneTitle;
    public final TextView tvToolStatus;

    protected ActivityWhiteboardStudioBinding(DataBindingComponent _bindingComponent, View _root,
            LinearLayout bottomDockContainer,
            AppCompatButton btnAddScene,
            ImageButton btnBack,
            AppCompatButton btnCanvasBackground,
            ImageButton btnDeleteSelection,
            ImageButton btnDockCollapse,
            ImageButton btnDockDrag,
            ImageButton btnDockExpandMini,
            AppCompatButton btnDuplicateSceneQuick,
            TextView btnEraser,
            AppCompatButton btnExport,
            ImageButton btnExportSettings,
            ImageButton btnHeaderToggle,
            TextView btnHighlighter,
            TextView btnImage,
            TextView btnLaser,
            TextView btnMask,
            TextView btnMove,
            TextView btnPen,
            AppCompatButton btnRedo,
            ImageButton btnRenameProject,
            AppCompatButton btnScenes,
            TextView btnShape,
            TextView btnText,
            AppCompatButton btnUndo,
            DrawerLayout drawerLayout,
            LinearLayout layoutDockBody,
            FrameLayout panelSecondary,
            RecyclerView rvScenes,
            WhiteboardStageView stageView,
            LinearLayout toolDock,
            TextView tvDockHint,
            TextView tvProjectTitle,
            TextView tvSceneTitle,
            TextView tvToolStatus) {
        super((Object) _bindingComponent, _root, 0);
        this.bottomDockContainer = bottomDockContainer;
        this.btnAddScene = btnAddScene;
        this.btnBack = btnBack;
        this.btnCanvasBackground = btnCanvasBackground;
        this.btnDeleteSelection = btnDeleteSelection;
        this.btnDockCollapse = btnDockCollapse;
        this.btnDockDrag = btnDockDrag;
        this.btnDockExpandMini = btnDockExpandMini;
        this.btnDuplicateSceneQuick = btnDuplicateSceneQuick;
        this.btnEraser = btnEraser;
        this.btnExport = btnExport;
        this.btnExportSettings = btnExportSettings;
        this.btnHeaderToggle = btnHeaderToggle;
        this.btnHighlighter = btnHighlighter;
        this.btnImage = btnImage;
        this.btnLaser = btnLaser;
        this.btnMask = btnMask;
        this.btnMove = btnMove;
        this.btnPen = btnPen;
        this.btnRedo = btnRedo;
        this.btnRenameProject = btnRenameProject;
        this.btnScenes = btnScenes;
        this.btnShape = btnShape;
        this.btnText = btnText;
        this.btnUndo = btnUndo;
        this.drawerLayout = drawerLayout;
        this.layoutDockBody = layoutDockBody;
        this.panelSecondary = panelSecondary;
        this.rvScenes = rvScenes;
        this.stageView = stageView;
        this.toolDock = toolDock;
        this.tvDockHint = tvDockHint;
        this.tvProjectTitle = tvProjectTitle;
        this.tvSceneTitle = tvSceneTitle;
        this.tvToolStatus = tvToolStatus;
    }

    public static ActivityWhiteboardStudioBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, cn.ralroto.toolboxlib.R.layout.activity_whiteboard_studio, root, attachToRoot);
    }

    public static ActivityWhiteboardStudioBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityWhiteboardStudioBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
