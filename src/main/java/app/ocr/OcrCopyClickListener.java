/*
 * Serves two buttons of the OCR activity, with the mode chosen at construction. Mode 0 looks up
 * the tool that matches the activity's toolKey and passes it to ToolUtils.checkCoinAndRun,
 * together with a DispatchListener built with code 20. Any other mode copies the text of
 * contentEditText to the clipboard and shows a success toast.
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

import tools.ocr.OcrActivity;

public final class OcrCopyClickListener implements View.OnClickListener {
    public final int mode;
    public final OcrActivity activity;

    public OcrCopyClickListener(OcrActivity ocrActivity, int mode) {
        this.mode = mode;
        this.activity = ocrActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        OcrActivity ocrActivity = this.activity;
        switch (this.mode) {
            case 0:
                List list = ToolUtils.INSTANCE.getTools();
                ToolUtils.INSTANCE.checkCoinAndRun(ocrActivity, ToolUtils.INSTANCE.getToolById(ToolId.valueOf(ocrActivity.toolKey)), new DispatchListener(ocrActivity, 20));
                return;
            // "clipboard" is the value of Context.CLIPBOARD_SERVICE. The clip holds the field's
            // current text as plain text, and getBinding() must return an ActivityOcrBinding for
            // the cast to succeed.
            default:
                ((ClipboardManager) ocrActivity.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("clipboard", ((ActivityOcrBinding) ocrActivity.getBinding()).contentEditText.getText().toString()));
                // successRes only builds the toast, so show() is needed to display it.
                ToastHelper.successRes(R.string.copy_success, ocrActivity).show();
                return;
        }
    }
}
