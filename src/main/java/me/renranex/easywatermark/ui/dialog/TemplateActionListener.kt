package me.renranex.easywatermark.ui.dialog

import android.os.Bundle
import template.TemplateRecord

/**
 * What a tap on a text template row does, by kind: 0 removes the template from the list, 1 opens
 * it in the template text editor, 2 uses it (the list hands it back to the editor and closes).
 */
class TemplateActionListener(
    private val fragment: TextContentTemplateListFragment,
    private val kind: Int
) : (TemplateRecord, Int) -> Unit {

    override fun invoke(item: TemplateRecord, position: Int) {
        when (kind) {
            0 -> fragment.removeTemplate(item)
            1 -> EditTemplateContentFragment().apply {
                arguments = Bundle().apply { putParcelable("template", item) }
            }.show(fragment.parentFragmentManager, "EditTemplateContentFragment")
            else -> fragment.useTemplate(item)
        }
    }
}
