/*
 * Screen listing video wallpaper categories. initView binds the layout, sets up the collapsing
 * toolbar, and sends a single GET request for the category list only when no VPN is active.
 * CategoryLoadCallback then fills response and categories and installs the adapter. With a VPN
 * active, nothing is requested and the list stays empty.
 */
package tools.video_wallpaper_res;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityVideoWallpaperOneBinding;

import listeners.ActivityClickListener;
import app.http.GetRequest;
import app.util.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import work.ralroto.common.base.activity.BaseToolActivity;

public class VideoWallpaperOneActivity extends BaseToolActivity<ActivityVideoWallpaperOneBinding> {

    public static final int DEFAULT_FLAGS = 0;

    public ActivityVideoWallpaperOneBinding binding;
    /**
     * Written by CategoryLoadCallback, first with the whole body and then with its "res" object.
     * The two fields are public for that reason.
     */
    public HashMap<String, Object> response = new HashMap<>();
    public ArrayList<HashMap<String, Object>> categories = new ArrayList<>();

    public VideoWallpaperOneActivity() {
        super(R.layout.activity_video_wallpaper_one);
    }

    @Override
    public final void initView() {
        binding = getBinding();
        //设置状态栏
        initImmersionBar();
        // Toolbar
        setSupportActionBar(binding.toolbar);
        binding.collapsingToolbar.setTitle(getString(R.string.video_wallpaper_res_title));
        binding.collapsingToolbar.setSubtitle(getString(R.string.video_wallpaper_res_desc));
        // Navigation clicks go to ActivityClickListener with code 22.
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 22));
        // RecyclerView
        binding.recyclerView.setItemViewCacheSize(999);

        // 网络请求分类
        if (!AppUtils.isVpnActive(this)) {
            AppUtils.hideKeyboard(this);
            // 网络请求参数
            new GetRequest("http://service.videowp.adesk.com/v1/aibizhi/category?adult=false&first=1", null, null)
                    .createTask().execute(new CategoryLoadCallback(this));
        }
    }
}
