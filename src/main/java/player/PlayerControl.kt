package player

/** The controls a video view offers its controller. setFlag turns the screen-on flag on or off. */
interface PlayerControl {
    fun isFullScreen(): Boolean
    fun setFlag(enabled: Boolean)
    fun stopFullScreen()
    fun startFullScreen()
    fun getBufferedPercentage(): Int
    fun getCurrentPosition(): Long
    fun getDuration(): Long
    fun getSpeed(): Float
    fun isPlaying(): Boolean
    fun pause()
    fun seekTo(position: Long)
    fun start()
}
