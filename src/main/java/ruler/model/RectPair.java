/*
 * Mutable holder for an inner and an outer RectF, along with rotation and scale values.
 */
package ruler.model;

import android.graphics.RectF;

public final class RectPair {

	public RectF inner;
	public float rotation;
	public float scale;
	public RectF outer;


	public RectPair() {
	}
}
