package app.whiteboard

import tools.whiteboard_pro.v2.WhiteboardStudioActivity
import tools.whiteboard_pro.v2.WhiteboardTool

/**
 * A chip of the colour/width panel of [tool]: kind 0 sets [value] as the stroke colour, any other
 * kind as the stroke width; then the tool is selected again, which closes its panel.
 */
class ToolActionImageFileMapAction(
    private val activity: WhiteboardStudioActivity,
    private val value: Int,
    private val tool: WhiteboardTool,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            activity.binding.stageView.setCurrentStrokeColor(value)
        } else {
            activity.binding.stageView.setCurrentStrokeWidth(value.toFloat())
        }
        activity.selectTool(tool, true, true)
    }
}
