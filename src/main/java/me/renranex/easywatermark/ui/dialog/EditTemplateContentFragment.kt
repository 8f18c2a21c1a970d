package me.renranex.easywatermark.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.button.MaterialButton
import me.renranex.easywatermark.R
import me.renranex.easywatermark.data.db.AppDatabase
import template.TemplateRecord
import java.util.Date

// Bottom sheet editing the text of the watermark template passed as the "template" argument; OK
// saves the text to the template and tells the template list ("template_edited").
class EditTemplateContentFragment : SaveImageBSDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val template: TemplateRecord? = arguments?.getParcelable("template")
        val input = EditText(requireContext()).apply { setText(template?.content) }
        val ok = MaterialButton(requireContext())
        ok.setText(R.string.tips_confirm_dialog)
        ok.setOnClickListener {
            AppDatabase.get(requireContext()).templateDao().update(TemplateRecord(template!!.templateId, input.text.toString(), template.creationDate, Date()))
            parentFragmentManager.setFragmentResult("template_edited", Bundle())
            dismiss()
        }
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(input)
            addView(ok)
        }
    }
}
