/** Click handler of the whiteboard's page bar; kind 10 is its close button. */
package handlers;

import android.view.View;

import tools.whiteboard_pro.IWBoardActivity;

public final class PageClickListener implements View.OnClickListener {
    private final IWBoardActivity activity;
    private final int kind;

    public PageClickListener(IWBoardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Closing goes through back handling, which asks before dropping a drawing.
        activity.onBackPressed();
    }
}
