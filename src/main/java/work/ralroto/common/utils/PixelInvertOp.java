/*
 * PixelOp writing a grey or inverted colour into a row-major pixels array, keeping the passed
 * alpha. Mode 0 averages the channels with integer division, so 10, 20 and 31 give 20; any other
 * mode subtracts each channel from 255.
 */
package work.ralroto.common.utils;

import android.graphics.Color;

public final class PixelInvertOp implements PixelOp {
    public final int mode;
    public final int[] pixels;
    public final int width;

    public PixelInvertOp(int[] pixels, int width, int mode) {
        this.mode = mode;
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void apply(int x, int y, int a, int r, int g, int b) {
        switch (mode) {
            case 0:
                /*计算灰度值*/
                int v = (r + g + b) / 3;
                pixels[y * width + x] = Color.argb(a, v, v, v);
                break;
            default:
                /*反色*/
                pixels[y * width + x] = Color.argb(a, 255 - r, 255 - g, 255 - b);
                break;
        }
    }
}
