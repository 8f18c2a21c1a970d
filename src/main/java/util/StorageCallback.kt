package util

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import cn.ralroto.toolboxlib.model.ToolId
import cn.ralroto.toolboxlib.utils.ToolUtils
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.huantansheng.easyphotos.engine.ImageEngine
import work.ralroto.common.tools.GoOnCallBack

/**
 * Runs once the storage permission is held: it opens the picture watermark tool from the top
 * activity. [imageEngine] gives the album its picture loader, which loads through Glide.
 */
class StorageCallback : GoOnCallBack {

    override fun goOn() {
        val activity = ActivityUtils.getTopActivity() ?: return
        // The !! throws NullPointerException if no tool has the id image_watermark.
        ToolUtils.launchTool(activity, ToolUtils.getToolById(ToolId.image_watermark)!!)
    }

    companion object {
        private val engine = object : ImageEngine {
            override fun loadPhoto(context: Context, uri: Uri, imageView: ImageView) {
                Glide.with(context).load(uri).into(imageView)
            }
        }

        @JvmStatic
        fun imageEngine(): ImageEngine = engine
    }
}
