package app.dialog3

import com.kongzue.dialogx.dialogs.PopMenu

/** mode 0 closes the menu. */
class PopMenuAction(@JvmField val menu: PopMenu, @JvmField val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            else -> menu.dismiss()
        }
    }
}
