/*
 * PixelOp writing into a row-major pixels array a colour derived from the passed r, g, b and the
 * pixel at the same spot in source. Mode 0 keeps source's alpha with the passed channels, mode 1
 * divides source channels by them, any other mode adds them; modes other than 0 output opaque
 * pixels, and the passed alpha is never used.
 */
package work.ralroto.common.utils;

import android.graphics.Bitmap;
import android.graphics.Color;

public final class PixelAdjustOp implements PixelOp {
    public final int mode;
    public final Bitmap source;
    public final int[] pixels;
    public final int width;

    public PixelAdjustOp(Bitmap source, int[] pixels, int width, int mode) {
        this.mode = mode;
        this.source = source;
        this.pixels = pixels;
        this.width = width;
    }

    @Override
    public final void apply(int x, int y, int a, int r, int g, int b) {
        switch (mode) {
            case 0:
                // The index assumes width entries per row: x=3, y=2, width=10 writes index 23.
                pixels[y * width + x] = Color.argb(Color.alpha(source.getPixel(x, y)), r, g, b);
                break;
            case 1:
                // Produces an opaque pixel with each channel set to 255*source/given, capped at 255. For example,
                // source 100 and given 200 give 127.
                int argb = source.getPixel(x, y);
                // Float division avoids exceptions on zero: source 0 with given 50 yields 0, given
                // 0 with source 50 gives infinity and is capped to 255, and both 0 give NaN, which
                // casts to 0.
                int red = Color.red(argb);
                int green = Color.green(argb);
                int blue = Color.blue(argb);
                pixels[y * width + x] = Color.argb(255,
                        Math.min(255, (int) ((float) 255 / ((float) r / (float) red))),
                        Math.min(255, (int) ((float) 255 / ((float) g / (float) green))),
                        Math.min(255, (int) ((float) 255 / ((float) b / (float) blue))));
                break;
            default:
                int sourceArgb = source.getPixel(x, y);
                r += Color.red(sourceArgb);
                g += Color.green(sourceArgb);
                b += Color.blue(sourceArgb);
                // Only the upper end is clamped: source 200 plus given 100 makes 300, stored as
                // 255.
                if (r > 255)
                    r = 255;
                if (g > 255)
                    g = 255;
                if (b > 255)
                    b = 255;
                pixels[y * width + x] = Color.argb(255, r, g, b);
                break;
        }
    }
}
