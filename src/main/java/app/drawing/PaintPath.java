/*
 * Holds a Path and a Paint as one mutable pair; both fields start null.
 */
package app.drawing;

import android.graphics.Paint;
import android.graphics.Path;

public final class PaintPath {

    public Path path;
    public Paint paint;
}
