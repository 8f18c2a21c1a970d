/*
 * Sets up an OCR screen on the shared activity_ocr layout: the toolbar title is picked from
 * toolKey, the result field starts empty and read-only, and two views get the same
 * OcrCopyClickListener class, told apart by an int. When no access token is stored yet, initData
 * starts a background fetch.
 */
package tools.ocr;

import app.dispatch.SwitchDelegate;

import app.recognition.ActionRunnable;

import app.token.TokenHelper;

import app.ocr.OcrCopyClickListener;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityOcrBinding;
import cn.ralroto.toolboxlib.model.ToolId;

import work.ralroto.common.base.activity.BaseToolActivity;

public class OcrActivity extends BaseToolActivity<ActivityOcrBinding> {

    public static final int initialMode = 0;
    public final String toolKey = ToolId.ocr.toString();


    public OcrActivity() {
        super(R.layout.activity_ocr);
    }


    @Override
    public final void initView() {
        initImmersionBar();
        initNormalToolBar();
        String title = getString(R.string.ocr);
        String toolTag = ToolId.ocr_text.toString();
        // toolKey is fixed to ToolId.ocr, so the title stays R.string.ocr unless that key's string
        // equals the ocr_text or ocr_handwriting string.
        if (toolTag.equals(toolKey)) {
            title = getString(R.string.ocr_common);
        } else if (ToolId.ocr_handwriting.toString().equals(toolKey)) {
            title = getString(R.string.ocr_handwrite);
        }
        getBinding().toolbar.setTitle(title);

        getBinding().contentEditText.setText("");
        getBinding().contentEditText.setEnabled(false);
    }

    @Override
    public final void initData() {
        super.initData();
        // 初始化Token
        TokenHelper.init(this);

        TokenHelper.getInstance();

        // Read only after TokenHelper.init(this) has run; a null value, which also covers a
        // missing key, starts the thread below, while a stored token skips it.
        String realToken = TokenHelper.preferences.getString("accessToken", null);

        if (realToken == null) {
            // 获取 AccessToken
            TokenHelper.getInstance();
            new Thread(new ActionRunnable(new SwitchDelegate(5), 14)).start();
        }
    }

    @Override
    public final void setListeners() {
        super.setListeners();
        getBinding().selectImageButton.setOnClickListener(new OcrCopyClickListener(this, 0));
        getBinding().copyImageView.setOnClickListener(new OcrCopyClickListener(this, 1));
    }
}
