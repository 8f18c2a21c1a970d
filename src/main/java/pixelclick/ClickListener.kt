package pixelclick

import android.view.View
import app.token.TokenHelper
import tools.picture_pixel.PicturePixelActivity
import work.ralroto.common.tools.PermissionUtils

/**
 * Buttons of the pixel-picture screen: kind 0 picks an image; kind 1 asks for storage access and
 * then pixelates and saves the picked image (TokenHelper's goOn).
 */
class ClickListener(val activity: PicturePixelActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> activity.startActivityForResult(activity.pickIntent, activity.requestCode)
            else -> PermissionUtils.reqManageExternalStorage(activity, TokenHelper(activity, 0))
        }
    }
}
