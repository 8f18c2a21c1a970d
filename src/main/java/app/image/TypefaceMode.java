/*
 * Abstract base for typeface modes that report an Integer value, style a TextView, and give a
 * Typeface style constant.
 */
package app.image;

import android.widget.TextView;

public abstract class TypefaceMode implements ValueSource {


	public abstract void applyTo(TextView textView);

	public abstract int getTypefaceStyle();

}
