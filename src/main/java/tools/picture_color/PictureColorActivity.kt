/*
 * Builds a solid-color bitmap whose width and height come from two seek bars and shows it in the
 * image view. The menu can open an output folder, show help, or save the image. canvasBitmap and
 * fillColor are the shared state: initView creates the bitmap from the bars' current progress and
 * fills it with fillColor. The card and both seek bars get listeners built from this activity and
 * numeric codes. Saving first goes through a storage-permission request, and an action handler
 * runs after it.
 */
package tools.picture_color

import android.graphics.Bitmap
import android.graphics.Color
import android.view.Menu
import android.view.MenuItem
import app.core.MultiCallback
import app.dispatch.ClickDispatcher
import app.dispatch2.CallbackDispatcher
import app.dispatch3.ActionHandler
import app.helper.AppUtils
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureColorBinding
import app.permission.StorageGrantedCallback
import java.io.File
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil

class PictureColorActivity :
    BaseToolActivity<ActivityPictureColorBinding>(R.layout.activity_picture_color) {

    /**
     * The current drawing; it is created in initView and is non-null only after that runs.
     */
    var canvasBitmap: Bitmap? = null
    /**
     * Fill color for the canvas, black until it is changed.
     */
    var fillColor = Color.BLACK

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.appbarBinding.toolbar.setTitle(getString(R.string.make_solid_color_drawings))
        // Width is seekBar1's progress and height is seekBar2's, in pixels; Bitmap.createBitmap
        // throws if either is zero, so both bars must start above zero.
        canvasBitmap =
            Bitmap.createBitmap(
                binding.seekBar1.progress,
                binding.seekBar2.progress,
                Bitmap.Config.ARGB_8888
            )
        // eraseColor sets every pixel to fillColor, which gives a uniform image.
        canvasBitmap!!.eraseColor(fillColor)
        binding.imageView.setImageBitmap(canvasBitmap)
        binding.cardView.setOnClickListener(ClickDispatcher(this, 24))
        // The two size bars use different listener classes, with codes 12 and 13.
        binding.seekBar1.setOnProgressChangeListener(
            MultiCallback(
                this,
                12
            )
        )
        binding.seekBar2.setOnProgressChangeListener(
            CallbackDispatcher(
                this,
                13
            )
        )
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val item1 = menu.add(0, 9999, 0, "打开目录")
        item1.setIcon(R.drawable.ic_twotone_folder_open_24)
        item1.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuInflater.inflate(R.menu.menu_picture_color, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Creates the output directory if it is missing, then requests storage access and passes
        // the path to the callback.
        if (item.itemId == 9999) {
            val outsPath = FileUtil.getAppPath("纯色图制作")
            val dir = File(outsPath)
            if (!dir.exists()) dir.mkdirs()
            PermissionUtils.reqManageExternalStorage(this, StorageGrantedCallback(7, outsPath!!, this))
            return true
        }

        if ((item.title as String) == getString(R.string.am7_help)) {
            AppUtils.showConfirmDialog(this, getString(R.string.am7_help_to_use), getString(R.string.picture_color_desc))
        }
        // Help and save are both matched by title text; both checks run, and the item is passed to
        // super in either case.
        if ((item.title as String) == getString(R.string.save_image)) {
            PermissionUtils.reqManageExternalStorage(this, ActionHandler(this, 13))
        }
        return super.onOptionsItemSelected(item)
    }
}
