package me.renranex.easywatermark.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import app.db.SwitchFunction
import app.ui.listeners.DelegateInitializer
import cn.ralroto.toolboxlib.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.slider.Slider
import me.renranex.easywatermark.databinding.DialogSaveFileBinding
import me.renranex.easywatermark.ui.WMMainViewModel
import save.SaveResult
import tools.translate.PopupItemClickListener

// The watermark editor's bottom sheet; shown under the tag "EditTemplateContentFragment" it is
// reused for the template editor.
open class SaveImageBSDialogFragment : BottomSheetDialogFragment() {
    // The editor's shared state: the chosen output format and quality go there.
    val viewModel: WMMainViewModel by activityViewModels()

    /**
     * The output format list (JPEG, PNG; PopupItemClickListener applies the pick), the JPEG quality
     * and the save button, which saves every picked picture with its watermark (DelegateInitializer
     * kind 17). The outcome comes back through SwitchFunction kind 16.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val root = LinearLayout(context)
        root.orientation = LinearLayout.VERTICAL
        val slideQuality = Slider(context)
        slideQuality.valueFrom = 1f
        slideQuality.valueTo = 100f
        slideQuality.value = viewModel.outputQuality.toFloat()
        val flQuality = FrameLayout(context)
        flQuality.addView(slideQuality)
        val binding = DialogSaveFileBinding(root, flQuality, slideQuality)
        val format = AutoCompleteTextView(context)
        format.id = me.renranex.easywatermark.R.id.atv_format
        format.setAdapter(ArrayAdapter(context, android.R.layout.simple_list_item_1, listOf("JPEG", "PNG")))
        format.onItemClickListener = PopupItemClickListener(2, this, binding)
        val save = MaterialButton(context)
        save.id = me.renranex.easywatermark.R.id.btn_save
        save.setText(me.renranex.easywatermark.R.string.action_save)
        save.setOnClickListener { DelegateInitializer(this, 17).invoke() }
        root.addView(format)
        root.addView(flQuality)
        root.addView(save)
        viewModel.saveResult.value = null
        viewModel.saveResult.observe(this) { it?.let(SwitchFunction(this, 16)::invoke) }
        return root
    }

    /**
     * One save outcome: tells where the pictures went (or that nothing was saved) and closes the
     * sheet.
     */
    fun showSaveResult(result: SaveResult) {
        val text = if (result.savedUris.isEmpty()) getString(R.string.save_fail)
        else getString(R.string.saved_to) + result.savedUris.joinToString { it.path ?: it.toString() }
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
        dismissAllowingStateLoss()
    }
}
