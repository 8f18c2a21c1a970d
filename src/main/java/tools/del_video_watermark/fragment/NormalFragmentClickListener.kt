/*
 * Handles the two download buttons of the single-video page. Both first request storage-management
 * permission and then hand the fragment and response to a callback built with the code 5. Action 0
 * uses ComplianceHost; any other value uses StorageGrantedCallback.
 */
package tools.del_video_watermark.fragment

import android.view.View
import cn.ralroto.toolboxlib.infrastructure.net.resp.VideoDelWaterMarkRespV2
import app.permission.StorageGrantedCallback
import host.ComplianceHost
import work.ralroto.common.tools.PermissionUtils

class NormalFragmentClickListener(
    private val fragment: ShortVideoNormalFragment,
    private val resp: VideoDelWaterMarkRespV2,
    private val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // ShortVideoNormalFragment binds button3 with 0 and button4 with 1.
        when (action) {
            0 -> {
                PermissionUtils.reqManageExternalStorage(
                    fragment.requireContext(),
                    ComplianceHost(5, fragment, resp)
                )
            }
            else -> {
                PermissionUtils.reqManageExternalStorage(
                    fragment.requireContext(),
                    StorageGrantedCallback(5, fragment, resp)
                )
            }
        }
    }
}
