/*
 * Shares the current key with the video player through a shared key cache, stored under the video
 * path. It then gathers a playlist from the video files in the same directory and launches the
 * player activity with an action string built from the app's package name. The key stays cached
 * after a successful launch and is removed only if starting the activity fails. onClose is called
 * after the launch attempt, whether or not it succeeded.
 */
package work.tools.module.encrypted_files.ui

import android.content.Context
import android.content.Intent
import android.widget.Toast
import java.io.File
import java.io.FileFilter
import keys.PasswordKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import route.MediaRoute
import route.VideoRoute
import work.tools.module.encrypted_files.R
import work.tools.module.encrypted_files.format.MediaType
import work.tools.module.encrypted_files.crypto.FileCrypto
import work.tools.module.encrypted_files.integration.CacheKey
import work.tools.module.encrypted_files.integration.HeaderCache
import work.tools.module.encrypted_files.integration.MetaCache

private suspend fun openVideoPlayer(
    s: ViewState,
    route: MediaRoute,
    context: Context,
    onClose: () -> Unit,
) {
    // A password key is rebuilt around a copy of its password array, so the cached key does not
    // share the array held by the view state; other key types are cached as they are.
    val key = (s as ContentState).material.let {
        when (it) {
            is PasswordKey -> PasswordKey(it.password.copyOf())
            else -> it
        }
    }
    val cacheKey = (route as VideoRoute).path
    HeaderCache.keys[cacheKey] = key

    // Collect the video playlist in the same directory
    // 收集同目录下的视频播放列表
    val playlistPaths = withContext(Dispatchers.IO) {
        val dir = File(cacheKey).parentFile
        val videoFiles =
            if (dir != null && dir.isDirectory) {
                dir
                    .listFiles(FileFilter { it.isFile && it.name.endsWith(".7media", ignoreCase = true) })
                    .orEmpty()
                    .toList()
            } else {
                emptyList()
            }
        if (videoFiles.isEmpty()) {
            listOf(cacheKey)
        } else {
            // Each file's check runs as its own async job, and awaitAll returns the results in
            // directory order.
            coroutineScope {
                val results =
                    videoFiles
                        .map { file ->
                            async(Dispatchers.IO) {
                                val path = file.absolutePath
                                // The metadata cache is keyed by path plus last-modified time, so
                                // a changed file misses the cache and has its header read again.
                                // An unreadable header yields null and drops that file.
                                val cached =
                                    MetaCache.entries[CacheKey(path, file.lastModified())]?.mimeType
                                        ?: runCatching { FileCrypto().readEncryptedHeader(path).header.mimeType }.getOrNull()
                                if (cached == MediaType.VIDEO.wireValue) path else null
                            }
                        }.awaitAll()
                        .filterNotNull()
                // If no file is recognized as a video, the playlist falls back to the current path
                // alone.
                results.ifEmpty { listOf(cacheKey) }
            }
        }
    }

    val intent = Intent("${context.packageName}.tools.video_player").apply {
        putExtra("video_player_file_path", cacheKey)
        putStringArrayListExtra("video_player_playlist_paths", ArrayList(playlistPaths.ifEmpty { listOf(cacheKey) }))
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    // runCatching turns a launch failure, such as no matching activity, into false instead of
    // letting the exception propagate.
    val started = runCatching { context.startActivity(intent) }.isSuccess
    if (!started) {
        HeaderCache.keys.remove(cacheKey)
        Toast.makeText(context, context.getString(R.string.efs_cannot_open_video_player), Toast.LENGTH_SHORT).show()
    }
    onClose()
}
