/*
 * Scans the .7media files in the route file's directory on the IO dispatcher and keeps those whose
 * header marks them as images. The result is a path-sorted list and a map from path to header. The
 * route's own file is always present in both results. If it was not picked up as an image, it is
 * added using the header from the current ContentState. The two Compose states are written only
 * after the background work finishes.
 */
package work.tools.module.encrypted_files.ui

import androidx.compose.runtime.MutableState
import java.io.File
import java.io.FileFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import meta.FileHeader
import route.FileRoute
import route.MediaRoute
import work.tools.module.encrypted_files.crypto.FileCrypto
import work.tools.module.encrypted_files.format.MediaType

/** Loads image sibling headers in the selected MediaRoute's directory. */
private suspend fun loadSiblings(
    route: MediaRoute,
    s: ViewState,
    siblingHeaders: MutableState<Map<String, FileHeader>?>,
    imageSiblings: MutableState<List<String?>?>,
) {
    val (imagePaths, headerMap) = withContext(Dispatchers.IO) {
        val filePath = (route as FileRoute).path
        val parentDir = File(filePath).parentFile
        val visible =
            if (parentDir != null && parentDir.isDirectory) {
                parentDir
                    .listFiles(FileFilter { it.isFile && it.name.endsWith(".7media", ignoreCase = true) })
                    .orEmpty()
                    .toList()
            } else {
                emptyList()
            }
        val images = mutableListOf<Pair<String, FileHeader>>()
        for (file in visible) {
            // A file whose header cannot be read is skipped, so it does not fail the whole
            // listing.
            val h = runCatching { FileCrypto().readEncryptedHeader(file.absolutePath) }.getOrNull() ?: continue
            val mime = h.header.mimeType
            if (mime == MediaType.IMAGE.wireValue) {
                images.add(Pair(file.absolutePath, h.header))
            }
        }
        if (images.size > 1) {
            // Sorting by absolute path gives a stable order; for example, a.7media comes before
            // b.7media.
            images.sortWith(compareBy { it.first })
        }
        val paths = images.map { it.first }
        val headersMap = images.toMap()
        val finalPaths =
            if (paths.contains(filePath)) {
                paths
            } else {
                (paths + filePath).toList()
            }
        val finalHeaders =
            if (headersMap.containsKey(filePath)) {
                headersMap
            } else {
                headersMap + (filePath to (s as ContentState).header.header)
            }
        Pair(finalPaths, finalHeaders)
    }
    siblingHeaders.value = headerMap
    imageSiblings.value = imagePaths
}
