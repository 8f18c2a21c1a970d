/*
 * Full-screen video player driven entirely by its launch intent. "url" is the source, "title" is
 * shown in the title bar, and "islive" chooses between live and on-demand controls. initView hides
 * the system bars, builds a StandardVideoController from stacked components, attaches it, and
 * starts playback. The lifecycle overrides then pause, resume, and release the same video view so
 * that playback follows the activity.
 */
package tools.video_wallpaper_res;

import android.view.View;

import cn.ralroto.toolboxlib.databinding.ActivityPlayerBinding;

import listeners.ActivityClickListener;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import work.ralroto.common.base.activity.BaseToolActivity;

import xyz.doikki.videocontroller.R;
import xyz.doikki.videocontroller.StandardVideoController;
import xyz.doikki.videocontroller.component.CompleteView;
import xyz.doikki.videocontroller.component.ErrorView;
import xyz.doikki.videocontroller.component.GestureView;
import xyz.doikki.videocontroller.component.LiveControlView;
import xyz.doikki.videocontroller.component.PrepareView;
import xyz.doikki.videocontroller.component.TitleView;
import xyz.doikki.videocontroller.component.VodControlView;
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory;

public class VideoWallpaperPlayerActivity extends BaseToolActivity<ActivityPlayerBinding> {

    public static final int DEFAULT_FLAGS = 0;
    
    public ActivityPlayerBinding binding;
    public StandardVideoController videoController;
    
    public VideoWallpaperPlayerActivity() {
        super(cn.ralroto.toolboxlib.R.layout.activity_player);
    }
    
    @Override
    public final void initView() {
        binding = getBinding();
        //设置状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // The hide setting is only configured here; init() on the next line applies it.
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.init();
        // Playback goes through the platform MediaPlayer, obtained via the library's factory.
        binding.videoView.setPlayerFactory(AndroidMediaPlayerFactory.create());
        binding.videoView.startFullScreen();
        // If the "url" extra is missing, getStringExtra yields null.
        binding.videoView.setUrl(getIntent().getStringExtra("url"));
        // 视频控制器配置
        videoController = new StandardVideoController(this);
        videoController.addControlComponent(new CompleteView(this));
        videoController.addControlComponent(new ErrorView(this));
        videoController.addControlComponent(new PrepareView(this));
        // Both reads of "islive" default to false, so a missing extra means an on-demand video.
        if (getIntent().getBooleanExtra("islive", false)) {
            // Live streams get scale type 1 and the live control view, while on-demand videos get
            // VodControlView instead.
            binding.videoView.setScreenScaleType(1);
            // 直播控制视图
            // The live control view starts hidden and inflates its own layout and listeners.
            LiveControlView liveControlView = new LiveControlView(this);
            videoController.addControlComponent(liveControlView);
        } else {
            videoController.addControlComponent(new VodControlView(this));
        }
        videoController.addControlComponent(new GestureView(this));
        // Changing position by gesture is enabled only for on-demand videos.
        videoController.setCanChangePosition(!getIntent().getBooleanExtra("islive", false));
        // 标题
        TitleView titleView = new TitleView(this);
        // The back button inside the title view is wired to ActivityClickListener with code 23.
        titleView.findViewById(R.id.back).setOnClickListener(new ActivityClickListener(this, 23));
        titleView.setTitle(getIntent().getStringExtra("title"));
        videoController.addControlComponent(titleView);
        // The controller is attached only after every component is added, and start() comes last,
        // once the URL, factory, and controller are all set.
        binding.videoView.setVideoController(videoController);
        binding.videoView.start();
    }
    
    @Override
    public final void onPause() {
        super.onPause();
        // Pausing with the activity stops playback while the screen is hidden; onResume restarts
        // it.
        binding.videoView.pause();
    }
    
    @Override
    public final void onResume() {
        super.onResume();
        binding.videoView.resume();
    }
    
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Releases the player when the activity is destroyed, after the base class has run its own
        // teardown.
        binding.videoView.release();
    }
}
