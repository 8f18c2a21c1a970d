package helper;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;

/** Drawing helpers of the clock previews: typefaces from assets/ and scaled offsets. */
public final class ComposeHelper {
    private ComposeHelper() {
    }

    /** Sets the typeface of the named font in assets/ on the paint; a font that can't be read leaves the paint as it is. */
    public static void applyTypeface(View view, String assetName, Paint paint) {
        try {
            paint.setTypeface(Typeface.createFromAsset(view.getContext().getAssets(), assetName));
        } catch (RuntimeException missing) {
            // Font asset not found: the paint keeps its typeface.
        }
    }

    public static void setFont(View view, String assetName, Paint paint) {
        applyTypeface(view, assetName, paint);
    }

    /** origin + scale * factor: the callers pass (radius, centre, radius, factor, origin), origin being the x or y centre. */
    public static double addScaled(float radius, float centre, float scale, double factor, float origin) {
        return origin + scale * factor;
    }

    /** origin - scale * factor. */
    public static double subtractScaled(float radius, float centre, float scale, double factor, float origin) {
        return origin - scale * factor;
    }
}
