package me.renranex.easywatermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

/**
 * One picture of a watermark group. A long press marks it ([longPressed]) and shows its delete
 * icon [ivDel] in the top end corner.
 */
class ImageItemFrame @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var longPressed = false

    val ivDel = ImageView(context)

    init {
        ivDel.setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        ivDel.visibility = View.GONE
        addView(ivDel, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.END))
    }
}
