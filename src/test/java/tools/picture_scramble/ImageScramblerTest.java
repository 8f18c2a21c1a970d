package tools.picture_scramble;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.graphics.Bitmap;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageScramblerTest {

    private static int[] pixels(Bitmap b) {
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return px;
    }

    private static Bitmap picture(int w, int h) {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                b.setPixel(x, y, 0xFF000000 | (x * 255 / w) << 16 | (y * 255 / h) << 8 | ((x + y) % 2) * 255);
            }
        }
        return b;
    }

    /** Scrambling moves every pixel somewhere else on the curve; unscrambling puts each one back. */
    @Test
    public void scrambleThenUnscrambleRestoresLandscapeAndPortrait() {
        for (int[] size : new int[][] {{37, 23}, {20, 45}}) {
            Bitmap src = picture(size[0], size[1]);
            int[] original = pixels(src);

            Bitmap scrambled = ImageScrambler.INSTANCE.scramble(src);
            int[] mixed = pixels(scrambled);
            assertFalse(Arrays.equals(original, mixed));
            int[] a = original.clone();
            int[] b = mixed.clone();
            Arrays.sort(a);
            Arrays.sort(b);
            assertArrayEquals("same pixels, other places", a, b);

            assertArrayEquals(original, pixels(ImageScrambler.INSTANCE.unscramble(scrambled)));
        }
    }
}
