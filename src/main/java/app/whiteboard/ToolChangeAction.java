package app.whiteboard;

import callback.ActionCallback;

import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardStudioBinding;

import kotlin.text.Regex;

import tools.whiteboard_pro.v2.WhiteboardStudioActivity;
import tools.whiteboard_pro.v2.WhiteboardTool;

/**
 * target and argument are stored as Object and cast per type. Types 0 and 1 expect the activity
 * and a WhiteboardTool; type 2 expects a Regex and a CharSequence.
 */
public final class ToolChangeAction implements ActionCallback {
    public final int type;
    public final Object target;
    public final Object argument;
    public final int value;

    /**
     * Only types 0 and 1 fit this constructor. Any other value reaches the Regex branch, where the
     * casts throw ClassCastException.
     */
    public ToolChangeAction(WhiteboardStudioActivity whiteboardStudioActivity, int i, WhiteboardTool whiteboardTool, int i2) {
        this.type = i2;
        this.target = whiteboardStudioActivity;
        this.value = i;
        this.argument = whiteboardTool;
    }

    /**
     * Always uses type 2; value is the start index of Regex.find.
     */
    public ToolChangeAction(Regex regex, CharSequence charSequence, int i) {
        this.type = 2;
        this.target = regex;
        this.argument = charSequence;
        this.value = i;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                WhiteboardStudioActivity whiteboardStudioActivity2 = (WhiteboardStudioActivity) this.target;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity2.getBinding()).stageView.setCurrentStrokeColor(this.value);
                whiteboardStudioActivity2.refreshUi();
                // Reopens the colour panel for the tool given at construction.
                whiteboardStudioActivity2.openColorPanel((WhiteboardTool) this.argument);
                return kotlin.Unit.INSTANCE;
            case 1:
                WhiteboardStudioActivity whiteboardStudioActivity3 = (WhiteboardStudioActivity) this.target;
                ((ActivityWhiteboardStudioBinding) whiteboardStudioActivity3.getBinding()).stageView.setCurrentStrokeWidth(this.value);
                whiteboardStudioActivity3.refreshUi();
                whiteboardStudioActivity3.openColorPanel((WhiteboardTool) this.argument);
                return kotlin.Unit.INSTANCE;
            default:
                Regex regex = (Regex) this.target;
                CharSequence charSequence = (CharSequence) this.argument;
                return regex.find(charSequence, this.value);
        }
    }
}
