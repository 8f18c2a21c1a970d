/*
 * Sets up the common-text OCR screen on activity_ocr with the R.string.ocr_common title, an empty
 * non-editable result field and OcrTextClickListener handlers for selectImageButton (mode 0) and
 * copyImageView (mode 1).
 */
package tools.ocr;

import app.dispatch.SwitchDelegate;

import app.recognition.ActionRunnable;

import app.ocr.OcrTextClickListener;

import app.token.TokenHelper;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityOcrBinding;
import cn.ralroto.toolboxlib.model.ToolId;

import work.ralroto.common.base.activity.BaseToolActivity;

public class OcrTextActivity extends BaseToolActivity<ActivityOcrBinding> {

    public static final int initialMode = 0;
    public final String toolKey = ToolId.ocr_text.toString();


    public OcrTextActivity() {
        super(R.layout.activity_ocr);
    }


    @Override
    public final void initView() {
        initImmersionBar();
        initNormalToolBar();
        String title = getString(R.string.ocr_common);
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
        String realToken = TokenHelper.preferences.getString("accessToken", null);
        // Only when no "accessToken" string is saved does it start a new thread with
        // SwitchDelegate(7); the same argument 14 is passed to ActionRunnable in every OCR screen,
        // and an existing token means no request is made at this point.
        if (realToken == null) {
            // 获取 AccessToken
            TokenHelper.getInstance();
            new Thread(new ActionRunnable(new SwitchDelegate(7), 14)).start();
        }
    }

    @Override
    public final void setListeners() {
        super.setListeners();
        getBinding().selectImageButton.setOnClickListener(new OcrTextClickListener(this, 0));
        getBinding().copyImageView.setOnClickListener(new OcrTextClickListener(this, 1));
    }
}
