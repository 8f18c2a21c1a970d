/*
 * Bundles a receiver with an integer kind, both fixed at construction, into one Runnable for
 * posting; each run executes a single branch and keeps no state of its own. Most branches cast the
 * receiver and make one call on it, and two reach private library methods by reflection. Kinds 9,
 * 12 and 13 share a save flow: write a bitmap as a timestamped PNG into a fixed folder and ask the
 * media scanner to index it. They then pass the path to a ScreenTask on the UI thread, or dismiss
 * the loading dialog if saving failed.
 */
package app.task

import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.widget.EditText
import android.widget.ImageView
import com.chad.library.adapter.base.module.BaseLoadMoreModule
import com.oblabex.pianoview.view.PianoView
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.internal.ViewUtils
import com.google.android.material.motion.MaterialBackOrchestrator
import io.reactivex.rxjava3.disposables.Disposable
import java.io.Closeable
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.logging.Level
import me.renranex.easywatermark.ui.widget.ProgressImageView
import tools.picture_grey.PictureGreyActivity
import tools.picture_sketch.PictureSketchActivity
import tools.picture_water.PictureWaterActivity
import tools.whiteboard_pro.v2.view.WhiteboardStageView
import wallpaper.handlers.MediaScanListener
import app.util.AppUtils
import util.MiscUtils
import java.util.Date
import com.google.common.util.concurrent.ClosingFuture
import java.util.logging.Logger
import woodfish.BrareNexHolder

// Runs one of several posted actions on its receiver, chosen by kind.
class PostedAction(@JvmField val receiver: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        // Any kind above 17 falls into the PianoView branch; receiver must match the type its
        // branch casts to, or run throws ClassCastException.
        when (kind) {

            0 -> (receiver as PostedStep).run()

            // The sample stream wrapper's own posted prepare check, private in the served library
            // (its other posted step, onTracksEnded, also ends in this check).
            1 -> Class.forName("com.google.android.exoplayer2.source.hls.HlsSampleStreamWrapper").getDeclaredMethod("maybeFinishPrepare")
                .apply { isAccessible = true }
                .invoke(receiver)

            // Recomputes the keylines after a size change: setting the alignment again refreshes the
            // keyline state.
            2 -> (receiver as CarouselLayoutManager).let { it.setCarouselAlignment(it.carouselAlignment) }

            3 -> ViewUtils.requestFocusAndShowKeyboard(receiver as EditText, false)

            4 -> (receiver as MaterialBackOrchestrator).startListeningForBackCallbacksWithPriorityOverlay()

            5 -> {
                // Only IOException and RuntimeException are caught and logged at WARNING under
                // ClosingFuture's logger name, so a failed close does not escape run; an Error
                // still propagates.
                val target = receiver as Closeable
                try {
                    target.close()
                } catch (e: IOException) {
                    Logger.getLogger(ClosingFuture::class.java.name).log(Level.WARNING, "thrown by close()", e)
                } catch (e: RuntimeException) {
                    Logger.getLogger(ClosingFuture::class.java.name).log(Level.WARNING, "thrown by close()", e)
                }
            }

            6 -> {
                val target = receiver as com.topjohnwu.superuser.internal.l
                target.c.clients.remove(target.b)
                target.c.unbindServices(target.b)
            }

            // Follows the Iterator contract: throws IllegalStateException if next was not called
            // since the last remove, and UnsupportedOperationException if the iterator does not
            // support removal.
            7 -> (receiver as MutableIterator<*>).remove()

            8 -> {
                val target = receiver as WhiteboardStageView
                // Drops every laser point, then invalidates so the next draw shows the cleared
                // stage; without invalidate the old trail stays on screen until something else
                // redraws.
                target.laserPoints.clear()
                target.invalidate()
            }

            9 -> {
                val target = receiver as PictureGreyActivity
                // greyBitmap must be set before this runs, since !! throws on null. The file name
                // uses the current hour, minute and second, e.g. 14:05:09 gives
                // Image-14-05-09.png, so two saves within one second get the same name.
                val path = AppUtils.saveBitmapToFile(
                    target,
                    target.greyBitmap!!,
                    "/SevenPoint Toolbox/\u56fe\u7247\u9ed1\u767d\u5316/",
                    MiscUtils.concat3(
                        "Image-",
                        SimpleDateFormat("HH-mm-ss").format(Date()),
                        ".png"
                    )
                )
                // A null path is treated as a failed save, and only that branch dismisses the
                // loading dialog here; a saved file is indexed by the media scanner and its path
                // passed on to ScreenTask.
                if (path != null) {
                    MediaScannerConnection.scanFile(
                        target, arrayOf(path), null, MediaScanListener(
                            target,
                            4
                        )
                    )
                    // runOnUiThread moves the follow-up onto the main thread, running it at once
                    // if already there, so the save above may run on a worker thread.
                    target.runOnUiThread(app.task.ScreenTask(17, target, path))
                } else {
                    AppUtils.dismissLoadingDialog()
                }
            }

            10 -> (receiver as BrareNexHolder).apply {
                // performClick runs the view's click listener as if it were tapped.
                holder.binding.ivBrareNex.performClick()
            }

            11 -> (receiver as Disposable).dispose()

            12 -> {
                val target = receiver as PictureSketchActivity
                // The image view must hold a BitmapDrawable, otherwise the cast throws before any
                // file is written; the rest matches kind 9 with listener tag 5 and ScreenTask kind
                // 22.
                val drawable = target.binding.img.drawable
                drawable as BitmapDrawable
                val path = AppUtils.saveBitmapToFile(
                    target,
                    drawable.bitmap,
                    "/SevenPoint Toolbox/\u56fe\u7247\u8f6c\u7d20\u63cf\u56fe/",
                    MiscUtils.concat3(
                        "Image-",
                        SimpleDateFormat("HH-mm-ss").format(Date()),
                        ".png"
                    )
                )
                if (path != null) {
                    MediaScannerConnection.scanFile(
                        target, arrayOf(path), null, MediaScanListener(
                            target,
                            5
                        )
                    )
                    target.runOnUiThread(app.task.ScreenTask(22, target, path))
                } else {
                    AppUtils.dismissLoadingDialog()
                }
            }

            13 -> {
                val target = receiver as PictureWaterActivity
                // Same flow as kind 12, reading the bitmap shown in imageView and using listener
                // tag 6 and ScreenTask kind 24.
                val drawable = target.binding.imageView.drawable
                drawable as BitmapDrawable
                val path = AppUtils.saveBitmapToFile(
                    target,
                    drawable.bitmap,
                    "/SevenPoint Toolbox/\u56fe\u7247\u6c34\u5370/",
                    MiscUtils.concat3(
                        "Image-",
                        SimpleDateFormat("HH-mm-ss").format(Date()),
                        ".png"
                    )
                )
                if (path != null) {
                    MediaScannerConnection.scanFile(
                        target, arrayOf(path), null, MediaScanListener(
                            target,
                            6
                        )
                    )
                    target.runOnUiThread(app.task.ScreenTask(24, target, path))
                } else {
                    AppUtils.dismissLoadingDialog()
                }
            }

            14 -> {
                val target = receiver as ImageView
                // Shifts by a fifth of the measured width with integer division, e.g. 250 px moves
                // 50 px; each run adds to the previous offset, and an unmeasured view of width 0
                // does not move.
                target.translationX += target.measuredWidth / 5
            }

            15 -> me.renranex.easywatermark.ui.widget.WidgetStep.runStep(receiver as me.renranex.easywatermark.ui.widget.WidgetStep)

            16 -> ProgressImageView.redraw(receiver as ProgressImageView)

            // The module's own posted call of the load-more listener, private in the served library.
            17 -> BaseLoadMoreModule::class.java.getDeclaredMethod("invokeLoadMoreListener\$lambda\$3\$lambda\$2", BaseLoadMoreModule::class.java)
                .apply { isAccessible = true }
                .invoke(null, receiver as BaseLoadMoreModule)

            else -> {
                val target = receiver as PianoView
                target.f(target.o)
            }

        }
    }
}
