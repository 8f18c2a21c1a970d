/*
 * Handles clicks for two dialogs, chosen by mode. MODE_PAN_WEIGHT reads a weight from a
 * DialogPanWeightBinding and stores it on the PanDataItem at position in the CreatePanActivity's
 * panAdapter. Any other mode treats target as an adapter of image strings and extra as a
 * ShortVideoAtlasFragment, and passes all images or one image to its download dialog. target and
 * extra must have the types the mode expects, or the casts throw ClassCastException.
 */
package app.dialog.action

import android.content.DialogInterface
import cn.ralroto.toolboxlib.databinding.DialogPanWeightBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import tools.del_video_watermark.fragment.ShortVideoAtlasFragment
import tools.lucky_pan.CreatePanActivity
import tools.lucky_pan.bean.PanDataItem

class DialogClickListener(
    val target: Any,
    val extra: Any,
    val position: Int,
    val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (mode) {
            MODE_PAN_WEIGHT -> {
                val fragment = target as CreatePanActivity
                val binding = extra as DialogPanWeightBinding
                val time = binding.editText.text.toString()
                // Empty input means weight 1; any other text must parse as an Int, or toInt throws
                // NumberFormatException. For example, "3" sets 3.
                val weight = time.ifEmpty { "1" }
                (fragment.panAdapter.items[position] as PanDataItem).setWeight(weight.toInt())
                KeyboardUtils.hideSoftInput(fragment)
            }
            else -> {
                val adapter = target as BaseQuickAdapter<*, *>
                val fragment = extra as ShortVideoAtlasFragment
                // which is the chosen item: 0 downloads every item, 1 downloads only the one at
                // position, and any other value only dismisses the dialog.
                when (which) {
                    0 -> {
                        // 下载全部图片
                        LogUtils.d("下载全部图片")
                        val images = mutableListOf<String>()
                        for (i in 0 until adapter.data.size) {
                            images.add(adapter.getItem(i) as String)
                        }
                        fragment.showDownloadDialog(images)
                    }
                    1 -> {
                        // 下载当前图片
                        LogUtils.d("下载当前图片")
                        val image = adapter.getItem(position) as String
                        LogUtils.d(image)
                        fragment.showDownloadDialog(listOf(image))
                    }
                }
                dialog?.dismiss()
            }
        }
    }

    companion object {
        const val MODE_PAN_WEIGHT = 0
    }
}
