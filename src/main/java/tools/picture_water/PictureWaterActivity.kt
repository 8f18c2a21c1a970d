/*
 * Handles images returned from an image request, overlays a text watermark on the first one and
 * shows the result in the image view. onActivityResult converts the returned URIs to paths and
 * decodes the first one. If the watermark input is not empty, it builds a WatermarkConfig from the
 * input text, the spacing toggle, textColor and the three sliders, and renders it through an
 * ImageLoadRequest. bitmap, watermark, watermarkText and textColor are public mutable fields. The
 * menu offers a folder action, a help dialog and a save action that needs a picked bitmap before
 * it requests storage access.
 */
package tools.picture_water

import watchers.IndexedTextWatcher
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.RelativeLayout
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.media.MultiCallback
import app.dispatch5.TypedHolder
import app.dispatch6.DispatchHandler
import app.toolbox.toggle.ToolToggleListener
import app.toast.ToastHelper
import app.helper.AppUtils
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureWaterBinding
import imaging.ImageLoadRequest
import waterlisteners.ButtonClickListener
import app.permission.StorageGrantedCallback
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils
import work.ralroto.common.utils.FileUtil
import watermarks.WatermarkConfig
import java.io.File

class PictureWaterActivity :
    BaseToolActivity<ActivityPictureWaterBinding>(R.layout.activity_picture_water) {
    /**
     * Holds the decoded image as picked; the watermark is applied only to what is shown, not to
     * this field.
     */
    var bitmap: Bitmap? = null
    /**
     * Set only when a pick happens with non-empty input. Otherwise it keeps its previous value,
     * which is null at first.
     */
    var watermark: WatermarkConfig? = null
    /**
     * Any other request code is only handed to super.
     */
    val requestCode = 101
    val pickIntent = Intent(Intent.ACTION_GET_CONTENT)
    /**
     * Before the first successful build it is "".
     */
    var watermarkText: String = ""
    var textColor = Color.WHITE
    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.appbarNoscroll.toolbar.title = getString(R.string.image_watermark)
        // Multi-select is allowed, so onActivityResult must handle both clipData and data.
        pickIntent.type = "image/*"
        pickIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        binding.selectImageButton.setOnClickListener(ButtonClickListener(this, 0))
        binding.spacingToggleGroup.addOnButtonCheckedListener(ToolToggleListener(this, 1))

        binding.watermarkInput.addTextChangedListener(IndexedTextWatcher(this, 11))

        binding.colorButton.setOnClickListener(ButtonClickListener(this, 1))

        binding.sizeSlider.setOnProgressChangeListener(MultiCallback(this, 18))
        binding.positionSlider.setOnProgressChangeListener(TypedHolder(this, 20))
        binding.alphaSlider.setOnProgressChangeListener(DispatchHandler(this, 18))


    }
    override fun onActivityResult(reqCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(reqCode, resultCode, data)
        if (reqCode == requestCode && resultCode == Activity.RESULT_OK) {
            val uris = ArrayList<String>()
            data?.let {
                // If two images are picked, both paths are collected, but only uris[0] is decoded.
                if (it.clipData != null) {
                    for (i in 0 until it.clipData!!.itemCount) {
                        val item: ClipData.Item = it.clipData!!.getItemAt(i)
                        val uri: Uri? = item.uri
                        uris.add(
                            FileUtil.getPathFromUri(
                                applicationContext,
                                uri
                            )
                        )
                    }
                } else {
                    val pathUri: String =
                        FileUtil.getPathFromUri(applicationContext, it.data)
                    uris.add(pathUri)
                }
                TransitionManager.beginDelayedTransition(binding.contentLayout, AutoTransition())
                val layoutParams =
                    binding.selectImageButton.layoutParams as RelativeLayout.LayoutParams
                // -1 is RelativeLayout.TRUE. The rules are added to the button's existing params,
                // which are then reassigned so the button moves after the first pick.
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END, -1) //根据父布局右边定位
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1) // 底部对齐
                binding.selectImageButton.layoutParams = layoutParams
                binding.selectImageButton.setText(R.string.reselect_image)
                binding.imageView.visibility = View.VISIBLE
                bitmap = FileUtil.decodeSampledBitmap(uris[0])
                // With an empty input, the error is shown and the plain bitmap is displayed;
                // watermark and watermarkText are left as they were.
                if (TextUtils.isEmpty(binding.watermarkInput.text)){
                binding.watermarkInputLayout.error = getString(R.string.picture_water_input)
                binding.watermarkInputLayout.isErrorEnabled = true
                binding.imageView.setImageBitmap(bitmap)
            }else{
                // The checked spacing button decides the trailing line breaks. For input "abc", b1
                // gives "abc", b2 gives "abc \n" and b3 gives "abc \n\n". If none of the three is
                // checked, watermarkText keeps its earlier value.
                if (binding.spacingToggleGroup.checkedButtonId==R.id.b1){
                    watermarkText = binding.watermarkInput.text.toString()
                }else if (binding.spacingToggleGroup.checkedButtonId==R.id.b2){
                    watermarkText = "${binding.watermarkInput.text} \n"
                }else if (binding.spacingToggleGroup.checkedButtonId==R.id.b3){
                    watermarkText = "${binding.watermarkInput.text} \n\n"
                }
                // Colour and slider values are read once, at pick time. Only the rotation of
                // position comes from the position slider.
                watermark = WatermarkConfig(watermarkText)
                    .also {
                        it.textColor = textColor
                        it.alpha = binding.alphaSlider.progress
                        it.position.rotation = binding.positionSlider.progress.toDouble()
                        it.textSize = binding.sizeSlider.progress
                    }
                // watermark!! cannot fail here because it was assigned just above. The built
                // request is shown directly in imageView.
                ImageLoadRequest.create(this,bitmap)
                    .apply {
                        tileMode = true
                        watermarkConfig = watermark!!
                    }
                    .build().showIn(binding.imageView)

            }
            }
        }
    }


    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // 9999 ties this item to the id check in onOptionsItemSelected.
        menu.add(0, 9999, 0, "打开目录")
            .apply {
                setIcon(R.drawable.ic_twotone_folder_open_24)
            }
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        menuInflater.inflate(R.menu.menu_picture_color, menu)
        return true
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        if (menuItem.getItemId() == 9999) {
            // Uses the "图片水印" app directory, creates it if missing, and passes its path to the
            // storage-permission callback.
            val absolutePath = FileUtil.getAppPath("图片水印")
            val file = File(absolutePath)
            if (!file.exists()) {
                file.mkdirs()
            }
            PermissionUtils.reqManageExternalStorage(this, StorageGrantedCallback(7, absolutePath!!, this))
            return true
        }
        // Help and save are matched by title. Neither returns early, so both also reach super.
        if ((menuItem.title as String) ==getString(R.string.am7_help) ){
            AppUtils.showConfirmDialog(this,getString(R.string.am7_help_to_use),     getString(R.string.picture_water_desc))
        }
        if ((menuItem.title as String) ==getString(R.string.save_image) ){
            // Saving needs a picked image. Without one, only an error toast is shown and no
            // permission request is made.
            if (bitmap==null){
                ToastHelper.errorRes(R.string.select_image_please,this).show()
            }else{
                PermissionUtils.reqManageExternalStorage(
                    this,
                    app.core.MultiCallback(this, 19)
                )

            }
        }
        return super.onOptionsItemSelected(menuItem)
    }


}
