package androidx.media3.common

import library.colorpick.dialogs.ColorPickerDialog
import library.colorpick.interfaces.OnColorPickedListener
import tools.picture_text.PictureTextActivity

/**
 * App listener that sits under this shrunk name, holding its screen in b_3. As a colour picker
 * listener (kind 25) it takes the picked colour as the text-picture screen's colour.
 */
class k(@JvmField val b_3: Any?, @JvmField val kind: Int) : OnColorPickedListener<ColorPickerDialog> {
    override fun onColorPicked(pickerView: ColorPickerDialog, color: Int) {
        (b_3 as PictureTextActivity).textColor = color
    }
}
