/*
 * Marker interface with no methods; implementers only declare the type.
 */
package app.media.tasks;

public interface Listener {
}
