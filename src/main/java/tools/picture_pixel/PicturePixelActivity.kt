/*
 * Lets the user pick images, previews the first one, and keeps it as a decoded bitmap and as a
 * source file. initView sets up the picker intent and two buttons. onActivityResult then fills
 * selectedBitmap and sourceFile. getOutputFile later builds a file with the same name in the app's
 * "图片像素化" directory from sourceFile. The options menu adds a folder item, which makes sure that
 * directory exists before asking for storage permission, and a help dialog.
 */
package tools.picture_pixel

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.helper.AppUtils
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPicturePixelBinding
import pixelclick.ClickListener
import app.permission.StorageGrantedCallback
import messaging.TargetHandler
import java.io.File
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil
import work.ralroto.common.utils.MediaScanClient

class PicturePixelActivity :
    BaseToolActivity<ActivityPicturePixelBinding>(R.layout.activity_picture_pixel) {

    /**
     * onActivityResult acts only on results that carry this code and RESULT_OK, and lets every
     * other result pass through untouched.
     */
    val requestCode = 101
    /**
     * Created once per activity, but it only gets its image MIME filter and multi-select flag in
     * initView, so it is complete only after initView has run.
     */
    val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    private val rootPath: String = Environment.getExternalStorageDirectory().absolutePath
    var selectedBitmap: Bitmap? = null
    /**
     * Null until a pick succeeds; getOutputFile dereferences it with !!, so calling that method
     * before any pick throws NullPointerException.
     */
    var sourceFile : File? = null
    var mediaHelper: MediaScanClient? = null // 媒体扫描助手
    val storageRequest = TargetHandler(this, 4)

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.appbarBinding.toolbar.title = getString(R.string.picture_pictorization)

        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        binding.button1.setOnClickListener(
            ClickListener(this, 0)
        )
        binding.button2.setOnClickListener(
            ClickListener(this, 1)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            val fileList : ArrayList<String> = ArrayList()
            // A result without an Intent carries no URI, so nothing is shown and no field changes.
            if (data == null) {
                return
            }
            // Reads every URI from clipData when it is present and otherwise falls back to the
            // single data URI.
            if (data.clipData != null) {
                for (i in 0 until data.clipData!!.itemCount) {
                    val item: ClipData.Item = data.clipData!!.getItemAt(i)
                    val uri: Uri = item.uri
                    fileList.add(FileUtil.getPathFromUri(this.applicationContext, uri))
                }
            } else {
                val uri: Uri? = data.data
                fileList.add(FileUtil.getPathFromUri(this.applicationContext, uri))
            }
            // The transition has to start before the visibility and bitmap changes below, or those
            // changes are not animated.
            TransitionManager.beginDelayedTransition(binding.layout, AutoTransition())
            binding.imageView.visibility = View.VISIBLE
            // Only the first path feeds sourceFile, selectedBitmap and the preview, even when
            // several images were picked.
            sourceFile = File(fileList[0])
            selectedBitmap = FileUtil.decodeSampledBitmap(fileList[0])
            binding.imageView.setImageBitmap(selectedBitmap)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Id 9999 is the value onOptionsItemSelected checks for this item; SHOW_AS_ACTION_ALWAYS
        // keeps it in the toolbar instead of the overflow menu.
        menu.add(0, 9999, 0, "打开目录").apply {
            setIcon(R.drawable.ic_twotone_folder_open_24)
            setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == 9999) {
            //获取保存结果路径并打开
            val savePath = FileUtil.getAppPath("图片像素化")
            val file = File(savePath)
            // The directory is created before the permission request, so it already exists when
            // StorageGrantedCallback receives savePath; savePath!! throws if getAppPath returned
            // null.
            if (!file.exists()) {
                file.mkdirs()
            }
            PermissionUtils.reqManageExternalStorage(this@PicturePixelActivity,
                StorageGrantedCallback(7, savePath!!, this))
            return true
        }
        // The help item is matched by its title text rather than by an id, and after the dialog
        // control still falls through to return super's result.
        if (menuItem.title as String == getString(R.string.am7_help)) {
            AppUtils.showConfirmDialog(
                this,
                getString(R.string.am7_help_to_use),
                getString(R.string.picture_pixel_desc),
            )
        }
        return super.onOptionsItemSelected(menuItem)
    }

    // 根据输入文件生成输出文件
    fun getOutputFile(): File? {
        // This is the same "图片像素化" directory that the folder menu item opens, so outputs land
        // where that item points.
        val outputDir = File(FileUtil.getAppPath("图片像素化"))
        // 确保目录存在
        if (!outputDir.exists()) {
            // 创建目录（包括父目录）
            if (!outputDir.mkdirs()) {
                // Null here means the directory could not be created, and callers have to check
                // for it before writing.
                return null
            }
        }
        // Keeps the source file's name, so a source named cat.jpg maps to cat.jpg in the output
        // directory, and two sources with the same name map to the same File.
        return File(outputDir, sourceFile!!.name)
    }

    companion object {
        const val NO_FLAG = 0
    }
}
