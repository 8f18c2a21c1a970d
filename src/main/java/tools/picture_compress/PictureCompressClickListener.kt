/*
 * Handles clicks on the compression screen, choosing its behavior from the action code given at
 * construction: open the picker, clear the list, start an export, or close the screen.
 */
package tools.picture_compress

import android.view.View
import app.ui.callback.AnimationAction
import cn.ralroto.toolboxlib.R
import com.blankj.utilcode.util.ToastUtils
import work.ralroto.common.tools.PermissionUtils

class PictureCompressClickListener(
    val activity: PictureCompressActivity,
    val action: Int
) : View.OnClickListener {

    // 0 选图，1 清空列表，2 开始导出，其余为返回
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.pickImagesLauncher.launch("image/*")
            }
            1 -> {
                // The backing list, the LiveData, the progress and the adapter are reset together,
                // so the view model and the RecyclerView stay in step.
                activity.viewModel.itemList.clear()
                activity.viewModel.itemsView.value = emptyList()
                activity.viewModel.progressView.value = 0
                activity.adapter.submitList(emptyList())
            }
            2 -> {
                // A null itemsView value counts as empty, so an export with no images shows a
                // toast and returns without asking for permission.
                val items = activity.viewModel.itemsView.value ?: emptyList()
                if (items.isEmpty()) {
                    ToastUtils.showShort(activity.getString(R.string.picture_compress_no_images))
                    return
                }
                // The export only continues through the storage permission request, with a
                // callback built from code 22.
                PermissionUtils.reqManageExternalStorage(activity, AnimationAction(activity, 22))
            }
            else -> {
                activity.finish()
            }
        }
    }
}
