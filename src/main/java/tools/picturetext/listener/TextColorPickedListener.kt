package tools.picturetext.listener

import library.colorpick.dialogs.ColorPickerDialog
import library.colorpick.interfaces.OnColorPickedListener
import tools.picture_text.PictureTextActivity

/**
 * Colour picker listener holding its screen. As a colour picker listener (kind 25) it takes the
 * picked colour as the text-picture screen's colour.
 */
class TextColorPickedListener(@JvmField val screen: Any?, @JvmField val kind: Int) : OnColorPickedListener<ColorPickerDialog> {
    override fun onColorPicked(pickerView: ColorPickerDialog, color: Int) {
        (screen as PictureTextActivity).textColor = color
    }
}
