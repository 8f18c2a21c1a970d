/*
 * Routes a click on the features screen by the action code fixed at construction. Code 0 opens a
 * photo picker for up to nine images, code 1 launches one tool looked up by id, and code 2 and
 * every other code request manage-external-storage permission with different callbacks. The picker
 * path writes the shared AlbumSettings, gets a FragmentManager from the builder's activity or
 * fragment reference, and passes it to startAlbum. startAlbum attaches a headless HolderFragment
 * that starts the picker and receives its result through the CallbackDispatcher.
 */
package cn.ralroto.toolbox.ui.main

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.dispatch2.CallbackDispatcher
import app.dispatch3.ActionHandler
import cn.ralroto.toolboxlib.model.ToolId
import cn.ralroto.toolboxlib.utils.ToolUtils
import com.huantansheng.easyphotos.Builder.AlbumBuilder
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.huantansheng.easyphotos.utils.result.HolderFragment
import app.util.AppHelpers
import setting.AlbumSettings
import util.StorageCallback
import work.ralroto.common.tools.PermissionUtils

class FeaturesClickListener(
    private val fragment: FeaturesFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                AppHelpers.logEvent(null, "features_puzzleView")
                val builder = AlbumBuilder.createAlbum(fragment, false, StorageCallback.imageEngine())
                // These values go into shared AlbumSettings fields before setSettingParams is
                // called on the builder.
                AlbumSettings.showCamera = false
                AlbumSettings.maxCount = 9
                AlbumSettings.showGif = false
                AlbumSettings.fileProviderAuthority = "com.example.tools.fileprovider.ruler"
                val callback = CallbackDispatcher(fragment, 14)
                builder.setSettingParams()
                val activityRef = builder.mActivity
                // The activity's supportFragmentManager is preferred; the fragment's
                // childFragmentManager is the fallback, and if both references are empty the
                // method throws instead of opening the picker.
                if (activityRef != null && activityRef.get() != null && activityRef.get() is FragmentActivity) {
                    startAlbum((activityRef.get() as FragmentActivity).supportFragmentManager, callback)
                } else {
                    val fragmentRef = builder.mFragmentV
                    if (fragmentRef == null || fragmentRef.get() == null) {
                        throw RuntimeException("mActivity or mFragmentV maybe null, you can not use this method... ")
                    }
                    startAlbum((fragmentRef.get() as Fragment).childFragmentManager, callback)
                }
                return
            }

            1 -> {
                AppHelpers.logEvent(null, "features_video")
                val activity = fragment.requireActivity()
                // The double-bang throws NullPointerException if no tool is registered under this
                // id.
                val toolInfo = ToolUtils.getToolById(ToolId.del_watermark_video)!!
                ToolUtils.launchTool(activity, toolInfo)
                return
            }

            2 -> {
                PermissionUtils.reqManageExternalStorage(
                    fragment.requireContext(),
                    StorageCallback()
                )
                return
            }

            else -> {
                AppHelpers.logEvent(null, "features_file_manager")
                // This uses the same permission request as code 2 but with an ActionHandler
                // callback, and it logs a separate event first.
                PermissionUtils.reqManageExternalStorage(
                    fragment.requireContext(),
                    ActionHandler(fragment, 14)
                )
                return
            }
        }
    }

    // 通过 HolderFragment 接收结果并打开相册，600ms 内的重复点击被忽略
    private fun startAlbum(fragmentManager: FragmentManager, callback: CallbackDispatcher) {
        // Looking the holder up by tag reuses one already attached, so repeated clicks do not add
        // duplicate holder fragments.
        var holder = fragmentManager.findFragmentByTag("com.huantansheng.easyphotos") as HolderFragment?
        if (holder == null) {
            holder = HolderFragment()
            fragmentManager.beginTransaction().add(holder, "com.huantansheng.easyphotos")
                .commitAllowingStateLoss()
            // Running the pending transaction at once attaches the new holder, which must be
            // attached before it can call startActivityForResult.
            fragmentManager.executePendingTransactions()
        }
        holder.mCallback = callback
        val currentTime = System.currentTimeMillis()
        // EasyPhotosActivity.time is a shared timestamp. For example, a click at 1000 ms starts
        // the picker, and a second click at 1400 ms is dropped because only 400 ms have passed.
        if (currentTime - EasyPhotosActivity.time >= 600L) {
            EasyPhotosActivity.time = currentTime
            // The picker result comes back to the holder with request code 68, and the holder
            // passes it to the callback set just above.
            holder.startActivityForResult(Intent(holder.context, EasyPhotosActivity::class.java), 68)
        }
    }
}
