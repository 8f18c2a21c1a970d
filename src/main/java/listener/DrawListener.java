/** Receives the whiteboard surface's Draw events; the whiteboard screen is the only implementer. */
package listener;

public interface DrawListener {
}
