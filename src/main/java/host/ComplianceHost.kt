package host

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.util.AppUtils
import cn.ralroto.toolboxlib.infrastructure.net.resp.VideoDelWaterMarkRespV2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import tools.del_video_watermark.fragment.ShortVideoNormalFragment
import tools.del_video_watermark.fragment.saveBitmapToGallery
import tools.puzzle.PuzzleActivity
import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.utils.HttpHelper
import work.ralroto.common.utils.ResponseCallback

/**
 * Holder of two objects whose role is picked by kind. Kind 9 is the presenter of the compliance
 * dialog: actionHandler is the splash's ActionHandler and activity the splash itself (the dialog's
 * agree and cancel buttons read both). Kind 8 is the answer of an HttpHelper GET: actionHandler is
 * the helper and activity its ResponseCallback, which gets the body text on the helper's activity
 * thread; a failed call is only logged. Kind 7 is the puzzle export's storage-permission answer:
 * actionHandler is the file path (only carried along) and activity the puzzle screen, whose save
 * directory goOn() prepares. Kind 5 is the short-video page's "save cover" once storage access is
 * held: actionHandler is the page (ShortVideoNormalFragment) and activity its parse result, whose
 * cover is loaded as a bitmap and saved to the gallery under the loading dialog.
 */
class ComplianceHost(
    @JvmField val kind: Int,
    @JvmField val actionHandler: Any?,
    @JvmField val activity: Any?,
) : Callback, GoOnCallBack {

    override fun goOn() {
        when (kind) {
            7 -> (activity as PuzzleActivity).prepareSaveDirectory()
            5 -> {
                val fragment = actionHandler as ShortVideoNormalFragment
                AppUtils.showLoadingDialog(fragment.requireContext(), null)
                Glide.with(fragment).asBitmap().load((activity as VideoDelWaterMarkRespV2).cover_url)
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) =
                            fragment.saveBitmapToGallery(resource)

                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onLoadFailed(errorDrawable: Drawable?) = AppUtils.dismissLoadingDialog()
                    })
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        e.printStackTrace()
    }

    override fun onResponse(call: Call, response: Response) {
        when (kind) {
            8 -> {
                val body = response.body!!.string()
                (actionHandler as HttpHelper).activity.runOnUiThread {
                    (activity as ResponseCallback).onResponse(body)
                }
            }
        }
    }
}
