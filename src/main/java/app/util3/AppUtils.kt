// coil's NetworkObserver is internal to the coil module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util3

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.Log
import app.dialogs.HashUtils
import app.downloader.PrefHelper
import app.imagecache.CacheKey
import app.imagecache.CacheValue
import app.imagecache.DiskCacheLayer
import work.tools.module.flashlight.widget.FlashWidgetProvider
import org.greenrobot.eventbus.Logger as MessageLogger
import transport.DataChannel
import transport.DataChannelFactory
import transport.DualDataSource
import tasks.TaskListener
import sources.DataSourceUtils
import com.google.common.base.Function
import blur.BlurComposer
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout
import matching.RuleMatcher
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import java.util.logging.Level
import java.util.regex.Pattern
import java.util.zip.ZipFile
import access.ApplicationAccessor
import codec.ProtocolCodec
import okhttp3.Protocol
import okio.Buffer

/**
 * One object answers many unrelated interfaces, and several of its overrides return fixed values.
 * The substantive work lives in the companion's static helpers.
 */
class AppUtils : MessageLogger, DiskCacheLayer, DataChannelFactory, TaskListener, DialogXBaseRelativeLayout.PrivateBackPressedListener, coil.network.NetworkObserver, Function<Any?, Any?>, RuleMatcher, ProtocolCodec {
    /**
     * Unwraps an AtomicLong to its current value; any other input fails the cast with
     * ClassCastException.
     */
    override fun apply(p0: Any?): Any {
        return (p0 as AtomicLong).get()
    }

    override fun shutdown() {
    }

    override fun get(key: CacheKey): CacheValue? {
        return null
    }

    override fun trimMemory(level: Int) {
    }

    override fun put(key: CacheKey, bitmap: Bitmap, extraData: Map<*, *>, size: Int) {
    }

    /**
     * Reports every offered byte as consumed: a call with length 512 returns 512 whatever the
     * offset.
     */
    override fun consume(bytes: ByteArray, offset: Int, length: Int): Int {
        return length
    }

    override val isOnline: Boolean
        get() = true

    /**
     * Since next() always returns false there is never a current chunk, so both time accessors
     * throw NoSuchElementException.
     */
    override fun getChunkEndTimeUs(): Long {
        throw NoSuchElementException()
    }

    override fun getChunkStartTimeUs(): Long {
        throw NoSuchElementException()
    }

    /**
     * Messages at Level.OFF are dropped. Others go to tag "EventBus" at the priority from
     * toLogPriority, with the stack trace appended after a newline.
     */
    override fun log(level: Level, message: String, throwable: Throwable) {
        if (level != Level.OFF) {
            val androidLevel: Int = toLogPriority(level)
            Log.println(
                androidLevel,
                "EventBus",
                StringBuilder(message).append("\n").append(Log.getStackTraceString(throwable)).toString()
            )
        }
    }

    override fun log(level: Level, message: String) {
        if (level != Level.OFF) {
            val androidLevel: Int = toLogPriority(level)
            Log.println(androidLevel, "EventBus", message)
        }
    }

    /**
     * Opens two channels on neighbouring ports and returns one of them with the other set as its
     * paired partner. If either open fails, the pair is torn down before the error propagates.
     */
    override fun createDataChannel(startTimeUs: Int): DataChannel {
        val xorHead: DualDataSource = DualDataSource()
        val xorTail: DualDataSource = DualDataSource()
        try {
            xorHead.dataSource.open(ApplicationAccessor.allocate(0))
            val secondIndex: Int = xorHead.getLocalPort()
            // the channel on the even port is returned, paired with the one on the neighbouring odd port
            val fromTheEnd2nd: Boolean = secondIndex % 2 == 0
            // If the first channel gets local port 50000, the partner opens on 50001 and head is
            // returned. If it gets 50001, the partner opens on 50000 and tail is returned.
            xorTail.dataSource.open(
                ApplicationAccessor.allocate(
                    if (fromTheEnd2nd) secondIndex + 1 else secondIndex - 1
                )
            )
            if (fromTheEnd2nd) {
                xorHead.paired = xorTail
                return xorHead
            } else {
                xorTail.paired = xorHead
                return xorTail
            }
        } catch (e: IOException) {
            DataSourceUtils.closeQuietly(xorHead)
            DataSourceUtils.closeQuietly(xorTail)
            throw e
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    override fun timeUsToTargetTime(timeUs: Long): Long {
        return timeUs
    }

    override fun next(): Boolean {
        return false
    }

    fun logVerbose(msg: String) {
    }

    fun logDebug(msg: String) {
    }

    companion object {
        @JvmStatic
        var instance: AppUtils? = null
            get() {
                if (field == null) {
                    synchronized(AppUtils::class.java) {
                        if (field == null) {
                            field = AppUtils()
                        }
                    }
                }
                return field
            }

        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            try {
                closeable?.close()
            } catch (exc: IOException) {
            }
        }

        @JvmStatic
        fun findNativeLibrary(context: Context, abis: Array<String>, fileName: String, soLoader: BlurComposer): PrefHelper? {
            val apkPaths = getApkPaths(context)
            for (apkPath in apkPaths) {
                var zipFile: ZipFile? = null
                // opening the APK is tried up to five times
                var openRetry = 0
                // The post-increment allows attempts with openRetry from 0 to 4, five in all. An
                // APK that never opens is skipped.
                while (openRetry++ < 5) {
                    try {
                        zipFile = ZipFile(File(apkPath), ZipFile.OPEN_READ)
                        break
                    } catch (e: IOException) {
                    }
                }
                if (zipFile == null)
                    continue
                val zip: ZipFile = zipFile
                var lookupRetry = 0
                while (lookupRetry++ < 5) {
                    var i = 0
                    val count = abis.size
                    while (i < count) {
                        // With abis [arm64-v8a, armeabi-v7a] and fileName libx.so,
                        // lib/arm64-v8a/libx.so is tried first, using Android's '/' separator.
                        val libPath = "lib" + File.separatorChar + abis[i] + File.separatorChar + fileName
                        BlurComposer.logNativeLoader("Looking for %s in APK %s...", arrayOf(libPath, apkPath))
                        val entry = zip.getEntry(libPath)
                        if (entry != null) {
                            return PrefHelper(7, false).apply {
                                this.zipFile = zip
                                this.zipEntry = entry
                            }
                        }
                        i++
                    }
                }
                try {
                    zip.close()
                } catch (e: IOException) {
                }
            }
            return null
        }

        @JvmStatic
        val isDalvikVm: Boolean
            get() = "Dalvik" == System.getProperty("java.vm.name")

        @JvmStatic
        fun filterProtocols(protocols: List<Protocol>): List<String> {
            val result = ArrayList<Protocol>()
            for (protocol in protocols)
                if (protocol != Protocol.HTTP_1_0)
                    result.add(protocol)
            val mapped = ArrayList<String>()
            for (protocol in result)
                mapped.add(protocol.toString())
            return mapped
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val buffer = Buffer()
            for (protocol in filterProtocols(protocols)) {
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            return buffer.readByteArray()
        }

        @JvmStatic
        fun notifyWidgetUpdate(context: Context) {
            val manager = AppWidgetManager.getInstance(context)
            val componentName = ComponentName(context, FlashWidgetProvider::class.java)
            val appWidgetIDs = manager.getAppWidgetIds(componentName)
            // With no widget instances placed there is nothing to refresh, so no broadcast is
            // sent.
            if (appWidgetIDs.isEmpty())
                return
            // setClass makes the broadcast explicit to FlashWidgetProvider, and the ids extra
            // lists which widgets to update.
            context.sendBroadcast(Intent("android.appwidget.action.APPWIDGET_UPDATE").putExtra("appWidgetIds", appWidgetIDs).setClass(context, FlashWidgetProvider::class.java))
        }

        @JvmStatic
        fun toLogPriority(level: Level): Int {
            val n = level.intValue()
            if (n < 800) {
                return if (n < 500) Log.VERBOSE else Log.DEBUG
            }
            if (n < 900) {
                return Log.INFO
            }
            if (n < 1000) {
                return Log.WARN
            }
            return Log.ERROR
        }

        @JvmStatic
        fun getApkPaths(context: Context): Array<String> {
            val appInfo = context.applicationInfo
            val splits = appInfo.splitSourceDirs
            return if (splits == null || splits.isEmpty())
                arrayOf<String>(appInfo.sourceDir) else
                Array(1 + splits.size) { if (it == 0) appInfo.sourceDir else splits[it - 1] }
        }

        @JvmStatic
        fun findLibraryAbis(context: Context, fileName: String): Array<String> {
            // Group 1 captures the ABI directory, and matches() requires the whole entry name to
            // fit. For fileName libfoo.so, lib/x86/libfoo.so yields x86, while
            // lib/x86/sub/libfoo.so does not match.
            val filePattern = Pattern.compile(
                "lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + fileName
            )
            // The set merges ABIs found in more than one APK, and the returned array has no
            // defined order. An APK that cannot be read is skipped.
            val result = HashSet<String>()
            val apkPaths = getApkPaths(context)
            for (apkPath in apkPaths) {
                try {
                    ZipFile(File(apkPath), ZipFile.OPEN_READ).use { zip ->
                        val entries = zip.entries()
                        while (entries.hasMoreElements()) {
                            val matcher = filePattern.matcher(entries.nextElement().name)
                            if (matcher.matches()) {
                                result.add(matcher.group(1))
                            }
                        }
                    }
                } catch (e: IOException) {
                }
            }
            return result.toTypedArray()
        }

        @JvmStatic
        fun joinWithDelimiter(list: List<String>): String {
            // Join and split invert each other for elements without "|||": ["a","b"] becomes
            // "a|||b" and back. A list holding one empty string joins to "" and returns as an
            // empty list.
            return list.joinToString("|||", transform = { it })
        }

        @JvmStatic
        fun splitDelimited(input: String): List<String> {
            // Empty input gives an empty list rather than the single empty element that split
            // would return.
            if (input.isEmpty()) {
                return emptyList()
            } else {
                val delimiter = "|||"
                return input.split(delimiter)
            }
        }

        @JvmStatic
        fun cacheKey(authority: String, path: String, isDirectory: Boolean): Int {
            return if (isDirectory) {
                HashUtils.sha1("${authority}p${path}@dir").hashCode()
            } else {
                HashUtils.sha1("${authority}p${path}").hashCode()
            }
        }
    }
}
