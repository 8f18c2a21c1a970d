package me.renranex.easywatermark.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import template.TemplateRecord

// Bottom sheet editing the text of the watermark template passed as the "template" argument.
class EditTemplateContentFragment : SaveImageBSDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val template: TemplateRecord? = arguments?.getParcelable("template")
        return EditText(requireContext()).apply { setText(template?.content) }
    }
}
