package app.puzzle

import android.graphics.RectF

/**
 * One cell of a puzzle layout, as fractions (0 to 1) of the collage's width and height.
 */
data class CellRect(val left: Float, val top: Float, val right: Float, val bottom: Float) {
    /**
     * The cell in pixels for a collage of [width] x [height], with [gap] pixels of border: a full
     * gap along the collage's edges and half a gap on each side of an inner edge, so neighbours
     * are [gap] apart.
     */
    fun computeRect(width: Float, height: Float, gap: Float): RectF = RectF(
        left * width + if (left <= 0f) gap else gap / 2,
        top * height + if (top <= 0f) gap else gap / 2,
        right * width - if (right >= 1f) gap else gap / 2,
        bottom * height - if (bottom >= 1f) gap else gap / 2,
    )
}
