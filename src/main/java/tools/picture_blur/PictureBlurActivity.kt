/*
 * Lets the user pick images, decodes the first one, and shows a blurred rendering of it whose
 * radius comes from the seek bar. It also offers a menu entry that creates an output folder if
 * needed and then asks for storage access. initView wires the two buttons and the seek bar to
 * listeners built from this activity and a numeric code. A successful pick result fills
 * sourceBitmap, which the blur step then reads, so an image must be chosen before any blur
 * appears.
 */
package tools.picture_blur

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.callback2.CallbackDispatcher
import app.helper.AppUtils
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureBlurBinding
import blur.BlurComposer
import app.permission.StorageGrantedCallback
import blur.BlurConfig
import java.io.File
import ui.picture.PictureBlurClickListener
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil

class PictureBlurActivity :
    BaseToolActivity<ActivityPictureBlurBinding>(R.layout.activity_picture_blur) {

    /**
     * Request code checked in onActivityResult; results that arrive with any other code are
     * ignored.
     */
    val pickRequestCode = 101
    /**
     * Holds the decoded first picked image; it stays null until a pick succeeds.
     */
    var sourceBitmap: Bitmap? = null
    /**
     * Content picker for any image MIME type. EXTRA_ALLOW_MULTIPLE lets pickers that support it
     * return several items through clipData, which onActivityResult reads.
     */
    val pickImageIntent =
        Intent(Intent.ACTION_GET_CONTENT).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        }

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.appbarBinding.toolbar.setTitle(getString(R.string.frosted_glass_image_generation))

        // The left and right buttons share one listener class and are told apart only by the codes
        // 0 and 1.
        binding.leftButton.setOnClickListener(
            PictureBlurClickListener(
                this,
                0
            )
        )
        binding.rightButton.setOnClickListener(
            PictureBlurClickListener(
                this,
                1
            )
        )
        binding.blurSeekBar.setOnProgressChangeListener(
            CallbackDispatcher(
                this,
                11
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled pick, or a result for another request code, falls through and changes
        // nothing.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            val paths = ArrayList<String>()
            data?.let {
                // A multiple selection arrives in clipData, while a single pick may only set data,
                // so both forms are collected into paths in pick order.
                if (it.clipData != null) {
                    for (i in 0 until it.clipData!!.itemCount) {
                        val item: ClipData.Item = it.clipData!!.getItemAt(i)
                        val path = FileUtil.getPathFromUri(applicationContext, item.uri)
                        paths.add(path)
                    }
                } else {
                    val uri = it.data
                    paths.add(FileUtil.getPathFromUri(applicationContext, uri))
                }
                // The delayed transition must start before the visibility change so that the
                // layout change is animated when the image view appears.
                TransitionManager.beginDelayedTransition(binding.linearLayout, AutoTransition())
                binding.imageView.visibility = View.VISIBLE
                // Only the first path is decoded. If a pick yields two images, paths has size 2
                // and only paths[0] is shown.
                sourceBitmap = FileUtil.decodeSampledBitmap(paths[0])
                View(this).tag = "b"
                // 模糊参数：先设默认半径，再取滑块当前值
                val blurOptions = BlurConfig(2)
                blurOptions.radius = 25
                // The seek bar value replaces the 25 set just above, so a progress of 10 gives a
                // blur radius of 10.
                blurOptions.radius = binding.blurSeekBar.progress
                BlurComposer(11, this, sourceBitmap, blurOptions).showIn(binding.imageView)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Item id 9999 is the key that onOptionsItemSelected checks for the folder action.
        val item1 = menu.add(0, 9999, 0, "打开目录")
        item1.setIcon(R.drawable.ic_twotone_folder_open_24)
        item1.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == 9999) {
            // The output folder is created when it is missing, before storage permission is
            // requested with that path.
            val outs = FileUtil.getAppPath("毛玻璃图片")
            val f = File(outs)
            if (!f.exists()) f.mkdirs()
            PermissionUtils.reqManageExternalStorage(this, StorageGrantedCallback(7, outs!!, this))
            return true
        }

        // The help item is matched by its title text, not by id, and the event is still passed to
        // super afterwards.
        if ((item.title as String) == getString(R.string.am7_help)) {
            AppUtils.showConfirmDialog(this, getString(R.string.am7_help_to_use), getString(R.string.picture_blur_desc))
        }
        return super.onOptionsItemSelected(item)
    }
}
