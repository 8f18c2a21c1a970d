// Stands in for the colour picker dialog library's preset picker (me.jfenn ColorPickerDialog, not served here):
// a row of preset colour swatches.
package library.colorpick.views.picker;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.LinearLayout;

public class PresetPickerView extends LinearLayout {

    public PresetPickerView(Context context) {
        super(context);
    }

    public PresetPickerView withPresets(int... presets) {
        removeAllViews();
        for (int preset : presets) {
            View swatch = new View(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setColor(preset);
            swatch.setBackground(drawable);
            addView(swatch, new LayoutParams(0, 48, 1f));
        }
        return this;
    }
}
