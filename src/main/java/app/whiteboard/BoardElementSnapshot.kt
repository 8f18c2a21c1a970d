package app.whiteboard

import android.graphics.Color
import android.graphics.PointF

/**
 * Only id, type and step lack defaults. The dimColor literal exceeds Int range, hence toInt.
 */
data class BoardElementSnapshot(
    val id: String,
    val type: String,
    val step: Int,
    val hidden: Boolean = false,
    val points: List<PointF> = emptyList(),
    val color: Int = Color.BLACK,
    val strokeWidth: Float = 6f,
    val alpha: Float = 1f,
    val highlighter: Boolean = false,
    val x: Float = 0f,
    val y: Float = 0f,
    val width: Float = 0f,
    val height: Float = 0f,
    val text: String = "",
    val textSize: Float = 44f,
    val left: Float = 0f,
    val top: Float = 0f,
    val right: Float = 0f,
    val bottom: Float = 0f,
    val assetPath: String = "",
    val shapeType: String = "RECT",
    val dimColor: Int = 0xCC000000.toInt(),
    val filled: Boolean = false
)
