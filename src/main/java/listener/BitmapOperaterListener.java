/** Receives the whiteboard surface's BitmapOperater events; the whiteboard screen is the only implementer. */
package listener;

public interface BitmapOperaterListener {
}
