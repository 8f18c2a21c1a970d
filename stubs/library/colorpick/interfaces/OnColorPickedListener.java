// Stands in for the colour picker dialog library (me.jfenn ColorPickerDialog, not served here):
// the callback that receives the picked colour.
package library.colorpick.interfaces;

public interface OnColorPickedListener<T> {
    void onColorPicked(T pickerView, int color);
}
