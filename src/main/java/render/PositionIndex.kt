package render

import app.stream.StreamRange

/** Maps playback positions of a stream to seek and window positions, all in us. */
interface PositionIndex {
    fun adjustSeekUs(t: Long, targetUs: Long): Long
    fun getAdjustedPositionUs(playbackPositionUs: Long): Long
    fun getSeekPaddingUs(startPositionUs: Long, endPositionUs: Long): Long
    fun getEndPositionUs(startPositionUs: Long, seekPaddingUs: Long): Long
    fun getCurrentStartUs(): Long
    fun getMinSeekUs(positionUs: Long, seekTimeMs: Long): Long
    fun isEnabled(): Boolean
    fun getDrmSession(positionUs: Long): StreamRange
    fun getWindowStartUs(positionUs: Long, windowDurationUs: Long): Long
    fun getTimeUs(positionUs: Long): Long
}
