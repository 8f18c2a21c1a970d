/*
 * Empty final subclass of AppUtils with only a no-argument constructor.
 */
package app.image;

import app.util2.AppUtils;

public final class FallbackStyle extends AppUtils {
	
	public FallbackStyle() {
		super();
	}
	
}
