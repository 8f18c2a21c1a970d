package actions

import app.whiteboard.ColorWidthPanelBuilder
import tools.whiteboard_pro.v2.WhiteboardStudioActivity
import tools.whiteboard_pro.v2.WhiteboardTool

/**
 * The "+" chip of a colour row: opens the colour picker; the picked colour goes to
 * ColorWidthPanelBuilder [kind] for [tool].
 */
class CustomColorAction(
    private val kind: Int,
    private val activity: WhiteboardStudioActivity,
    private val tool: WhiteboardTool,
) : () -> Unit {
    override fun invoke() {
        activity.showColorPicker(ColorWidthPanelBuilder(activity, tool, kind))
    }
}
