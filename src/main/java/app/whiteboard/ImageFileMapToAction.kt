package app.whiteboard

import tools.whiteboard_pro.v2.BoardShapeType
import tools.whiteboard_pro.v2.WhiteboardStudioActivity
import tools.whiteboard_pro.v2.WhiteboardTool

/**
 * A chip of the studio's panels, by kind: 6 picks a custom canvas background, 7 leaves focus mode
 * (back to MOVE), 8 and 9 set the focus mask to an oval or a rectangle, 10 picks a custom stroke
 * colour, 11-18 choose the shape (BoardShapeType in order), 19 outline and 20 filled shapes.
 */
class ImageFileMapToAction(
    private val activity: WhiteboardStudioActivity,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        val stage = activity.binding.stageView
        when (kind) {
            6 -> activity.showColorPicker { color -> ValueAction(activity, color, 0).invoke() }
            7 -> activity.selectTool(WhiteboardTool.MOVE, true, false)
            8 -> stage.setCurrentMaskShapeType(BoardShapeType.OVAL)
            9 -> stage.setCurrentMaskShapeType(BoardShapeType.RECT)
            10 -> activity.showColorPicker(PanelBuilder(activity, 7))
            in 11..18 -> stage.setCurrentShapeType(BoardShapeType.entries[kind - 11])
            19 -> stage.setCurrentShapeFilled(false)
            else -> stage.setCurrentShapeFilled(true)
        }
        activity.refreshUi()
        activity.refreshSecondaryPanel()
    }
}
