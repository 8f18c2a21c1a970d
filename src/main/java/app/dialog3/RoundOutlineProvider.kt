/*
 * Supplies view outlines for dialog and widget shapes, choosing the shape by kind and reading the
 * radius or path from target on every getOutline call. Kinds 0 and 1 round only the top corners,
 * kinds 2 to 5 round all four, kind 6 uses a drawable's path, and any other kind rounds an
 * ImageView by 8 dp.
 */
package app.dialog3

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import widget.drawable.CheckmarkDrawable
import com.kongzue.dialogx.dialogs.BottomDialog
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.dialogs.PopNotification
import com.kongzue.dialogx.dialogs.PopTip

/**
 * target must be of the type that the chosen kind casts it to, or getOutline throws
 * ClassCastException.
 */
class RoundOutlineProvider(target: Any?, val kind: Int) : ViewOutlineProvider() {
    val target: Any? = target

    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            0 -> {
                val width: Int = view.width
                val height = view.height.toFloat()
                val bottomRadius: Float = (target as BottomDialog).radius
                // The rectangle reaches radius past the bottom edge, so its lower corners fall
                // outside the view and only the top corners show rounded. For a height of 400 and
                // a radius of 24, the bottom is 424, and a fraction such as 424.5 is truncated to
                // 424.
                outline.setRoundRect(0, 0, width, (height + bottomRadius).toInt(), bottomRadius)
            }
            1 -> {
                val width = view.width
                val height = view.height.toFloat()
                val radius = (target as FullScreenDialog).radius
                outline.setRoundRect(0, 0, width, (height + radius).toInt(), radius)
            }
            2 -> {
                outline.setRoundRect(0, 0, view.width, view.height, (target as MessageDialog).radius)
            }
            3 -> {
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    (target as PopMenu).radius
                )
            }
            4 -> {
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    (target as PopNotification).radius
                )
            }
            5 -> {
                outline.setRoundRect(
                    0, 0, view.width, view.height, (target as PopTip).radius
                )
            }

            6 -> {
                outline.setConvexPath((target as CheckmarkDrawable).path)
            }
            else -> {
                // The radius is eight density-independent pixels, so at a density of 2.75 it is 22
                // px.
                outline.setRoundRect(
                    0,
                    0,
                    view.width,
                    view.height,
                    8 * (target as ImageView).resources.displayMetrics.density
                )
            }
        }
    }
}
