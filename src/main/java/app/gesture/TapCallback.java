/*
 * Single-method hook called on a confirmed single tap.
 */
package app.gesture;

public interface TapCallback {
    void onTap();
}
