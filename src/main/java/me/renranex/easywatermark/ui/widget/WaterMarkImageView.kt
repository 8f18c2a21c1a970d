package me.renranex.easywatermark.ui.widget

import android.content.Context
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import app.image.ImageInfo

/** Shows the picture being marked, with where it came from and what is on screen. */
class WaterMarkImageView(context: Context) : AppCompatImageView(context) {

    var imageInfo: ImageInfo = ImageInfo(Uri.EMPTY)

    var sourceUri: Uri = Uri.EMPTY

    var displayUri: Uri = Uri.EMPTY
}
