/*
 * Immutable float point with value equality, where equals and hashCode both work on the raw
 * coordinates so equal points always hash alike.
 */
package app.whiteboard;

public final class BoardPoint {
    public final float x;
    public final float y;

    public BoardPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BoardPoint)) return false;
        BoardPoint that = (BoardPoint) other;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as different from -0.0f,
        // which matches how Float.hashCode behaves.
        if (Float.compare(x, that.x) != 0) return false;
        return Float.compare(y, that.y) == 0;
    }

    @Override
    public final int hashCode() {
        int result = Float.hashCode(x);
        result = 31 * result + Float.hashCode(y);
        return result;
    }

    @Override
    public final String toString() {
        return "BoardPoint(x=" + x + ", y=" + y + ")";
    }

}
