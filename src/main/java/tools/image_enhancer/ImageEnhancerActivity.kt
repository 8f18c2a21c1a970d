package tools.image_enhancer

import app.dispatch.ImageEnhancerCallback
import app.dispatch.SwitchDelegate
import app.dispatch.TokenRefreshTask
import app.media4.PickerHelper
import app.token.TokenHelper
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityImageEnhancerBinding
import cn.ralroto.toolboxlib.model.ToolId
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.PermissionUtils

/**
 * The image enhancer screen (tool bd_image_enhancer) is not in the sources; this holds the members
 * the tool list and the enhancer's tasks use: which bd_image_* processing to run (toolId, preset
 * by the tool list in actionType), the picked picture, each tool's save folder and the pending
 * request. The select button opens the picker (TokenHelper type 1 shows the picture), the process
 * button runs ImageEnhancerCallback 0 (coin check, then the request) and the save icon
 * ImageEnhancerCallback 1 after the storage permission.
 */
class ImageEnhancerActivity :
    BaseToolActivity<ActivityImageEnhancerBinding>(R.layout.activity_image_enhancer) {

    @JvmField
    var toolId: String? = actionType

    @JvmField
    var originalPath: String? = null

    // Folder under "/SevenPoint Toolbox/" where each tool's results are saved, by tool id.
    @JvmField
    val toolDirs = HashMap<String, String>()

    // The enhancement request in flight, cleared when its result arrives.
    @JvmField
    var pendingRequest: Any? = null

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        // Each kind's name, title and description, by tool id.
        val texts = mapOf(
            ToolId.bd_image_colourize to intArrayOf(R.string.image_enhancer_colourize, R.string.image_enhancer_colourize_title, R.string.image_enhancer_colourize_content),
            ToolId.bd_image_dehaze to intArrayOf(R.string.image_enhancer_dehaze, R.string.image_enhancer_dehaze_title, R.string.image_enhancer_dehaze_content),
            ToolId.bd_image_contrast_enhance to intArrayOf(R.string.image_enhancer_contrast_enhance, R.string.image_enhancer_contrast_enhance_title, R.string.image_enhancer_contrast_enhance_content),
            ToolId.bd_image_quality_enhance to intArrayOf(R.string.image_enhancer_quality_enhance, R.string.image_enhancer_quality_enhance_title, R.string.image_enhancer_quality_enhance_content),
            ToolId.bd_image_stretch_restore to intArrayOf(R.string.image_enhancer_stretch_restore, R.string.image_enhancer_stretch_restore_title, R.string.image_enhancer_stretch_restore_content),
            ToolId.bd_image_inpainting to intArrayOf(R.string.image_enhancer_inpainting, R.string.image_enhancer_inpainting_title, R.string.image_enhancer_inpainting_content),
            ToolId.bd_image_definition_enhance to intArrayOf(R.string.image_enhancer_definition_enhance, R.string.image_enhancer_definition_enhance_title, R.string.image_enhancer_definition_enhance_content),
            ToolId.bd_image_color_enhance to intArrayOf(R.string.image_enhancer_color_enhance, R.string.image_enhancer_color_enhance_title, R.string.image_enhancer_color_enhance_content),
            ToolId.bd_image_remove_moire to intArrayOf(R.string.image_enhancer_remove_moire, R.string.image_enhancer_remove_moire_title, R.string.image_enhancer_remove_moire_content),
            ToolId.bd_image_doc_repair to intArrayOf(R.string.image_enhancer_doc_repair, R.string.image_enhancer_doc_repair_title, R.string.image_enhancer_doc_repair_content),
            ToolId.bd_image_denoise to intArrayOf(R.string.image_enhancer_denoise, R.string.image_enhancer_denoise_title, R.string.image_enhancer_denoise_content),
        )
        for ((id, res) in texts) {
            toolDirs[id.toString()] = getString(res[0])
        }
        val res = texts[ToolId.valueOf(toolId!!)]!!
        binding.view2.title = getString(res[1])
        binding.view4.text = getString(res[2])
    }

    override fun initData() {
        super.initData()
        TokenHelper.init(this)
        // A stored token is reused; without one a background fetch stores it.
        if (TokenHelper.preferences!!.getString("accessToken", null) == null) {
            Thread(TokenRefreshTask(SwitchDelegate(3), 2)).start()
        }
    }

    override fun setListeners() {
        super.setListeners()
        binding.view10.setOnClickListener {
            PickerHelper.createImagePicker(this).forResult(TokenHelper(this, 1))
        }
        binding.view11.setOnClickListener { ImageEnhancerCallback(this, 0).goOn() }
        binding.view3.setOnClickListener {
            PermissionUtils.reqManageExternalStorage(this, ImageEnhancerCallback(this, 1))
        }
    }

    companion object {
        @JvmStatic
        var actionType: String? = null
    }
}
