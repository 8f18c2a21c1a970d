package me.renranex.easywatermark.ui.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.dispatch.ClickDispatcher
import me.renranex.easywatermark.R
import me.renranex.easywatermark.ui.WMMainViewModel

// Shows the watermark's text; a tap on it (ClickDispatcher kind 7) asks the editor for the text input.
class TextContentDisplayFragment : Fragment() {

    val viewModel: WMMainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_text_content_display, container, false)
        view.setOnClickListener(ClickDispatcher(this, 7))
        return view
    }
}
