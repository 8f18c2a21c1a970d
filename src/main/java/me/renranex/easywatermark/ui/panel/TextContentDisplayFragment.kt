package me.renranex.easywatermark.ui.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.dispatch.ClickDispatcher
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import me.renranex.easywatermark.R
import me.renranex.easywatermark.ui.dialog.TextContentTemplateListFragment
import me.renranex.easywatermark.databinding.FragmentTextContentDisplayBinding
import me.renranex.easywatermark.ui.WMMainViewModel

// Shows the watermark's text; a tap on it (ClickDispatcher kind 7) asks the editor for the text input.
// Its templates button opens the saved text templates; the one used becomes the text.
class TextContentDisplayFragment : Fragment() {

    val viewModel: WMMainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentText = MaterialTextView(inflater.context)
        val root = ConstraintLayout(inflater.context)
        root.addView(contentText)
        val binding = FragmentTextContentDisplayBinding(root, contentText)
        viewModel.waterMark.observe(viewLifecycleOwner) { binding.contentText.text = it.text }
        binding.root.setOnClickListener(ClickDispatcher(this, 7))
        val goTemplate = MaterialButton(inflater.context)
        goTemplate.id = R.id.btn_go_template
        goTemplate.setText(R.string.dialog_title_template_title)
        root.addView(goTemplate, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply { endToEnd = ConstraintLayout.LayoutParams.PARENT_ID; topToTop = ConstraintLayout.LayoutParams.PARENT_ID })
        goTemplate.setOnClickListener {
            TextContentTemplateListFragment().show(childFragmentManager, "TextContentTemplateListFragment")
        }
        childFragmentManager.setFragmentResultListener("template", viewLifecycleOwner) { _, result -> viewModel.updateText(result.getString("content")!!) }
        return binding.root
    }
}
