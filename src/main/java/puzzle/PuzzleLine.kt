package puzzle

import android.graphics.PointF

/**
 * A straight dividing line of a puzzle layout, from start to end. The attach lines are the ones
 * its ends rest on; upper and lower are the lines bounding it on either side (AppUtils2.createLine
 * sets all four).
 */
class PuzzleLine(val start: PointF, val end: PointF) {
    var attachStartLine: PuzzleLine? = null
    var attachEndLine: PuzzleLine? = null
    var upperLine: PuzzleLine? = null
    var lowerLine: PuzzleLine? = null
}
