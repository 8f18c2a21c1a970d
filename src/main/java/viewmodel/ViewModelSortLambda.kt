package viewmodel

/**
 * Marker type of the values ModeDispatcher's apply casts to in its other modes.
 */
interface ViewModelSortLambda
