package work.ralroto.common.utils;

/**
 * Per-pixel callback that receives the coordinates and the separated ARGB channels.
 */
public interface PixelOp {
    /**
     * @param x 当前坐标x
     * @param y 当前坐标y
     * @param a A
     * @param r R
     * @param g G
     * @param b B
     */
    void apply(int x, int y, int a, int r, int g, int b);
}
