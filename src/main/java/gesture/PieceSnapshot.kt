package gesture

/** Told when the selection changes; value carries the new selection. */
interface PieceSnapshot {
    fun onSelectionChanged(value: Any?)
}
