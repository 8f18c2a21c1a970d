package events

/**
 * Marker for objects that receive player and ad events; it declares no members of its own.
 */
interface EventHandler
