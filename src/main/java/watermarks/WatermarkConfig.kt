package watermarks

import android.graphics.Color

/**
 * A text watermark: the text (line breaks allowed), its colour, alpha (0-255), size and position.
 */
class WatermarkConfig(val text: String) {
    var textColor: Int = Color.BLACK
    var alpha: Int = 50
    var textSize: Int = 20
    val position = WatermarkPosition()
}

/** Where the watermark text sits: its rotation in degrees. */
class WatermarkPosition {
    var rotation: Double = 0.0
}
