/*
 * Reorders an image's pixels along a point sequence from ApplicationAccessor.fillCurvePoints and
 * can undo that reordering. scramble moves the pixel at each sequence position forward by a fixed
 * offset of about 0.618 times the pixel count. unscramble reads each pixel back from that same
 * offset. unscramble(scramble(b)) restores b when both calls see the same width and height and the
 * sequence visits every pixel exactly once. Neither method changes src; each returns a new bitmap.
 */
package tools.picture_scramble

import android.graphics.Bitmap
import androidx.core.graphics.createBitmap
import curve.ApplicationAccessor
import kotlin.math.sqrt

// 按曲线顺序置换像素
object ImageScrambler {

    //加密
    fun scramble(src: Bitmap): Bitmap {
        val width = src.width
        val height = src.height
        val count = width * height

        //原像素
        val srcPixels = IntArray(count)
        // A row-major copy with stride width, so pixel (x, y) sits at y * width + x, which is the
        // indexing pos1 and pos2 use below.
        src.getPixels(srcPixels, 0, width, 0, 0, width, height)
        //生成像素(先全透明，再填充加密内容)
        val dstPixels = IntArray(count)

        //曲线像素坐标
        val xy = ArrayList<IntArray>(count)
        // The branch depends on which side is longer, and unscramble has to take the same branch
        // with the same arguments to get a matching sequence; the loop needs at least count
        // points, each inside the bitmap.
        if (width >= height) {
            ApplicationAccessor.fillCurvePoints(0, 0, width, 0, 0, height, xy)
        } else {
            ApplicationAccessor.fillCurvePoints(0, 0, 0, height, width, 0, xy)
        }

        //选取出入曲线像素的点
        //加密
        val cnt =
            ApplicationAccessor.roundToInt((sqrt(5.0) - 1) / 2 * count)
        // cnt is about 0.618 of count; for a 4x3 image count is 12 and the product is 7.42 before
        // roundToInt, so with cnt 7 the pixel at sequence position 9 moves to (9 + 7) % 12 = 4.
        for (i in 0 until count) {
            val point1 = xy[i]
            val point2 = xy[(i + cnt) % count]

            val x1 = point1[0]
            val y1 = point1[1]
            val x2 = point2[0]
            val y2 = point2[1]

            val pos1 = y1 * width + x1
            val pos2 = y2 * width + x2

            // Each source pixel is written to the position cnt steps later along the sequence,
            // wrapping past the end; any position never written keeps its zero, transparent value.
            dstPixels[pos2] = srcPixels[pos1]
        }

        //像素变成图
        val dst = createBitmap(width, height)
        dst.setPixels(dstPixels, 0, width, 0, 0, width, height)
        return dst
    }

    //解密
    fun unscramble(src: Bitmap): Bitmap {
        val width = src.width
        val height = src.height
        val count = width * height

        //原像素
        val srcPixels = IntArray(count)
        src.getPixels(srcPixels, 0, width, 0, 0, width, height)
        //生成像素(先全透明，再填充加密内容)
        val dstPixels = IntArray(count)

        //曲线像素坐标
        val xy = ArrayList<IntArray>(count)
        // Uses the same branch and arguments as scramble, so images of the same dimensions produce
        // an identical sequence.
        if (width >= height) {
            ApplicationAccessor.fillCurvePoints(0, 0, width, 0, 0, height, xy)
        } else {
            ApplicationAccessor.fillCurvePoints(0, 0, 0, height, width, 0, xy)
        }

        //选取出入曲线像素的点
        //解密
        val cnt =
            ApplicationAccessor.roundToInt((sqrt(5.0) - 1) / 2 * count)
        for (i in 0 until count) {
            val point1 = xy[i]
            val point2 = xy[(i + cnt) % count]

            val x1 = point1[0]
            val y1 = point1[1]
            val x2 = point2[0]
            val y2 = point2[1]

            val pos1 = y1 * width + x1
            val pos2 = y2 * width + x2

            // The reverse of scramble: the pixel that scramble moved from pos1 to pos2 is read
            // back from pos2 into pos1, so in the 4x3 example position 4 returns to position 9.
            dstPixels[pos1] = srcPixels[pos2]
        }

        //像素变成图
        val dst = createBitmap(width, height)
        dst.setPixels(dstPixels, 0, width, 0, 0, width, height)
        return dst
    }
}
