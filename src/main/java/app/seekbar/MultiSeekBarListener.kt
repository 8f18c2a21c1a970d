/*
 * Turns seek bar progress into live changes on several screens. kind picks the screen and target
 * is cast to its type, so a mismatched pair fails with a ClassCastException on the first change.
 * Kinds 1 and 2 react only to user drags, while the others also react to changes made in code.
 * Touch start and stop do nothing.
 */
package app.seekbar

import android.widget.SeekBar

import com.blankj.utilcode.util.SPUtils
import com.callanix.livewallpaper.activity.EditorActivity
import com.huantansheng.easyphotos.models.sticker.view.EditFragment
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder

import com.luck.picture.lib.utils.DateUtils

import tools.image_batch_sacle.ImageBatchScaleActivity
import tools.picture_compress.PictureCompressActivity
import tools.time_screen.TimeScreenActivity

class MultiSeekBarListener(val target: Any, val kind: Int) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when (kind) {
            0 -> {
                // The value is saved, then the root layout is scaled by 1 + progress / 10 on both
                // axes. Progress 0 keeps normal size and 5 gives 1.5.
                SPUtils.getInstance("").put("time_screen_scale", progress)
                val activity = target as TimeScreenActivity
                activity.binding.llRoot.scaleX = 1f + progress / 10f
                activity.binding.llRoot.scaleY = 1f + progress / 10f
            }
            // Only user drags count. The same progress goes out as a fraction, progress / 255f
            // (255 gives 1.0, 128 about 0.5), and as the raw integer.
            1 -> if (fromUser) {
                val fragment = target as EditFragment
                fragment.d.alpha = progress / 255f
                fragment.g.setTextAlpha(progress)
            }
            2 -> if (fromUser) {
                seekBar.progress = progress
                val holder = target as PreviewAudioHolder
                // Progress is treated as a playback position in milliseconds. The time label
                // always follows it, but the player seeks only while audio is playing.
                holder.tvCurrentTime.text = DateUtils.formatDurationTime(progress.toLong())
                if (holder.isPlaying()) {
                    // The holder's player is private to the library, so it is reached by reflection.
                    (PreviewAudioHolder::class.java.getDeclaredField("mPlayer").apply { isAccessible = true }.get(holder) as android.media.MediaPlayer).seekTo(seekBar.progress)
                }
            }
            3 -> {
                val activity = target as EditorActivity
                // The progress is stored on the activity before the preview is rebuilt, so the
                // rebuild reads the new value.
                activity.seekProgress = progress
                activity.refreshPreview()
            }
            // Both remaining kinds show progress as a percentage label, for example 80 becomes
            // "80%".
            4 -> (target as ImageBatchScaleActivity).binding.tvQuality.text = progress.toString() + "%"
            else -> (target as PictureCompressActivity).binding.textView3.text = progress.toString() + "%"
        }
    }

    private fun onTextAlphaTrackingStart(seekBar: SeekBar) {}

    private fun onTextAlphaTrackingStop(seekBar: SeekBar) {}

    private fun onAudioSeekTrackingStart(seekBar: SeekBar) {}

    private fun onAudioSeekTrackingStop(seekBar: SeekBar) {}

    private fun onEditorTrackingStart(seekBar: SeekBar) {}

    private fun onEditorTrackingStop(seekBar: SeekBar) {}

    private fun onBatchScaleTrackingStart(seekBar: SeekBar) {}

    private fun onBatchScaleTrackingStop(seekBar: SeekBar) {}

    private fun onCompressTrackingStart(seekBar: SeekBar) {}

    private fun onCompressTrackingStop(seekBar: SeekBar) {}

    override fun onStartTrackingTouch(seekBar: SeekBar) {}

    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
