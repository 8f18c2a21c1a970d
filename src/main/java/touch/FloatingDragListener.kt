package touch

/**
 * Drag listener handed to the floating window's config (AppUtils2.initFloatingWindow). The window
 * moves and snaps to an edge by itself, so this listener adds nothing to a drag.
 */
class FloatingDragListener
