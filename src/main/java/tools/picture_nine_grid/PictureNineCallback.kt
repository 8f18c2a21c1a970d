/*
 * Acts as the activity's single callback type, with mode choosing the role: picker listener (3),
 * Coil target (2 and 4), tile receiver (1) or save continuation (0). A picker result is loaded by
 * Coil into a new mode-2 instance; onSuccess stores the bitmap on the activity and passes it, with
 * the activity's shared mode-1 callback, to nineGridHelper.processBitmap. onResult(Any?) stores
 * the tile list and binds it to the views, and goOn writes those tiles as JPEGs. All shared state
 * lives on the activity; each instance holds only the activity and its mode.
 */
package tools.picture_nine_grid

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.request.ImageRequest
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import coil.target.Target
import listeners.ResultListener
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import app.util.AppUtils2
import app.util.AppUtils
import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.utils.FileUtil
import work.ralroto.common.utils.ManageStorageClickListener
import cn.ralroto.toolboxlib.R

class PictureNineCallback(
    private val activity: PictureNineActivity,
    private val mode: Int,
) : GoOnCallBack, Target, OnResultCallbackListener<LocalMedia>, ResultListener {

    private fun onPlaceholder(drawable: Drawable?) {
    }

    private fun onFallback(drawable: Drawable?) {
    }

    private fun onSuccessBmp(drawable: Drawable?) {}

    private fun onErrorBmp(drawable: Drawable?) {}

    override fun onSuccess(result: Drawable) {
        // Both branches do the same thing: the cast throws if Coil delivers anything but a
        // BitmapDrawable, and the new bitmap replaces activity.bitmap before the split.
        when (mode) {
            2 -> {
                LogUtils.d("onActivityResult: rs = $result")
                activity.bitmap = (result as BitmapDrawable).bitmap
                activity.nineGridHelper.p1 = activity.bitmap
                activity.nineGridHelper.p2 = activity.callback
                activity.nineGridHelper.processBitmap()
            }

            else -> {
                LogUtils.d("onActivityResult: rs = $result")
                activity.bitmap =
                    (result as BitmapDrawable).bitmap
                activity.nineGridHelper.p1 = activity.bitmap
                activity.nineGridHelper.p2 = activity.callback
                activity.nineGridHelper.processBitmap()
            }
        }
    }

    /**
     * Only the first picked item is loaded; its path is passed to Coil as data, and a mode-2
     * target receives the decoded image.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        val imageLoader = ImageLoader.Builder(activity).build()
        val request = ImageRequest.Builder(activity)
            .data(result[0].path)
            .allowHardware(false)
            .target(PictureNineCallback(activity, 2))
            .build()
        imageLoader.enqueue(request)
    }

    /**
     * Mode 1 receives the nine tiles from the splitter and shows them in the nine image views, in order.
     */
    override fun onResult(value: Any?) {
        // Unchecked cast; view i gets tile i, so the list needs at least as many bitmaps as
        // imageViewRefs has views (nine after initView), and each view must be an ImageView.
        activity.bitmaps = value as List<Bitmap>
        activity.imageViewRefs.forEachIndexed { i, view -> (view as android.widget.ImageView).setImageBitmap(activity.bitmaps!![i]) }
    }

    /**
     * The start, cancel and error callbacks below do nothing in any mode.
     */
    override fun onStart(placeholder: Drawable?) {
        when (mode) {
            2 -> {}
            else -> {}
        }
    }

    override fun onCancel() {
        when (mode) {
            2 -> {}
            else -> {}
        }
    }

    override fun onError(placeholder: Drawable?) {
        when (mode) {
            2 -> {}
            else -> {}
        }
    }

    override fun goOn() {
        // Nothing to save before the first split.
        if (activity.bitmaps == null) return
        AppUtils.hideKeyboard(activity)
        // The folder name is the current time as HHmmss, so 14:05:09 gives …/九宫格切图/140509/. Saves
        // within the same second share a folder, and the millisecond prefix on file names keeps
        // their files apart.
        val sdf = SimpleDateFormat("HHmmss")
        val sb = StringBuilder()
        sb.append(FileUtil.normalizePath("/SevenPoint Toolbox/九宫格切图/"))
        val dateString = TimeUtils.getNowString(sdf)
        sb.append(dateString).append("/")
        if (!FileUtil.existsInAppDir(sb.toString())) {
            FileUtil.createDirectory(sb.toString())
        }
        val dirFile = File(sb.toString())
        // One timestamp covers the whole batch, so N tiles are written as <millis>_1.jpg up to
        // <millis>_N.jpg.
        val timeMillis = "" + System.currentTimeMillis()
        val dirList = ArrayList<File>()
        if (!dirFile.exists()) {
            dirFile.mkdirs()
        }
        // Encoding runs on the IO dispatcher; after withContext the UI updates run on the
        // lifecycle scope's main thread, and the work is cancelled if the activity is destroyed.
        activity.lifecycleScope.launch {
            try {
                val savedFiles = withContext(Dispatchers.IO) { activity.bitmaps?.map { bitmap ->
                    val index = activity.bitmaps!!.indexOf(bitmap)
                    val file = File(dirFile, "$timeMillis" + "_" + (index + 1) + ".jpg")
                    // use closes the stream even when compress throws; 100 is the highest JPEG
                    // quality.
                    FileOutputStream(file).use { outputStream ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                    }
                    file
                } }
                savedFiles?.forEach {
                    val uri = Uri.fromFile(it)
                    dirList.add(it)
                    // Each saved file is announced to the media scanner so gallery apps can list
                    // it.
                    val localIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri)
                    activity.sendBroadcast(localIntent)
                }
                AppUtils.dismissLoadingDialog()
                activity.binding.secondLayout.visibility = View.VISIBLE
                // Stores the list of saved files on textView's tag.
                activity.binding.textView.tag = dirList
                val readableStorage =
                    FileUtil.normalizePath(dirFile.absolutePath)
                MaterialAlertDialogBuilder(activity).setTitle("提示")
                    .setMessage("已保存到：$readableStorage").setNegativeButton("取消", null)
                    .setPositiveButton("去查看", ManageStorageClickListener(
                        activity,
                        1,
                        readableStorage
                    )).show()
            } catch (e: Exception) {
                // Any failure while writing or broadcasting lands here: the loading dialog is
                // dismissed, the result layout is hidden and a failure toast is shown.
                e.printStackTrace()
                AppUtils.dismissLoadingDialog()
                activity.binding.secondLayout.visibility = View.GONE
                AppUtils2.showToast(activity, activity.getString(R.string.save_fail))
            }
        }
    }
}
