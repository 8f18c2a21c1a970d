package wrappers

import app.callbacks.AnimationCallback
import com.github.dhaval2404.colorpicker.listener.ColorListener

/**
 * Hands a picked colour to a two-argument callback as (colour, hex). kind tells the callers apart
 * (14: the flashlight screen colour).
 */
class ColorListenerWrapper(val callback: AnimationCallback, val kind: Int) : ColorListener {

    override fun onColorSelected(color: Int, colorHex: String) {
        callback.invoke(color, colorHex)
    }
}
