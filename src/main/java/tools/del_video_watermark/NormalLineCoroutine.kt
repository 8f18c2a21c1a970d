/*
 * Sends the link typed into the activity's input box to the standard watermark-removal endpoint
 * and shows either the parsed result or a failure path. execute() shows a loading dialog, waits
 * one second, reads and normalizes the text, and calls the service. On success it swaps a result
 * fragment into llContent, and a finally block dismisses the dialog after the request. Failures
 * split three ways: server errors get a toast, and exceptions get a toast with their message.
 * Other failures get a toast and, outside the two channels named below, a non-cancelable dialog
 * offering a rewarded ad. The companion holds dialog-button handlers that log an analytics event
 * before acting.
 */
package tools.del_video_watermark

import android.content.DialogInterface
import android.os.Bundle
import android.widget.Toast
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import channel.ChannelReader
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.infrastructure.net.req.VideoDelWaterMarkReq
import cn.ralroto.toolboxlib.infrastructure.net.resp.VideoDelWaterMarkRespV2
import cn.ralroto.toolboxlib.service.ApiClient
import com.blankj.utilcode.util.Utils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay
import app.util.AppUtils.dismissLoadingDialog
import app.util.AppUtils.showLoadingDialog
import app.util.AppHelpers
import textutil.normalize
import app.toast.ToastHelper
import tools.del_video_watermark.fragment.ShortVideoAtlasFragment
import tools.del_video_watermark.fragment.ShortVideoNormalFragment
import work.ralroto.common.tools.ToolBoxAdManager

class NormalLineCoroutine(private val activity: ShortVideoActivity) {

    companion object {

        /**
         * Logs the rewarded choice, then shows a rewarded ad whose listener gets the same
         * BooleanRef and activity; di and i are not read here.
         */
        @JvmStatic
        fun onWatchVideoClicked(activity: ShortVideoActivity, ref: Ref.BooleanRef, di: DialogInterface, i: Int) {
            AppHelpers.logEvent(null, "video_parse_failed_rewarded")
            ToolBoxAdManager.showRv(activity, VipRewardAdListener(ref, activity))
        }

        /**
         * Logs the give-up choice and closes the dialog that fired the click.
         */
        @JvmStatic
        fun onGiveUpClicked(di: DialogInterface, i: Int) {
            AppHelpers.logEvent(null, "video_parse_failed_giveup")
            di.dismiss()
        }
    }

    /**
     * Launched from the activity's lifecycleScope, so it resumes on the main thread after each
     * suspension, which the view, toast and fragment calls below need.
     */
    suspend fun execute() {
        showLoadingDialog(activity, activity.getString(R.string.del_video_watermark_loading))
        // The wait runs before the input is read, so the loading dialog stays up for at least one
        // second even when the request fails at once.
        delay(1000)
        val shareURL = activity.binding.textInputEditText.text.toString().normalize()
        try {
            // If normalize() returned null, the !! throws a NullPointerException inside the try,
            // so the user sees the generic failure toast and the dialog is still dismissed.
            val req = VideoDelWaterMarkReq(shareURL!!)
            val respV2 = ApiClient.service.delWaterMarkV2(req)
            if (respV2.isSuccess) {
                // 可跳转插页广告
                ToolBoxAdManager.showInterstitialImmediately(activity, "short_video")

                // Success is taken to carry data; a null body throws here and ends in the catch
                // block.
                val resp: VideoDelWaterMarkRespV2 = respV2.data!!
                // Picture posts go to the atlas fragment and anything else goes to the normal
                // video fragment; both read the response from the "resp" argument.
                if (resp.isPic) {
                    // Begins an automatic transition on the root so the layout change caused by
                    // the fragment swap is animated.
                    TransitionManager.beginDelayedTransition(activity.binding.coordinatorRoot, AutoTransition())
                    val f = ShortVideoAtlasFragment()
                    val b = Bundle()
                    b.putParcelable("resp", resp)
                    f.arguments = b
                    // replace drops whatever fragment llContent held, so a second parse shows only
                    // the newest result.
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
            } else if (respV2.isServerError) {
                // A server error shows only this toast, with no ad offer, because the
                // isServerError branch is checked before the catch-all else.
                ToastHelper.errorText(
                    activity,
                    Toast.LENGTH_SHORT,
                    activity.getString(R.string.analysis_fail)
                            + "："
                            + respV2.msg
                ).show()
            } else {
                val bundle = Bundle().apply {
                    putString("url", shareURL)
                }
                AppHelpers.logEvent(null, "video_parse_failed")
                ToastHelper.errorText(
                    activity,
                    Toast.LENGTH_SHORT,
                    activity.getString(R.string.analysis_fail)
                            + "："
                            + respV2.msg
                ).show()
                ChannelReader.readChannelFromApk(Utils.getApp())
                // 渠道为融耀或者vivo时，不再提示直接看广告获取会员体验
                if (ChannelReader.readChannelFromApk(Utils.getApp())?.equals("rongyao", ignoreCase = true) != true &&
                    ChannelReader.readChannelFromApk(Utils.getApp())?.equals("vivo", ignoreCase = true) != true
                ) {
                    val ref = Ref.BooleanRef()
                    // The dialog is not cancelable, so it closes only through one of its two
                    // buttons; the BooleanRef starts false and goes to the positive button's
                    // listener.
                    MaterialAlertDialogBuilder(activity)
                        .setTitle(activity.getString(R.string.analysis_fail))
                        .setCancelable(false)
                        .setMessage(activity.getString(R.string.del_video_watermark_vip_chance))
                        .setPositiveButton(
                            R.string.del_video_watermark_vip_chance_watch_video,
                            NormalLineClickListener(ref, activity)
                        )
                        .setNegativeButton(R.string.del_video_watermark_giveup_trial, DialogClickListener(0))
                        .show()
                } else {
                    ToastHelper.errorText(
                        activity,
                        Toast.LENGTH_SHORT,
                        activity.getString(R.string.analysis_fail)
                                + "："
                                + respV2.msg
                    ).show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // e.message can be null, and string concatenation then shows the literal text "null"
            // after the colon.
            ToastHelper.errorText(
                activity,
                Toast.LENGTH_SHORT,
                activity.getString(R.string.analysis_fail)
                        + "："
                        + e.message
            ).show()
        } finally {
            // Runs after every outcome of the try block: success, either failure branch or
            // exception.
            dismissLoadingDialog()
        }
    }
}
