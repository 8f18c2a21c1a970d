package listener

/** Receives the position of a tapped list entry (the history list's cards). */
fun interface HistoryItemClickListener {
    fun onItemClick(position: Int)
}
