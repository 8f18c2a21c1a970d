/*
 * Image view that draws a crosshair-style marker: two vertical lines straddling centerX and two
 * horizontal lines straddling centerY, each spanning the whole view.
 */
package tools.picture_get_color.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SelectView extends AppCompatImageView {

    public boolean firstDraw;
    public float width, height;
    public float centerX = 0;
    public float centerY = 0;
    public int color;
    public float strokeWidth = 1.5f;
    public final Paint paint;

    public SelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        firstDraw = true;
        paint = new Paint();
    }

    public void setStrokeWidth(int width) {
        this.strokeWidth = (float) width;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        // View size, red colour and anti-aliasing are set once on the first draw, and later size
        // changes are not re-read.
        if (this.firstDraw) {
            this.width = (float) getWidth();
            this.height = (float) getHeight();
            this.color = Color.rgb(255, 0, 0);
            this.paint.setAntiAlias(true);
            this.firstDraw = false;
        }

        this.paint.setColor(this.color);

        this.paint.setStrokeWidth((float) 1);

        // strokeWidth is the half-gap between each pair of lines, while the lines themselves are
        // drawn 1 px wide. With centerX 100 and the default 1.5, the vertical lines sit at x 98.5
        // and 101.5.
        float rad1 = this.centerX - (this.strokeWidth);
        float rad2 = this.centerX + (this.strokeWidth);
        float rad3 = this.centerY - (this.strokeWidth);
        float rad4 = this.centerY + (this.strokeWidth);

        canvas.drawLine(rad1, 0, rad1, this.height, this.paint);
        canvas.drawLine(rad2, 0, rad2, this.height, this.paint);
        canvas.drawLine(0, rad3, this.width, rad3, this.paint);
        canvas.drawLine(0, rad4, this.width, rad4, this.paint);
    }

    public float get_x() {
        return this.centerX;
    }

    public float get_y() {
        return this.centerY;
    }
}
