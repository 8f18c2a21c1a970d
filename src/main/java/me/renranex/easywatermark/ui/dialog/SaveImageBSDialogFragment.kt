package me.renranex.easywatermark.ui.dialog

import android.widget.Toast
import androidx.fragment.app.activityViewModels
import cn.ralroto.toolboxlib.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.renranex.easywatermark.ui.WMMainViewModel
import save.DataSource2

// The watermark editor's bottom sheet; shown under the tag "EditTemplateContentFragment" it is
// reused for the template editor.
open class SaveImageBSDialogFragment : BottomSheetDialogFragment() {
    // The editor's shared state: the chosen output format and quality go there.
    val viewModel: WMMainViewModel by activityViewModels()

    /**
     * One save outcome: tells where the pictures went (or that nothing was saved) and closes the
     * sheet.
     */
    fun handleDataSource(source: DataSource2) {
        val text = if (source.savedUris.isEmpty()) getString(R.string.save_fail)
        else getString(R.string.saved_to) + source.savedUris.joinToString { it.path ?: it.toString() }
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        dismissAllowingStateLoss()
    }
}
