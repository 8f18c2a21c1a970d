package me.renranex.easywatermark.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * Row of the watermark editor's picture gallery: holds the picture (iv_image) and its check
 * (cb_image), which the gallery holder looks up once the row is inflated.
 */
class GalleryItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
