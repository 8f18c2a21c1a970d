/**
 * The whiteboard's dialog buttons: 0 jumps to the picked page, 1 leaves the screen, 2 clears
 * strokes and images, 3 clears strokes only.
 */
package actions;

import android.content.DialogInterface;

import tools.whiteboard_pro.IWBoardActivity;
import tools.whiteboard_pro.view.WbSurfaceView;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private final IWBoardActivity activity;
    private final int kind;

    public DialogClickListener(IWBoardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        WbSurfaceView surface = activity.surfaceView;
        switch (kind) {
            case 0:
                // which is the checked page, 0-based.
                surface.scrollToPage(which);
                dialog.dismiss();
                break;
            case 1:
                IWBoardActivity.callSuperBackPressed(activity);
                return;
            case 2:
                surface.getmWbPath().clear();
                surface.pendingPoints.clear();
                surface.getmPics().clear();
                break;
            default:
                surface.getmWbPath().clear();
                surface.pendingPoints.clear();
                break;
        }
        activity.refreshToolbar();
    }
}
