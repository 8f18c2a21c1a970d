package levelmeter

import android.view.View
import app.userinfo.UserInfoStore
import cn.ralroto.toolboxlib.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import tools.level_meter.LevelMeterActivity

/**
 * Clicks of the level screen. 0: toolbar back closes it. 1: the colour list; a choice is stored
 * under "selected_palette_id" and shown at once, the custom colour only with an active VIP status.
 * 2: pauses or resumes measuring.
 */
class LevelClickListener(val activity: LevelMeterActivity, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> activity.finish()
            1 -> {
                val names = activity.palettes.map { activity.getString(it.nameRes) }.toTypedArray()
                val checked = activity.palettes.indexOfFirst { it.id == activity.selectedPaletteId }
                MaterialAlertDialogBuilder(activity)
                    .setSingleChoiceItems(names, checked) { dialog, which ->
                        val item = activity.palettes[which]
                        dialog.dismiss()
                        if (item.useCustom && UserInfoStore.isVipActive().not()) return@setSingleChoiceItems
                        activity.selectedPaletteId = item.id
                        activity.getSharedPreferences("level_meter_prefs", android.content.Context.MODE_PRIVATE)
                            .edit().putString("selected_palette_id", item.id).apply()
                        activity.applyPalette()
                    }
                    .show()
            }
            else -> {
                activity.paused = activity.paused.not()
                if (activity.paused) {
                    activity.sensorManager!!.unregisterListener(activity)
                } else {
                    activity.registerSensors()
                }
                activity.binding.btnPause.text = activity.getString(
                    if (activity.paused) R.string.level_meter_resume_measure else R.string.level_meter_pause_measure
                )
            }
        }
    }
}
