package imageload

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Loads an image from a url or path into a view; the picture picker's image engine. Implementers
 * give the plain load; the picker's sized, cover and grid loads and the pause/resume of requests
 * go through Glide here.
 */
interface ImageEngine : com.luck.picture.lib.engine.ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView)

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView)
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        loadImage(context, url, imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        loadImage(context, url, imageView)
    }

    override fun pauseRequests(context: Context) {
        Glide.with(context).pauseRequests()
    }

    override fun resumeRequests(context: Context) {
        Glide.with(context).resumeRequests()
    }
}
