/*
 * Runs one of many small jobs on a target object, chosen by kind when the runnable is executed:
 * restarting a tip's timer, draining an okhttp task queue, starting downloads, finishing
 * refreshes, cancelling thread-pool tasks, reopening a barcode camera, showing a seek bar's
 * indicator popup, stepping drawable animations, releasing ad listeners and redrawing clocks. The
 * secondary constructor fixes kind 8 and binds an ImmersionBar to an activity or fragment host.
 * applyBar, refreshBar and destroy then act on that bar, and destroy clears it so that a later run
 * does nothing. Several steps reach private members of library classes by reflection, which throws
 * if those members are absent.
 */
package app.dialog3

import android.app.Activity
import android.content.Context
import android.graphics.PixelFormat
import android.graphics.Point
import android.graphics.Rect
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.bitmaps.BitmapTask
import app.callbacks.CallbackRunnable
import app.dialogs.AppUtils
import app.download.DownloadLauncher
import com.liulishuo.filedownloader.DownloadTaskHunter
import widget.drawable.CheckmarkDrawable
import widget.drawable.CircleDrawable
import app.helper.AppUtils as HelperAppUtils
import app.indicator.FloatingMarkerView
import app.ksads.KsDrawLoader
import app.ksads.KsFullVideoLoader
import app.ksads.KsInterstitialLoader
import app.ksads.KsNativeLoader
import app.ksads.KsRewardVideoLoader
import app.ksads.KsSplashLoader
import floating2.FloatingAttacher
import app.progress.ProgressController
import wallpaper.ClockWallpaperEngine
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskRunner
import app.token.TokenHelper
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.callanix.livewallpaper.viewUtils.AnalogClock
import com.gyf.immersionbar.ImmersionBar
import com.gyf.immersionbar.OSUtils
import com.journeyapps.barcodescanner.BarcodeView
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.BaseDialog
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.adapter.holder.BasePreviewHolder
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.skydoves.colorpickerview.ColorPickerView
import com.tencent.bugly.proguard.ag
import com.tencent.bugly.proguard.au
import java.util.Calendar
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

class TaskRunnable(target: Any?, val kind: Int) : Runnable {
    /**
     * target is mutable because kind 8 fills it with an ImmersionBar after construction and
     * destroy() clears it. Every other kind casts it to its own type, so a wrong type throws
     * ClassCastException in run().
     */
    var target: Any? = target

    // The screen whose bars kind 8 manages; destroy() hands it back to ImmersionBar.
    private var host: Any? = null

    /**
     * A host that is neither an activity nor either kind of fragment leaves target null, which
     * turns applyBar, refreshBar, destroy and run into no-ops.
     */
    constructor(host: Any?) : this(null, 8) {
        this.host = host
        if (host is Activity) {
            if (this.target == null) {
                this.target = ImmersionBar.with(host)
            }
        } else if (host is Fragment) {
            if (this.target == null) {
                if (host is DialogFragment) {
                    this.target = ImmersionBar.with(host)
                } else {
                    this.target = ImmersionBar.with(host)
                }
            }
        } else if (host is android.app.Fragment && this.target == null) {
            if (host is android.app.DialogFragment) {
                this.target = ImmersionBar.with(host)
            } else {
                this.target = ImmersionBar.with(host)
            }
        }
    }

    fun checkBar() {
        val immersionBar = this.target as ImmersionBar?
        if (immersionBar != null) {
            immersionBar.barParams
        }
    }

    /**
     * applyBar does nothing until a bar is bound. init() runs before checkBar, so the check reads
     * the parameters that init has just set.
     */
    fun applyBar() {
        val immersionBar = this.target as ImmersionBar?
        if (immersionBar != null) {
            // init() updates the bar parameters and sets the bars again, EMUI 3 included.
            immersionBar.init()
            this.checkBar()
        }
    }

    /**
     * For an activity host the bar reference is only dropped, with no ImmersionBar.destroy call.
     * With target already null nothing happens, so a second call does nothing.
     */
    fun destroy() {
        val immersionBar = this.target as ImmersionBar?
        if (immersionBar != null) {
            // ImmersionBar drops the bar of a fragment or a fragment's dialog and restores the
            // parent screen's bars.
            when (val screen = host) {
                is Fragment -> ImmersionBar.destroy(screen)
                is android.app.Fragment -> ImmersionBar.destroy(screen)
            }
            this.target = null
        }
    }

    fun refreshBar() {
        val immersionBar = this.target as ImmersionBar?
        if (immersionBar != null) {
            // After a configuration change the bars are set again from the current parameters.
            immersionBar.init()
        }
    }

    /**
     * For kind 4 the runnable also counts as equal to its own hunter object; every other kind
     * keeps identity equality.
     */
    override fun equals(other: Any?): Boolean {
        return if (kind == 4) (super.equals(other) || other === (target as DownloadTaskHunter?)) else super.equals(
            other
        )
    }

    /**
     * Kinds that are not listed, that is 29 and up or any negative kind, fall to the last branch,
     * which sets an AnalogClock to the current time.
     */
    override fun run() {
        when (kind) {
            0 -> {
                // The tip's auto-dismiss timer is (re)started with the tip's own delay.
                (this.target as PopTip).resetAutoDismissTimer()
                return
            }

            1 -> {
                // Drains tasks until the runner has none ready. The next task is only taken while
                // holding the runner's monitor, so concurrent loops never get the same task.
                while (true) {
                    val taskRunner = this.target as TaskRunner
                    val task = synchronized(taskRunner) {
                        taskRunner.awaitTaskToRun()
                    }
                    // A null task means the runner has nothing to run now, and this loop ends.
                    if (task == null) {
                        return
                    }
                    // Logging is checked once per task, so the start, finish and failure messages
                    // are either all logged or none are, and nanoTime is read only when they are.
                    val loggable = TaskRunner.logger.isLoggable(Level.FINE)
                    val startTime: Long
                    if (loggable) {
                        startTime = System.nanoTime()
                        TaskRunner.logger.fine(task.name + " starting")
                    } else {
                        startTime = -1L
                    }
                    try {
                        // delayNanos stays at -1 when runOnce throws, which keeps a failed task
                        // off the schedule.
                        var delayNanos = -1L
                        try {
                            delayNanos = task.runOnce()
                        } finally {
                            // The runner marks the queue idle again and reschedules the task for a
                            // non-negative delay; that step is private there.
                            synchronized(taskRunner) {
                                TaskRunner::class.java.getDeclaredMethod("afterRun", Task::class.java, Long::class.javaPrimitiveType).apply { isAccessible = true }.invoke(taskRunner, task, delayNanos)
                            }
                        }
                    } catch (e: Throwable) {
                        try {
                            // hand the loop over to a fresh thread before rethrowing
                            taskRunner.backend.execute(this)
                            throw e
                        } finally {
                            // This finally block runs while the rethrow is under way, so the
                            // failure is still logged. The time is in whole milliseconds:
                            // 2,700,000 ns gives 2 ms.
                            if (loggable) {
                                TaskRunner.logger.fine(task.name + " failed a run in " + (System.nanoTime() - startTime) / 1000000 + " ms")
                            }
                        }
                    }
                    if (loggable) {
                        TaskRunner.logger.fine(task.name + " finished run in " + (System.nanoTime() - startTime) / 1000000 + " ms")
                    }
                }
            }

            2 -> {
                // The context comes from a weak reference and is null once it has been collected.
                // The callback is posted to the main thread either way.
                val context = (target as BitmapTask).contextRef.get() as Context?
                Handler(Looper.getMainLooper()).post(CallbackRunnable(8, this, context))
            }
            3 -> {
                (target as DownloadLauncher).launch()
            }
            4 -> {
                // The hunter checks that the task is still waiting in the launch pool, hands it to
                // the download service and reports a failed start as an error snapshot.
                (target as DownloadTaskHunter).start()
            }
            5 -> {
                // The layout's refresh listener (protected there) is told; with none, the refresh
                // is finished after 2 s, as the layout does on its own.
                val layout = target as SmartRefreshLayout
                val refreshListener = SmartRefreshLayout::class.java.getDeclaredField("mRefreshListener").apply { isAccessible = true }.get(layout) as com.scwang.smart.refresh.layout.listener.OnRefreshListener?
                if (refreshListener != null) {
                    refreshListener.onRefresh(layout)
                } else {
                    layout.finishRefresh(2000, true, false)
                }
            }
            // Kinds 6 and 7 both call onCancel on a utilcode thread task. Kind 10 does the same
            // for the picture library's task after logging the current thread at error level.
            6 -> {
                (target as com.blankj.utilcode.util.ThreadUtils.Task<*>).onCancel()
            }
            7 -> {
                (target as com.blankj.utilcode.util.ThreadUtils.Task<*>).onCancel()
            }
            8 -> {
                // The bar's own run() re-applies the window insets once the decor view is laid out.
                (this.target as ImmersionBar?)?.run()
            }
            9 -> {
                // After the display turned, the camera is closed and opened again in the new
                // orientation.
                ((target as TokenHelper).target as BarcodeView).let {
                    it.pause()
                    it.resume()
                }
            }
            10 -> {
                val task = target as com.luck.picture.lib.thread.PictureThreadUtils.Task<*>
                Log.e("ThreadUtils", "onCancel: " + Thread.currentThread())
                task.onCancel()
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                ag.d(target as List<ag.b>)
            }
            12 -> {
                // The crash SDK's own notice to its game agent; that step is package-private there.
                au::class.java.getDeclaredMethod("a", au::class.java).apply { isAccessible = true }.invoke(null, target as au)
            }
            13 -> {
                // The floating view is taken off its host, which reads as hidden and detached
                // afterwards.
                (target as FloatingAttacher).hide()
            }
            14 -> {
                (target as ColorPickerView).let { it.fireColorListener(it.color, true) }
            }
            15 -> {
                val seekBar = target as DiscreteSeekBar
                // Nothing happens in a layout-editor preview.
                if (!seekBar.isInEditMode) {
                    val circleDrawable: CircleDrawable = seekBar.a

                    // The delay is 100 ms ahead on the uptime clock, which is the clock that
                    // scheduleSelf uses.
                    circleDrawable.scheduleSelf(circleDrawable.pendingRunnable, SystemClock.uptimeMillis() + 100)
                    circleDrawable.running = true
                    val bounds: Rect = circleDrawable.getBounds()
                    val indicator = seekBar.x
                    val showing = indicator.showing
                    val popupView = indicator.popupView as FloatingMarkerView
                    // An indicator that is already showing only replays its marker's open
                    // animation. Otherwise a popup window is added, and only while the seek bar is
                    // attached to a window and so has a token.
                    if (showing) {
                        popupView.marker.animateOpen()
                    } else {
                        val token: IBinder? = seekBar.windowToken
                        if (null != token) {
                            val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
                            lp.gravity = Gravity.START or Gravity.TOP
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT
                            lp.height = WindowManager.LayoutParams.MATCH_PARENT
                            lp.format = PixelFormat.TRANSLUCENT
                            lp.flags = lp.flags and 0x68218.inv() or 0x8218
                            lp.type = WindowManager.LayoutParams.TYPE_APPLICATION_PANEL
                            lp.token = token
                            lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
                            lp.setTitle("DiscreteSeekBar Indicator:" + Integer.toHexString(
                                    indicator.hashCode()
                                )
                            )
                            lp.gravity = Gravity.START or Gravity.TOP

                            val parentBottom: Int = bounds.bottom
                            val metrics: DisplayMetrics = seekBar.getResources().getDisplayMetrics()
                            val indicatorSize = indicator.screenSize as Point
                            indicatorSize.set(metrics.widthPixels, metrics.heightPixels)
                            // The popup is measured at exactly the screen width and at most the
                            // screen height, so its measured height becomes the window height
                            // below.
                            popupView.measure(
                                View.MeasureSpec.makeMeasureSpec(
                                    indicatorSize.x,
                                    View.MeasureSpec.EXACTLY
                                ),
                                View.MeasureSpec.makeMeasureSpec(indicatorSize.y, View.MeasureSpec.AT_MOST)
                            )
                            val height: Int = popupView.getMeasuredHeight()
                            val marker = popupView.marker
                            val vpad: Int = marker.paddingBottom
                            val tempPos = indicator.drawingLocation as IntArray
                            seekBar.getLocationInWindow(tempPos)
                            lp.x = 0
                            // The popup sits so that its bottom, less the marker's padding, lines
                            // up with the thumb's bounds. For a seek bar at y 400 in its window, a
                            // popup 120 high, bounds.bottom 60 and padding 10, y is 400 - 120 + 60
                            // + 10 = 350.
                            lp.y = tempPos[1] - height + parentBottom + vpad
                            lp.width = indicatorSize.x
                            lp.height = height
                            indicator.showing = true
                            // The marker is moved to the thumb's horizontal centre before the
                            // popup is added to the window.
                            indicator.moveIndicator(bounds.centerX())
                            (indicator.windowManager as WindowManager).addView(popupView, lp)
                            marker.animateOpen()
                        }
                    }
                }
            }
            16 -> {
                val fragment = target as PictureSelectorPreviewFragment
                val adapter = fragment.adapter
                // The scale type follows the media item shown at the pager's current position. If
                // no holder exists for that position, nothing changes.
                val currentItem = fragment.viewPager2.currentItem
                val viewHolder: BasePreviewHolder? = adapter.getCurrentHolder(currentItem)
                if (viewHolder != null) {
                    val media = adapter.getItem(currentItem)
                    // Only when both sides are 0 is the cover fitted. A width of 0 with a height
                    // of 300 still gets CENTER_CROP.
                    if (media.width == 0 && media.height == 0) {
                        viewHolder.coverImageView.setScaleType(ImageView.ScaleType.FIT_CENTER)
                    } else {
                        viewHolder.coverImageView.setScaleType(ImageView.ScaleType.CENTER_CROP)
                    }
                }
            }
            17 -> {
                val currentTime = SystemClock.uptimeMillis()
                val drawable = target as CheckmarkDrawable
                val elapsedTime = currentTime - drawable.startTime
                val duration = drawable.duration
                val stop = drawable.stopRunnable
                if (elapsedTime < duration) {
                    // The linear fraction goes through the drawable's interpolator. For a duration
                    // of 300 ms and 150 ms elapsed, 0.5 is interpolated.
                    val interpolatedTime: Float = drawable.interpolator.getInterpolation(elapsedTime.toFloat() / duration)
                    // The next step is asked for 16 ms later, about 62 times a second, until the
                    // duration has passed.
                    drawable.scheduleSelf(stop, currentTime + 16)
                    CheckmarkDrawable.applyProgress(drawable, interpolatedTime)
                } else { // finished
                    // Once the duration has passed, the pending step is cancelled, progress is
                    // pinned at 1, and the animator, if there is one, is told whether an opening
                    // or a closing finished, according to checked.
                    drawable.unscheduleSelf(stop)
                    drawable.running = false
                    CheckmarkDrawable.applyProgress(drawable, 1.0f)
                    val animator = drawable.animator
                    if (animator != null) {
                        if (drawable.checked) {
                            animator.onOpeningComplete()
                        } else {
                            animator.onClosingComplete()
                        }
                    }
                }
            }
            18 -> {
                (target as CircleDrawable).let {
                    // The circle is marked paused and redrawn before running is cleared.
                    it.paused = true
                    it.invalidateSelf()
                    it.running = false
                }
            }
            19 -> {
                // The holder's own ticker shows the play position and re-posts itself each
                // second.
                (target as PreviewAudioHolder).mTickerRunnable.run()
            }
            20 -> {
                (target as KsNativeLoader).execute()
            }
            21 -> {
                (target as KsDrawLoader).execute()
            }
            22 -> {
                (target as KsSplashLoader).execute()
            }
            // Kinds 23 to 25 each detach their ad's interaction listener and drop the ad. With no
            // ad loaded nothing changes, and only kind 23 logs.
            23 -> {
                val loader = target as KsFullVideoLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val ad = loader.ad
                if (ad != null) {
                    ad.setFullScreenVideoAdInteractionListener(null)
                    loader.ad = null
                }
            }
            24 -> {
                val loader = target as KsInterstitialLoader
                val ad = loader.ad
                if (ad != null) {
                    ad.setAdInteractionListener(null)
                    loader.ad = null
                }
            }
            25 -> {
                val loader = target as KsRewardVideoLoader
                val ad = loader.ad
                if (ad != null) {
                    ad.setRewardAdInteractionListener(null)
                    loader.ad = null
                }
            }
            // pending is cleared only after execute returns, so if execute throws, the controller
            // stays pending.
            26 -> {
                (target as ProgressController).also {
                    it.execute()
                    it.pending = false
                }
            }
            27 -> {
                (target as ClockWallpaperEngine).redraw()
            }
            28 -> {
                (target as ClockWallpaperEngine).redraw()
            }
            else -> {
                (target as AnalogClock).setTime(Calendar.getInstance())
            }

        }
    }
}
