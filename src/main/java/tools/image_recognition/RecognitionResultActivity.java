/*
 * Renders one recognition result passed in the launching intent: an image loaded through Glide,
 * the name, and then either currency details or a similarity percentage with a scrollable
 * description. initData chooses the layout by comparing the "icon_res" extra with
 * RecognitionType.CURRENCY and hides the views that branch leaves empty. The non-currency branch
 * also stores the result's link in baikeUrl. setListeners attaches the button click.
 */
package tools.image_recognition;

import app.dispatch.ClickDispatcher;

import recognition.RecognitionType;

import android.annotation.SuppressLint;
import android.text.method.ScrollingMovementMethod;
import android.view.View;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityRecognitionResultBinding;

import com.bumptech.glide.Glide;

import java.io.Serializable;

import tools.image_recognition.bean.RecognitionResult;

import work.ralroto.common.base.activity.BaseToolActivity;

@SuppressWarnings("NotNullFieldNotInitialized")
public class RecognitionResultActivity extends BaseToolActivity<ActivityRecognitionResultBinding> {
    public static final int DEFAULT_VALUE = 0;
    public String baikeUrl;

    public RecognitionResultActivity() {
        super(R.layout.activity_recognition_result);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public final void initData() {
        super.initData();
        Serializable result = getIntent().getSerializableExtra("result");
        // icon_res both selects the branch and is shown as a drawable on baikeIcon, so the
        // RecognitionType constants it is compared with serve as drawable ids. Without the extra
        // it falls back to R.drawable.icon_general.
        int iconRes = getIntent().getIntExtra("icon_res", R.drawable.icon_general);
        // With no result the screen keeps its layout defaults. The cast below needs the extra to
        // be a RecognitionResult.
        if (result == null) return;
        RecognitionResult recognitionResult = (RecognitionResult) result;
        // Currency results show only the currency block, whose fields are read from
        // getCurrencyData() with no null check. The early return leaves baikeUrl null.
        if (iconRes == RecognitionType.CURRENCY) {
            getBinding().currencyLayout.setVisibility(View.VISIBLE);
            getBinding().similarityText.setVisibility(View.GONE);
            getBinding().baikeIcon.setVisibility(View.GONE);
            getBinding().baikeLabel.setVisibility(View.GONE);
            getBinding().baikeDescText.setVisibility(View.GONE);
            // override(256) asks Glide for a 256 by 256 pixel target instead of the view's own
            // size.
            Glide.with(this).load(recognitionResult.getImage()).override(256).into(getBinding().imageView);
            getBinding().nameText.setText(recognitionResult.getName());
            getBinding().currencyCodeText.setText(recognitionResult.getCurrencyData().getCurrencyCode());
            getBinding().currencyDenominationText.setText(recognitionResult.getCurrencyData().getCurrencyDenomination());
            getBinding().currencyYearText.setText(recognitionResult.getCurrencyData().getYear());
            return;
        }
        Glide.with(this).load(recognitionResult.getImage()).override(256).into(getBinding().imageView);
        getBinding().nameText.setText(recognitionResult.getName());
        // The score is scaled by 100 and rounded, so 0.8734 becomes 87.34 and shows as 87. A null
        // score hides the line instead.
        if (recognitionResult.getScore() != null) {
            getBinding().similarityText.setText(getString(R.string.image_recognition_similarity,
                    Math.round(recognitionResult.getScore() * 100.0)));
        } else getBinding().similarityText.setVisibility(View.GONE);
        baikeUrl = recognitionResult.getBaikeUrl();
        getBinding().baikeIcon.setImageResource(iconRes);
        // Only null hides the icon, label and text together; an empty description still shows
        // them.
        if (recognitionResult.getBaikeDesc() == null) {
            getBinding().baikeIcon.setVisibility(View.GONE);
            getBinding().baikeLabel.setVisibility(View.GONE);
            getBinding().baikeDescText.setVisibility(View.GONE);
            return;
        }
        // ScrollingMovementMethod lets a long description scroll inside its own text view.
        getBinding().baikeDescText.setMovementMethod(ScrollingMovementMethod.getInstance());
        getBinding().baikeDescText.setText(recognitionResult.getBaikeDesc());
    }

    @Override
    public final void initView() {
        initImmersionBar();
        initNormalToolBar();
        getBinding().appbar.toolbar.setTitle(R.string.image_recognition_result);
    }

    @Override
    public final void setListeners() {
        super.setListeners();
        getBinding().baikeButton.setOnClickListener(new ClickDispatcher(this, 2));
    }
}
