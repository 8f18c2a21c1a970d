package me.renranex.easywatermark.ui.dialog

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

// The watermark editor's bottom sheet; shown under the tag "EditTemplateContentFragment" it is
// reused for the template editor.
open class SaveImageBSDialogFragment : BottomSheetDialogFragment()
