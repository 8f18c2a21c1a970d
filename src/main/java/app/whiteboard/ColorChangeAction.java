/*
 * Deferred whiteboard style change that applies value to the activity's current scene or stage,
 * then refreshes the UI and reopens the panel the choice came from. Type 0 sets the scene
 * background colour. Types 1 and 3 set the stroke colour, and type 2 sets the text size. Any other
 * type sets the stroke width. invoke returns Unit so the action can be passed as a callback.
 */
package app.whiteboard;

import app.functions.ActionCallback;

import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardStudioBinding;

import tools.whiteboard_pro.v2.WhiteboardStudioActivity;

public final class ColorChangeAction implements ActionCallback {
    public final int type;
    public final WhiteboardStudioActivity activity;
    public final int value;

    /**
     * The arguments arrive as (activity, value, type): the second is the colour or size to apply,
     * and the third selects the branch in invoke.
     */
    public ColorChangeAction(WhiteboardStudioActivity whiteboardStudioActivity, int i, int i2) {
        this.type = i2;
        this.activity = whiteboardStudioActivity;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.value;
        WhiteboardStudioActivity whiteboardStudioActivity = this.activity;
        switch (this.type) {
            case 0:
                int i2 = WhiteboardStudioActivity.initialIndex;
                // Only this branch writes straight into the scene model. For that reason it alone
                // calls scheduleSave and invalidates stageView itself; the other branches go
                // through stageView setters.
                whiteboardStudioActivity.getCurrentScene().backgroundColor = i;
                whiteboardStudioActivity.scheduleSave();
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.invalidate();
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openBackgroundPanel();
                return unit;
            case 1:
                int i3 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentStrokeColor(i);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openTextPanel();
                return unit;
            case 2:
                int i4 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentTextSize(i);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openTextPanel();
                return unit;
            // Uses the same colour setter as type 1 but returns to the shape panel instead of the
            // text panel.
            case 3:
                int i5 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentStrokeColor(i);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openShapePanel();
                return unit;
            // Reached by any type above 3 or below 0. In that case value is taken as a stroke
            // width, so value 8 sets width 8 and then reopens the shape panel.
            default:
                int i6 = WhiteboardStudioActivity.initialIndex;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity.getBinding()).stageView.setCurrentStrokeWidth(i);
                whiteboardStudioActivity.refreshUi();
                whiteboardStudioActivity.openShapePanel();
                return unit;
        }
    }
}
