/*
 * Handles images returned from an ACTION_GET_CONTENT image request and shows the first one as a
 * sampled bitmap. The picked file and bitmap are kept in the public fields imageFile and bitmap,
 * next to textColor. onActivityResult converts each returned URI to a file path through FileUtil
 * and uses only the first path. getOutputFile names its output after imageFile, inside the same
 * app directory that the folder menu item opens, so it only works after a pick. The options menu
 * adds that folder action, which creates the directory and requests storage access, and a help
 * entry that shows a dialog.
 */
package tools.picture_text

import watchers.IndexedTextWatcher
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cn.ralroto.toolboxlib.R
import messaging.TargetHandler
import tools.picturetext.listener.PictureTextClickListener
import java.io.File
import app.permission.StorageGrantedCallback
import app.helper.AppUtils
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil
import work.ralroto.common.utils.MediaScanClient
import cn.ralroto.toolboxlib.databinding.ActivityPictureTextBinding

class PictureTextActivity :
    BaseToolActivity<ActivityPictureTextBinding>(R.layout.activity_picture_text)
{
    companion object{
        /**
         * Returns null when the directory is missing and cannot be created; otherwise a File in it
         * with the same name as the picked image. imageFile!! throws if no image has been picked
         * yet, so this must not be called before onActivityResult has set it.
         */
        fun getOutputFile(activity: PictureTextActivity):File?{
            val outputStreamPath =
                FileUtil.getAppPath("图片文字化")
            return File(outputStreamPath).let {
                if(!it.exists()&&!it.mkdirs()){
                    return null
                }else{
                    File(it, activity.imageFile!!.name)
                }
            }
        }
    }

    /**
     * Both are set together in onActivityResult from the first picked path and stay null until
     * then.
     */
    var bitmap: Bitmap? = null
    var imageFile: File? = null

    var textColor = Color.BLACK

    private val requestCode = 101
    private val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    private val externalStoragePath: String = Environment.getExternalStorageDirectory().absolutePath
    var mediaHelper: MediaScanClient? = null
    override fun initView() {
        initImmersionBar()
        binding.appbarNoscroll.toolbar.title = getString(R.string.picture_textualization)
        setSupportActionBar(binding.appbarNoscroll.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        binding.appbarNoscroll.toolbar.setNavigationOnClickListener(PictureTextClickListener(this, 0))

        // The Intent is built when the activity is constructed, so its MIME filter and
        // multi-select flag are added here. Allowing multiple selection is why results may arrive
        // in clipData rather than in data.
        pickIntent.setType("image/*")
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        binding.selectImageButton.setOnClickListener(PictureTextClickListener(this, 1))
        binding.generateButton.setOnClickListener(PictureTextClickListener(this, 2))
        binding.colorButton.setOnClickListener(PictureTextClickListener(this, 3))
        binding.textInput.addTextChangedListener(IndexedTextWatcher(this, 10))
    }

    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)
        // A cancelled pick or a null Intent changes nothing.
        if (reqCode == requestCode && resultCode == Activity.RESULT_OK) {
            val uriList = ArrayList<String>()
            data?.let {
                if (it.clipData != null) {
                    // With three images picked, all three paths are collected, but only uriList[0]
                    // is used below.
                    for (i in 0 until it.clipData!!.itemCount) {
                        val item: ClipData.Item = it.clipData!!.getItemAt(i)
                        val uri: Uri? = item.uri
                        uriList.add(
                            FileUtil.getPathFromUri(
                                applicationContext,
                                uri
                            )
                        )
                    }
                } else {
                    // A single selection without clipData carries its URI in data.
                    val pathUri: String =
                        FileUtil.getPathFromUri(applicationContext, it.data)
                    uriList.add(pathUri)
                }
                // The transition is started before the visibility change so that the image view
                // appearing is animated.
                TransitionManager.beginDelayedTransition(binding.contentLayout, AutoTransition())
                binding.imageView.visibility = View.VISIBLE
                imageFile = File(uriList[0])
                // decodeSampledBitmap takes a path, not a URI, which is why every result was
                // converted first.
                bitmap = FileUtil.decodeSampledBitmap(uriList[0])
                binding.imageView.setImageBitmap(bitmap)
            }
        }
    }



    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menu.add(0, 9999, 0, "打开目录")
            .apply {
                setIcon(R.drawable.ic_twotone_folder_open_24)
            }
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    public val callback = TargetHandler(this, 5)
    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // 9999 is the id given to the folder item in onCreateOptionsMenu. The directory is created
        // if it is missing, and it is the same one getOutputFile uses.
        if (menuItem.getItemId() == 9999) {
            val path = FileUtil.getAppPath("图片文字化")
            val file = File(path)
            if (!file.exists()) {
                file.mkdirs()
            }
            PermissionUtils.reqManageExternalStorage(this, StorageGrantedCallback(7, path!!, this))
            return true
        }
        // The help item is matched by title, not by id, and after the dialog it still falls
        // through to super.
        if ((menuItem.title as String) == getString(R.string.am7_help)) {
            AppUtils.showConfirmDialog(
                this,
                getString(R.string.am7_help_to_use), getString(R.string.picture_text_desc)
            )
        }
        return super.onOptionsItemSelected(menuItem)
    }
}
