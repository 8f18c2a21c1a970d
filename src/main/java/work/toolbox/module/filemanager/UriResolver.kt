/*
 * Turns a file or content Uri into a file-system path string, or null. Content Uris are queried
 * for the MediaStore DATA column, and every other scheme returns the Uri's path unchanged.
 */
package work.toolbox.module.filemanager

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object UriResolver {

    fun resolve(context: Context, uri: Uri): String? = when (uri.scheme) {
        "file" -> uri.path
        "content" -> resolveContentUri(context, uri)
        else -> uri.path
    }

    private fun resolveContentUri(context: Context, uri: Uri): String? {
        // Any exception, such as getColumnIndexOrThrow failing on a missing DATA column, yields
        // null.
        return try {
            context.contentResolver.query(
                uri,
                arrayOf(MediaStore.MediaColumns.DATA),
                null, null, null,
            )?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val idx = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)
                    cursor.getString(idx)
                } else {
                    null
                }
            }
        } catch (_: Exception) {
            null
        }
    }
}
