/*
 * Launches this app's own music player activity for a file and tells the player when file
 * operations change playable media. `open` builds an intent limited to this app's package. It
 * carries the chosen path, a name-sorted queue of sibling audio and video files, and playback
 * flags, and it reports whether the launch succeeded. Every notify method funnels into
 * `notifyMutation`. That method ignores changes that touch no audio or video file unless a
 * directory is involved, asks the media scanner to rescan the affected paths, and then broadcasts
 * a package-limited intent describing the change. The only shared state is the pair of constant
 * extension sets.
 */
package work.toolbox.module.filemanager.integration

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import java.io.File
import java.util.Locale

object MusicPlayerFileBridge {
    const val MUTATION_TRASHED = "trashed"
    const val MUTATION_RESTORED = "restored"
    const val MUTATION_DELETED = "deleted"
    const val MUTATION_MOVED = "moved"
    const val MUTATION_RENAMED = "renamed"

    /**
     * Both action strings are built by appending a suffix to the package name, so the actual
     * actions differ per application id.
     */
    private const val PLAYER_ACTION_SUFFIX = ".tools.music_player"
    private const val MEDIA_CHANGED_ACTION_SUFFIX = ".tools.music_player.MEDIA_FILE_CHANGED"
    const val EXTRA_FILE_PATH = "music_player_file_path"
    const val EXTRA_AUTO_PLAY = "music_player_auto_play"
    const val EXTRA_PLAY_AS_AUDIO = "music_player_play_as_audio"
    const val EXTRA_QUEUE_PATHS = "music_player_queue_paths"
    const val EXTRA_LAUNCH_SOURCE = "music_player_launch_source"
    const val EXTRA_MUTATION = "music_player_media_mutation"
    const val EXTRA_OLD_PATH = "music_player_media_old_path"
    const val EXTRA_NEW_PATH = "music_player_media_new_path"
    const val EXTRA_IS_DIRECTORY = "music_player_media_is_directory"
    private const val SOURCE_FILE_MANAGER = "file_manager"

    /**
     * These are compared against the lowercased extension without its dot, so "Song.FLAC" yields
     * "flac" and counts as audio.
     */
    private val audioExtensions = setOf(
        "mp3",
        "flac",
        "m4a",
        "aac",
        "ogg",
        "opus",
        "wav",
        "mka",
        "wma",
        "alac",
        "wave",
        "ape",
        "aiff",
        "aif",
        "dsf",
        "dff",
        "wv",
        "tta",
        "tak",
        "amr",
        "mid",
        "midi",
        "ac3",
        "dts"
    )
    private val videoExtensions = setOf(
        "mp4",
        "mkv",
        "webm",
        "m4v",
        "avi",
        "mov",
        "3gp",
        "ts",
        "m2ts",
        "vob",
        "wmv",
        "flv",
        "mpeg",
        "mpg",
        "3g2",
        "mts"
    )

    /**
     * A null path gives an empty extension, which is in neither set, so the result is false.
     */
    private fun isSupportedMedia(path: String?): Boolean {
        val extension = path?.let { File(it).extension.lowercase(Locale.ROOT) }.orEmpty()
        return extension in audioExtensions || extension in videoExtensions
    }

    /**
     * A video MIME type alone is enough; otherwise the extension decides, so ("clip.MKV", null) is
     * video while ("x.mp3", "audio/mpeg") is not.
     */
    fun isVideo(path: String, mimeType: String? = null): Boolean =
        mimeType?.startsWith("video/", ignoreCase = true) == true ||
            File(path).extension.lowercase(Locale.ROOT) in videoExtensions

    fun open(context: Context, path: String, playAsAudio: Boolean = true): Boolean {
        val intent = Intent(context.packageName + PLAYER_ACTION_SUFFIX).apply {
            setPackage(context.packageName)
            putExtra(EXTRA_FILE_PATH, path)
            // Queue every visible playable file of the same folder, sorted by name.
            val queue = File(path).parentFile
                ?.listFiles()
                .orEmpty()
                .asSequence()
                .filter { file ->
                    file.isFile && !file.isHidden &&
                        (file.extension.lowercase(Locale.ROOT) in audioExtensions ||
                            file.extension.lowercase(Locale.ROOT) in videoExtensions)
                }
                .sortedBy { it.name.lowercase(Locale.ROOT) }
                .map { it.absolutePath }
                .toList()
            // If the parent is null or cannot be listed, the queue is empty and this extra is left
            // out entirely rather than sent empty.
            if (queue.isNotEmpty()) {
                putStringArrayListExtra(EXTRA_QUEUE_PATHS, ArrayList(queue))
            }
            putExtra(EXTRA_AUTO_PLAY, true)
            putExtra(EXTRA_PLAY_AS_AUDIO, playAsAudio)
            putExtra(EXTRA_LAUNCH_SOURCE, SOURCE_FILE_MANAGER)
            // If the player activity is already in the task, activities above it are cleared and
            // the existing instance receives this intent instead of a new one being created.
            addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_SINGLE_TOP
            )
        }
        // Only a missing activity or a denied launch becomes false; any other exception still
        // propagates to the caller.
        return try {
            context.startActivity(intent)
            true
        } catch (_: ActivityNotFoundException) {
            false
        } catch (_: SecurityException) {
            false
        }
    }


    /**
     * The default reads the disk at call time, and File.isDirectory is false for a path that no
     * longer exists, so callers notifying after a directory is gone must pass true explicitly.
     */
    fun notifyTrashed(context: Context, path: String, isDirectory: Boolean = File(path).isDirectory) {
        notifyMutation(context, MUTATION_TRASHED, oldPath = path, newPath = null, isDirectory = isDirectory)
    }

    /**
     * The default checks newPath, the location that exists after the operation.
     */
    fun notifyRestored(context: Context, oldPath: String, newPath: String, isDirectory: Boolean = File(newPath).isDirectory) {
        notifyMutation(context, MUTATION_RESTORED, oldPath = oldPath, newPath = newPath, isDirectory = isDirectory)
    }

    fun notifyDeleted(context: Context, path: String, isDirectory: Boolean = File(path).isDirectory) {
        notifyMutation(context, MUTATION_DELETED, oldPath = path, newPath = null, isDirectory = isDirectory)
    }

    fun notifyMoved(context: Context, oldPath: String, newPath: String, isDirectory: Boolean = File(newPath).isDirectory) {
        notifyMutation(context, MUTATION_MOVED, oldPath = oldPath, newPath = newPath, isDirectory = isDirectory)
    }

    fun notifyRenamed(context: Context, oldPath: String, newPath: String, isDirectory: Boolean = File(newPath).isDirectory) {
        notifyMutation(context, MUTATION_RENAMED, oldPath = oldPath, newPath = newPath, isDirectory = isDirectory)
    }

    private fun notifyMutation(
        context: Context,
        mutation: String,
        oldPath: String?,
        newPath: String?,
        isDirectory: Boolean,
    ) {
        // For example, renaming "notes.txt" to "song.mp3" passes because newPath matches, while
        // renaming "a.txt" to "b.txt" sends nothing at all.
        val affectsPlayableMedia = isDirectory || isSupportedMedia(oldPath) || isSupportedMedia(newPath)
        if (!affectsPlayableMedia) {
            return
        }
        // Applying distinct() means a path is not scanned twice when oldPath and newPath are
        // equal.
        val scanPaths = listOfNotNull(oldPath, newPath).distinct()
        if (scanPaths.isNotEmpty()) {
            // No MIME types or completion callback are given, so the scan is asynchronous and its
            // result is never observed here.
            MediaScannerConnection.scanFile(context.applicationContext, scanPaths.toTypedArray(), null, null)
        }
        // The broadcast goes out without waiting for the scan. setPackage limits delivery to this
        // app's receivers, and null paths are simply left out as extras.
        context.applicationContext.sendBroadcast(
            Intent(context.packageName + MEDIA_CHANGED_ACTION_SUFFIX).apply {
                setPackage(context.packageName)
                putExtra(EXTRA_MUTATION, mutation)
                oldPath?.let { putExtra(EXTRA_OLD_PATH, it) }
                newPath?.let { putExtra(EXTRA_NEW_PATH, it) }
                putExtra(EXTRA_IS_DIRECTORY, isDirectory)
            }
        )
    }
}
