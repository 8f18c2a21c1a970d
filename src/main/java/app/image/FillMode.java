/*
 * Maps a two-valued paint mode onto Android paint styles: mode 0 means fill and any other mode
 * means stroke. The same choice is reported three ways: as an Integer value, as a style set on a
 * TextView's paint, and as a Paint.Style.
 */
package app.image;

import android.graphics.Paint;
import android.widget.TextView;

public final class FillMode extends PaintMode {
	
	public FillMode(int arg) {
		super();
		this.mode = arg;
	}
	
	public final int mode;

	public final static FillMode FILL = new FillMode(0);
	public final static FillMode STROKE = new FillMode(1);


	@Override
	public Integer getValue() {
		// Any mode other than 0 takes the stroke branch, so new FillMode(5) behaves like STROKE
		// and reports 1.
		switch(mode) {
			case 0: {
				return 0;
			}
			default: {
				return 1;
			}
		}
	}


	@Override
	public void applyTo(TextView textView) {
		switch(mode) {
			case 0: {
				Paint paint = textView.getPaint();
				// Changes the view's paint object in place; the view is not invalidated in this
				// method.
				if (paint != null)
					paint.setStyle(Paint.Style.FILL);
				break;
			}
			default: {
				Paint paint = textView.getPaint();
				if (paint != null)
					paint.setStyle(Paint.Style.STROKE);
				break;
			}
		}
	}


	@Override
	public Paint.Style getPaintStyle() {
		switch(mode) {
			case 0: return Paint.Style.FILL;
			default: return Paint.Style.STROKE;
		}
	}
	
}
