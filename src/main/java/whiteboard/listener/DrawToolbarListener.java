/*
 * Handles clicks for the drawing screen's toolbar, with mode choosing the action: 0 goes back, 1
 * undoes, 2 redoes, 3 and 4 switch the palette to drawing or erasing, and any other value clears
 * the canvas. Undo and redo treat the palette's drawnPaths and undonePaths as stacks. Each moves
 * the last path from one list to the other and keeps hasDrawn in step before redrawing.
 */
package whiteboard.listener;

import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;

import app.drawing.PaintPath;
import tools.white_board.DrawActivity;
import tools.white_board.widget.PaletteView;

import work.ralroto.common.R;

public final class DrawToolbarListener implements View.OnClickListener {

    public final int mode;

    public final DrawActivity activity;

    public DrawToolbarListener(DrawActivity activity, int mode) {
        super();
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int init = DrawActivity.DEFAULT_ZERO;
        PaletteView paletteView;
        ArrayList<PaintPath> paths;
        int itemSize;
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                // Undo: move the last drawn path onto the undone list
                paletteView = activity.getBinding().paletteView;
                paths = paletteView.drawnPaths;
                // A null list counts as empty, so undo with nothing drawn does nothing.
                itemSize = paths == null ? 0 : paths.size();
                if (itemSize > 0) {
                    PaintPath item = paths.remove(itemSize - 1);
                    // The undone list is created on the first undo that has a path to move.
                    if (paletteView.undonePaths == null)
                        paletteView.undonePaths = new ArrayList<>(20);

                    // itemSize is the count before removal, so 1 means the canvas now has no drawn
                    // paths left.
                    if (itemSize == 1)
                        paletteView.hasDrawn = false;

                    paletteView.undonePaths.add(item);
                    paletteView.redraw();
                }
                break;
            case 2:
                // Redo: move the last undone path back onto the drawn list
                paletteView = activity.getBinding().paletteView;
                paths = paletteView.undonePaths;
                itemSize = paths == null ? 0 : paths.size();
                if (itemSize > 0) {
                    PaintPath fp = paths.remove(itemSize - 1);
                    // Any redo sets hasDrawn, since at least one path is back on the canvas.
                    paletteView.drawnPaths.add(fp);
                    paletteView.hasDrawn = true;
                    paletteView.redraw();
                }
                break;
            case 3:
                // Marks card3 as selected and resets card4, so only the active tool's card is
                // highlighted; mode 4 does the reverse.
                activity.getBinding().card3.setCardBackgroundColor(activity.getResources().getColor(R.color.SelectedBackColor));
                activity.getBinding().card4.setCardBackgroundColor(activity.getResources().getColor(R.color.appbarColor));
                activity.getBinding().paletteView.setMode(PaletteView.Mode.DRAW);
                break;
            case 4:
                activity.getBinding().card4.setCardBackgroundColor(activity.getResources().getColor(R.color.SelectedBackColor));
                activity.getBinding().card3.setCardBackgroundColor(activity.getResources().getColor(R.color.appbarColor));
                activity.getBinding().paletteView.setMode(PaletteView.Mode.ERASER);
                break;
            default:
                paletteView = activity.getBinding().paletteView;
                // Clearing does nothing until the buffer bitmap exists. It then empties both lists
                // so neither undo nor redo can bring cleared paths back, wipes the bitmap to
                // transparent, and calls invalidate rather than redraw.
                if (paletteView.bufferBitmap != null) {
                    if (paletteView.drawnPaths != null)
                        paletteView.drawnPaths.clear();
                    if (paletteView.undonePaths != null)
                        paletteView.undonePaths.clear();
                    paletteView.hasDrawn = false;
                    paletteView.bufferBitmap.eraseColor(Color.TRANSPARENT);
                    paletteView.invalidate();
                }
                break;
        }
    }
}
