package app.puzzle

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * A piece of the puzzle: an image placed into one [CellRect] area, which can be transformed and flipped.
 */
class PuzzlePiece(
    /**
     * The image shown in this piece
     */
    var bitmap: Bitmap?,

    /**
     * Indicates the location of the source graph
     */
    var sourcePath: String,

    /**
     * The area this piece fills
     */
    var area: CellRect
) {
    /**
     * Transformation applied to the image, without flipping
     */
    val matrix = Matrix()

    /**
     * Horizontal flipping
     */
    var flippedHorizontally = false

    /**
     * Vertical flipping
     */
    var flippedVertically = false

    /**
     * Returns the stored matrix itself when neither flip is set, so callers must not modify the
     * result.
     */
    fun computeMatrix(): Matrix {
        val orig = matrix
        // Return raw matrix directly if neither flipped; else compute transformed matrix
        if (!flippedHorizontally && !flippedVertically) return orig

        // Copied so flipping never alters the stored matrix.
        val res = Matrix(orig)

        // Get the current x/y scale values from the matrix (MSCALE_X = scaleX, MSCALE_Y = scaleY)
        // Also obtain the x/y translation values (MTRANS_X = translateX, MTRANS_Y = translateY)
        val values = FloatArray(9)
        res.getValues(values)
        val sx = values[Matrix.MSCALE_X]
        val sy = values[Matrix.MSCALE_Y]
        val tx = values[Matrix.MTRANS_X]
        val ty = values[Matrix.MTRANS_Y]

        // If bitmap is null, return the unflipped copy
        val bmp = bitmap ?: return res

        // Mirror axis is the scaled, translated image centre; e.g. width 200, sx 0.5, tx 10 gives
        // x = 60.
        if (flippedHorizontally) {
            // Horizontal mirror around x = width*sx/2 + tx
            res.postScale(-1F, 1F, bmp.width * sx / 2 + tx, 0F)
        }
        if (flippedVertically) {
            // Vertical mirror around y = height*sy/2 + ty
            res.postScale(1F, -1F, 0F, bmp.height * sy / 2 + ty)
        }

        return res
    }
}
