/*
 * Screen listing the videos of one category, whose id and title arrive as the intent extras "id"
 * and "bt". initView wires a single adapter to TwoItemListener and, when no VPN is active, fetches
 * the first 30 videos through TwoFirstPageCallback. Pull-up loading goes through
 * CallbackDispatcher to loadMore, which advances pageOffset by 30 and appends the results via
 * TwoNextPageCallback. The callbacks read and write map, listmap, and listmap1 directly. Taps open
 * VideoWallpaperPlayerActivity; long presses ask for storage access through PermissionUtils and
 * pass the item on via CallbackDispatcher.
 */
package tools.video_wallpaper_res;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Keep;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityVideoWallpaperTwoBinding;

import listeners.ActivityClickListener;
import app.browser.CallbackDispatcher;
import app.http.GetRequest;
import util.MiscUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import app.util.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import tools.video_wallpaper_res.adapter.VideoWrapTwoAdapter;

import work.ralroto.common.base.activity.BaseToolActivity;
import work.ralroto.common.tools.PermissionUtils;

@Keep
public class VideoWallpaperTwoActivity extends BaseToolActivity<ActivityVideoWallpaperTwoBinding> {

    /**
     * Package-private so that the callbacks in this package can reach the views directly.
     */
    ActivityVideoWallpaperTwoBinding binding;

    public VideoWallpaperTwoActivity() {
        super(R.layout.activity_video_wallpaper_two);
    }

    public VideoWallpaperTwoActivity(int layoutId) {
        super(layoutId);
    }

    // 分类数据

    HashMap<String, Object> map = new HashMap<>();

    // 视频列表

    ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    // 下一页

    ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    // 当前偏移量
    private int pageOffset = 0;

    @Override
    public void initView() {
        binding = getBinding();

        //设置状态栏
        initImmersionBar();

        //toolbar

        setSupportActionBar(binding.toolbar);

        // The title comes from the "bt" extra.
        binding.collapsingToolbar.setTitle(getIntent().getStringExtra("bt"));

        binding.collapsingToolbar.setSubtitle(getString(R.string.video_wallpaper_play_download));

        // Navigation clicks go to ActivityClickListener with code 24.
        binding.toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 24));

        // recyclerView适配器

        VideoWrapTwoAdapter adapter = new VideoWrapTwoAdapter();

        // 播放

        adapter.setOnItemClickListener(new TwoItemListener(this));

        // 下载

        adapter.setOnItemLongClickListener(new TwoItemListener(this));

        // recyclerview

        binding.recyclerView.setItemViewCacheSize(9999);

        // With a VPN active the first page is skipped, but the load-more listener below is still
        // installed.
        if (!AppUtils.isVpnActive(this)) {

            AppUtils.hideKeyboard(this);

            // 获取地址

            new GetRequest(

                    getUrl(),

                    null,

                    null)

                    .createTask()

                    .execute(new TwoFirstPageCallback(this, adapter));

        }


        // 上拉加载更多

        binding.refreshLayout.setOnLoadMoreListener(new CallbackDispatcher(24, this, adapter));

    }

    // 获取地址

    public String getUrl() {

        // The prefix ends at "skip=", and pageOffset is passed together with the suffix to
        // MiscUtils.appendStringInt. The limit of 30 matches the step of 30 that loadMore adds.
        return MiscUtils.appendStringInt(

                new StringBuilder("http://service.videowp.adesk.com/v1/aibizhi/category/").append(getIntent().getStringExtra("id")).append("?limit=30&skip="),

                "&adult=false&first=0&order=new",

                pageOffset);

    }


    public void onBackClicked(View view) {

        // Delegates to onBackPressed so that a click bound to a view behaves like the back key.
        onBackPressed();

    }


    // 播放视频

    public void openPlayer(HashMap listMap) {

        Intent intent = new Intent();

        // String.valueOf turns a missing key into the text "null" rather than a null extra.
        intent.putExtra("url", String.valueOf(listMap.get("video")));

        intent.putExtra("title", String.valueOf(listMap.get("name")));

        // false selects the on-demand controls and enables position changes in the player.
        intent.putExtra("islive", false);

        intent.setClass(this, VideoWallpaperPlayerActivity.class);

        startActivity(intent);

    }

    // 下载视频

    public void saveVideo(HashMap dl) {

        // The file name carries the current time to the second, for example Video-14-05-09.mp4.
        AppUtils.showDownloadDialog(

                this,

                getString(R.string.save_video),

                getString(R.string.video_wallpaper_saved_path),

                String.valueOf(dl.get("video")),

                "/SevenPoint Toolbox/视频/",

                "Video-" + new SimpleDateFormat("HH-mm-ss").format(new Date()) + ".mp4");

    }

    // 请求存储权限

    public void downloadWithPermission(HashMap dl) {

        // The item map travels with code 23 inside the CallbackDispatcher handed to the permission
        // request.
        PermissionUtils.INSTANCE.reqManageExternalStorage(this, new CallbackDispatcher(23, this, dl));

    }

    // 下一页加载的数据

    public void loadMore(VideoWrapTwoAdapter adapter, RefreshLayout permission) {

        // With a VPN active nothing is requested and pageOffset stays unchanged.
        if (!AppUtils.isVpnActive(this)) {

            // The offset advances before the request, so the first load-more asks for skip 30 and
            // the next for skip 60.
            pageOffset = pageOffset + 30;

            // Builds the same URL as getUrl() with the new offset; TwoNextPageCallback appends the
            // result to listmap.
            new GetRequest(

                    MiscUtils.appendStringInt(

                            new StringBuilder("http://service.videowp.adesk.com/v1/aibizhi/category/").append(getIntent().getStringExtra("id")).append("?limit=30&skip="),

                            "&adult=false&first=0&order=new",

                            pageOffset

                    ), null, null

            ).createTask()

                    .execute(new TwoNextPageCallback(this, adapter));

        }

    }

}
