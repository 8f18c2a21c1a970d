package sound

import android.content.Context
import java.io.File

/**
 * Joins sound clips into one file: each segment is an MP3 clip in the app's assets under
 * "sound/<segment>.mp3", appended in order (MP3 frames can be concatenated as they are).
 */
class SoundComposer(private val context: Context, private val segments: List<String>) {
    /** Writes the joined clips to a file in the cache folder and returns it. */
    fun compose(): File {
        val out = File(context.cacheDir, "payment_sound.mp3")
        out.outputStream().use { sink ->
            segments.forEach { segment ->
                context.assets.open("sound/$segment.mp3").use { it.copyTo(sink) }
            }
        }
        return out
    }
}
