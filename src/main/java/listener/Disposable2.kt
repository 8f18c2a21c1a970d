package listener

/** Receives the position of a tapped list entry (the history list's cards). */
fun interface Disposable2 {
    fun dispose(position: Int)
}
