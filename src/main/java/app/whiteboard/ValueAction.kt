package app.whiteboard

import tools.whiteboard_pro.v2.WhiteboardStudioActivity

/**
 * A chip that applies [value]: kind 0 the canvas background colour, 1 the text colour, 2 the text
 * size, 3 the shape stroke colour, any other kind the shape stroke width. The panel is rebuilt so
 * the chip shows as selected.
 */
class ValueAction(
    private val activity: WhiteboardStudioActivity,
    private val value: Int,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val stage = activity.binding.stageView
        when (kind) {
            0 -> {
                activity.getCurrentScene().backgroundColor = value
                stage.invalidate()
                activity.recordHistory()
            }
            1, 3 -> stage.setCurrentStrokeColor(value)
            2 -> stage.setCurrentTextSize(value.toFloat())
            else -> stage.setCurrentStrokeWidth(value.toFloat())
        }
        activity.refreshUi()
        activity.refreshSecondaryPanel()
    }
}
