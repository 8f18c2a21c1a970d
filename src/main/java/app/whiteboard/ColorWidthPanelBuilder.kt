/*
 * Works as a two-mode callback for one tool. In mode 0 it fills a ChoicePanel with stroke color
 * swatches and width chips for that tool. In any other mode it takes a chosen Int color, sets it
 * as the stage view's stroke color, refreshes the UI and reopens the color panel for the same
 * tool.
 */
package app.whiteboard

import android.graphics.Color

import androidx.appcompat.R as AppCompatR

import actions.CustomColorAction
import cn.ralroto.toolboxlib.R

import tools.whiteboard_pro.v2.WhiteboardStudioActivity
import tools.whiteboard_pro.v2.WhiteboardTool

/**
 * Stroke color and width panel for a single [tool]; [mode] selects the action.
 */
class ColorWidthPanelBuilder(
    private val activity: WhiteboardStudioActivity,
    private val tool: WhiteboardTool,
    private val mode: Int,
) : (Any?) -> Any? {
    override fun invoke(raw: Any?): Any? {
        val tool = tool
        val activity = activity
        return when (mode) {
            0 -> {
                val panel = raw as ChoicePanel
                // The "+" chip is selected and shows the current stroke color only when that color
                // is not among the presets. Otherwise it shows the theme's colorPrimary as
                // resolved by resolveThemeColor.
                panel.addSwatchRow(activity.getString(R.string.whiteboard_pro_stroke_color), activity.getColorPresets().map { (label, color) ->
                    ChoiceChip(label, activity.binding.stageView.currentStrokeColor == color, color = color, onClick = ToolActionImageFileMapAction(activity, color, tool, 0))
                } + ChoiceChip("+", activity.getColorPresets().values.contains(activity.binding.stageView.currentStrokeColor).not(), color = activity.binding.stageView.currentStrokeColor.takeUnless { activity.getColorPresets().values.contains(it) } ?: activity.resolveThemeColor(AppCompatR.attr.colorPrimary, Color.BLACK), onClick = CustomColorAction(1, activity, tool)))
                // Width chips match after the stroke width is truncated, so a width of 3.9f
                // selects the chip for 3.
                panel.addChoiceGroup(activity.getString(R.string.fontsize), activity.brushSizes.map { width ->
                    ChoiceChip(activity.getString(R.string.whiteboard_pro_width_label, width), activity.binding.stageView.currentStrokeWidth.toInt() == width, onClick = ToolActionImageFileMapAction(activity, width, tool, 1))
                })
                Unit
            }
            else -> {
                activity.binding.stageView.currentStrokeColor = raw as Int
                activity.refreshUi()
                activity.openColorPanel(tool)
                Unit
            }
        }
    }
}
