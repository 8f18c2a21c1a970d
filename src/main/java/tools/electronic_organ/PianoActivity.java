/*
 * Shows a full-screen landscape piano keyboard whose visible window is scrolled by a seek bar.
 * Arrow buttons move that bar in steps, and a music button hands the keyboard to a background
 * playback thread. The activity registers itself as every listener in initView. Arrow clicks
 * change only the bar's progress, which then reaches the piano view through onProgressChanged.
 * onDestroy releases the sound player reached through the piano view.
 */
package tools.electronic_organ;

import app.background.FlashTaskThread;

import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.SeekBar;

import cn.ralroto.toolboxlib.R;
import cn.ralroto.toolboxlib.databinding.ActivityPianoBinding;

import com.oblabex.pianoview.view.PianoView;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;

import listener.AutoPlayListener;
import listener.PianoListener;
import listener.SoundCallback;

import work.ralroto.common.base.activity.BaseToolActivity;

public class PianoActivity extends BaseToolActivity<ActivityPianoBinding> implements PianoListener, SoundCallback, SeekBar.OnSeekBarChangeListener, View.OnClickListener, AutoPlayListener {

    public ActivityPianoBinding binding;

    // 可见宽度占钢琴总宽度的百分比，用作箭头翻页的步长
    public int seekStep = 0;

    public PianoActivity() {
        super(R.layout.activity_piano);
    }

    @Override
    public final void initView() {
        binding = getBinding();

        ImmersionBar immersionBar = ImmersionBar.with(PianoActivity.this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.getBarParams().fullScreen = true;
        immersionBar.init();

        binding.pianoView.setSoundPollMaxStream(10);

        // Converts -20 dp to pixels, since densityDpi / 160 is the density factor; at 480 dpi this
        // gives -60 px.
        binding.seekBar.setThumbOffset((int) (-20 * (getResources().getDisplayMetrics().densityDpi / 160f)));

        binding.pianoView.setPianoListener(this);
        binding.pianoView.setAutoPlayListener(this);
        binding.pianoView.setLoadAudioListener(this);

        binding.seekBar.setOnSeekBarChangeListener(this);

        binding.ivRightArrow.setOnClickListener(this);
        binding.ivLeftArrow.setOnClickListener(this);
        binding.ivMusic.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (seekStep == 0) {
            try {
                // Computed on the first click, when the views are laid out. A 1000 px window over
                // a 4000 px piano gives 25, so each arrow tap moves a quarter of the range. A zero
                // piano width throws ArithmeticException, which is caught and leaves seekStep at
                // 0.
                seekStep = (binding.pianoView.getLayoutWidth() * 100 / binding.pianoView.getPianoWidth());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (view.getId() == R.id.iv_left_arrow) {
            // With no step known, the arrows jump straight to either end; otherwise the new
            // progress is clamped to the 0–100 range.
            binding.seekBar.setProgress(seekStep == 0 ? 0 : Math.max(binding.seekBar.getProgress() - seekStep, 0));
        } else if (view.getId() == R.id.iv_right_arrow) {
            binding.seekBar.setProgress(seekStep == 0 ? 100 : Math.min(binding.seekBar.getProgress() + seekStep, 100));
        } else if (view.getId() == R.id.iv_music) {
            // 禁止按键并启动后台播放线程
            PianoView pianoView = binding.pianoView;
            // q is set and the keys are disabled before the thread starts, so a tap while q is
            // true starts no second thread.
            if (!pianoView.q) {
                pianoView.q = true;
                pianoView.setCanPress(false);
                new FlashTaskThread(pianoView, 5).start();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // 释放音频资源
        com.oblabex.pianoview.utils.PianoSoundPlayer soundHolder = binding.pianoView.h;
        // This runs after super.onDestroy(). Releasing the SoundPool frees its native resources,
        // and nulling the context and collections leaves the player holding none of them.
        if (soundHolder != null) {
            soundHolder.context = null;
            soundHolder.soundPool.release();
            soundHolder.soundPool = null;
            soundHolder.soundIds.clear();
            soundHolder.soundIds = null;
            soundHolder.secondarySoundIds.clear();
            soundHolder.secondarySoundIds = null;
        }
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Fires for user drags and also for the arrow buttons' setProgress calls, so both routes
        // scroll the keyboard the same way.
        binding.pianoView.f(progress);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {}

    /*
     * 进入此页面时强制为横屏状态
     */
    @Override
    public final void onResume() {
        // Landscape is requested before super.onResume(), and only when the current request
        // differs, so an unchanged orientation is not requested again.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        super.onResume();
    }
}
