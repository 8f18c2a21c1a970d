/** The drawing board's canvas (activity_draw). */
package tools.white_board.widget;

import android.content.Context;
import android.util.AttributeSet;

public class PaletteView extends android.view.View {
    public PaletteView(Context context) {
        super(context);
    }

    public PaletteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
