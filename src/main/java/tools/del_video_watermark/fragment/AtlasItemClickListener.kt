/*
 * When an atlas image is tapped, opens a single-choice dialog offering to download all images or
 * only the current one. The choice goes to DialogClickListener together with the adapter,
 * fragment, tapped position and the constant 1. The positive button only closes the dialog.
 */
package tools.del_video_watermark.fragment

import android.view.View
import app.dialog.action.DialogClickListener
import cn.ralroto.toolboxlib.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class AtlasItemClickListener(private val atlasFragment: ShortVideoAtlasFragment) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A checked index of -1 means neither option starts selected, so the listener fires only
        // on an actual choice.
        MaterialAlertDialogBuilder(atlasFragment.requireContext())
            .setTitle(atlasFragment.getString(R.string.save_image))
            .setPositiveButton(R.string.am7_txt_cancel, null)
            .setSingleChoiceItems(
                arrayOf(
                atlasFragment.getString(R.string.del_video_watermark_download_all),
                atlasFragment.getString(R.string.del_video_watermark_download_current)
            ), -1, DialogClickListener(adapter, atlasFragment, position, 1))
            .show()
    }
}
