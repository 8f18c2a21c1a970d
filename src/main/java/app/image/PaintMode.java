/*
 * Abstract base for paint modes that report an Integer value, apply themselves to a TextView and
 * name a Paint.Style.
 */
package app.image;

import android.graphics.Paint;
import android.widget.TextView;

public abstract class PaintMode implements ValueSource {

	public abstract void applyTo(TextView textView);
	
	public abstract Paint.Style getPaintStyle();

}
