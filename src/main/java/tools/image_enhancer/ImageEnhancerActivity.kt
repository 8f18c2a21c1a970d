package tools.image_enhancer

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityImageEnhancerBinding
import work.ralroto.common.base.activity.BaseToolActivity

/**
 * The image enhancer screen (tool bd_image_enhancer) is not in the sources; this holds the members
 * the tool list and the enhancer's tasks use: which bd_image_* processing to run (toolId, preset
 * by the tool list in actionType), the picked picture, each tool's save folder and the pending
 * request.
 */
class ImageEnhancerActivity :
    BaseToolActivity<ActivityImageEnhancerBinding>(R.layout.activity_image_enhancer) {

    @JvmField
    var toolId: String? = actionType

    @JvmField
    var imagePath: String? = null

    @JvmField
    var originalPath: String? = null

    // Folder under "/SevenPoint Toolbox/" where each tool's results are saved, by tool id.
    @JvmField
    val toolDirs = HashMap<String, String>()

    // The enhancement request in flight, cleared when its result arrives.
    @JvmField
    var pendingRequest: Any? = null

    companion object {
        @JvmStatic
        var actionType: String? = null
    }
}
