package imaging

import android.graphics.Bitmap
import app.media.tasks.TaskHolder
import io.reactivex.rxjava3.functions.Function

/** Cuts the bitmap into a 3 x 3 grid of equal tiles, row by row (the nine-grid split). */
class BitmapMapper(@JvmField val holder: TaskHolder) : Function<Bitmap, List<Bitmap>> {
    override fun apply(bitmap: Bitmap): List<Bitmap> {
        val w = bitmap.width / 3
        val h = bitmap.height / 3
        val tiles = ArrayList<Bitmap>(9)
        for (row in 0 until 3) {
            for (col in 0 until 3) {
                tiles.add(Bitmap.createBitmap(bitmap, col * w, row * h, w, h))
            }
        }
        return tiles
    }
}
