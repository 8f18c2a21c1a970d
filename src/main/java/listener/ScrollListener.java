/** Receives the whiteboard surface's Scroll events; the whiteboard screen is the only implementer. */
package listener;

public interface ScrollListener {
}
