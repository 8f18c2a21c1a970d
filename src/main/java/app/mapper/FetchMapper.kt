/*
 * Converts a data value into another form chosen by the fixed mode: bytes become a ByteBuffer, a
 * Uri becomes a File, an HttpUrl becomes text, a resource id or resource Uri becomes a numeric
 * android.resource Uri, and any other mode parses a String. Modes 1, 3 and 4 return null for
 * inputs they reject. Only modes 3 and 4 read options, and they use only its context.
 */
package app.mapper

import android.content.res.Resources
import android.net.Uri
import coil.request.i
import coil.util.j
import java.io.File
import java.nio.ByteBuffer
import kotlin.collections.u
import kotlin.text.n_2
import okhttp3.HttpUrl

class FetchMapper(val mode: Int) {

    fun map(data: Any, options: i): Any? {
        return when (mode) {
            // wrap does not copy, so later writes to the array show through the buffer.
            0 -> ByteBuffer.wrap(data as ByteArray)

            1 -> {
                val uri = data as Uri
                // Only Uris with no scheme or a file scheme that pass the path checks become a
                // File. With no scheme the whole string is used, so /sdcard/a.jpg gives
                // File("/sdcard/a.jpg"). With a file scheme only the path is used.
                if (!j.d(uri) && uri.scheme.run { this == null || this == "file" } && n_2.q0(uri.path.orEmpty(), '/') && (u.O(uri.pathSegments) as String?) != null) {
                    if (uri.scheme != "file") File(uri.toString()) else uri.path?.let(::File)
                } else {
                    null
                }
            }

            2 -> (data as HttpUrl).toString()

            3 -> {
                val resId = (data as Number).toInt()
                val packageName = options.context.packageName
                val resources = options.context.resources
                try {
                    val name = resources.getResourceEntryName(resId)
                    if (name == null) {
                        null
                    } else {
                        Uri.parse("android.resource://$packageName/$resId")
                    }
                } catch (e: Resources.NotFoundException) {
                    null
                }
            }

            4 -> {
                val uri = data as Uri
                if (uri.scheme == "android.resource" && uri.authority.let { it != null && !n_2.c0(it) } && uri.pathSegments.size == 2) {
                    val packageName = uri.authority.orEmpty()
                    val resources = options.context.packageManager.getResourcesForApplication(packageName)
                    val segments = uri.pathSegments
                    val resId = resources.getIdentifier(segments[1], segments[0], packageName)
                    // getIdentifier returns 0 for an unknown name, and check turns that into an
                    // IllegalStateException.
                    check(resId != 0) { "Invalid android.resource URI: $uri" }
                    Uri.parse("android.resource://$packageName/$resId")
                } else {
                    null
                }
            }

            else -> Uri.parse(data as String)
        }
    }
}
