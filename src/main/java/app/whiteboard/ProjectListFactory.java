/*
 * ActionCallback that builds one object for the project-list activity, chosen by kind. 0 gives a
 * ProjectStore, 1 gives a ProjectListAdapter, and any other value gives an ExportListAdapter.
 * Every invoke returns a new instance; nothing is cached.
 */
package app.whiteboard;

import callback.ActionCallback;
import tools.whiteboard_pro.v2.WhiteboardProjectListActivity;

public final class ProjectListFactory implements ActionCallback {
    public final int kind;
    public final WhiteboardProjectListActivity activity;

    public ProjectListFactory(WhiteboardProjectListActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new ProjectStore(this.activity);
            case 1:
                // The trailing ints given to ProjectListCallback and MenuShower are passed
                // unchanged. The export adapter below receives two callbacks, with 3 and 0.
                return new ProjectListAdapter(this.activity, new ProjectListCallback(this.activity, 2), new MenuShower(this.activity, 1));
            default:
                return new ExportListAdapter(this.activity, new ProjectListCallback(this.activity, 3), new ProjectListCallback(this.activity, 0), new MenuShower(this.activity, 0));
        }
    }
}
