package app.gesture

/** Told when an audio preview page stops playing. */
interface PieceSnapshot {
    fun onPreviewStop()
}
