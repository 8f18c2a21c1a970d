/*
 * Lets the user pick images and shows the first one drawn through SketchTransform.
 * onActivityResult decodes the picked file into selectedBitmap and passes it to Glide. Glide
 * applies SketchTransform as a bitmap transformation before loading the result into binding.img.
 * The options menu holds only the help item, which opens a description dialog.
 */
package tools.picture_sketch

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.helper.AppUtils
import sketch.SketchTransform
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureSketchBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import sketchclick.ClickListener
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.utils.FileUtil

class PictureSketchActivity :
    BaseToolActivity<ActivityPictureSketchBinding>(R.layout.activity_picture_sketch) {
    /**
     * Private here; onActivityResult reacts only to results that carry this code and RESULT_OK.
     */
    private val requestCode = 101
    /**
     * Gets its image MIME filter and multi-select flag only in initView.
     */
    val pickIntent = Intent(Intent.ACTION_GET_CONTENT)

    /**
     * Holds the decoded pick before SketchTransform runs; binding.img shows Glide's transformed
     * output, not this bitmap as it is.
     */
    var selectedBitmap: Bitmap? = null

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.appbarNoscroll.toolbar.title = getString(R.string.picture_to_sketch)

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
            // A result without an Intent carries no URI, so nothing is decoded or shown.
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
            // Started before binding.img becomes visible so that change is animated; here the
            // transition is scoped to the root view.
            TransitionManager.beginDelayedTransition(binding.root, AutoTransition())
            binding.img.visibility = View.VISIBLE

            // Only the first picked path is decoded and shown, even when several images were
            // selected.
            selectedBitmap = FileUtil.decodeSampledBitmap(fileList[0])
            // Glide performs the load and the transform asynchronously, so binding.img updates
            // after this method returns.
            Glide.with(this)
                .asBitmap()
                .load(selectedBitmap)
                .apply(RequestOptions.bitmapTransform(SketchTransform()))
                .into(binding.img)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_help, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // Matches the help item by its title text, and after the dialog still returns super's
        // result.
        if (menuItem.title as String == getString(R.string.am7_help)) {
            AppUtils.showConfirmDialog(
                this,
                getString(R.string.am7_help_to_use),
                getString(R.string.picture_sketch_desc),
            )
        }
        return super.onOptionsItemSelected(menuItem)
    }

    companion object {
        const val NO_FLAG = 0
    }
}
