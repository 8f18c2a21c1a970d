/*
 * Single-method contract for objects that report an Integer value; PaintMode and TypefaceMode
 * implement it.
 */
package app.image;

public interface ValueSource {

	Integer getValue();

}
