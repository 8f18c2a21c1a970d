/** The whiteboard's colour pickers: kind 0 sets the canvas background, 1 the pen colour. */
package actions;

import library.colorpick.dialogs.ColorPickerDialog;
import library.colorpick.interfaces.OnColorPickedListener;
import tools.whiteboard_pro.IWBoardActivity;

public final class ColorPickListener implements OnColorPickedListener<ColorPickerDialog> {
    private final IWBoardActivity activity;
    private final int kind;

    public ColorPickListener(IWBoardActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onColorPicked(ColorPickerDialog pickerView, int color) {
        if (kind == 0) {
            activity.surfaceView.setBgColor(color);
        } else {
            activity.selectPaintColor(color, activity.binding.btPaint);
        }
    }
}
