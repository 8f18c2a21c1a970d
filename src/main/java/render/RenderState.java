/*
 * Holds an int array with its offsets, stride and sizes, all final and set once by the
 * constructor.
 */
package render;

public final class RenderState {
    public final int columns;
    public final int count;
    public final int offsetX;
    public final int offsetY;
    public final int rows;
    public final int stride;
    public final int[] values;

    public RenderState(int[] array, int offsetX, int offsetY, int stride, int values, int columns, int rows) {
        this.offsetX = offsetX;
        this.values = array;
        this.offsetY = offsetY;
        this.stride = stride;
        // The fifth argument is stored in rows and the seventh in count.
        this.rows = values;
        this.columns = columns;
        this.count = rows;
    }
}
