package imageload

import android.content.Context
import android.widget.ImageView

/** Loads an image from a url or path into a view. */
interface ImageEngine {
    fun loadImage(context: Context, url: String, imageView: ImageView)
}
