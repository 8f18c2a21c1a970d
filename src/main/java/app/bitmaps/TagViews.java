/*
 * Removes the view found under the tag "b" from the given group, and does nothing when no such
 * view exists.
 */
package app.bitmaps;

import android.view.View;
import android.view.ViewGroup;

public abstract class TagViews {
    public static final int ZERO = 0;

    public static void delete(ViewGroup viewGroup) {
        View view = viewGroup.findViewWithTag("b");
        if (view != null)
            viewGroup.removeView(view);
    }
}
