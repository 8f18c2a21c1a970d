package app.whiteboard

import android.graphics.PointF
import tools.whiteboard_pro.v2.BoardShapeType

/*
 * Conversions between the board's scenes and their snapshots. Snapshots carry each element as a
 * BoardElementSnapshot tagged with its type, which is what project.json and the undo stacks hold.
 */

fun BoardItem.toSnapshot(): BoardElementSnapshot = when (this) {
    // Strokes keep their points as a flat x, y list; the snapshot pairs them up.
    is StrokeElement -> BoardElementSnapshot(
        id = id, type = "stroke", step = step,
        points = points.chunked(2).filter { it.size == 2 }.map { PointF(it[0], it[1]) },
        color = color, strokeWidth = strokeWidth, alpha = alpha, highlighter = highlighter
    )
    is TextElement -> BoardElementSnapshot(
        id = id, type = "text", step = step, text = text, x = x, y = y, color = color, textSize = textSize
    )
    is ShapeElement -> BoardElementSnapshot(
        id = id, type = "shape", step = step, shapeType = shapeType.name,
        left = left, top = top, right = right, bottom = bottom,
        color = color, strokeWidth = strokeWidth, filled = filled
    )
    is ImageElement -> BoardElementSnapshot(
        id = id, type = "image", step = step, assetPath = assetPath, x = x, y = y, width = width, height = height
    )
    is MaskElement -> BoardElementSnapshot(
        id = id, type = "mask", step = step, shapeType = shapeType.name,
        left = left, top = top, right = right, bottom = bottom, dimColor = dimColor
    )
    else -> throw IllegalArgumentException("Unknown board element: $this")
}

/** Null for a snapshot of an unknown type, which is then left out of the scene. */
fun BoardElementSnapshot.toElement(): BoardItem? = when (type) {
    "stroke" -> StrokeElement(id, step, points.flatMap { listOf(it.x, it.y) }, color, strokeWidth, alpha, highlighter)
    "text" -> TextElement(id, step, text, x, y, color, textSize)
    "shape" -> ShapeElement(id, step, BoardShapeType.valueOf(shapeType), left, top, right, bottom, color, strokeWidth, filled)
    "image" -> ImageElement(id, step, assetPath, x, y, width, height)
    "mask" -> MaskElement(id, step, BoardShapeType.valueOf(shapeType), left, top, right, bottom, dimColor)
    else -> null
}

fun BoardScene.toSnapshot() = BoardSceneSnapshot(
    id = id,
    title = title,
    backgroundColor = backgroundColor,
    cameraX = cameraX,
    cameraY = cameraY,
    zoom = zoom,
    authoringStep = authoringStep,
    elements = ArrayList(elements.map { it.toSnapshot() })
)

fun BoardSceneSnapshot.toScene() = BoardScene(
    id = id,
    title = title,
    elements = elements.mapNotNull { it.toElement() }.toMutableList(),
    backgroundColor = backgroundColor,
    cameraX = cameraX,
    cameraY = cameraY,
    zoom = zoom,
    authoringStep = authoringStep
)

fun BoardProjectSnapshot.toBoardProject() = BoardProject(
    id = id,
    title = title,
    createdAt = createdAt,
    updatedAt = updatedAt,
    scenes = scenes.map { it.toScene() }.toMutableList(),
    lastOpenedSceneId = lastOpenedSceneId
)
