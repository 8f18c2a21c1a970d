/*
 * Hosts a tool screen where the user picks an image, runs it through BitmapUtils.toGrayscale and
 * shows the result. initView sets up the toolbar, the image picker intent and the click listeners,
 * each of which is given this activity and a small integer code. The picked image comes back
 * through onActivityResult, which fills greyBitmap and the image view. The options menu adds a
 * folder item, which creates the tool's output directory before asking for storage access, and a
 * help item, which opens a description dialog.
 */
package tools.picture_grey

import android.content.Intent
import android.graphics.Bitmap
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureGreyBinding
import app.helper.AppUtils
import imaging.BitmapUtils
import app.permission.StorageGrantedCallback
import picture_grey.GreyClickListener
import java.io.File
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil

class PictureGreyActivity : BaseToolActivity<ActivityPictureGreyBinding>(R.layout.activity_picture_grey) {

    companion object {
        /**
         * Code handed to the navigation listener; the two buttons use 1 and 2 instead.
         */
        const val defaultValue = 0
    }

    /**
     * Holds the last converted bitmap. It stays null until a pick with request code 101 succeeds,
     * and it is kept on the activity so code holding the activity can reach the result.
     */
    var greyBitmap: Bitmap? = null
    /**
     * Configured in initView for any image MIME type with multi-select allowed, and exposed as a
     * property so code holding the activity can launch it.
     */
    val pickImageIntent = Intent(Intent.ACTION_GET_CONTENT)

    override fun initView() {
        initImmersionBar()
        binding.toolbar.setTitle(getString(R.string.picture_black_white))
        setSupportActionBar(binding.toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        binding.toolbar.setNavigationOnClickListener(GreyClickListener(this, defaultValue)) // 返回按钮

        // 构建选择图片 intent
        pickImageIntent.type = "image/*"
        pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // 启用多选
        binding.button1.setOnClickListener(GreyClickListener(this, 1))

        binding.button2.setOnClickListener(GreyClickListener(this, 2))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 101 with RESULT_OK is handled, so a cancelled pick leaves greyBitmap
        // and the view unchanged.
        if (requestCode == 101 && resultCode == RESULT_OK) {
            val values = mutableListOf<String>()
            if (data != null) {
                // With multi-select, the URIs arrive in clipData, while a single pick arrives in
                // data.data instead; both feed the same list, so three picked images give three
                // paths.
                if (data.clipData != null) {
                    for (n in 0 until data.clipData!!.itemCount) {
                        val path = FileUtil.getPathFromUri(applicationContext, data.clipData!!.getItemAt(n).uri)
                        values.add(path)
                    }
                } else {
                    values.add(FileUtil.getPathFromUri(applicationContext,data.data))
                }
                // This must run before the visibility change so that the image view's appearance
                // is animated.
                TransitionManager.beginDelayedTransition(binding.root, AutoTransition())
                binding.img.visibility = View.VISIBLE
                // Only the first path is decoded and converted, so with three picked images the
                // other two are not shown.
                val origin = FileUtil.decodeSampledBitmap(values[0])
                greyBitmap = BitmapUtils.toGrayscale(origin)
                binding.img.setImageBitmap(greyBitmap)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 增加 打开目录 按钮
        val menuItem: MenuItem = menu.add(0, 9999, 0, "打开目录")
        menuItem.setIcon(R.drawable.ic_twotone_folder_open_24)
        menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            9999 -> {
                val path = FileUtil.getAppPath("图片黑白化")
                val file = File(path)
                // mkdirs also creates any missing parent folders, so the directory exists before
                // its path reaches the permission callback.
                if (!file.exists()) {
                    file.mkdirs()
                }
                PermissionUtils.reqManageExternalStorage(this, StorageGrantedCallback(7, path, this))
                // Returning true consumes the event, so the help check and the superclass handler
                // are skipped.
                return true
            }
        }
        // The help item is recognised by comparing its title with the localized string; any other
        // item falls through to the superclass.
        if ((item.title as String) == getString(R.string.am7_help)) {
            AppUtils.showConfirmDialog(this, getString(R.string.am7_help_to_use), getString(R.string.picture_grey_desc))
        }
        return super.onOptionsItemSelected(item)
    }

}
