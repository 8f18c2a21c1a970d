/*
 * A RelativeLayout, inflatable only from XML since its one constructor needs attributes, that
 * builds a ShapeDrawableBuilder from those attributes and forwards solid or gradient colors to it.
 */
package work.ralroto.sdk.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;

import compliance.ShapeDrawableBuilder;

public class ShapeRelativeLayout extends RelativeLayout {

    public final ShapeDrawableBuilder shape;

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 0);
        shape = ShapeDrawableBuilder.fromAttributes(this, attrs);
    }


    public void setColor(@ColorInt int color) {
        shape.setSolidColor(color);
    }

    public void setColors(@ColorInt int[] color) {
        shape.setGradientColors(color);
    }
}
