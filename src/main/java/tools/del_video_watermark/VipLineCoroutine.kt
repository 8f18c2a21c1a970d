/*
 * Follows the standard path but calls the VIP endpoint, delWaterMarkV2Vip. It shows the loading
 * dialog, waits one second, normalizes the input and sends the request. On success it puts the
 * atlas or normal fragment into llContent, passing the response under "resp". It shows no
 * interstitial ad and no ad-offer dialog: every failure, server-side or not, becomes a single
 * toast, and finally dismisses the dialog.
 */
package tools.del_video_watermark

import android.os.Bundle
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.infrastructure.net.req.VideoDelWaterMarkReq
import cn.ralroto.toolboxlib.infrastructure.net.resp.VideoDelWaterMarkRespV2
import cn.ralroto.toolboxlib.service.ApiClient
import kotlinx.coroutines.delay
import app.util.AppUtils.dismissLoadingDialog
import app.util.AppUtils.showLoadingDialog
import textutil.normalize
import app.toast.ToastHelper
import tools.del_video_watermark.fragment.ShortVideoAtlasFragment
import tools.del_video_watermark.fragment.ShortVideoNormalFragment

class VipLineCoroutine(private val activity: ShortVideoActivity) {

    suspend fun execute() {
        showLoadingDialog(activity, activity.getString(R.string.del_video_watermark_loading_vip))
        delay(1000)
        val shareURL = activity.binding.textInputEditText.text.toString().normalize()
        try {
            // A null from normalize() makes the !! throw inside the try, which turns into the
            // failure toast below.
            val req = VideoDelWaterMarkReq(shareURL!!)
            val respV2 = ApiClient.service.delWaterMarkV2Vip(req)
            if (respV2.isSuccess) {
                val resp: VideoDelWaterMarkRespV2 = respV2.data!!
                // isPic picks the atlas fragment; any other response uses the normal video
                // fragment.
                if (resp.isPic) {
                    TransitionManager.beginDelayedTransition(activity.binding.coordinatorRoot, AutoTransition())
                    val f = ShortVideoAtlasFragment()
                    val b = Bundle()
                    b.putParcelable("resp", resp)
                    f.arguments = b
                    activity.supportFragmentManager.beginTransaction()
                        .replace(R.id.llContent, f)
                        .commit()
                } else {
                    TransitionManager.beginDelayedTransition(activity.binding.coordinatorRoot, AutoTransition())
                    val f = ShortVideoNormalFragment()
                    val b = Bundle()
                    b.putParcelable("resp", resp)
                    f.arguments = b
                    activity.supportFragmentManager.beginTransaction()
                        .replace(R.id.llContent, f)
                        .commit()
                }
            } else {
                // The literal 0 is the value of Toast.LENGTH_SHORT, so this toast lasts as long as
                // the ones on the standard path.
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
            // Closes the loading dialog after success, a failed response or an exception.
            dismissLoadingDialog()
        }
    }
}
