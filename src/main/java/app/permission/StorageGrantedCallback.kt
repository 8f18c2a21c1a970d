package app.permission

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import app.util.AppUtils
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.infrastructure.net.resp.VideoDelWaterMarkRespV2
import work.ralroto.common.tools.GoOnCallBack

/**
 * Continue-callback the tool screens hand to PermissionUtils.reqManageExternalStorage. Kind 7
 * (the "open folder" menu item) opens the folder [folderOrPage] in a file viewer from the activity
 * [activityOrVideo] once storage access is granted; a device with no folder viewer shows nothing.
 * Kind 5 (the short-video page's "save video") offers the parsed video [activityOrVideo] for
 * download from the page [folderOrPage], under a name the user may change.
 */
class StorageGrantedCallback(val kind: Int, val folderOrPage: Any?, val activityOrVideo: Any?) : GoOnCallBack {

    override fun goOn() {
        when (kind) {
            5 -> (activityOrVideo as VideoDelWaterMarkRespV2).let { resp ->
                val context = (folderOrPage as Fragment).requireContext()
                AppUtils.showDownloadDialog(
                    context, context.getString(R.string.del_video_watermark_save_without_watermark), resp.title,
                    resp.video_url, "/SevenPoint Toolbox/短视频解析/视频/", "Video-${System.currentTimeMillis()}.mp4"
                )
            }
            7 -> runCatching {
                (activityOrVideo as Activity).startActivity(
                    Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(folderOrPage as String), "resource/folder")
                )
            }
        }
    }
}
