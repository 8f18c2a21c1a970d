/*
 * Binds a large editing layout with no bound variables or observed fields, and exposes its views
 * as fields of the base class. The views include a stage view, a header bar, a draggable dock of
 * tool entries, a secondary panel and a scene list inside a drawer. sViewsWithIds gives 41 tagged
 * ids their slots, and the constructor hands 35 views to the base. The binding cycle is one dirty
 * bit: invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and
 * executeBindings clears it, each under this object's lock.
 */
package cn.ralroto.toolboxlib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import tools.whiteboard_pro.v2.view.WhiteboardStageView;

public class ActivityWhiteboardStudioBindingImpl extends ActivityWhiteboardStudioBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        // The ids take slots 1 to 41 with no gaps. Seven of them, topBar, layoutHeaderDetails,
        // tvDockTitle, toolDockScroll, tvSecondaryTitle, layoutSecondaryOptions and sceneDrawer,
        // get a slot but no field.
        sViewsWithIds = new SparseIntArray();
        // stageView takes slot 1 and reaches the base as a WhiteboardStageView, the only custom
        // view type in this binding.
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.stageView, 1);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.topBar, 2);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnBack, 3);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvProjectTitle, 4);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnExportSettings, 5);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnRenameProject, 6);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvSceneTitle, 7);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.layoutHeaderDetails, 8);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvToolStatus, 9);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnDeleteSelection, 10);
        // bottomDockContainer at slot 11 is passed in as a LinearLayout. tvDockTitle beside it at
        // slot 12 is not passed.
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.bottomDockContainer, 11);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvDockTitle, 12);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnDockDrag, 13);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnHeaderToggle, 14);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnDockCollapse, 15);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.layoutDockBody, 16);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnUndo, 17);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnRedo, 18);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnScenes, 19);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnCanvasBackground, 20);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnExport, 21);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvDockHint, 22);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolDockScroll, 23);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.toolDock, 24);
        // Slots 25 to 33 hold the nine tool entries, btnMove through btnLaser. All of them are
        // typed TextView in the constructor rather than buttons, so callers handle them as text
        // views.
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnMove, 25);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnPen, 26);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnHighlighter, 27);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnEraser, 28);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnShape, 29);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnText, 30);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnImage, 31);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnMask, 32);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnLaser, 33);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnDockExpandMini, 34);
        // panelSecondary at 35 becomes a FrameLayout field. Its title and options ids at 36 and 37
        // stay without fields.
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.panelSecondary, 35);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.tvSecondaryTitle, 36);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.layoutSecondaryOptions, 37);
        // sceneDrawer gets slot 38 but no field. The scene controls after it, 39 to 41, are all
        // passed in.
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.sceneDrawer, 38);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnAddScene, 39);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.btnDuplicateSceneQuick, 40);
        sViewsWithIds.put(cn.ralroto.toolboxlib.R.id.rvScenes, 41);
    }

    /**
     * 0x1 asks for a full rebind and 0 means nothing is pending.
     */
    public long mDirtyFlags;

    /**
     * Takes 35 views sorted by name, so parameter position doesn't follow slot number.
     * drawerLayout is among them but has no entry in sViewsWithIds. The 41 tagged ids minus the
     * seven without a field leave the 34 other views.
     */
    public ActivityWhiteboardStudioBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout bottomDockContainer, AppCompatButton btnAddScene, ImageButton btnBack,
            AppCompatButton btnCanvasBackground, ImageButton btnDeleteSelection, ImageButton btnDockCollapse,
            ImageButton btnDockDrag, ImageButton btnDockExpandMini, AppCompatButton btnDuplicateSceneQuick,
            TextView btnEraser, AppCompatButton btnExport, ImageButton btnExportSettings,
            ImageButton btnHeaderToggle, TextView btnHighlighter, TextView btnImage, TextView btnLaser,
            TextView btnMask, TextView btnMove, TextView btnPen, AppCompatButton btnRedo,
            ImageButton btnRenameProject, AppCompatButton btnScenes, TextView btnShape, TextView btnText,
            AppCompatButton btnUndo, DrawerLayout drawerLayout, LinearLayout layoutDockBody,
            FrameLayout panelSecondary, RecyclerView rvScenes, WhiteboardStageView stageView,
            LinearLayout toolDock, TextView tvDockHint, TextView tvProjectTitle, TextView tvSceneTitle,
            TextView tvToolStatus) {
        super(bindingComponent, root, bottomDockContainer, btnAddScene, btnBack, btnCanvasBackground,
                btnDeleteSelection, btnDockCollapse, btnDockDrag, btnDockExpandMini, btnDuplicateSceneQuick,
                btnEraser, btnExport, btnExportSettings, btnHeaderToggle, btnHighlighter, btnImage, btnLaser,
                btnMask, btnMove, btnPen, btnRedo, btnRenameProject, btnScenes, btnShape, btnText, btnUndo,
                drawerLayout, layoutDockBody, panelSecondary, rvScenes, stageView, toolDock, tvDockHint,
                tvProjectTitle, tvSceneTitle, tvToolStatus);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the single bit is enough to mark the whole layout dirty, because no
                // finer bits exist here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // No variables exist for this binding, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so the result is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view is bound to an expression, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
