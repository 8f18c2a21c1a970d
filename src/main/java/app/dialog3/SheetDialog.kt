package app.dialog3

import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.view.View

/**
 * A dialog whose content is a bottom sheet. insets holds the window insets; while the sheet is not
 * expanded it rests on the bottom edge above the bottom inset.
 */
class SheetDialog(context: Context, @JvmField val sheet: View) : Dialog(context) {
    @JvmField
    val insets = Rect()

    @JvmField
    var expanded = false

    init {
        setContentView(sheet)
    }

    /** Pads the sheet so its content stays clear of the side and bottom insets. */
    fun updateInsets() {
        sheet.setPadding(insets.left, sheet.paddingTop, insets.right, insets.bottom)
    }

    /** The y at which the collapsed sheet rests on the bottom of its parent. */
    fun sheetY(): Float {
        val parent = sheet.parent as? View ?: return 0f
        return (parent.height - sheet.height).toFloat()
    }
}
