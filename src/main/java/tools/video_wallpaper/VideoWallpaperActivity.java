/*
 * Runs the video wallpaper screen. It attaches a controller with six script components to the
 * video view and lets the user pick a video through the system content picker. The picked URI
 * string is stored here and in VideoWallpaperEngine's static path, and the controller's buttons
 * are updated. Lifecycle callbacks forward pause, resume and destroy to the video view.
 * checkLiveWallpaperSupport reports, through dialogs and a boolean, whether the device can set
 * this app's live wallpaper.
 */
package tools.video_wallpaper;

import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Environment;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityVideoWallpaperBinding;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import component.ScriptEventLogger;
import component.ScriptImporter;
import component.ScriptParser;
import component.ScriptRunner;
import component.ScriptSaver;
import component.ScriptValidator;

import controller.VideoController;

import engine.VideoWallpaperEngine;

import player.VideoPlayerFactory;

import reminder.ReminderScheduler;

import tools.video_wallpaper_res.VideoWallpaperOneActivity;
import tools.video_wallpaper_res.VideoWallpaperTwoActivity;

import work.ralroto.common.base.activity.BaseToolActivity;
import work.ralroto.common.utils.AppPathResolver;

/**
 * 动态壁纸
 */
public final class VideoWallpaperActivity extends BaseToolActivity<ActivityVideoWallpaperBinding> {

    public VideoController videoController;
    /**
     * Starts empty and then holds the string form of the last picked content URI; a cancelled pick
     * leaves it unchanged.
     */
    public String videoPath = "";

    private final Intent intent = new Intent(Intent.ACTION_GET_CONTENT);

    public VideoWallpaperActivity() {
        super(R.layout.activity_video_wallpaper);
    }

    @Override
    public void initView() {
        initImmersionBar();
        initNormalToolBar();
        final ActivityVideoWallpaperBinding binding = getBinding();
        showExpressAd(binding.adContainer);
        binding.videoView.setPlayerFactory(new VideoPlayerFactory(0));

        // All components are added before the controller is handed to the video view.
        videoController = new VideoController(this);
        videoController.addControlComponent(new ScriptRunner(this));
        videoController.addControlComponent(new ScriptEventLogger(this));
        videoController.addControlComponent(new ScriptImporter(this));
        videoController.addControlComponent(new ScriptValidator(this));
        videoController.addControlComponent(new ScriptParser(this));
        videoController.addControlComponent(new ScriptSaver(this));

        binding.videoView.setVideoController(videoController);
        // GetContent returns the picked URI, or null when the picker is dismissed. Registration
        // must happen before the activity is started, so the launcher is created here and only
        // launched from the click handler.
        ActivityResultLauncher<String> launcher = registerForActivityResult(
                new ActivityResultContracts.GetContent(), result -> {
                    if (result != null) {
                        videoPath = result.toString();
                        getBinding().videoView.k();
                        videoController.setLoadButton();
                        // Copying the path into a static field makes the selection reachable
                        // without a reference to this activity.
                        VideoWallpaperEngine.videoPath = videoPath;
                        videoController.setSettingButton();
                    }
                });

        ReminderScheduler.schedule(this);

        AppPathResolver.createDirectory(Environment.getExternalStorageDirectory().getAbsolutePath() + "/unmute");

        binding.selectVideo.setOnClickListener(v -> launcher.launch("video/*"));

        // 帮助教程
        binding.tutorial.setOnClickListener(v -> {
            final Intent toTutorial = new Intent(VideoWallpaperActivity.this, TutorialActivity.class);
            startActivity(toTutorial);
        });

        // 图库
        binding.gallery.setOnClickListener(v -> {
            final Intent toOne = new Intent(VideoWallpaperActivity.this, VideoWallpaperOneActivity.class);
            startActivity(toOne);
        });


        // 精选图片
        binding.featured.setOnClickListener(v -> {
            final Intent toTwo = new Intent(VideoWallpaperActivity.this, VideoWallpaperTwoActivity.class);
            startActivity(toTwo);
        });
    }

    @Override
    public void onBackPressed() {
        // While videoView.o is true, back calls d() on the view and is consumed instead of closing
        // the activity.
        if (getBinding().videoView.o) {
            getBinding().videoView.d();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        getBinding().videoView.k();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Paired with onResume: the video view is paused whenever the activity leaves the
        // foreground.
        getBinding().videoView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        getBinding().videoView.l();
        super.onResume();
    }

    /**
     * 检查动态壁纸设备支持
     */
    public boolean checkLiveWallpaperSupport() {
        // Checks run in order and stop at the first failure: support, then permission, then an
        // activity that handles the live-wallpaper change intent. Each failure shows a dialog and
        // returns false, so true means all three passed.
        final WallpaperManager wallpaperManager = WallpaperManager.getInstance(this);
        if (!wallpaperManager.isWallpaperSupported()) {
            showNotSupportedDialog();
            return false;
        }
        // This fails when the user or device policy forbids changing the wallpaper, and that case
        // gets its own permission dialog.
        if (!wallpaperManager.isSetWallpaperAllowed()) {
            new MaterialAlertDialogBuilder(this)
                    .setTitle(R.string.video_wallpaper_permission_title)
                    .setMessage(R.string.video_wallpaper_permission_message)
                    .setPositiveButton(work.ralroto.common.R.string.am7_txt_confirm, null)
                    .show();
            return false;
        }
        // The intent names VideoLiveWallpaper as its component and is only built for the lookup
        // below, not started.
        final Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                .putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        new ComponentName(this, VideoLiveWallpaper.class));
        // Having no activity that can handle the live-wallpaper change is treated the same as no
        // wallpaper support.
        if (intent.resolveActivity(getPackageManager()) == null) {
            showNotSupportedDialog();
            return false;
        }
        return true;
    }

    /**
     * 显示不支持动态壁纸的弹窗
     */
    public void showNotSupportedDialog() {
        // The confirm button has a null listener, so tapping it only closes the dialog.
        new MaterialAlertDialogBuilder(this)
                .setTitle(R.string.video_wallpaper_not_supported_title)
                .setMessage(R.string.video_wallpaper_not_supported_message)
                .setPositiveButton(work.ralroto.common.R.string.am7_txt_confirm, null)
                .show();
    }

}
