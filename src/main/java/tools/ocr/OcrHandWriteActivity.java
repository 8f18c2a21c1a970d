/*
 * Same flow as the other OCR screens but with a fixed handwriting title: the read-only result
 * field is cleared, the select and copy views get OcrHandWriteClickListener instances with modes 0
 * and 1, and initData starts a background ActionRunnable when no access token is stored.
 */
package tools.ocr;

import app.dispatch.SwitchDelegate;

import app.recognition.ActionRunnable;

import app.ocr.OcrHandWriteClickListener;

import app.token.TokenHelper;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityOcrBinding;
import cn.ralroto.toolboxlib.model.ToolId;

import work.ralroto.common.base.activity.BaseToolActivity;

public class OcrHandWriteActivity extends BaseToolActivity<ActivityOcrBinding> {

    public static final int initialMode = 0;
    public final String toolKey = ToolId.ocr_handwriting.toString();


    public OcrHandWriteActivity() {
        super(R.layout.activity_ocr);
    }


    @Override
    public final void initView() {
        initImmersionBar();
        initNormalToolBar();
        String title = getString(R.string.ocr_handwrite);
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

        // The token is looked up after TokenHelper.init(this); only a null result starts the
        // thread, which runs off the main thread and is given SwitchDelegate(6) where the sibling
        // screens pass 5 and 7.
        String realToken = TokenHelper.preferences.getString("accessToken", null);

        if (realToken == null) {
            // 获取 AccessToken
            TokenHelper.getInstance();
            new Thread(new ActionRunnable(new SwitchDelegate(6), 14)).start();
        }
    }

    @Override
    public final void setListeners() {
        super.setListeners();
        getBinding().selectImageButton.setOnClickListener(new OcrHandWriteClickListener(this, 0));
        getBinding().copyImageView.setOnClickListener(new OcrHandWriteClickListener(this, 1));
    }
}
