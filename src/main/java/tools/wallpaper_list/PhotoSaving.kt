package tools.wallpaper_list

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.provider.MediaStore
import android.widget.ImageView
import android.widget.Toast

/**
 * Saves the picture shown in [imageView] into the gallery and reports a message for the user and
 * the saved image's uri (null when nothing could be saved).
 */
fun saveImage(activity: Activity, imageView: ImageView, callback: (String, Uri?) -> Unit) {
    val bitmap = (imageView.drawable as? BitmapDrawable)?.bitmap
    val saved = bitmap?.let {
        @Suppress("DEPRECATION")
        MediaStore.Images.Media.insertImage(activity.contentResolver, it, "wall", null)
    }
    if (saved != null) callback("保存成功", Uri.parse(saved)) else callback("保存失败", null)
}

/** Shows [message] in a short toast. */
fun Context.toast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
