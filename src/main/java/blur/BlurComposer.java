package blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.ImageView;

/**
 * Blur composer (role 11): blurs the source bitmap with the config's radius and shows the result
 * in an image view. The source bitmap is left as it is; the blur works on a copy. logNativeLoader
 * writes the native-library loader's log lines.
 */
public final class BlurComposer {
    private final int kind;
    private final Context context;
    private final Bitmap source;
    private final BlurConfig config;

    public BlurComposer(int kind, Context context, Bitmap source, BlurConfig config) {
        this.kind = kind;
        this.context = context;
        this.source = source;
        this.config = config;
    }

    /** Writes one line of the native-library loader's log (format filled with args). */
    public static void logNativeLoader(String format, Object[] args) {
        Log.d("NativeLoader", String.format(format, args));
    }

    /** Puts the blurred bitmap into target. */
    public final void showIn(ImageView target) {
        target.setImageDrawable(new BitmapDrawable(context.getResources(), blur(source, config.radius)));
    }

    /** Three box-blur passes (close to a gaussian) across rows, then columns. */
    static Bitmap blur(Bitmap source, int radius) {
        Bitmap out = source.copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return out;
        }
        int w = out.getWidth();
        int h = out.getHeight();
        int[] pixels = new int[w * h];
        int[] tmp = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int pass = 0; pass < 3; pass++) {
            boxPass(pixels, tmp, w, h, radius, true);
            boxPass(tmp, pixels, w, h, radius, false);
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One running-sum box pass along rows (horizontal) or columns, edges clamped. */
    private static void boxPass(int[] in, int[] out, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        int step = horizontal ? 1 : w;
        int div = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = horizontal ? line * w : line;
            long a = 0, red = 0, g = 0, b = 0;
            for (int k = -r; k <= r; k++) {
                int p = in[base + Math.min(Math.max(k, 0), len - 1) * step];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < len; i++) {
                out[base + i * step] = (int) (a / div) << 24 | (int) (red / div) << 16 | (int) (g / div) << 8 | (int) (b / div);
                int pOut = in[base + Math.max(i - r, 0) * step];
                int pIn = in[base + Math.min(i + r + 1, len - 1) * step];
                a += (pIn >>> 24) - (pOut >>> 24);
                red += ((pIn >> 16) & 0xff) - ((pOut >> 16) & 0xff);
                g += ((pIn >> 8) & 0xff) - ((pOut >> 8) & 0xff);
                b += (pIn & 0xff) - (pOut & 0xff);
            }
        }
    }
}
