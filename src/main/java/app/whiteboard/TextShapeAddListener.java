/*
 * Positive-button handler for the add-text dialog. It reads the input through n_2.A0. If the
 * result is empty, it reruns NameRequiredCheck and leaves the dialog open. Otherwise, when the
 * stage has a current scene and n_2.c0 rejects the text, it appends a TextElement at the stored
 * tap point (x, y). The element uses the stage's authoringStep, current stroke colour and text
 * size. The handler then selects the element, resets the draft and dismisses the dialog.
 */
package app.whiteboard;

import android.text.Editable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;

import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardStudioBinding;

import java.util.UUID;

import tools.whiteboard_pro.v2.WhiteboardStudioActivity;
import tools.whiteboard_pro.v2.view.WhiteboardStageView;

public final class TextShapeAddListener implements View.OnClickListener {
    public final float x;
    public final float y;
    public final AlertDialog dialog;
    public final AppCompatEditText editText;
    public final NameRequiredCheck requiredCheck;
    public final WhiteboardStudioActivity activity;

    public TextShapeAddListener(float f, float f2, AlertDialog alertDialog, AppCompatEditText appCompatEditText, NameRequiredCheck nameRequiredCheck, WhiteboardStudioActivity whiteboardStudioActivity) {
        this.editText = appCompatEditText;
        this.requiredCheck = nameRequiredCheck;
        this.activity = whiteboardStudioActivity;
        this.x = f;
        this.y = f2;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(final View view) {
        int i = WhiteboardStudioActivity.initialIndex;
        Editable text = this.editText.getText();
        String obj = null;
        if (text != null) {
            String obj2 = text.toString();
            if (obj2 != null) {
                obj = kotlin.text.n_2.A0(obj2).toString();
            }
        }
        if (obj == null) {
            obj = "";
        }
        // On empty input the check shows the hint and disables the button. Returning before
        // dismiss keeps the dialog open for more typing.
        if (obj.length() == 0) {
            this.requiredCheck.invoke();
            return;
        }
        WhiteboardStageView whiteboardStageView = ((ActivityWhiteboardStudioBinding) this.activity.getBinding()).stageView;
        whiteboardStageView.getClass();
        BoardScene boardScene = whiteboardStageView.currentScene;
        // With no current scene nothing is added, but the dialog is still dismissed below.
        if (boardScene != null && !kotlin.text.n_2.c0(obj)) {
            // One random UUID serves as both the element id and selectedId, so the new text
            // becomes the selection.
            String id = UUID.randomUUID().toString();
            TextElement textElement = new TextElement(id, whiteboardStageView.authoringStep, obj, this.x, this.y, whiteboardStageView.currentStrokeColor, whiteboardStageView.currentTextSize);
            boardScene.elements.add(textElement);
            whiteboardStageView.selectedId = id;
            whiteboardStageView.resetDraft();
        }
        // Reached whenever the input is non-empty, whether or not an element was added.
        this.dialog.dismiss();
    }
}
