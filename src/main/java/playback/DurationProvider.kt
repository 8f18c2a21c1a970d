package playback

import java.util.logging.Level

/** A logger that writes a message at a level, with or without a throwable. */
interface DurationProvider {
    fun log(level: Level, key: String, value: Throwable)
    fun log(level: Level, key: String)
}
