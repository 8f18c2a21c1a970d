package surface;

/**
 * One ring spreading out from a fingertip: it starts at the given radius, fully opaque.
 */
public class Ripple {
    public float radius;
    public int alpha = 255;

    public Ripple(float radius) {
        this.radius = radius;
    }
}
