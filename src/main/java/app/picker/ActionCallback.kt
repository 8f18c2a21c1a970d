package app.picker

/** Receives the indexes a picker preview worked out (an IntArray). */
interface ActionCallback {
    fun onSelectedIndexes(data: Any?)
}
