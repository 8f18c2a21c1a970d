package me.renranex.easywatermark.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.DelegateInitializer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import me.renranex.easywatermark.data.db.AppDatabase
import me.renranex.easywatermark.ui.adapter.TextContentTemplateListAdapter
import template.TemplateRecord

/**
 * Bottom sheet listing the saved text templates of the watermark (the editor's database, newest
 * first). Using one hands its text back under the fragment result key "template" and closes the
 * sheet; a template changed in the edit sheet ("template_edited") or removed is listed anew.
 */
class TextContentTemplateListFragment : BottomSheetDialogFragment() {

    private val dao get() = AppDatabase.get(requireContext()).templateDao()

    private val adapter: TextContentTemplateListAdapter by lazy {
        DelegateInitializer(this, 18).invoke() as TextContentTemplateListAdapter
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = adapter
        adapter.submit(dao.getAll())
        parentFragmentManager.setFragmentResultListener("template_edited", this) { _, _ -> adapter.submit(dao.getAll()) }
        return list
    }

    fun removeTemplate(item: TemplateRecord) {
        dao.delete(item)
        adapter.submit(dao.getAll())
    }

    fun useTemplate(item: TemplateRecord) {
        parentFragmentManager.setFragmentResult("template", bundleOf("content" to item.content))
        dismissAllowingStateLoss()
    }
}
