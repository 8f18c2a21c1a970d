package tools.whiteboard_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import app.whiteboard.BoardItem;
import app.whiteboard.BoardProject;
import app.whiteboard.ShapeElement;
import app.whiteboard.StrokeElement;
import app.whiteboard.TextElement;
import cn.ralroto.toolbox.FromStart;
import cn.ralroto.toolboxlib.R;
import tools.white_board.DrawActivity;
import tools.white_board.widget.PaletteView;
import tools.whiteboard_pro.v2.WhiteboardPresentationActivity;
import tools.whiteboard_pro.v2.WhiteboardProjectListActivity;
import tools.whiteboard_pro.v2.WhiteboardStudioActivity;
import tools.whiteboard_pro.v2.view.WhiteboardStageView;

/** The whiteboard studio from the tool list: a named project, strokes, a shape and text drawn, undo, export, reopen. */
@RunWith(RobolectricTestRunner.class)
public class WhiteboardJobTest {

    private static void drag(View view, float x0, float y0, float x1, float y1) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x0, y0, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, (x0 + x1) / 2, (y0 + y1) / 2, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x1, y1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static EditText edit(View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                EditText e = edit(((android.view.ViewGroup) v).getChildAt(i));
                if (e != null) return e;
            }
        }
        return null;
    }

    private static List<String> kinds(WhiteboardStudioActivity studio) {
        List<String> out = new ArrayList<>();
        for (BoardItem item : studio.getCurrentScene().getElements()) {
            out.add(item instanceof TextElement ? "text:" + ((TextElement) item).getText() : item.getClass().getSimpleName());
        }
        return out;
    }

    @Test
    public void drawUndoExportAndReopen() {
        WhiteboardProjectListActivity list = FromStart.open("whiteboard_pro", WhiteboardProjectListActivity.class);
        list.getBinding().btnCreateEmpty.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        EditText name = dialog.findViewById(R.id.editProjectName);
        // An empty name keeps the dialog open with its hint.
        name.setText(" ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.tvInputError).getVisibility());
        name.setText("Lesson plan");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ActivityController<WhiteboardStudioActivity> controller =
                Robolectric.buildActivity(WhiteboardStudioActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        WhiteboardStudioActivity studio = controller.get();
        WhiteboardStageView stage = studio.getBinding().stageView;
        stage.layout(0, 0, 320, 400);

        // Two strokes with the pen, a rectangle, a text; the last one is undone.
        studio.getBinding().btnPen.performClick();
        drag(stage, 10, 10, 60, 40);
        drag(stage, 20, 80, 90, 120);
        studio.getBinding().btnShape.performClick();
        drag(stage, 100, 100, 200, 180);
        studio.getBinding().btnText.performClick();
        drag(stage, 150, 250, 150, 250);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        edit(ask.getWindow().getDecorView()).setText("Agenda");
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("StrokeElement", "StrokeElement", "ShapeElement", "text:Agenda"), kinds(studio));
        studio.getBinding().btnUndo.performClick();
        assertEquals(List.of("StrokeElement", "StrokeElement", "ShapeElement"), kinds(studio));

        // Export writes the scene as an image; leaving saves the project, and the hidden header stays hidden.
        studio.getBinding().btnExport.performClick();
        studio.getBinding().btnHeaderToggle.performClick();
        assertTrue(list.getProjectStore().loadRecords().size() > 0);
        studio.getBinding().btnScenes.performClick();
        assertRow(studio.getBinding().rvScenes, studio.getCurrentScene().getTitle(), R.id.ivScenePreview, R.id.tvSceneName, R.id.tvSceneMeta, R.id.btnSceneMore);
        controller.pause().stop();

        // The list shows the project and its export, each row side by side; the project's row opens it again with what was drawn.
        list.refreshLists();
        assertRow(list.getBinding().rvExports, "Lesson plan", R.id.tvExportTitle, R.id.tvExportMeta, R.id.btnExportMore);
        assertRow(list.getBinding().rvProjects, list.getString(R.string.whiteboard_pro_resume_project_label, "Lesson plan"), R.id.ivPreview, R.id.tvProjectTitle, R.id.tvProjectMeta, R.id.btnMore);
        RecyclerView rows = list.getBinding().rvProjects;
        rows.measure(0, 0);
        rows.layout(0, 0, 320, 1000);
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        WhiteboardStudioActivity reopened = Robolectric.buildActivity(WhiteboardStudioActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        BoardProject project = reopened.getCurrentProject();
        assertEquals("Lesson plan", project.getTitle());
        assertEquals(View.GONE, reopened.findViewById(R.id.topBar).getVisibility());
        assertEquals(List.of("StrokeElement", "StrokeElement", "ShapeElement"), kinds(reopened));
        assertEquals(List.of(10f, 10f, 35f, 25f), ((StrokeElement) reopened.getCurrentScene().getElements().get(0)).getPoints());
        ShapeElement box = (ShapeElement) reopened.getCurrentScene().getElements().get(2);
        assertEquals(200f, box.getRight(), 0f);
    }

    /** The first row of a list 320 px wide is one row high, shows the words, and its views each have a size and cover none of the others. */
    private static void assertRow(RecyclerView list, String words, int... ids) {
        list.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 320, 1000);
        android.view.ViewGroup row = (android.view.ViewGroup) list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(row.getHeight() < 200 && withText(row, words) != null);
        List<Rect> placed = new ArrayList<>();
        for (int id : ids) {
            View view = row.findViewById(id);
            Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
            row.offsetDescendantRectToMyCoords(view, rect);
            assertFalse(rect.isEmpty());
            for (Rect other : placed) assertFalse(Rect.intersects(rect, other));
            placed.add(rect);
        }
    }

    private static View withText(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A stroke and two focus masks (each opening a step), then the preview button presents them step by step. */
    @Test
    public void presentStepByStep() {
        WhiteboardProjectListActivity list = FromStart.open("whiteboard_pro", WhiteboardProjectListActivity.class);
        list.getBinding().btnCreateEmpty.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editProjectName)).setText("Talk");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WhiteboardStudioActivity studio =
                Robolectric.buildActivity(WhiteboardStudioActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        WhiteboardStageView stage = studio.getBinding().stageView;
        stage.layout(0, 0, 320, 400);
        studio.getBinding().btnPen.performClick();
        drag(stage, 10, 10, 60, 40);
        studio.getBinding().btnMask.performClick();
        withText(studio.getWindow().getDecorView(), studio.getString(R.string.whiteboard_pro_focus_step_highlight)).performClick();
        drag(stage, 100, 100, 200, 180);
        drag(stage, 20, 200, 120, 300);

        studio.findViewById(R.id.btnPreview).performClick();
        Intent present = shadowOf(studio).getNextStartedActivity();
        WhiteboardPresentationActivity show = Robolectric.buildActivity(WhiteboardPresentationActivity.class, present).setup().get();
        TextView status = show.getBinding().tvStatus;
        assertEquals("Scene 1/1 · Step 0/2", status.getText().toString());
        show.getBinding().btnNext.performClick();
        assertEquals("Scene 1/1 · Step 1/2", status.getText().toString());
        show.getBinding().btnNext.performClick();
        assertEquals("Scene 1/1 · Step 2/2", status.getText().toString());
        assertEquals(1000, show.getBinding().progressPresentation.getProgress());
        // The last step's next is refused (the button is disabled, the position stays); previous goes back.
        assertFalse(show.getBinding().btnNext.isEnabled());
        show.getBinding().btnNext.performClick();
        assertEquals("Scene 1/1 · Step 2/2", status.getText().toString());
        show.getBinding().btnPrevious.performClick();
        assertEquals("Scene 1/1 · Step 1/2", status.getText().toString());
        assertEquals(500, show.getBinding().progressPresentation.getProgress());

        // A project id that names no saved project closes the screen.
        WhiteboardPresentationActivity missing = Robolectric.buildActivity(WhiteboardPresentationActivity.class,
                new Intent(present).putExtra("whiteboard_presentation_project_id", "gone")).setup().get();
        assertTrue(missing.isFinishing());
    }

    /** The classic board of the tool list: strokes, undo, redo, clear. */
    @Test
    public void classicBoardDrawUndoRedoClear() {
        DrawActivity draw = FromStart.open("white_board", DrawActivity.class);
        PaletteView palette = draw.getBinding().paletteView;
        palette.layout(0, 0, 300, 300);
        drag(palette, 10, 10, 100, 100);
        drag(palette, 50, 200, 250, 220);
        assertEquals(2, palette.drawnPaths.size());
        draw.getBinding().card1.performClick();
        assertEquals(1, palette.drawnPaths.size());
        assertEquals(1, palette.undonePaths.size());
        draw.getBinding().card2.performClick();
        assertEquals(2, palette.drawnPaths.size());
        // A redo with nothing undone changes nothing; clear empties both histories.
        draw.getBinding().card2.performClick();
        assertEquals(2, palette.drawnPaths.size());
        draw.getBinding().card5.performClick();
        assertEquals(0, palette.drawnPaths.size());
        assertTrue(!palette.hasDrawn);
    }

    /** The classic board's menu: the size item opens the size dialog, whose confirm sets the pen size; the cards are visible. */
    @Test
    public void classicBoardMenuSetsPaintSize() {
        DrawActivity draw = FromStart.open("white_board", DrawActivity.class);
        android.view.Menu menu = draw.getBinding().toolbar.getMenu();
        android.view.MenuItem size = null;
        for (int i = 0; i < menu.size(); i++) {
            if (draw.getString(R.string.white_board_paint_size).contentEquals(menu.getItem(i).getTitle())) size = menu.getItem(i);
        }
        ((androidx.appcompat.view.menu.MenuBuilder) menu).performItemAction(size, 0);
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((org.adw.library.widgets.discreteseekbar.DiscreteSeekBar) dialog.findViewById(R.id.discreteSeekBar)).setProgress(20);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(20, draw.paintSize);
        assertTrue(draw.getBinding().card1.getHeight() > 0);
    }

    /** The scenes button opens the scene drawer (at the end); its duplicate button copies the scene, its add button adds a numbered one; the header's pencil renames the project. */
    @Test
    public void scenesDrawerDuplicatesScene() {
        WhiteboardProjectListActivity list = FromStart.open("whiteboard_pro", WhiteboardProjectListActivity.class);
        list.getBinding().btnCreateEmpty.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editProjectName)).setText("Scenes");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        WhiteboardStudioActivity studio =
                Robolectric.buildActivity(WhiteboardStudioActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        studio.getBinding().btnScenes.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        studio.getBinding().btnDuplicateSceneQuick.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, studio.getCurrentProject().getScenes().size());
        studio.getBinding().btnAddScene.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, studio.getCurrentProject().getScenes().size());
        assertEquals("Scene 3", studio.getCurrentScene().getTitle());
        studio.getBinding().btnRenameProject.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog rename = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.editProjectName)).setText("Scenes 2");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Scenes 2", studio.getBinding().tvProjectTitle.getText().toString());
    }
}
