/*
 * Dialog button listener that calls prepareSaveDirectory on the puzzle activity, whichever button
 * was pressed.
 */
package tools.puzzle;

import android.content.DialogInterface;

public final class PuzzleDialogClickListener implements DialogInterface.OnClickListener {
    public final PuzzleActivity activity;

    public PuzzleDialogClickListener(PuzzleActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.activity.prepareSaveDirectory();
    }
}
