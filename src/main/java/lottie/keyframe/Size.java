/*
 * A mutable pair of float width and height that defaults to 1 by 1 and prints as, e.g., 2.0x3.0.
 */
package lottie.keyframe;

public final class Size {

    public float width;
    public float height;

    public Size() {
        this(1, 1);
    }

    public Size(float width, float height) {
        super();
        this.width = width;
        this.height = height;
    }

    public String toString() {
        return width + "x" + height;
    }
}
