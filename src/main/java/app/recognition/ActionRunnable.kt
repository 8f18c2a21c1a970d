/*
 * Bundles many unrelated deferred steps into one Runnable. The constructor fixes a target object
 * and a kind number, and run() switches on the kind, casts the target to the type that kind
 * expects and performs one step on it. Several kinds show a toast, save an activity's displayed
 * image and start a media scan, or call one method on the target. Others reach private library
 * methods through reflection, so a renamed member in those libraries makes them throw at run time.
 * The sample array is filled only by the secondary constructor and read only by kind 8.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.recognition

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.media.MediaScannerConnection
import android.os.HandlerThread
import android.text.format.DateFormat
import android.view.View
import android.widget.FrameLayout
import androidx.biometric.BiometricFragment
import androidx.biometric.BiometricViewModel
import androidx.compose.material.ripple.RippleHostView
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager
import androidx.compose.ui.text.input.TextInputServiceAndroid
import androidx.constraintlayout.helper.widget.Carousel
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector
import app.task.ScreenTask
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.video.PlaybackVideoGraphWrapper
import androidx.room.RoomTrackingLiveData
import app.dispatch.ActionRunnable as DispatchAction
import app.dispatch.SwitchDelegate
import app.ui.listeners.ThunkAction
import app.util.AppUtils
import app.toast.ToastHelper
import auth.AuthClient
import ocr.api.AuthApi
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityDrawBinding
import cn.ralroto.toolboxlib.databinding.ActivityPictureBlurBinding
import cn.ralroto.toolboxlib.databinding.ActivityPictureColorBinding
import cn.ralroto.toolboxlib.databinding.ActivityTimeScreenBinding
import com.airbnb.lottie.LottieDrawable
import com.google.common.collect.ImmutableList
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.android.MainThreadDisposables
import java.io.ByteArrayInputStream
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import jpeg.DedicatedJpegDecoder
import kotlinx.coroutines.Job
import me.renranex.easywatermark.ui.adapter.PhotoListPreviewAdapter
import com.google.android.exoplayer2.source.TrackGroup
import androidx.media3.exoplayer.upstream.BandwidthMeter
import wallpaper.handlers.MediaScanListener
import state.PendingTask
import tools.image_recognition.ImageSelectionActivity
import tools.ocr.OcrActivity
import tools.ocr.OcrHandWriteActivity
import tools.ocr.OcrTextActivity
import tools.ocr.bean.AuthResult
import tools.picture_blur.PictureBlurActivity
import tools.picture_color.PictureColorActivity
import tools.scoreboard.ScoreBoardActivity
import tools.time_screen.TimeScreenActivity
import tools.white_board.DrawActivity
import tools.whiteboard_pro.v2.WhiteboardStudioActivity
import rtsp.RtspMediaPeriod
import rtsp.TrackHandler

/**
 * target must be of the type the chosen kind casts to, or run() throws ClassCastException; any
 * kind not between 0 and 28 falls to the else branch and is treated as a LottieDrawable.
 */
class ActionRunnable(@JvmField val target: Any?, @JvmField val kind: Int) : Runnable {

    /** The bandwidth sample a kind-8 runnable reports: elapsed ms, bytes transferred, bitrate estimate. */
    private var sample: LongArray? = null

    /**
     * Builds kind 8 with the bandwidth meter's listener holder as target; the three values are the
     * sample it reports (elapsed ms, bytes transferred, bitrate estimate).
     */
    constructor(listenerHolder: Any, elapsedMs: Int, bytesTransferred: Long, bitrateEstimate: Long) : this(listenerHolder, 8) {
        // Elapsed time is widened to Long so all three values fit one array; run() narrows it back
        // with toInt(), which restores the original Int exactly.
        sample = longArrayOf(elapsedMs.toLong(), bytesTransferred, bitrateEstimate)
    }

    /**
     * Each branch runs synchronously on the thread calling run(); only kinds 12, 15 and 26 hand a
     * follow-up step to runOnUiThread.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val activity = target as ImageSelectionActivity
                // The warning text comes from the activity's resources, so it follows the
                // activity's current locale.
                val message = activity.getString(R.string.image_recognition_no_result)
                ToastHelper.warningText(activity, message).show()
            }
            1 -> {
                val view: View = target as FrameLayout
                // Rotates a quarter turn clockwise about the centre; a 400x300 view gets pivot
                // (200, 150), while an unlaid-out view has size 0 and pivots on its top-left
                // corner.
                view.pivotX = view.width.toFloat() / 2.0f
                view.pivotY = view.height.toFloat() / 2.0f
                view.rotation = 90.0f
            }
            2 -> {
                (target as PhotoListPreviewAdapter.ImageHolder).maskView.visibility = View.GONE
            }
            3 -> {
                (target as ThunkAction).invoke()
            }
            4 -> {
                // Once every loader has its track groups, wraps them and notifies the callback.
                val period = target as RtspMediaPeriod
                // A released or already prepared period skips all work, so repeated posts after
                // preparation or release do nothing.
                if (!period.released && !period.prepared) {
                    var index = 0
                    while (true) {
                        // The list is read again on each pass, so every index check uses its
                        // current size.
                        val wrappers = period.loaderWrappers
                        // Reaching the end means no loader lacked its format, so every loader is
                        // ready.
                        if (index >= wrappers.size) {
                            period.prepared = true
                            // The snapshot fixes the loader set, and its order, while the track
                            // groups are built from it.
                            val handlers = ImmutableList.copyOf(wrappers)
                            // One track group per loader, in loader order.
                            val trackGroups = ImmutableList.builder<TrackGroup>()
                            for (i in handlers.indices) {
                                val format = (handlers[i] as TrackHandler).sampleQueue.upstreamFormat!!
                                trackGroups.add(TrackGroup(format))
                            }
                            // Track groups are stored before onPrepared so that the callback can
                            // already read them.
                            period.trackGroups = trackGroups.build()
                            period.callback.onPrepared(period)
                            break
                        }
                        // One loader still without a format stops the check. prepared stays
                        // false, so a later run can try again.
                        if ((wrappers[index] as TrackHandler).sampleQueue.upstreamFormat == null) {
                            break
                        }
                        index++
                    }
                }
            }
            // Ends the thread's looper; messages still queued on it are not delivered.
            5 -> (target as HandlerThread).quit()
            6 -> {
                val activity = target as TimeScreenActivity
                try {
                    // The first configured locale drives the weekday name, the time pattern and
                    // the date pattern alike.
                    val locale = activity.resources.configuration.locales[0]
                    val weekdayFormat = SimpleDateFormat("EEEE", locale)
                    val date = Date()
                    val weekday = weekdayFormat.format(date)
                    (activity.binding as ActivityTimeScreenBinding).tickerView.setText(SimpleDateFormat(activity.timeFormat, locale).format(Date()))
                    // The skeleton yMMMd becomes the locale's own ordering of year, abbreviated
                    // month and day; a US locale gives a pattern like MMM d, y.
                    val datePattern = DateFormat.getBestDateTimePattern(locale, "yMMMd")
                    val builder = StringBuilder()
                    val dateText = SimpleDateFormat(datePattern, locale).format(date)
                    // The line is the date, three spaces, then the weekday name.
                    val dateLine = builder.append(dateText).append("   ").append(weekday).toString()
                    (activity.binding as ActivityTimeScreenBinding).textView.setText(dateLine)
                } catch (exception: Exception) {
                    // A failure in any formatting or binding step is only printed, so the screen
                    // keeps the text it already showed.
                    exception.printStackTrace()
                }
            }
            7 -> {
                (target as PendingTask).completed = true
            }
            8 -> {
                // The bandwidth meter's own posted report of a sample to one listener (the analytics
                // collector turns it into a bandwidth-estimate event), private in the served library.
                val holderClass = Class.forName("androidx.media3.exoplayer.upstream.BandwidthMeter\$EventListener\$EventDispatcher\$HandlerAndListener")
                // sample is set only by the secondary constructor, so a kind-8 runnable built with
                // the primary constructor throws here.
                val values = sample!!
                // The method is static, so the receiver is null; its arguments are the listener
                // holder followed by elapsed ms, bytes and bitrate, in the order the constructor
                // stored them.
                BandwidthMeter.EventListener.EventDispatcher::class.java
                    .getDeclaredMethod("lambda\$bandwidthSample\$0", holderClass, Int::class.java, Long::class.java, Long::class.java)
                    .apply { isAccessible = true }
                    .invoke(null, target, values[0].toInt(), values[1], values[2])
            }
            // Kinds 9, 10 and 11 show the same OCR failure toast; they differ only in the activity
            // type the target is cast to.
            9 -> {
                val activity = target as OcrActivity
                ToastHelper.errorRes(R.string.ocr_fail, activity).show()
            }
            10 -> {
                val activity = target as OcrHandWriteActivity
                ToastHelper.errorRes(R.string.ocr_fail, activity).show()
            }
            11 -> {
                val activity = target as OcrTextActivity
                ToastHelper.errorRes(R.string.ocr_fail, activity).show()
            }
            12 -> {
                val activity = target as DrawActivity
                val imageView = (activity.binding as ActivityDrawBinding).paletteView
                val bitmap = imageView.getDrawingCache()
                // The cache is copied before destroyDrawingCache, so the saved bitmap no longer
                // depends on the cache's memory.
                val copy = Bitmap.createBitmap(bitmap)
                imageView.destroyDrawingCache()
                val directory = "/SevenPoint Toolbox/简易画板/"
                // The name holds only the time of day, e.g. Image-14-05-09.png, so saves at the
                // same second of any day share a name.
                val timeFormat = SimpleDateFormat("HH-mm-ss").format(Date())
                val fileName = "Image-$timeFormat.png"
                val savedPath = AppUtils.saveBitmapToFile(activity, copy, directory, fileName)
                // A saved file goes to the media scanner with listener argument 1; when saving
                // fails, the only step here is dismissing the loading dialog.
                if (savedPath != null) {
                    val listener = MediaScanListener(activity, 1)
                    MediaScannerConnection.scanFile(activity, arrayOf(savedPath), null, listener)
                } else {
                    AppUtils.dismissLoadingDialog()
                }
                // The follow-up is posted in both outcomes, with savedPath null after a failed
                // save.
                activity.runOnUiThread(DispatchAction(17, activity, savedPath))
            }
            13 -> MainThreadDisposables.onDispose(target as MainThreadDisposable)
            14 -> {
                // The target may be null: the token is still fetched, but nothing is saved.
                val tokenContainer = target as SwitchDelegate?
                val client = AuthClient.instance
                // Any exception from the call yields null, the same as a missing body.
                val authResult: AuthResult? = try {
                    (client.service as AuthApi).fetchToken().execute().body() as AuthResult?
                } catch (exception: Exception) {
                    null
                }
                // A non-null container always gets saveAccessToken: the fetched token, or null
                // when the fetch failed or returned no body.
                if (tokenContainer != null && authResult != null) {
                    tokenContainer.saveAccessToken(authResult.accessToken)
                } else if (tokenContainer != null) {
                    tokenContainer.saveAccessToken(null)
                }
            }
            15 -> {
                val activity = target as PictureBlurActivity
                // The shown drawable must be a BitmapDrawable, or the cast throws before anything
                // is saved.
                val drawable = (activity.binding as ActivityPictureBlurBinding).imageView.drawable as BitmapDrawable
                val sourceBitmap = drawable.bitmap
                val directory = "/SevenPoint Toolbox/毛玻璃图片/"
                val timeFormat = SimpleDateFormat("HH-mm-ss").format(Date())
                val fileName = "Image-$timeFormat.png"
                // The displayed bitmap is saved as is, without a copy.
                val savedPath = AppUtils.saveBitmapToFile(activity, sourceBitmap, directory, fileName)
                if (savedPath != null) {
                    val listener = MediaScanListener(activity, 2)
                    MediaScannerConnection.scanFile(activity, arrayOf(savedPath), null, listener)
                    // Unlike kind 12, the follow-up is posted only after a successful save.
                    activity.runOnUiThread(DispatchAction(21, activity, savedPath))
                } else {
                    AppUtils.dismissLoadingDialog()
                }
            }
            // The prompt stops being delayed (the fragment's StopDelayingPromptRunnable; the
            // setter is package-private in the served library).
            16 -> BiometricViewModel::class.java.getDeclaredMethod("setDelayingPrompt", Boolean::class.javaPrimitiveType)
                .apply { isAccessible = true }
                .invoke(target as BiometricViewModel, false)
            // The ripple goes back to its resting state.
            17 -> (target as RippleHostView).removeRipple()
            // The manager's own content-capture change check, private in the served library.
            18 -> AndroidContentCaptureManager::class.java.getDeclaredMethod("contentCaptureChangeChecker\$lambda\$0", AndroidContentCaptureManager::class.java)
                .apply { isAccessible = true }
                .invoke(null, target as AndroidContentCaptureManager)
            // The service's own frame callback that sends the queued input commands, private in the
            // served library.
            19 -> TextInputServiceAndroid::class.java.getDeclaredMethod("sendInputCommand\$lambda\$0", TextInputServiceAndroid::class.java)
                .apply { isAccessible = true }
                .invoke(null, target as TextInputServiceAndroid)
            // The carousel's own delayed move to the target item, private in the served library.
            20 -> Carousel::class.java.getDeclaredMethod("lambda\$updateItems\$0")
                .apply { isAccessible = true }
                .invoke(target as Carousel)
            // The collector's own release step that release() posts, private in the served library.
            21 -> DefaultAnalyticsCollector::class.java.getDeclaredMethod("releaseInternal")
                .apply { isAccessible = true }
                .invoke(target as DefaultAnalyticsCollector)
            // Releases the preloaded source (the posted release step of the served library).
            22 -> (target as PreloadMediaSource).releasePreloadMediaSource()
            // The video graph's own posted end of a flush (CompositingVideoSinkProvider is named
            // PlaybackVideoGraphWrapper in the served library), private there.
            23 -> PlaybackVideoGraphWrapper::class.java.getDeclaredMethod("lambda\$flush\$1")
                .apply { isAccessible = true }
                .invoke(target as PlaybackVideoGraphWrapper)
            // The live data's own invalidation step, posted by its table observer; private in the
            // served library.
            24 -> Class.forName("androidx.room.RoomTrackingLiveData\$observer\$1")
                .getDeclaredMethod("onInvalidated\$lambda\$0", RoomTrackingLiveData::class.java)
                .apply { isAccessible = true }
                .invoke(null, target as RoomTrackingLiveData<*>)
            // The future was cancelled: its coroutine job is cancelled too.
            25 -> (target as Job).cancel()
            // Same save flow as kind 15, with scan argument 3 and its own folder.
            26 -> {
                val activity = target as PictureColorActivity
                val drawable = (activity.binding as ActivityPictureColorBinding).imageView.drawable as BitmapDrawable
                val bitmap = drawable.bitmap
                val directory = "/SevenPoint Toolbox/纯色图制作/"
                val timeFormat = SimpleDateFormat("HH-mm-ss").format(Date())
                val fileName = "Image-$timeFormat.png"
                val path = AppUtils.saveBitmapToFile(activity, bitmap, directory, fileName)
                if (path != null) {
                    val listener = MediaScanListener(activity, 3)
                    MediaScannerConnection.scanFile(activity, arrayOf(path), null, listener)
                } else {
                    AppUtils.dismissLoadingDialog()
                }
                // The follow-up is a ScreenTask, posted in both outcomes with path null after a
                // failed save.
                activity.runOnUiThread(ScreenTask(7, activity, path))
            }
            27 -> (target as WhiteboardStudioActivity).saveCurrentProject()
            28 -> DedicatedJpegDecoder.decode(target as ByteArrayInputStream)
            // The drawable redraws itself (its posted invalidate step).
            else -> (target as LottieDrawable).invalidateSelf()
        }
    }
}
