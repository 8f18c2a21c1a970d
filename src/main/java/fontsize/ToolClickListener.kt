package fontsize

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import tools.system_font_size.FontSizeActivity

/**
 * Buttons of the system font size screen: kind 0 closes it, 1 opens the page that grants
 * "modify system settings" (answered under request code 1025), 2 applies the staged scale
 * (defaultScales) to Settings.System FONT_SCALE, asking for that grant first when the app lacks
 * it, and 3 opens the system settings.
 */
class ToolClickListener(val activity: FontSizeActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when {
            kind == 0 -> activity.finish()
            kind == 2 && Settings.System.canWrite(activity) -> Settings.System.putFloat(
                activity.contentResolver, Settings.System.FONT_SCALE,
                activity.defaultScales[FontSizeActivity.defaultIndex],
            )
            kind <= 2 -> activity.startActivityForResult(
                Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName)),
                1025,
            )
            else -> activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }
}
