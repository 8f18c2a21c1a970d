/*
 * Builds the in-memory bitmap cache and sizes it as a share of the app's heap class. percent is
 * fixed when the factory is made. createCache turns that share into a byte budget and picks a
 * cache layer from it. The same referenceCounter object goes into both that layer and the returned
 * wrapper.
 */
package app.imagecache

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import androidx.core.content.ContextCompat
import app.downloader.PrefHelper
import app.token.TokenHelper
import app.util3.AppUtils
import actions.DeferredAction

class MemoryCacheFactory(val context: Context) {
    val weakReferences: Boolean = true
    val sizeLimited: Boolean = true

    /**
     * The share is 0.2 of the heap normally and 0.15 on low-RAM devices; if the service lookup
     * throws, the 0.2 default stands.
     */
    var percent: Double = run {
        var safePercent = 0.2
        try {
            val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!!

            if (am.isLowRamDevice) {
                safePercent = 0.15
            }
        } catch (e: Exception) {
        }

        safePercent
    }

    fun createCache(): BitmapCacheWrapper {
        val referenceCounter: DiskCacheLayer =
            if (weakReferences) {
                DeferredAction(2)
            } else {
                AppUtils()
            }

        return BitmapCacheWrapper(
            if (sizeLimited) {
                val maxWeakMemory: MemoryCacheLayer = run {
                    if (percent > 0) {
                        // This megabyte fallback is used when the lookup below throws; memoryClass
                        // and largeMemoryClass also report megabytes.
                        var memoryClassBytes = 256

                        try {
                            val am = ContextCompat.getSystemService(context, ActivityManager::class.java)!!

                            // Apps that request a large heap get largeMemoryClass, the larger
                            // limit.
                            val hasLargeHeap = (context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP) != 0
                            memoryClassBytes = if (hasLargeHeap) am.largeMemoryClass else am.memoryClass

                        } catch (e: Exception) {
                        }

                        (percent * memoryClassBytes * 1024.0 * 1024.0).toInt()
                    } else {
                        // The budget is percent times the megabytes, in bytes: 0.2 × 256 MB
                        // truncates to 53,687,091. A percent of zero or below gives 0 here.
                        0
                    }
                }.let { size ->
                    if (size > 0) {
                        // A positive budget gets PrefHelper with that size; a zero budget gets
                        // TokenHelper instead.
                        PrefHelper(size, referenceCounter)
                    } else {
                        TokenHelper(referenceCounter, 2)
                    }
                }

                maxWeakMemory
            } else {
                TokenHelper(referenceCounter, 2)
            },
            referenceCounter,
        )
    }
}
