/*
 * Builds a new cache on each invoke, chosen by kind. Kind 0 gives MemoryCacheFactory's cache with
 * percent 0.25. Any other kind gives the result of a_2 built from a path taken from the app's
 * files directory.
 */
package app.core2

import android.content.Context
import app.imagecache.MemoryCacheFactory
import callback.ActionCallback
import coil.disk.a_2
import kotlin.io.j
import okio.Path.Companion.toOkioPath

class ImageCacheFactory(
    private val context: Context,
    private val kind: Int
) : ActionCallback {
    override fun invoke(): Any {
        when (this.kind) {
            0 -> {
                val memoryCacheFactory = MemoryCacheFactory(context)
                memoryCacheFactory.percent = 0.25
                return memoryCacheFactory.createCache()
            }

            else -> {
                val diskCacheBuilder = a_2()
                val filesDir = context.filesDir
                val file = j.J(filesDir)
                diskCacheBuilder.a = file.toOkioPath()
                diskCacheBuilder.c = 0.0
                // 512 × 1024 × 1024 is 536870912.
                diskCacheBuilder.f = 512L * 1024L * 1024L
                return diskCacheBuilder.a()
            }
        }
    }
}
