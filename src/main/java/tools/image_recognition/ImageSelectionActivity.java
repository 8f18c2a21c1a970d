/*
 * Shows the image-recognition menu as a two-column grid of nine recognition types with localized
 * labels, and keeps an access token in place while the screen is open. initData first loads
 * TokenHelper's preferences and starts a background refresh when no "accessToken" is stored, then
 * builds the adapter and its list. setListeners wires item clicks to the adapter built there.
 * onDestroy removes the token again, so the next visit starts without one.
 */
package tools.image_recognition;

import app.dispatch.SwitchDelegate;
import app.dispatch.TokenRefreshTask;

import app.listener.DispatchListener;

import app.token.TokenHelper;

import android.content.SharedPreferences;

import androidx.recyclerview.widget.GridLayoutManager;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityImageSelectionBinding;

import recognition.RecognitionType;

import java.util.ArrayList;
import java.util.List;

import tools.image_recognition.adapter.RecognitionListAdapter;
import tools.image_recognition.bean.RecognitionTypeItem;

import work.ralroto.common.base.activity.BaseToolActivity;

@SuppressWarnings("NotNullFieldNotInitialized")
public class ImageSelectionActivity extends BaseToolActivity<ActivityImageSelectionBinding> {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in initData and read by setListeners, so setListeners must run after initData or it
     * dereferences null.
     */
    public RecognitionListAdapter recognitionAdapter;

    public ImageSelectionActivity() {
        super(R.layout.activity_image_selection);
    }

    @Override
    public final void initData() {
        super.initData();
        //获取token
        // The token lives where TokenRefreshTask (mode 2) stores it and the recognition client's
        // AuthInterceptor reads it: TokenHelper's preferences.
        TokenHelper.init(this);
        // The refresh runs on its own thread and initData does not wait for it, so the grid
        // appears at once and an early tap can come before a token is stored.
        if (TokenHelper.preferences.getString("accessToken", null) == null)
            new Thread(new TokenRefreshTask(new SwitchDelegate(3), 2)).start();
        recognitionAdapter = new RecognitionListAdapter();
        getBinding().recyclerView.setAdapter(recognitionAdapter);
        // Span count 2: the nine items fill four full rows, and LANDMARK sits alone in a fifth
        // row.
        getBinding().recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        // List order is display order, row by row: RESULT and COMMON form the first row, ANIMAL
        // and PLANT the second.
        List<RecognitionTypeItem> list = new ArrayList<>();
        list.add(new RecognitionTypeItem(RecognitionType.RESULT, getString(R.string.image_recognition_result)));
        list.add(new RecognitionTypeItem(RecognitionType.COMMON, getString(R.string.image_recognition_common)));
        list.add(new RecognitionTypeItem(RecognitionType.ANIMAL, getString(R.string.image_recognition_animal)));
        list.add(new RecognitionTypeItem(RecognitionType.PLANT, getString(R.string.image_recognition_plant)));
        list.add(new RecognitionTypeItem(RecognitionType.BRAND, getString(R.string.image_recognition_brand)));
        list.add(new RecognitionTypeItem(RecognitionType.VEGETABLE, getString(R.string.image_recognition_vegetable)));
        list.add(new RecognitionTypeItem(RecognitionType.FOOD, getString(R.string.image_recognition_food)));
        list.add(new RecognitionTypeItem(RecognitionType.CURRENCY, getString(R.string.image_recognition_currency)));
        list.add(new RecognitionTypeItem(RecognitionType.LANDMARK, getString(R.string.image_recognition_landmark)));
        recognitionAdapter.setList(list);
    }

    @Override
    public final void initView() {
        initImmersionBar();
        initNormalToolBar();
        getBinding().appBarLayout.toolbar.setTitle(R.string.image_recognition);
    }

    @Override
    public final void setListeners() {
        super.setListeners();
        recognitionAdapter.setOnItemClickListener(new DispatchListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The editor comes from TokenHelper's instance, not from its preferences field. Once the
        // key is removed, the null check in initData sees no token on the next visit and starts a
        // new refresh.
        SharedPreferences.Editor editor = (SharedPreferences.Editor) TokenHelper.getInstance().getTarget();
        editor.remove("accessToken");
        editor.apply();
    }
}
