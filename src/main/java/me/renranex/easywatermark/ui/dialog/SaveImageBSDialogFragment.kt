package me.renranex.easywatermark.ui.dialog

import androidx.fragment.app.activityViewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.renranex.easywatermark.ui.WMMainViewModel

// The watermark editor's bottom sheet; shown under the tag "EditTemplateContentFragment" it is
// reused for the template editor.
open class SaveImageBSDialogFragment : BottomSheetDialogFragment() {
    // The editor's shared state: the chosen output format and quality go there.
    val viewModel: WMMainViewModel by activityViewModels()
}
