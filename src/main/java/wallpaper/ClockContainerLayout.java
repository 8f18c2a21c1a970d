package wallpaper;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The clock wallpapers' root view, which the services fill with their image and clock views; kind
 * is 0 for CustomWallpaper's and 1 for LiveClockWallpaper's.
 */
public class ClockContainerLayout extends LinearLayout {

    public final int kind;

    public ClockContainerLayout(Context context, int kind) {
        super(context);
        this.kind = kind;
    }
}
