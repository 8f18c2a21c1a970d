package me.renranex.easywatermark.ui.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.dispatch.ClickDispatcher
import com.google.android.material.textview.MaterialTextView
import me.renranex.easywatermark.databinding.FragmentTextContentDisplayBinding
import me.renranex.easywatermark.ui.WMMainViewModel

// Shows the watermark's text; a tap on it (ClickDispatcher kind 7) asks the editor for the text input.
class TextContentDisplayFragment : Fragment() {

    val viewModel: WMMainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentText = MaterialTextView(inflater.context)
        val root = ConstraintLayout(inflater.context)
        root.addView(contentText)
        val binding = FragmentTextContentDisplayBinding(root, contentText)
        viewModel.waterMark.observe(viewLifecycleOwner) { binding.contentText.text = it.text }
        binding.root.setOnClickListener(ClickDispatcher(this, 7))
        return binding.root
    }
}
