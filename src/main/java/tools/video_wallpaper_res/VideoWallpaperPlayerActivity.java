package tools.video_wallpaper_res;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.ralroto.toolboxlib.databinding.ActivityPlayerBinding;

import click.ActivityClickListener;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import work.ralroto.common.base.activity.BaseToolActivity;

import xyz.doikki.videocontroller.R;

public class VideoWallpaperPlayerActivity extends BaseToolActivity<ActivityPlayerBinding> {

    public static final int DEFAULT_FLAGS = 0;
    
    public ActivityPlayerBinding binding;
    public I9.a_2 videoController;
    
    public VideoWallpaperPlayerActivity() {
        super(cn.ralroto.toolboxlib.R.layout.activity_player);
    }
    
    @Override
    public final void initView() {
        binding = getBinding();
        //设置状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        binding.videoView.setPlayerFactory(new L9.b(0));
        binding.videoView.g();
        binding.videoView.setUrl(getIntent().getStringExtra("url"));
        // 视频控制器配置
        videoController = new I9.a_2(this);
        videoController.a(new J9.b(this));
        videoController.a(new J9.c_2(this));
        videoController.a(new J9.f(this));
        if (getIntent().getBooleanExtra("islive", false)) {
            binding.videoView.setScreenScaleType(1);
            // 直播控制视图
            J9.e liveControlView = new J9.e(this);
            liveControlView.setVisibility(View.GONE);
            LayoutInflater.from(liveControlView.getContext())
                    .inflate(R.layout.dkplayer_layout_live_control_view, liveControlView, true);
            liveControlView.b = (ImageView) liveControlView.findViewById(R.id.fullscreen);
            liveControlView.b.setOnClickListener(liveControlView);
            liveControlView.c = (LinearLayout) liveControlView.findViewById(R.id.bottom_container);
            liveControlView.d = (ImageView) liveControlView.findViewById(R.id.iv_play);
            liveControlView.d.setOnClickListener(liveControlView);
            ((ImageView) liveControlView.findViewById(R.id.iv_refresh)).setOnClickListener(liveControlView);
            videoController.a(liveControlView);
        } else {
            videoController.a(new J9.i(this));
        }
        videoController.a(new J9.d_2(this));
        videoController.setCanChangePosition(!getIntent().getBooleanExtra("islive", false));
        // 标题
        J9.h_2 titleView = new J9.h_2(this);
        titleView.findViewById(R.id.back).setOnClickListener(new ActivityClickListener(this, 23));
        titleView.setTitle(getIntent().getStringExtra("title"));
        videoController.a(titleView);
        binding.videoView.setVideoController(videoController);
        binding.videoView.start();
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        binding.videoView.pause();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        binding.videoView.l();
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        binding.videoView.k();
    }
}
