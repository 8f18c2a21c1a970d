/*
 * Pairs one stroke's Path with the Paint used to draw it.
 */
package tools.whiteboard_pro.domain;

import android.graphics.Paint;
import android.graphics.Path;

public final class DrawPath {
    public Paint paint;
    public Path path;
}
