package listeners

/** Told the position of a tapped list item. */
fun interface OnItemClickListener {
    fun onItemClick(position: Int)
}
