/*
 * Lists the images of a parsed post and lets the user download them. initView reads the "resp"
 * argument, fills a ShortVideoAtlasAdapter with its pics and routes taps to
 * AtlasItemClickListener. showDownloadDialog opens a progress dialog, then requests storage
 * permission and passes the list, the progress bar and the dialog to ImageDownloadCallback.
 */
package tools.del_video_watermark.fragment

import android.view.View
import android.widget.ProgressBar
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.FragmentShortVideoAtlasBinding
import cn.ralroto.toolboxlib.infrastructure.net.resp.VideoDelWaterMarkRespV2
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import tools.del_video_watermark.fragment.adapter.ShortVideoAtlasAdapter
import util.MiscUtils
import work.ralroto.common.base.fragment.BaseFragment
import work.ralroto.common.tools.PermissionUtils

class ShortVideoAtlasFragment : BaseFragment<FragmentShortVideoAtlasBinding>(R.layout.fragment_short_video_atlas){
    /**
     * Inside showDownloadDialog the parameter of the same name shadows this list, so "items" there
     * means the argument.
     */
    val items = ArrayList<String>()

    fun showDownloadDialog(items: List<String>) {
        val dialog = MaterialAlertDialogBuilder(requireContext()).create()
        val dialogView = View.inflate(requireContext(), work.ralroto.common.R.layout.dialog_download_files, null)
        dialog.setTitle(getString(cn.ralroto.toolboxlib.R.string.downloading))
        dialog.setView(dialogView)
        dialog.show()
        // The progress bar comes from the inflated layout and is handed to the download callback
        // for updates.
        val lpi = dialogView.findViewById<ProgressBar>(work.ralroto.common.R.id.lpi)
        val p = MiscUtils.applyDialogParams(dialog,
            dialog.window!!.attributes.apply {
                // Width is nine tenths of the screen. On a 1080-pixel display, 1080 / 10 * 9 =
                // 972; the integer division drops the remainder first, so 1085 also gives 972.
                width = requireContext().resources.displayMetrics.widthPixels / 10 * 9
            }
        )
        p.setWindowAnimations(work.ralroto.common.R.style.MyDialogScale)

        // The dialog is already showing when permission is requested; it goes to the callback, and
        // nothing in this method closes it.
        PermissionUtils.reqManageExternalStorage(
            context = requireContext(),
            callback = ImageDownloadCallback(
            this,
            items,
            lpi,
            dialog
        ))
    }

    override fun initView() {
        super.initView()

        //获取参数
        val resp = arguments?.getParcelable<VideoDelWaterMarkRespV2>("resp")!!
        //设置图集适配器
        binding.recyclerView.run {
            adapter = ShortVideoAtlasAdapter().apply {
                setList(resp.pics)
                //Item点击事件
                setOnItemClickListener(AtlasItemClickListener(this@ShortVideoAtlasFragment))
            }
        }
    }
}
