package floatingdelegate

import android.content.Context
import floatingview.FloatingViewBase

/** Puts a floating window's view on screen for one platform (inside activities, or as a system window). */
interface FloatingDelegate {
    val context: Context
    val isShow: Boolean
    fun currentView(): FloatingViewBase?
    fun hide()
    fun attachToHost(): Boolean
    fun reset()
    fun show()
}
