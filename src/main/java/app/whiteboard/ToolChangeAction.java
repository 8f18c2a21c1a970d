/*
 * Deferred action with two unrelated uses, chosen by constructor. The activity constructor sets
 * the stage's stroke colour (type 0) or stroke width (type 1) from value, refreshes the UI and
 * reopens the colour panel for the given WhiteboardTool. The Regex constructor makes a lazy search
 * that returns regex.find(input, startIndex). target and argument are held as Object and cast back
 * in invoke, so each type must match what its constructor stored.
 */
package app.whiteboard;

import callback.ActionCallback;

import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardStudioBinding;

import kotlin.text.Regex;

import tools.whiteboard_pro.v2.WhiteboardStudioActivity;
import tools.whiteboard_pro.v2.WhiteboardTool;

public final class ToolChangeAction implements ActionCallback {
    public final int type;
    public final Object target;
    public final Object argument;
    public final int value;

    /**
     * type must be 0 or 1 here; any other value reaches the regex branch, whose cast of the
     * activity to Regex throws ClassCastException.
     */
    public ToolChangeAction(WhiteboardStudioActivity activity, int value, WhiteboardTool tool, int type) {
        this.type = type;
        this.target = activity;
        this.value = value;
        this.argument = tool;
    }

    /**
     * Always uses type 2; value is the start index of Regex.find.
     */
    public ToolChangeAction(Regex regex, CharSequence input, int startIndex) {
        this.type = 2;
        this.target = regex;
        this.argument = input;
        this.value = startIndex;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                WhiteboardStudioActivity colorActivity = (WhiteboardStudioActivity) this.target;
                ((ActivityWhiteboardStudioBinding) colorActivity.getBinding()).stageView.setCurrentStrokeColor(this.value);
                colorActivity.refreshUi();
                colorActivity.openColorPanel((WhiteboardTool) this.argument);
                return kotlin.Unit.INSTANCE;
            case 1:
                WhiteboardStudioActivity widthActivity = (WhiteboardStudioActivity) this.target;
                ((ActivityWhiteboardStudioBinding) widthActivity.getBinding()).stageView.setCurrentStrokeWidth(this.value);
                widthActivity.refreshUi();
                widthActivity.openColorPanel((WhiteboardTool) this.argument);
                return kotlin.Unit.INSTANCE;
            default:
                Regex regex = (Regex) this.target;
                CharSequence input = (CharSequence) this.argument;
                // Returns the first match at or after value, or null when there is none. A start
                // index below 0 or past the input length throws IndexOutOfBoundsException.
                return regex.find(input, this.value);
        }
    }
}
