package app.dialog.action

import android.content.Intent
import android.view.View
import tools.lucky_pan.LuckyPanActivity
import tools.lucky_pan.PanListActivity

/**
 * Taps on the pan screen: kind 0 the toolbar's back arrow closes it, kind 1 the start button spins
 * the wheel, kind 2 the list button opens the stored pans (the screen reloads the first one when
 * the list returns).
 */
class LuckyPanClickListener(val activity: LuckyPanActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.finish()
            1 -> activity.binding.luckyPanView.startAnim()
            else -> activity.startActivityForResult(
                Intent(activity, PanListActivity::class.java),
                LuckyPanActivity.requestCode,
            )
        }
    }
}
