package sketchclick

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.view.View
import android.widget.Toast
import app.toast.ToastHelper
import cn.ralroto.toolboxlib.R
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import tools.picture_sketch.PictureSketchActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil

/**
 * Clicks of PictureSketchActivity: 0 opens the picker (request 101), any other value saves the
 * sketch shown in the image view after the storage permission.
 */
class ClickListener(val activity: PictureSketchActivity, val action: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> activity.startActivityForResult(activity.pickIntent, 101)
            else -> {
                val drawable = activity.binding.img.drawable
                if (drawable !is BitmapDrawable) {
                    ToastHelper.errorRes(R.string.select_image_please, activity).show()
                    return
                }
                PermissionUtils.reqManageExternalStorage(activity) { save(drawable.bitmap) }
            }
        }
    }

    /** Writes Image-yyyy-MM-dd-HH-mm-ss.png (numbered if taken) into the tool's folder, scans it and reports the path. */
    private fun save(bitmap: Bitmap) {
        val dir = File(FileUtil.getAppPath("图片转素描图"))
        if (!dir.exists()) {
            dir.mkdirs()
        }
        val stamp = SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(Date())
        var file = File(dir, "Image-" + stamp + ".png")
        var n = 1
        while (file.exists()) {
            file = File(dir, "Image-" + stamp + "-" + n++ + ".png")
        }
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        MediaScannerConnection.scanFile(activity, arrayOf(file.absolutePath), null, null)
        ToastHelper.successText(activity, Toast.LENGTH_SHORT, activity.getString(R.string.saved_to) + file.absolutePath).show()
    }
}
