/*
 * Mutable holder for a label, a start point, bounds and a Context; it has no behaviour of its own.
 */
package ruler;

import android.content.Context;
import android.graphics.Rect;

public final class RulerMeasure {

	public Rect bounds;
	public String label;
	public float startX;
	public float startY;
	public Context context;

}
