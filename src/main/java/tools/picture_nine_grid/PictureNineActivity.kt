/*
 * Lets the user pick a photo, optionally crop it square, split it into nine tiles shown in nine
 * image views, and save them. Photos arrive by two routes: choose() opens a picker whose mode-3
 * callback loads the first item through Coil into a mode-2 target, while a result under
 * pickRequestCode goes to the uCrop screen, whose output is loaded into a mode-4 target. Either
 * target stores the bitmap and hands it, together with the shared mode-1 callback, to
 * nineGridHelper; that callback's onResult fills bitmaps and the views. save() asks for storage
 * access, and a mode-0 callback writes bitmaps to disk. initView must run before any tiles are
 * shown, because it fills imageViews.
 */
package tools.picture_nine_grid

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import listeners.ActivityClickListener
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureNineBinding
import coil.ImageLoader
import coil.request.ImageRequest
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.UCropMultipleActivity
import app.search.SelectorConfig
import app.helper.AppUtils
import java.io.File
import app.permission.StorageGrantedCallback
import app.media4.InterstitialStatsListener
import app.media4.PickerHelper
import app.media.tasks.TaskHolder
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil

class PictureNineActivity : BaseToolActivity<ActivityPictureNineBinding>(R.layout.activity_picture_nine) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Request code checked in onActivityResult; a RESULT_OK result under this code starts the crop
     * flow.
     */
    private var pickRequestCode = 101
    /**
     * Last full image decoded by a Coil target; it is also set as nineGridHelper.p1 before each
     * split.
     */
    var bitmap: Bitmap? = null
    /**
     * Tiles set by the mode-1 callback; null until the first split, and goOn returns early while
     * it is null.
     */
    var bitmaps: List<Bitmap>? = null
    /**
     * Set up in initView to accept any image type and to allow multiple selection.
     */
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Splitter holder: onSuccess sets p1 to the bitmap and p2 to callback, then calls
     * processBitmap.
     */
    val nineGridHelper = TaskHolder(25)
    private val imageViews = ArrayList<View?>()
    /**
     * Same list object as imageViews, not a copy, so views added in initView are visible here to
     * the callback.
     */
    val imageViewRefs = imageViews

    override fun initView() {
        // 33 = night mode on a normal-type device
        ImmersionBar.with(this)
            .titleBar(binding.toolbar)
            .statusBarColor(android.R.color.transparent)
            .navigationBarColor(work.ralroto.common.R.color.md_theme_background)
            .statusBarDarkFont(getResources().getConfiguration().uiMode != 33)
            .navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33, 0.2f)
            .init()
        val toolbar = binding.toolbar
        toolbar.setTitle(getString(R.string.pic_nine_cute))
        setSupportActionBar(toolbar)
        // The !! relies on setSupportActionBar above having installed the toolbar as the action
        // bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        toolbar.setNavigationOnClickListener(ActivityClickListener(this, 16))
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        // Views are registered in order iv_image1 to iv_image9; the callback gives tile i to view
        // i, so this order decides where each tile appears.
        val iv1 = findViewById<View>(R.id.iv_image1)
        imageViews.add(iv1)
        val iv2 = findViewById<View>(R.id.iv_image2)
        imageViews.add(iv2)
        val iv3 = findViewById<View>(R.id.iv_image3)
        imageViews.add(iv3)
        val iv4 = findViewById<View>(R.id.iv_image4)
        imageViews.add(iv4)
        val iv5 = findViewById<View>(R.id.iv_image5)
        imageViews.add(iv5)
        val iv6 = findViewById<View>(R.id.iv_image6)
        imageViews.add(iv6)
        val iv7 = findViewById<View>(R.id.iv_image7)
        imageViews.add(iv7)
        val iv8 = findViewById<View>(R.id.iv_image8)
        imageViews.add(iv8)
        val iv9 = findViewById<View>(R.id.iv_image9)
        imageViews.add(iv9)
    }

    /**
     * Shared mode-1 callback that every Coil target hands to nineGridHelper as p2; it is built
     * with the activity, so it exists before initView runs.
     */
    val callback: PictureNineCallback = PictureNineCallback(this, 1)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Crop result: the cropped file URI is decoded by Coil into a mode-4 target, which splits
        // it the same way as a picked image.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            val resultUri: Uri? = data?.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
            LogUtils.d("onActivityResult: resultUri = $resultUri")
            val imageLoader = ImageLoader.Builder(
                this
            ).build()
            // allowHardware(false) makes Coil return a software bitmap, so the target can read the
            // BitmapDrawable's pixels later.
            val request = ImageRequest.Builder(this)
                .data(resultUri)
                .allowHardware(false)
                .target(PictureNineCallback(this, 4))
                .build()
            imageLoader.enqueue(request)
        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            // The library's Throwable is logged and its message shown, with a fixed fallback text
            // when it has no message.
            val e = data.getSerializableExtra(UCrop.EXTRA_ERROR) as Throwable?
            LogUtils.e(e)
            Toast.makeText(this, e?.message ?: "裁剪失败", Toast.LENGTH_SHORT).show()
        }
        // This is a separate if, not part of the else chain above, so it is checked on every
        // result; it handles images returned under pickRequestCode.
        if (requestCode == pickRequestCode && resultCode == RESULT_OK) {
            val uris: ArrayList<Uri> = ArrayList()
            if (data != null) {
                // With multiple selection the URIs come in clipData; a single pick arrives only in
                // data.
                if (data.clipData != null) {
                    for (i in 0 until data.clipData!!.itemCount) {
                        val uri: Uri = data.clipData!!.getItemAt(i).uri
                        uris.add(uri)
                    }
                } else {
                    val uri = data.data
                    uris.add(uri!!)
                }
            }
            // Only the first URI is cropped, even when several were selected.
            val fileUri = uris.get(0)
            val cacheDir = getCacheDir()
            if (!cacheDir.exists()) {
                cacheDir.mkdirs()
            }
            // Crop output always goes to the same hidden cache file, so each crop overwrites the
            // previous one.
            val file = File(cacheDir, ".Crop.jpg")
            val sourcePath = file.absolutePath
            val destinationUri = Uri.fromFile(file)
            val UCROP_INTENT = Intent()
            val OPTIONS = Bundle()
            OPTIONS.putParcelable(UCrop.EXTRA_INPUT_URI, fileUri)
            OPTIONS.putParcelable(UCrop.EXTRA_OUTPUT_URI, destinationUri)

            val options = UCrop.Options()
            options.setAllowedGestures(
                UCropActivity.SCALE,  // When 'scale'- two finger gestures
                UCropActivity.ROTATE,  // When 'rotate'- two finger gestures
                UCropActivity.ALL // All types of the above
            )
            options.setHideBottomControls(false)
            OPTIONS.putAll(options.optionBundle)

            // An X and Y ratio of 1 each forces a square crop frame.
            OPTIONS.putFloat(UCrop.EXTRA_ASPECT_RATIO_X, 1f)
            OPTIONS.putFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 1f)

            // Nothing above puts EXTRA_CROP_TOTAL_DATA_SOURCE into OPTIONS, so uriList is null
            // here and the single-image UCropActivity is chosen.
            val uriList = OPTIONS.getStringArrayList(UCrop.EXTRA_CROP_TOTAL_DATA_SOURCE)
            if (uriList != null && uriList.size > 1) {
                UCROP_INTENT.setClass(this, UCropMultipleActivity::class.java)
            } else {
                UCROP_INTENT.setClass(this, UCropActivity::class.java)
            }
            UCROP_INTENT.putExtras(OPTIONS)
            startActivityForResult(UCROP_INTENT, UCrop.REQUEST_CROP)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 9999 is a local id matched in onOptionsItemSelected; the folder item is always shown in
        // the bar.
        val open = menu.add(Menu.NONE, 9999, Menu.NONE, "打开目录")
        open.setIcon(R.drawable.ic_twotone_folder_open_24)
        open.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == 9999) {
            // The output folder is created first, then all-files storage access is requested; the
            // granted callback receives the same path.
            val path = FileUtil.getAppPath("九宫格切图")
            val f = File(path)
            if (!f.exists()) {
                f.mkdirs()
            }

            PermissionUtils.reqManageExternalStorage(
                this,
                StorageGrantedCallback(7, path, this)
            )
            return true
        } else if (menuItem.itemId == R.id.help) {
            AppUtils.showConfirmDialog(
                this, getString(R.string.am7_help_to_use),
                getString(
                    R.string.picture_nine_grid_desc
                )
            )
        }

        // The help branch does not return, so it falls through here and super's result is
        // returned.
        return super.onOptionsItemSelected(menuItem)
    }

    fun choose(view: View?) {
        val picker =
            PickerHelper.createImagePicker(this)
        // A global listener is set on SelectorConfig before the picker opens; the result comes
        // back to a mode-3 callback's onResult(ArrayList<LocalMedia>).
        SelectorConfig.listener = InterstitialStatsListener(0)
        picker.forResult(PictureNineCallback(this, 3))
    }

    fun save(view: View?) {
        // Saving is done by the mode-0 callback's goOn, which does nothing until tiles exist.
        PermissionUtils.reqManageExternalStorage(this, PictureNineCallback(this, 0))
    }
}
