package actions

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import app.dispatch5.TypedHolder
import cn.ralroto.toolboxlib.R
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import sound.AmountSpeech
import sound.SoundComposer
import tools.alipay_effect.AlipayEffectActivity
import tools.led.LedShowActivity
import tools.led.LedTextActivity
import work.ralroto.common.tools.PermissionUtils

/**
 * Buttons of the payment-sound and LED screens. Kind 0 closes the screen. Payment sound: 1 plays
 * the sound of the typed amount, 2 saves it once storage access is granted. LED: 1 and 2 pick the
 * text and background colours, 3 shows the scrolling text full screen.
 */
class ActionClickListener(val activity: Activity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (kind == 0) {
            activity.finish()
            return
        }
        when (activity) {
            is AlipayEffectActivity -> when (kind) {
                1 -> {
                    val amount = activity.binding.textInputEditText.text.toString().trim()
                    if (amount.isNotEmpty()) {
                        val file = SoundComposer(activity, AmountSpeech.toSegments(amount)).compose()
                        MediaPlayer().apply {
                            setDataSource(file.path)
                            setOnCompletionListener { it.release() }
                            prepare()
                            start()
                        }
                    }
                }
                else -> PermissionUtils.reqManageExternalStorage(activity, TypedHolder(activity, 0))
            }
            is LedTextActivity -> when (kind) {
                1 -> pickColor(activity, activity.textColor) { color ->
                    activity.textColor = color
                    activity.binding.marqueePreview.setTextColor(color)
                }
                2 -> pickColor(activity, activity.backgroundColor) { color ->
                    activity.backgroundColor = color
                    activity.binding.marqueePreview.setBackgroundColor(color)
                }
                else -> activity.startActivity(
                    Intent(activity, LedShowActivity::class.java)
                        .putExtra("nr", activity.binding.etContent.text.toString())
                        .putExtra("wzys", activity.textColor)
                        .putExtra("dx", activity.binding.sizeBar.progress)
                        .putExtra("sd", activity.binding.speedBar.progress)
                        .putExtra("bjys", activity.backgroundColor),
                )
            }
        }
    }

    private fun pickColor(activity: Activity, current: Int, onPicked: (Int) -> Unit) {
        val builder = ColorPickerDialog.Builder(activity)
        builder.colorPickerView.setInitialColor(current)
        builder.setPositiveButton(
            activity.getString(R.string.am7_txt_confirm),
            ColorEnvelopeListener { envelope, _ -> onPicked(envelope.color) },
        )
            .setNegativeButton(activity.getString(R.string.am7_txt_cancel), null)
            .show()
    }
}
