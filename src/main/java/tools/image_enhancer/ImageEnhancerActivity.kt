package tools.image_enhancer

import androidx.appcompat.app.AppCompatActivity

/**
 * The image enhancer screen (tool bd_image_enhancer) is not in the sources; this holds the one
 * member the tool list sets before starting it: which bd_image_* processing to preselect.
 */
class ImageEnhancerActivity : AppCompatActivity() {
    companion object {
        @JvmStatic
        var actionType: String? = null
    }
}
