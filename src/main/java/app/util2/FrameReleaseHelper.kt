package app.util2

import androidx.media3.common.C

/**
 * Timing of the display the video frames are released to: the vsync period and the offset (80%
 * of it) at which a frame is released. Both stay at C.TIME_UNSET (-9223372036854775807) while the
 * refresh rate is unknown.
 */
class FrameReleaseHelper {
    @JvmField
    var vsyncDurationNs: Long = C.TIME_UNSET

    @JvmField
    var vsyncOffsetNs: Long = C.TIME_UNSET
}
