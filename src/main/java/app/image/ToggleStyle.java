/*
 * Two shared ToggleStyle constants, FIRST and SECOND, told apart only by reference because the
 * class declares no fields.
 */
package app.image;

import app.util2.AppUtils;

public final class ToggleStyle extends AppUtils {
	
	public ToggleStyle() {
		super();
	}
	
	public final static ToggleStyle FIRST = new ToggleStyle();
	public final static ToggleStyle SECOND = new ToggleStyle();
	
}
