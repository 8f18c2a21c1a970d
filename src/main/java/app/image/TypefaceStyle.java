/*
 * Maps four style indexes to Android typeface styles: 0 bold, 1 bold italic, 2 italic, and any
 * other index normal. applyTo keeps the view's current typeface family and changes only its style.
 * getTypefaceStyle returns the matching Typeface constant. getValue returns its own numeric code
 * for each index.
 */
package app.image;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TypefaceStyle extends TypefaceMode {

	public TypefaceStyle(int styleIndex) {
		super();
		this.styleIndex = styleIndex;
	}

	public final int styleIndex;

	public final static TypefaceStyle BOLD = new TypefaceStyle(0);
	public final static TypefaceStyle BOLD_ITALIC = new TypefaceStyle(1);
	public final static TypefaceStyle ITALIC = new TypefaceStyle(2);
	public final static TypefaceStyle NORMAL = new TypefaceStyle(3);


	@Override
	public Integer getValue() {
		// The codes do not follow index order: BOLD gives 2, BOLD_ITALIC 3, ITALIC 1, and NORMAL
		// or any unknown index gives 0.
		switch(styleIndex) {
			case 0: return 2;
			case 1: return 3;
			case 2: return 1;
			default: return 0;
		}
	}


	@Override
	public void applyTo(TextView textView) {
		switch(styleIndex) {
			// The view's current typeface is passed back in, so the family stays the same and only
			// the style changes.
			case 0: textView.setTypeface(textView.getTypeface(), Typeface.BOLD);
				break;
			case 1: textView.setTypeface(textView.getTypeface(), Typeface.BOLD_ITALIC);
				break;
			case 2: textView.setTypeface(textView.getTypeface(), Typeface.ITALIC);
				break;
			default: textView.setTypeface(textView.getTypeface(), Typeface.NORMAL);
				break;
		}
	}


	@Override
	public int getTypefaceStyle() {
		// Returns the android.graphics.Typeface style constant; any index outside 0 to 2 counts as
		// NORMAL.
		switch(styleIndex) {
			case 0: return Typeface.BOLD;
			case 1: return Typeface.BOLD_ITALIC;
			case 2: return Typeface.ITALIC;
			default: return Typeface.NORMAL;
		}
	}

}
