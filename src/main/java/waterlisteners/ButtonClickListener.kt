package waterlisteners

import android.view.View
import cn.ralroto.toolboxlib.R
import com.skydoves.colorpickerview.ColorPickerDialog
import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener
import tools.picture_water.PictureWaterActivity

/** Buttons of the image watermark screen: kind 0 picks images, kind 1 picks the text colour. */
class ButtonClickListener(val activity: PictureWaterActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.startActivityForResult(activity.pickIntent, activity.requestCode)
            else -> ColorPickerDialog.Builder(activity)
                .setTitle(R.string.picture_water_select_color)
                .setPositiveButton(
                    activity.getString(R.string.am7_txt_confirm),
                    ColorEnvelopeListener { envelope, _ -> activity.textColor = envelope.color },
                )
                .setNegativeButton(activity.getString(R.string.am7_txt_cancel), null)
                .show()
        }
    }
}
