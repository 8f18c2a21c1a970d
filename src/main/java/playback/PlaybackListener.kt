package playback

// The audio renderer's event listener of a player; owner is the player it reports for.
interface PlaybackListener {
    val owner: Any
}
