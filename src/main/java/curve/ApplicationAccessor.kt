package curve

import kotlin.math.abs
import kotlin.math.sign

object ApplicationAccessor {

    /** Rounds half up to the nearest Int, as kotlin.math.roundToInt does. */
    @JvmStatic
    fun roundToInt(value: Double): Int = Math.round(value).toInt()

    /**
     * Appends the points of a generalized Hilbert curve that fills the rectangle spanned from
     * (x, y) by the major axis (ax, ay) and the minor axis (bx, by), one [x, y] pair per cell, so
     * every cell of a width x height picture appears exactly once and neighbours stay close.
     */
    @JvmStatic
    fun fillCurvePoints(x: Int, y: Int, ax: Int, ay: Int, bx: Int, by: Int, out: MutableList<IntArray>) {
        val w = abs(ax + ay)
        val h = abs(bx + by)
        val dax = ax.sign
        val day = ay.sign
        val dbx = bx.sign
        val dby = by.sign
        if (h == 1) {
            for (i in 0 until w) out.add(intArrayOf(x + i * dax, y + i * day))
            return
        }
        if (w == 1) {
            for (i in 0 until h) out.add(intArrayOf(x + i * dbx, y + i * dby))
            return
        }
        var ax2 = ax / 2
        var ay2 = ay / 2
        var bx2 = bx / 2
        var by2 = by / 2
        val w2 = abs(ax2 + ay2)
        val h2 = abs(bx2 + by2)
        if (2 * w > 3 * h) {
            if (w2 % 2 != 0 && w > 2) {
                ax2 += dax
                ay2 += day
            }
            fillCurvePoints(x, y, ax2, ay2, bx, by, out)
            fillCurvePoints(x + ax2, y + ay2, ax - ax2, ay - ay2, bx, by, out)
        } else {
            if (h2 % 2 != 0 && h > 2) {
                bx2 += dbx
                by2 += dby
            }
            fillCurvePoints(x, y, bx2, by2, ax2, ay2, out)
            fillCurvePoints(x + bx2, y + by2, ax, ay, bx - bx2, by - by2, out)
            fillCurvePoints(
                x + (ax - dax) + (bx2 - dbx), y + (ay - day) + (by2 - dby),
                -bx2, -by2, -(ax - ax2), -(ay - ay2), out
            )
        }
    }
}
