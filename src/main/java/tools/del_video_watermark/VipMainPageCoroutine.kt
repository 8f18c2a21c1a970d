/*
 * Sends the shared link to the main-page endpoint, delWaterMarkV2MainPage. Every successful
 * response goes to ShortVideoMainPageFragment, with no picture or video branch. The loading
 * dialog, the one-second wait, the failure toasts and the finally cleanup work as on the VIP path.
 */
package tools.del_video_watermark

import android.os.Bundle
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.infrastructure.net.req.VideoDelWaterMarkReq
import cn.ralroto.toolboxlib.infrastructure.net.resp.VideoDelWaterMarkRespV2MainPage
import cn.ralroto.toolboxlib.service.ApiClient
import kotlinx.coroutines.delay
import app.util.AppUtils.dismissLoadingDialog
import app.util.AppUtils.showLoadingDialog
import textutil.normalize
import app.toast.ToastHelper
import tools.del_video_watermark.fragment.ShortVideoMainPageFragment

class VipMainPageCoroutine(private val activity: ShortVideoActivity) {

    suspend fun execute() {
        showLoadingDialog(activity, activity.getString(R.string.del_video_watermark_loading_vip))
        delay(1000)


        val shareURL = activity.binding.textInputEditText.text.toString().normalize()
        try {
            // If normalize() gives null, the !! throws here and the catch shows the failure toast.
            val req = VideoDelWaterMarkReq(shareURL!!)
            val respV2 = ApiClient.service.delWaterMarkV2MainPage(req)
            if (respV2.isSuccess) {
                // The transition starts before data is read, so the animated layout change covers
                // the fragment swap below.
                TransitionManager.beginDelayedTransition(activity.binding.coordinatorRoot, AutoTransition())
                // data is assumed present on success; a null throws and is reported through the
                // catch block.
                val resp: VideoDelWaterMarkRespV2MainPage = respV2.data!!
                val f = ShortVideoMainPageFragment()
                val b = Bundle()
                b.putParcelable("resp", resp)
                f.arguments = b
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.llContent, f)
                    .commit()
            } else {
                ToastHelper.errorText(
                    activity,
                    0,
                    activity.getString(R.string.analysis_fail)
                            + "："
                            + respV2.msg
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastHelper.errorText(
                activity,
                0,
                activity.getString(R.string.analysis_fail)
                        + "："
                        + e.message
            ).show()
        } finally {
            // Closes the loading dialog after every outcome of the try block.
            dismissLoadingDialog()
        }
    }
}
