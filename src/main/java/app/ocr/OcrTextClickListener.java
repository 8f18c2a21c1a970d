/*
 * Serves two buttons of the text OCR activity, with the mode chosen at construction. Mode 0
 * resolves the tool from the activity's toolKey and passes it to ToolUtils.checkCoinAndRun, with a
 * DispatchListener that carries code 22. Any other mode puts the text of contentEditText on the
 * clipboard and then shows a success toast built from R.string.copy_success.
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

import tools.ocr.OcrTextActivity;

public final class OcrTextClickListener implements View.OnClickListener {
    public final int mode;
    public final OcrTextActivity activity;

    public OcrTextClickListener(OcrTextActivity ocrTextActivity, int mode) {
        this.mode = mode;
        this.activity = ocrTextActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                OcrTextActivity ocrTextActivity = this.activity;
                List list = ToolUtils.INSTANCE.getTools();
                ToolUtils.INSTANCE.checkCoinAndRun(ocrTextActivity, ToolUtils.INSTANCE.getToolById(ToolId.valueOf(ocrTextActivity.toolKey)), new DispatchListener(ocrTextActivity, 22));
                return;
            default:
                // The binding is cast to ActivityOcrBinding, so getBinding() must return that
                // type. The clip is labelled "clipboard", the value of Context.CLIPBOARD_SERVICE.
                OcrTextActivity ocrTextActivity2 = this.activity;
                ((ClipboardManager) ocrTextActivity2.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("clipboard", ((ActivityOcrBinding) ocrTextActivity2.getBinding()).contentEditText.getText().toString()));
                ToastHelper.successRes(R.string.copy_success, ocrTextActivity2).show();
                return;
        }
    }
}
