/*
 * Mutable holder with three Serializable slots, two Object references and three int cursor values,
 * and no behaviour.
 */
package ruler.model;

import java.io.Serializable;

public final class StateHolder {

	public Serializable tag;
	public Serializable payload;
	public Serializable extra;
	public Object data;
	public Object ref;
	public int cursorLen;
	public int cursorPos;
	public int cursorEnd;
}
