package picker

/** Told to release the video player of a preview page that is going away. */
interface VideoReleaseCallback {
    fun releaseVideo()
}
