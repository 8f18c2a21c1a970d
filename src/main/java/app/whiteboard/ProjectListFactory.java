package app.whiteboard;

import callback.ActionCallback;
import tools.whiteboard_pro.v2.WhiteboardProjectListActivity;

/**
 * Builds a new object on every invoke, chosen by kind: 0 gives a ProjectStore, 1 a
 * ProjectListAdapter, and anything else an ExportListAdapter. Callers must cast the result to
 * match.
 */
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
                WhiteboardProjectListActivity activity = this.activity;
                return new ProjectStore(activity);
            case 1:
                WhiteboardProjectListActivity activity2 = this.activity;
                return new ProjectListAdapter(activity2, new ProjectListCallback(activity2, 2), new MenuShower(activity2, 1));
            default:
                WhiteboardProjectListActivity activity3 = this.activity;
                return new ExportListAdapter(activity3, new ProjectListCallback(activity3, 3), new ProjectListCallback(activity3, 0), new MenuShower(activity3, 0));
        }
    }
}
