/*
 * Runs one of six kinds of background work on its own thread, chosen once by the mode given at
 * construction and dispatched in run(). Each branch casts target to the type it needs, so a
 * mismatched mode and target fails with ClassCastException only when the thread starts. Mode 0
 * strobes a torch until interrupted and mode 1 releases a media player. Mode 2 filters stored
 * entries by age and passes at most 20 crash entries on, and mode 3 drains a buffer pool. Mode 4
 * builds a combined image from two bitmaps and saves it, and any other mode posts two messages
 * through a piano view.
 */
package app.background

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.media.MediaPlayer

import cn.ralroto.toolboxlib.databinding.ActivityPictureHideBinding

import com.oblabex.pianoview.view.PianoView
import com.tencent.bugly.proguard.ag
import com.tencent.bugly.proguard.al
import com.tencent.bugly.proguard.ap
import com.tencent.bugly.proguard.`as`
import com.tencent.bugly.proguard.at

import java.util.ArrayList
import java.util.Collections

import app.imagecache.BufferPool
import app.imaging.ApplicationAccessor
import picture.SaveImageTask
import tools.picture_hide.PictureHideActivity
import work.ralroto.common.utils.PixelAdjustOp
import work.ralroto.common.utils.PixelInvertOp

/**
 * Runs one of several background tasks on [target], chosen by [mode].
 */
class FlashTaskThread : Thread {
    /**
     * Selects the branch in run(): 0 to 4 each have their own work, and every other value falls
     * through to the PianoView branch.
     */
    @JvmField
    val mode: Int

    /**
     * Object the chosen branch works on; its required type follows mode: 0 FlashlightStrobe, 1
     * MediaPlayer, 2 at, 3 BufferPool, 4 PictureHideActivity, anything else PianoView.
     */
    @JvmField
    val target: Any

    /**
     * Nothing here checks that target matches mode; the cast in run() is the first check.
     */
    constructor(target: Any, mode: Int) : super() {
        this.mode = mode
        this.target = target
    }

    /**
     * Fixes mode 3 for a BufferPool and passes a thread name to super, which the other constructor
     * does not do.
     */
    constructor(pool: BufferPool) : super("ExoPlayer:SimpleDecoder") {
        this.mode = 3
        this.target = pool
    }

    override fun run() {
        when (mode) {
            0 -> {
                val strobe = target as FlashlightStrobe
                try {
                    // Strobes until the thread gets interrupted
                    while (true) {
                        // Interrupts whichever thread flashThread holds when the flash is on
                        // outside strobe mode; if that is this thread, the next sleep throws
                        // InterruptedException and the catch below ends the loop.
                        if (strobe.prefHelper.isFlashOn() && !strobe.prefHelper.isStrobeMode()) {
                            strobe.flashThread?.interrupt()
                        }
                        // One cycle is 200 ms on, then 400 ms off across the two off sleeps, so
                        // 600 ms per flash or about 1.7 flashes per second.
                        strobe.torchOn()
                        sleep(200)
                        strobe.torchOff()
                        sleep(200)
                        sleep(200)
                    }
                } catch (e: Exception) {
                    // Interruption reaches here as InterruptedException from sleep, so printing it
                    // is also the normal way this branch ends.
                    e.printStackTrace()
                }
            }

            // Releases the player on this background thread; any failure is only printed.
            1 -> try {
                (target as MediaPlayer).release()
            } catch (e: Exception) {
                e.printStackTrace()
            }

            2 -> {
                val reporter = target as at
                // Everything below runs only when ap.a returns true; otherwise only a log message
                // is written. The same key string is passed to ap.b at the end of this branch.
                if (!ap.a(reporter.c, "local_crash_lock")) {
                    al.c("Failed to lock file for uploading local crash.")
                } else {
                    val slaStore: ag = ag.a::class.java.getMethod("a").invoke(null) as ag // ag.a.a(): the public getter shares its name with a private field
                    // A null or empty result only logs and skips the age filter.
                    val list: MutableList<ag.b>? = ag.a()
                    if (list != null && !list.isEmpty()) {
                        al.c("sla load local data list size:%s", list.size)
                        val iterator = list.iterator()
                        val arrayList = ArrayList<ag.b>()
                        // An explicit iterator lets matching entries be removed from list while it
                        // is being scanned.
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            // Entries older than seven days are dropped
                            if (next.b < ap.b() - 604800000L) {
                                // The test is strictly less than: with ap.b() returning T, an
                                // entry with b = T − 604800001 is moved out, while one with b = T
                                // − 604800000 stays.
                                al.c("sla local data is expired:%s", next.c)
                                arrayList.add(next)
                                iterator.remove()
                            }
                        }
                        // Removed entries go to ag.d and the survivors to slaStore.b; ag.d is
                        // still called, with an empty list, when nothing expired.
                        ag.d(arrayList)
                        slaStore.b(list)
                    } else {
                        al.c("sla local data is null")
                    }
                    // The unchecked cast lets the list be sorted and replaced below; a null or
                    // empty list skips to a log message.
                    @Suppress("UNCHECKED_CAST")
                    var crashList: MutableList<Any?>? = `as`.a() as MutableList<Any?>?
                    if (crashList != null && crashList.size > 0) {
                        al.c("Size of crash list: %s", crashList.size)
                        val size = crashList.size
                        // Only the newest 20 crashes are uploaded
                        if (size > 20L) {
                            // Sorting uses the elements' natural order, so they must implement
                            // Comparable or the sort throws ClassCastException. Indices are then
                            // read from size − 1 downward, so latestCrashes holds the 20
                            // highest-sorted items in descending order; with 25 entries it takes
                            // indices 24 down to 5.
                            val latestCrashes = ArrayList<Any?>()
                            @Suppress("UNCHECKED_CAST")
                            Collections.sort(crashList as MutableList<Comparable<Any>>)
                            for (i in 0 until 20) {
                                latestCrashes.add(crashList[size - 1 - i])
                            }
                            // With 20 or fewer entries the list is passed on whole and unsorted.
                            crashList = latestCrashes
                        }
                        // The cast requires every element to be a CrashDetailBean; the other four
                        // arguments are fixed values.
                        @Suppress("UNCHECKED_CAST")
                        reporter.s.a(crashList as MutableList<com.tencent.bugly.crashreport.crash.CrashDetailBean>, 0L, false, false, false)
                    } else {
                        al.c("no crash need to be uploaded at this start")
                    }
                    // Pairs with the ap.a call that opened this branch and is reached only when
                    // that call returned true.
                    ap.b(reporter.c, "local_crash_lock")
                }
            }

            // Calls decode repeatedly until it returns false. An InterruptedException is rethrown
            // as the unchecked IllegalStateException, so an interrupt ends the thread with an
            // uncaught exception.
            3 -> try {
                val pool = target as BufferPool
                while (pool.decode()) {
                }
            } catch (e2: InterruptedException) {
                throw IllegalStateException(e2)
            }

            4 -> {
                // Both ImageViews must hold a BitmapDrawable, or the casts throw before any work
                // starts.
                val activity = target as PictureHideActivity
                val firstDrawable =
                    (activity.binding as ActivityPictureHideBinding).imageView1.drawable as BitmapDrawable
                var firstBitmap = firstDrawable.getBitmap()
                val secondDrawable =
                    (activity.binding as ActivityPictureHideBinding).imageView2.drawable as BitmapDrawable
                var secondBitmap = secondDrawable.getBitmap()
                // Sizes are matched by byte count: the larger bitmap is scaled to the other's
                // width and height. With equal byte counts but different shapes, such as 100×400
                // and 200×200, the second bitmap is scaled to the first.
                if (firstBitmap.getByteCount() > secondBitmap.getByteCount()) {
                    // After this scaling the two bitmaps normally share one width and height,
                    // which the pixel stages below depend on.
                    firstBitmap = ApplicationAccessor.scaleBitmap(firstBitmap, secondBitmap.getWidth(), secondBitmap.getHeight())
                } else if (firstBitmap.getByteCount() < secondBitmap.getByteCount() ||
                    firstBitmap.getWidth() != secondBitmap.getWidth() || firstBitmap.getHeight() != secondBitmap.getHeight()
                ) {
                    secondBitmap = ApplicationAccessor.scaleBitmap(secondBitmap, firstBitmap.getWidth(), firstBitmap.getHeight())
                }
                var result: Bitmap? = null
                // All pixel work runs only when both bitmaps pass isValidBitmap. Progress is
                // reported in tenths from 0.1 to 1.0 as each stage finishes.
                if (ApplicationAccessor.isValidBitmap(firstBitmap) && ApplicationAccessor.isValidBitmap(secondBitmap)) {
                    ApplicationAccessor.reportProgress(activity, 0.1f)
                    val firstWidth = firstBitmap.getWidth()
                    val firstHeight = firstBitmap.getHeight()
                    // Each stage follows one pattern: forEachPixel fills an IntArray of width ×
                    // height through an op object, then setPixels copies it into a bitmap. A 1000
                    // × 800 image needs an 800000-element array, about 3.2 MB of ints.
                    val firstPixels = IntArray(firstWidth * firstHeight)
                    ApplicationAccessor.forEachPixel(firstBitmap, PixelInvertOp(firstPixels, firstWidth, 0))
                    // setPixels writes back into firstBitmap itself, which Android allows only for a
                    // mutable bitmap; later steps read these modified pixels, so their order
                    // matters.
                    firstBitmap.setPixels(firstPixels, 0, firstWidth, 0, 0, firstWidth, firstHeight)
                    ApplicationAccessor.reportProgress(activity, 0.2f)
                    // The first bitmap is adjusted with true here, and the second with false
                    // further down, each between its own pixel passes.
                    ApplicationAccessor.adjustBrightness(firstBitmap, true)
                    ApplicationAccessor.reportProgress(activity, 0.3f)
                    val adjustedWidth = firstBitmap.getWidth()
                    val adjustedHeight = firstBitmap.getHeight()
                    val adjustedPixels = IntArray(adjustedWidth * adjustedHeight)
                    // This second pass on the first bitmap uses op mode 1, while the first pass on
                    // each bitmap uses 0.
                    ApplicationAccessor.forEachPixel(firstBitmap, PixelInvertOp(adjustedPixels, adjustedWidth, 1))
                    firstBitmap.setPixels(adjustedPixels, 0, adjustedWidth, 0, 0, adjustedWidth, adjustedHeight)
                    ApplicationAccessor.reportProgress(activity, 0.4f)
                    val secondWidth = secondBitmap.getWidth()
                    val secondHeight = secondBitmap.getHeight()
                    val secondPixels = IntArray(secondWidth * secondHeight)
                    ApplicationAccessor.forEachPixel(secondBitmap, PixelInvertOp(secondPixels, secondWidth, 0))
                    secondBitmap.setPixels(secondPixels, 0, secondWidth, 0, 0, secondWidth, secondHeight)
                    ApplicationAccessor.reportProgress(activity, 0.5f)
                    ApplicationAccessor.adjustBrightness(secondBitmap, false)
                    ApplicationAccessor.reportProgress(activity, 0.6f)
                    val mergedWidth = firstBitmap.getWidth()
                    val mergedHeight = firstBitmap.getHeight()
                    val mergedPixels = IntArray(mergedWidth * mergedHeight)
                    // merged and every later bitmap take the first bitmap's dimensions.
                    val merged = Bitmap.createBitmap(mergedWidth, mergedHeight, Bitmap.Config.ARGB_8888)
                    // Reads both bitmaps after their in-place changes above; secondBitmap is expected
                    // to be at least as large as firstBitmap.
                    ApplicationAccessor.forEachPixel(firstBitmap, PixelAdjustOp(secondBitmap, mergedPixels, mergedWidth, 2))
                    merged.setPixels(mergedPixels, 0, mergedWidth, 0, 0, mergedWidth, mergedHeight)
                    ApplicationAccessor.reportProgress(activity, 0.7f)
                    val alphaWidth = merged.getWidth()
                    val alphaHeight = merged.getHeight()
                    val alphaPixels = IntArray(alphaWidth * alphaHeight)
                    val alphaMask =
                        Bitmap.createBitmap(
                            merged.getWidth(),
                            merged.getHeight(),
                            Bitmap.Config.ARGB_8888
                        )
                    // If merged fails the check, alphaPixels stays all zero and alphaMask ends up
                    // fully transparent.
                    if (ApplicationAccessor.isValidBitmap(merged)) {
                        // The red channel also becomes the alpha channel
                        for (y in 0..merged.getHeight() - 1) {
                            for (x in 0..merged.getWidth() - 1) {
                                // For example, a pixel with red 200, green 50 and blue 10 becomes
                                // argb(200, 200, 50, 10).
                                val pixel = merged.getPixel(x, y)
                                val red = Color.red(pixel)
                                val blue = Color.blue(pixel)
                                val green = Color.green(pixel)
                                alphaPixels[y * alphaWidth + x] =
                                    Color.argb(red, red, green, blue)
                            }
                        }
                    }
                    alphaMask.setPixels(alphaPixels, 0, alphaWidth, 0, 0, alphaWidth, alphaHeight)
                    ApplicationAccessor.reportProgress(activity, 0.8f)
                    val colorWidth = merged.getWidth()
                    val colorHeight = merged.getHeight()
                    val colorPixels = IntArray(colorWidth * colorHeight)
                    val colored = Bitmap.createBitmap(
                        merged.getWidth(),
                        merged.getHeight(),
                        Bitmap.Config.ARGB_8888
                    )
                    // Combines merged with secondBitmap under op mode 1, so secondBitmap is read a
                    // second time after its in-place changes.
                    ApplicationAccessor.forEachPixel(merged, PixelAdjustOp(secondBitmap, colorPixels, colorWidth, 1))
                    colored.setPixels(colorPixels, 0, colorWidth, 0, 0, colorWidth, colorHeight)
                    ApplicationAccessor.reportProgress(activity, 0.9f)
                    val resultWidth = colored.getWidth()
                    val resultHeight = colored.getHeight()
                    val resultPixels = IntArray(resultWidth * resultHeight)
                    result = Bitmap.createBitmap(
                        colored.getWidth(),
                        colored.getHeight(),
                        Bitmap.Config.ARGB_8888
                    )
                    // The final stage applies alphaMask to colored with op mode 0 to fill the
                    // result bitmap.
                    ApplicationAccessor.forEachPixel(colored, PixelAdjustOp(alphaMask, resultPixels, resultWidth, 0))
                    result.setPixels(resultPixels, 0, resultWidth, 0, 0, resultWidth, resultHeight)
                    ApplicationAccessor.reportProgress(activity, 1.0f)
                }
                // Saving is handed to the UI thread through SaveImageTask, and this thread then
                // ends.
                activity.runOnUiThread(SaveImageTask(activity, result!!, 0))
                return
            }

            else -> {
                // Sends empty messages 0 and then 1 through view.v, and skips each one when v is
                // null.
                val view = target as PianoView
                view.v?.sendEmptyMessage(0)
                view.v?.sendEmptyMessage(1)
                return
            }
        }
    }
}
