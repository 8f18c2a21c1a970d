/*
 * Previews a video in an embedded player, lets the user pick a video file, toggles wallpaper sound
 * through broadcasts and opens the system live wallpaper screen for VideoLiveWallpaper. initView
 * builds the player with its control components and wires every button. The uri of the last picked
 * video is kept in wallpaperName until the set button copies it into
 * VideoWallpaperEngine.videoPath. The lifecycle overrides pause, resume and release that same
 * player view, so playback follows the screen's visibility.
 */
package tools.video_wallpaper

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Environment
import androidx.activity.result.contract.ActivityResultContracts
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityVideoWallpaperBinding
import engine.VideoWallpaperEngine
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.AndroidMediaPlayerFactory
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.utils.FileUtil

class VideoWallpaperActivity : BaseToolActivity<ActivityVideoWallpaperBinding>(R.layout.activity_video_wallpaper) {
    private val intent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * String form of the last picked content uri; it keeps its initial value until a pick
     * succeeds, and whatever it holds is what the set button passes on.
     */
    var wallpaperName: String = ""
    var videoController: StandardVideoController? = null

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        showExpressAd(binding.adContent)
        binding.videoView.setPlayerFactory(AndroidMediaPlayerFactory.create())
        videoController = StandardVideoController(this)
        // Every component is added before the controller is attached to the player view below.
        videoController!!.addControlComponent(PrepareView(this))
        videoController!!.addControlComponent(CompleteView(this))
        videoController!!.addControlComponent(ErrorView(this))
        videoController!!.addControlComponent(TitleView(this))
        videoController!!.addControlComponent(VodControlView(this))
        videoController!!.addControlComponent(GestureView(this))
        binding.videoView.setVideoController(videoController)
        // The Activity Result API requires launchers to be registered before the activity reaches
        // the started state, so this call cannot move into a click handler.
        val pickVideo = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            if (uri != null) {
                // A null uri means the picker was cancelled, and the previous selection is kept.
                wallpaperName = uri.toString()
            }
        }
        // Tell the live wallpaper service whether to play sound
        sendBroadcast(Intent("cn.ralroto.livewallpaper").apply { putExtra("music", true) })
        FileUtil.truncateFile(Environment.getExternalStorageDirectory().absolutePath + "/unmute")
        binding.btSelectVideo.setOnClickListener { pickVideo.launch("video/*") }
        binding.btOpenSound.setOnClickListener {
            sendBroadcast(Intent("cn.ralroto.livewallpaper").apply { putExtra("music", true) })
        }
        binding.btCloseSound.setOnClickListener {
            sendBroadcast(Intent("cn.ralroto.livewallpaper").apply { putExtra("music", false) })
        }
        binding.btSetWrapper.setOnClickListener {
            // The wallpaper engine plays the video picked last.
            VideoWallpaperEngine.videoPath = wallpaperName
            // Targets this specific live wallpaper service through EXTRA_LIVE_WALLPAPER_COMPONENT
            // rather than opening the general chooser.
            startActivity(
                Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER)
                    .putExtra(
                        WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                        ComponentName(this, VideoLiveWallpaper::class.java)
                    )
            )
        }
    }

    override fun onBackPressed() {
        // The player handles back first (e.g. leaving full screen); otherwise leave the screen
        if (binding.videoView.onBackPressed()) return
        finish()
    }

    override fun onPause() {
        // Pausing before super.onPause stops playback as soon as the screen leaves the foreground;
        // onResume starts it again.
        binding.videoView.pause()
        super.onPause()
    }

    override fun onResume() {
        binding.videoView.resume()
        super.onResume()
    }

    override fun onDestroy() {
        // Releasing the player frees its media resources, and the view is not used again after
        // this.
        binding.videoView.release()
        super.onDestroy()
    }
}
