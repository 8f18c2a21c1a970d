package action

/** Action on the list item at a position (a tap on a grid cell, for instance). */
fun interface ItemActionCallback {
    fun onItemAction(position: Int)
}
