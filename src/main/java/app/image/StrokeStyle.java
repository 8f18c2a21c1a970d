/*
 * Two shared StrokeStyle constants on a ResultType subclass that declares no state of its own.
 */
package app.image;

public final class StrokeStyle extends ResultType {
	
	public StrokeStyle() {
		super();
	}
	
	
	public final static StrokeStyle FIRST = new StrokeStyle();
	public final static StrokeStyle SECOND = new StrokeStyle();
	
}
