package listeners

/**
 * Marker for callback objects that take part in actions; it declares no members of its own.
 */
interface ActionListener
