/*
 * Empty final subclass of AppUtils holding only a no-argument constructor.
 */
package app.image;

import app.util2.AppUtils;

public final class NoneStyle extends AppUtils {
	
	public NoneStyle() {
		super();
	}
	
}
