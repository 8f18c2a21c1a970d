/*
 * Drives a tool screen where the user picks two images in turn, and a floating button is revealed
 * once both are in place. initView wires the toolbar, two pick buttons and the floating button to
 * PictureClickListener instances tagged with codes, and prepares a shared image picker intent.
 * Results come back through onActivityResult, which records each pick in its own flag and preview.
 * showIfBothPicked reads both flags and reveals the button only when both are true. The menu
 * mirrors the grey tool, with a folder item and a help item.
 */
package tools.picture_hide

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureHideBinding
import picture.PictureClickListener
import app.helper.AppUtils
import app.permission.StorageGrantedCallback
import java.io.File
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil

class PictureHideActivity : BaseToolActivity<ActivityPictureHideBinding>(R.layout.activity_picture_hide) {
    companion object {
        /**
         * Code for the navigation listener; the pick buttons use 1 and 2, and the floating button
         * uses 3.
         */
        const val defaultValue = 0

        /**
         * Lives in the companion and takes the activity explicitly, so it can be called from code
         * that only holds a reference to it. It reads the flags set in onActivityResult and does
         * nothing until both are true; for example, after only request 101 succeeds, the button
         * stays hidden.
         */
        fun showIfBothPicked(activity: PictureHideActivity) {
            if (activity.firstPicked && activity.secondPicked) {
                // 两张都确认选中了，显示另外控件
                TransitionManager.beginDelayedTransition(activity.binding.coordinatorLayout, AutoTransition())
                activity.binding.fab.visibility = View.VISIBLE
            }
        }
    }

    @JvmField
    var firstPicked = false
    /**
     * Same as firstPicked, but for the second image and request 102.
     */
    @JvmField
    var secondPicked = false

    /**
     * Shared by both pick buttons; onActivityResult tells the two results apart only by request
     * code.
     */
    val pickImageIntent = Intent(Intent.ACTION_GET_CONTENT)

    override fun initView() {
        initImmersionBar()
        binding.toolbar.setTitle(getString(R.string.hidden_image_production))
        setSupportActionBar(binding.toolbar)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.setHomeButtonEnabled(true)
        binding.toolbar.setNavigationOnClickListener(PictureClickListener(this, defaultValue)) // 返回按钮


        // 构建选择图片 intent
        pickImageIntent.type = "image/*"
        pickImageIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // 启用多选
        binding.button1.setOnClickListener(PictureClickListener(this, 1))
        binding.button2.setOnClickListener(PictureClickListener(this, 2))

        binding.fab.setOnClickListener(PictureClickListener(this, 3))
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The two branches differ only in target view and flag: 101 fills tp1 and sets
        // firstPicked, while 102 fills tp2 and sets secondPicked.
        when (requestCode) {
            101 -> {
                if (resultCode == RESULT_OK) {
                    val values = mutableListOf<String>()
                    if (data != null) {
                        // clipData carries the URIs when several images are chosen; otherwise the
                        // single URI is in data.data. Either way, each path is collected in the
                        // order returned.
                        if (data.clipData != null) {
                            for (n in 0 until data.clipData!!.itemCount) {
                                val path = FileUtil.getPathFromUri(applicationContext, data.clipData!!.getItemAt(n).uri)
                                values.add(path)
                            }
                        } else {
                            val path = FileUtil.getPathFromUri(applicationContext, data.data)
                            values.add(path)
                        }
                    }
                    // findViewById is typed nullable, so a layout without tp1 skips the preview
                    // while the flag is still set.
                    val firstImage: ImageView? = findViewById(R.id.tp1)
                    firstPicked = true
                    if (firstImage != null) {
                        // decodeFile yields null for an unreadable file, and the ?. call then
                        // leaves bm null so the view is cleared. Otherwise copy makes a mutable
                        // ARGB_8888 bitmap, and only the first of several picked paths is shown.
                        val bm = BitmapFactory.decodeFile(values[0])?.copy(Bitmap.Config.ARGB_8888, true)
                        firstImage.setImageBitmap(bm)
                    }
                }
            }
            102 -> {
                if (resultCode == RESULT_OK) {
                    val values = mutableListOf<String>()
                    if (data != null) {
                        if (data.clipData != null) {
                            for (n in 0 until data.clipData!!.itemCount) {
                                val path = FileUtil.getPathFromUri(applicationContext, data.clipData!!.getItemAt(n).uri)
                                values.add(path)
                            }
                        } else {
                            val path = FileUtil.getPathFromUri(applicationContext, data.data)
                            values.add(path)
                        }
                    }
                    val secondImage: ImageView? = findViewById(R.id.tp2)
                    secondPicked = true
                    if (secondImage != null) {
                        // As for the first image, only values[0] is decoded, into a mutable
                        // ARGB_8888 copy.
                        val bm = BitmapFactory.decodeFile(values[0])?.copy(Bitmap.Config.ARGB_8888, true)
                        secondImage.setImageBitmap(bm)
                    }
                }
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
                // Creates the tool's own folder, with any missing parents, before its path is
                // handed to the storage permission callback.
                val path = FileUtil.getAppPath("隐藏图制作")
                val file = File(path)
                if (!file.exists()) {
                    file.mkdirs()
                }
                PermissionUtils.reqManageExternalStorage(this, StorageGrantedCallback(7, path, this))
                // Returning true consumes the event, so the help check and the superclass handler
                // do not run.
                return true
            }
        }
        // Compared against the localized help title; any other item falls through to the
        // superclass.
        if ((item.title as String) == getString(R.string.am7_help)) {
            AppUtils.showConfirmDialog(this, getString(R.string.am7_help_to_use), getString(R.string.picture_hide_desc))
        }
        return super.onOptionsItemSelected(item)
    }
}
