/*
 * Serves two buttons of the handwriting OCR activity, with the mode chosen at construction. Mode 0
 * finds the tool whose id matches the activity's toolKey and passes it to
 * ToolUtils.checkCoinAndRun, along with a DispatchListener created with code 21. Every other mode
 * copies the content field's text to the clipboard as plain text and confirms with a success
 * toast.
 */
package app.ocr;

import app.listener.DispatchListener;
import app.toast.ToastHelper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityOcrBinding;
import cn.ralroto.toolboxlib.model.ToolId;
import cn.ralroto.toolboxlib.utils.ToolUtils;

import java.util.List;

import tools.ocr.OcrHandWriteActivity;

public final class OcrHandWriteClickListener implements View.OnClickListener {
    public final int mode;
    public final OcrHandWriteActivity activity;

    public OcrHandWriteClickListener(OcrHandWriteActivity ocrHandWriteActivity, int mode) {
        this.mode = mode;
        this.activity = ocrHandWriteActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OcrHandWriteActivity ocrHandWriteActivity = this.activity;
                List list = ToolUtils.INSTANCE.getTools();
                ToolUtils.INSTANCE.checkCoinAndRun(ocrHandWriteActivity, ToolUtils.INSTANCE.getToolById(ToolId.valueOf(ocrHandWriteActivity.toolKey)), new DispatchListener(ocrHandWriteActivity, 21));
                return;
            default:
                // This activity's binding is also read as ActivityOcrBinding. getBinding() must
                // return that type, or the cast throws ClassCastException before anything is
                // copied.
                OcrHandWriteActivity ocrHandWriteActivity2 = this.activity;
                ((ClipboardManager) ocrHandWriteActivity2.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("clipboard", ((ActivityOcrBinding) ocrHandWriteActivity2.getBinding()).contentEditText.getText().toString()));
                // Runs only after the clip is set. The toast is built by successRes and shown at
                // once through show().
                ToastHelper.successRes(R.string.copy_success, ocrHandWriteActivity2).show();
                return;
        }
    }
}
