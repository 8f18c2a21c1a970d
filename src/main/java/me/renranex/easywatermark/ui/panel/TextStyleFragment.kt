package me.renranex.easywatermark.ui.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.image.FillMode
import app.scoreboard.ui.ScoreBoardSliderListener
import app.image.TypefaceStyle
import app.ui.listeners.TextPaintStyleModel
import app.ui.listeners.TextTypefaceModel
import me.renranex.easywatermark.R
import me.renranex.easywatermark.databinding.FragmentTextStyleBinding
import me.renranex.easywatermark.ui.WMMainViewModel
import me.renranex.easywatermark.ui.adapter.TextPaintStyleAdapter
import me.renranex.easywatermark.ui.adapter.TextTypefaceAdapter
import me.renranex.easywatermark.ui.base.BasePBFragment
import com.google.android.material.slider.Slider
import library.colorpick.dialogs.ColorPickerDialog

// The watermark's style panel, shown while there are pictures: the paint style and typeface lists,
// each a FragmentTextStyleBinding; a row's choice (ClickHandler kinds 0/1) goes to the watermark, as
// do the size, opacity and rotation sliders (ScoreBoardSliderListener hands them to onSliderValueChange()) and the
// colour from the colour picker.
class TextStyleFragment : BasePBFragment() {

    private lateinit var sliders: List<Slider>

    val viewModel: WMMainViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val mark = viewModel.waterMark.value!!
        val styles = listOf(FillMode.FILL to R.string.text_paint_fill, FillMode.STROKE to R.string.text_paint_stroke)
        val typefaces = listOf(TypefaceStyle.NORMAL to R.string.text_typeface_normal, TypefaceStyle.BOLD to R.string.text_typeface_bold,
            TypefaceStyle.ITALIC to R.string.text_typeface_italic, TypefaceStyle.BOLD_ITALIC to R.string.text_typeface_bold_italic)
        val root = LinearLayout(inflater.context)
        root.orientation = LinearLayout.VERTICAL
        root.addView(styleList(TextPaintStyleAdapter(styles.map { TextPaintStyleModel(it.first, getString(it.second)) },
            styles.indexOfFirst { it.first == mark.textStyle }) { _, style -> viewModel.updateTextStyle(style) }))
        root.addView(styleList(TextTypefaceAdapter(typefaces.map { TextTypefaceModel(it.first, getString(it.second)) },
            typefaces.indexOfFirst { it.first == mark.textTypeface }) { _, typeface -> viewModel.updateTypeface(typeface) }))
        sliders = listOf(slider(root, R.string.title_text_size, 1f, 100f, mark.textSize),
            slider(root, R.string.style_alpha, 0f, 255f, mark.alpha.toFloat()), slider(root, R.string.title_text_rotate, 0f, 360f, mark.degree))
        sliders[0].id = R.id.slide_content_size
        val colorButton = com.google.android.material.button.MaterialButton(inflater.context)
        colorButton.id = R.id.card_color_picker
        colorButton.setText(R.string.title_text_color)
        colorButton.setOnClickListener {
            ColorPickerDialog().withTitle(getString(R.string.title_text_color)).withColor(viewModel.waterMark.value!!.textColor)
                .withListener { _, color -> viewModel.updateTextColor(color) }.show(childFragmentManager, "ColorPickerDialog")
        }
        root.addView(colorButton)
        viewModel.imageList.observe(viewLifecycleOwner) { root.isVisible = it.isNotEmpty() }
        return root
    }

    private fun styleList(adapter: RecyclerView.Adapter<*>): View {
        val list = RecyclerView(requireContext())
        list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        list.adapter = adapter
        val root = ConstraintLayout(requireContext())
        root.addView(list, ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT))
        return FragmentTextStyleBinding(root, list).root
    }

    override fun onSliderValueChange(slider: Slider, value: Float, fromUser: Boolean) {
        when (sliders.indexOf(slider)) {
            0 -> viewModel.updateTextSize(value)
            1 -> viewModel.updateAlpha(value.toInt())
            else -> viewModel.updateDegree(value)
        }
    }

    private fun slider(root: LinearLayout, title: Int, from: Float, to: Float, value: Float): Slider {
        root.addView(TextView(requireContext()).apply { setText(title) })
        val slider = Slider(requireContext())
        slider.valueFrom = from
        slider.valueTo = to
        slider.stepSize = 1f
        slider.value = value
        slider.addOnChangeListener(ScoreBoardSliderListener(this, 9))
        root.addView(slider)
        return slider
    }
}
