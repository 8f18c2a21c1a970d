package app.seekbar

import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import cn.ralroto.toolboxlib.R
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import tools.time_screen.TimeScreenActivity

/**
 * Tap on the time screen: opens its settings sheet (size, white background, hide seconds), each
 * change saved at once under the keys the screen reads when it starts.
 */
class SettingsClickListener(val activity: TimeScreenActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        val prefs = SPUtils.getInstance("")
        val view = View.inflate(activity, R.layout.dialog_timescreen_setting, null)
        view.findViewById<SeekBar>(R.id.seekbar_scale)!!.apply {
            max = 10
            progress = prefs.getInt("time_screen_scale", 0)
            setOnSeekBarChangeListener(MultiSeekBarListener(activity, 0))
        }
        view.findViewById<CompoundButton>(R.id.switch_white)!!.apply {
            isChecked = prefs.getBoolean("time_screen_white", false)
            setOnCheckedChangeListener { _, checked ->
                prefs.put("time_screen_white", checked)
                activity.setLightTheme(checked)
            }
        }
        view.findViewById<CompoundButton>(R.id.switch_hide_second)!!.apply {
            isChecked = prefs.getBoolean("time_screen_hidden_second", false)
            setOnCheckedChangeListener { _, checked ->
                prefs.put("time_screen_hidden_second", checked)
                activity.timeFormat = if (checked) "HH:mm" else "HH:mm:ss"
            }
        }
        BottomSheetDialog(activity).apply { setContentView(view) }.show()
    }
}
