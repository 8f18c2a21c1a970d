package app.ui.callback

import android.app.Activity
import android.view.View
import android.view.WindowManager
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * What Flyme (Meizu) offers for dark status bar icons, looked up once by reflection: the
 * activity's own setStatusBarDarkIcon(boolean), else the light-status-bar flag together with the
 * window's meizuFlags field. Each member is null where the ROM lacks it.
 */
object FlymeStatusBar {
    @JvmField
    val setStatusBarDarkIcon: Method? = try {
        Activity::class.java.getMethod("setStatusBarDarkIcon", Boolean::class.javaPrimitiveType)
    } catch (e: NoSuchMethodException) {
        null
    }

    @JvmField
    val systemUiFlag: Int = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

    @JvmField
    val meizuFlagsField: Field? = try {
        WindowManager.LayoutParams::class.java.getField("meizuFlags")
    } catch (e: NoSuchFieldException) {
        null
    }
}
