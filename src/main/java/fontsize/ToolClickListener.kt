package fontsize

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import tools.system_font_size.FontSizeActivity

/**
 * Buttons of the system font size screen: kind 0 closes it, 1 opens the page that grants
 * "modify system settings" (answered under request code 1025), 2 opens the display settings and 3
 * the system settings.
 */
class ToolClickListener(val activity: FontSizeActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.startActivityForResult(
                Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS, Uri.parse("package:" + activity.packageName)),
                1025,
            )
            2 -> activity.startActivity(Intent(Settings.ACTION_DISPLAY_SETTINGS))
            else -> activity.startActivity(Intent(Settings.ACTION_SETTINGS))
        }
    }
}
