/*
 * Plain mutable holder for density, pixel width and height, offset and scale; it has no methods.
 */
package ruler;

public final class RulerValues {
	
	public float density;
	public int width;
	public int height;
	public float offset;
	public float scale;
	
}
