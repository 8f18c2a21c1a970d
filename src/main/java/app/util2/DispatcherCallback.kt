package app.util2

/** Marks the media dispatcher as one of the callbacks a dispatcher table may hold; it adds no members. */
interface DispatcherCallback
