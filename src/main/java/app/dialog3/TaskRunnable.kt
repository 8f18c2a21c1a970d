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
import app.actions.ActionRunnable
import app.bitmaps.BitmapTask
import app.callbacks.CallbackRunnable
import app.dialogs.AppUtils
import app.download.DispatcherHolder
import app.download.DownloadLauncher
import app.download.DownloadRegistry
import app.download.DownloadService
import app.download.DownloadTaskHandle
import app.download.ServiceHolder
import widget.drawable.CheckmarkDrawable
import widget.drawable.CircleDrawable
import app.format.ProgressFormatter
import app.helper.AppUtils as HelperAppUtils
import app.indicator.FloatingMarkerView
import app.ksads.KsDrawLoader
import app.ksads.KsFullVideoLoader
import app.ksads.KsInterstitialLoader
import app.ksads.KsNativeLoader
import app.ksads.KsRewardVideoLoader
import app.ksads.KsSplashLoader
import app.logging.LogHelper
import app.overlay.FloatingViewHolder
import app.preview.PreviewScheduler
import app.search.ClockWallpaperEngine
import app.tasks.TaskRunner
import app.token.TokenHelper
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.callanix.livewallpaper.viewUtils.AnalogClock
import com.gyf.immersionbar.BarHide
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

/**
 * Runs one of many actions chosen by kind. The type that target must have depends on kind, and a
 * mismatch throws ClassCastException when run() executes. Any kind not listed, including
 * negatives, is treated as an AnalogClock.
 */
class TaskRunnable(target: Any?, val kind: Int) : Runnable {
    var target: Any? = target

    /**
     * Always uses kind 8. Only an Activity, a support Fragment or a platform Fragment host gets
     * wrapped. Any other host leaves target null, so the bar methods below do nothing.
     */
    constructor(host: Any?) : this(null, 8) {
        if (host is Activity) {
            if (this.target == null) {
                this.target = com.gyf.immersionbar.i(host)
            }
        } else if (host is Fragment) {
            if (this.target == null) {
                if (host is DialogFragment) {
                    this.target = com.gyf.immersionbar.i(host)
                } else {
                    this.target = com.gyf.immersionbar.i(host)
                }
            }
        } else if (host is android.app.Fragment && this.target == null) {
            if (host is android.app.DialogFragment) {
                this.target = com.gyf.immersionbar.i(host)
            } else {
                this.target = com.gyf.immersionbar.i(host)
            }
        }
    }

    fun checkBar() {
        val immersionBar = this.target as com.gyf.immersionbar.i?
        if (immersionBar != null && immersionBar.m) {
            immersionBar.h!!
        }
    }

    fun applyBar() {
        val immersionBar = this.target as com.gyf.immersionbar.i?
        if (immersionBar != null) {
            immersionBar.p()
            if (!OSUtils.isEMUI3_x()) {
                immersionBar.d()
            } else if (immersionBar.m && !immersionBar.f && immersionBar.h.u) {
                immersionBar.f()
            } else {
                immersionBar.d()
            }
            this.checkBar()
        }
    }

    fun destroy() {
        val immersionBar = this.target as com.gyf.immersionbar.i?
        if (immersionBar != null) {
            if (immersionBar.a != null) {
                val bars = com.gyf.immersionbar.d_2.a.a
                bars?.remove(immersionBar)
            }
            if (immersionBar.g) {
                val parentBar = immersionBar.e_3
                if (parentBar != null) {
                    val barParams = parentBar.h
                    if (barParams.g != BarHide.FLAG_SHOW_BAR) {
                        parentBar.k()
                    }
                }
            }
            immersionBar.m = false
            // Clearing target makes later calls to applyBar, refreshBar, checkBar and destroy do
            // nothing.
            this.target = null
        }
    }

    fun refreshBar() {
        val immersionBar = this.target as com.gyf.immersionbar.i?
        if (immersionBar != null) {
            immersionBar.p()
            if (!immersionBar.f && immersionBar.m && immersionBar.h != null) {
                if (OSUtils.isEMUI3_x() && immersionBar.h.v) {
                    immersionBar.f()
                } else if (immersionBar.h.g != BarHide.FLAG_SHOW_BAR) {
                    immersionBar.k()
                }
            }
        }
    }

    /**
     * For kind 4, the DownloadTaskHandle itself also compares equal. An equality-based lookup or
     * removal that uses the handle therefore matches this runnable.
     */
    override fun equals(other: Any?): Boolean {
        return if (kind == 4) (super.equals(other) || other === (target as DownloadTaskHandle?)) else super.equals(
            other
        )
    }

    override fun run() {
        when (kind) {
            0 -> {
                val holder = this.target as PopTipLayout
                val popTip = holder.dialog as PopTip
                if (popTip.B == null) {
                    // Created once on first use, then reused on later runs.
                    popTip.B = RowsListContent(holder, 6)
                }
                popTip.B.B(popTip.v)
                BaseDialog.E(holder.resolveView(null), ActionRunnable(this, 29))
                return
            }

            1 -> {
                // Drains tasks until nextTask returns null. The next task is only taken while
                // holding the runner's monitor, so concurrent loops never get the same task.
                while (true) {
                    val taskRunner = this.target as TaskRunner
                    val task = synchronized(taskRunner) {
                        taskRunner.nextTask()
                    }
                    if (task == null) {
                        return
                    }
                    val queue = task.queue!!
                    // Checked once per task. startTime stays -1 when logging is off and is never
                    // read then.
                    val loggable = TaskRunner.logger.isLoggable(Level.FINE)
                    val startTime: Long
                    if (loggable) {
                        startTime = System.nanoTime()
                        HelperAppUtils.log(task, queue, "starting")
                    } else {
                        startTime = -1L
                    }
                    try {
                        TaskRunner.runTask(taskRunner, task)
                    } catch (e: Throwable) {
                        try {
                            // hand the loop over to a fresh thread before rethrowing
                            (taskRunner.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            // The log is written in finally, so the failure is recorded even
                            // though the rethrow ends this loop on this thread.
                            if (loggable) {
                                HelperAppUtils.log(
                                    task,
                                    queue,
                                    "failed a run in ".plus(HelperAppUtils.formatDuration(System.nanoTime() - startTime))
                                )
                            }
                        }
                    }
                    if (loggable) {
                        HelperAppUtils.log(
                            task,
                            queue,
                            "finished run in ".plus(HelperAppUtils.formatDuration(System.nanoTime() - startTime))
                        )
                    }
                }
            }

            2 -> {
                // The weak context may already be cleared. In that case null is passed on to the
                // callback.
                val context = (target as BitmapTask).contextRef.get() as Context?
                Handler(Looper.getMainLooper()).post(CallbackRunnable(8, this, context))
            }
            3 -> {
                (target as DownloadLauncher).launch()
            }
            4 -> {
                val handle = target as DownloadTaskHandle
                // Only a handle whose status is still 10 is launched. Any other status means
                // another path has already changed it.
                if (handle.status != 10) {
                    LogHelper.warn(handle, "High concurrent cause, this task %d will not start, because the of status isn't toLaunchPool: %d", handle.taskId(), handle.status)
                } else {
                    val download = handle.task
                    val binder = DownloadRegistry.instance.getBinder()
                    try {
                        // Nothing is done if the binder already holds this download.
                        if (!binder.contains(download)) {
                            // The status is checked again under the handle's lock before moving it
                            // to 11. If two runs race past the first check, only one of them
                            // advances.
                            synchronized(handle.lock) {
                                if (handle.status != 10) {
                                    LogHelper.warn(handle, "High concurrent cause, this task %d will not start, the status can't assign to toFileDownloadService, because the status isn't toLaunchPool: %d", handle.taskId(), handle.status)
                                    return
                                }
                                handle.status = 11
                            }
                            val downloadDispatch = DispatcherHolder.dispatcher
                            downloadDispatch.add(download)
                            val id = download.taskId()
                            val path = download.path
                            // The service is started only when inspectDownloaded returns false.
                            if (!AppUtils.inspectDownloaded(id, path, false, true)) {
                                val serviceHelper = ServiceHolder.helper
                                val started = (serviceHelper.target as DownloadService).start(
                                    download.callbackTimes,
                                    download.retryTimes,
                                    download.url,
                                    download.path
                                )
                                // Status -2 can be set while the start is in flight. The pause is
                                // applied afterwards, and only if start actually returned true.
                                if (handle.status == -2) {
                                    LogHelper.warn(handle, "High concurrent cause, this task %d will be paused,because of the status is paused, so the pause action must be applied", handle.taskId())
                                    if (started) {
                                        serviceHelper.pause(handle.taskId())
                                    }
                                } else if (!started) {
                                    // On a failed start, an error is raised only if the binder
                                    // does not hold the download. If the dispatcher still has it,
                                    // it is removed from the binder and added to the dispatcher
                                    // again before the error is dispatched.
                                    if (!binder.contains(download)) {
                                        val snapshot = handle.createErrorSnapshot(RuntimeException("Occur Unknown Error, when request to start maybe some problem in binder, maybe the process was killed in unexpected."))
                                        if (downloadDispatch.contains(download)) {
                                            binder.remove(download)
                                            downloadDispatch.add(download)
                                        }
                                        downloadDispatch.dispatchError(download, snapshot)
                                    }
                                } else {
                                    // After a successful start, the binder entry is dropped.
                                    binder.remove(download)
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // Any throwable becomes an error snapshot sent through the dispatcher
                        // instead of propagating out of run().
                        e.printStackTrace()
                        DispatcherHolder.dispatcher.dispatchError(download, handle.createErrorSnapshot(e))
                    }
                }
            }
            5 -> {
                val layout = target as SmartRefreshLayout
                val refreshListener = layout.d0
                if (refreshListener != null) {
                    refreshListener.onRefresh(layout)
                } else {
                    layout.j(2000, true, false)
                }
            }
            6 -> {
                (target as com.blankj.utilcode.util.s_2).a()
            }
            7 -> {
                (target as com.blankj.utilcode.util.s_2).a()
            }
            8 -> {
                val immersionBar = this.target as com.gyf.immersionbar.i?
                if (immersionBar != null && immersionBar.getActivity() != null) {
                    val activity = (target as com.gyf.immersionbar.i).getActivity()
                    com.gyf.immersionbar.a_2(activity)
                    throw NullPointerException()
                }
            }
            9 -> {
                com.journeyapps.barcodescanner.f.a((target as TokenHelper).target as BarcodeView)
            }
            10 -> {
                val task = target as com.luck.picture.lib.thread.b
                Log.e("ThreadUtils", "onCancel: " + Thread.currentThread())
                task.c()
            }
            11 -> {
                ag.c(target as List<*>)
            }
            12 -> {
                au.a(target as au)
            }
            13 -> {
                val holder = target as FloatingViewHolder
                holder.host.container.removeView(holder.view)
                // Both flags are reset together with the removal, so the holder reads as hidden
                // and detached.
                holder.attached = false
                holder.showing = false
            }
            14 -> {
                (target as ColorPickerView).let { it.b(it.color, true); it.d(it.c) }
            }
            15 -> {
                val seekBar = target as DiscreteSeekBar
                if (!seekBar.isInEditMode) {
                    val circleDrawable: CircleDrawable = seekBar.a

                    // Schedules pendingRunnable 100 ms from now and marks the drawable running.
                    circleDrawable.scheduleSelf(circleDrawable.pendingRunnable, SystemClock.uptimeMillis() + 100)
                    circleDrawable.running = true
                    val bounds: Rect = circleDrawable.getBounds()
                    val indicator = seekBar.x
                    val showing = indicator.showing
                    val popupView = indicator.popupView as FloatingMarkerView
                    // When the indicator is already showing, only the marker animates and no
                    // second window is added.
                    if (showing) {
                        popupView.marker.animateOpen()
                    } else {
                        val token: IBinder? = seekBar.windowToken
                        // Without a window token, for example when the seek bar is detached,
                        // nothing is shown.
                        if (null != token) {
                            val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
                            lp.gravity = Gravity.START or Gravity.TOP
                            lp.width = WindowManager.LayoutParams.MATCH_PARENT
                            lp.height = WindowManager.LayoutParams.MATCH_PARENT
                            lp.format = PixelFormat.TRANSLUCENT
                            // Clears every bit of the wider mask, then sets back only the bits of
                            // the narrower one, which is a subset of it. Flag bits outside the
                            // mask are kept.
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
                            // The screen size is re-read on every show, so a rotation is picked
                            // up.
                            indicatorSize.set(metrics.widthPixels, metrics.heightPixels)
                            // The width is forced to the screen width, and the height may be at
                            // most the screen height.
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
                            // The bottom of the popup lands vpad below the thumb's bottom.
                            // Example: window y 500, height 120, bounds.bottom 40, vpad 8 gives
                            // 500 - 120 + 40 + 8 = 428.
                            lp.y = tempPos[1] - height + parentBottom + vpad
                            lp.width = indicatorSize.x
                            lp.height = height
                            // Set before addView, so that a later run takes the animate-only
                            // branch.
                            indicator.showing = true
                            indicator.moveIndicator(bounds.centerX())
                            (indicator.windowManager as WindowManager).addView(popupView, lp)
                            marker.animateOpen()
                        }
                    }
                }
            }
            16 -> {
                val fragment = target as PictureSelectorPreviewFragment
                val adapter = fragment.q
                val currentItem = fragment.u
                val viewHolder: BasePreviewHolder? = adapter.b(currentItem)
                if (viewHolder != null) {
                    val media = adapter.c(currentItem)
                    // Media with no known size (0x0) is fitted. Sized media is cropped to fill.
                    if (media.width == 0 && media.height == 0) {
                        viewHolder.i.setScaleType(ImageView.ScaleType.FIT_CENTER)
                    } else {
                        viewHolder.i.setScaleType(ImageView.ScaleType.CENTER_CROP)
                    }
                }
            }
            17 -> {
                val currentTime = SystemClock.uptimeMillis()
                val drawable = target as CheckmarkDrawable
                // The elapsed fraction feeds the interpolator. Example: 80 ms into a 200 ms
                // duration gives 0.4. While unfinished, the step is re-posted every 16 ms.
                val elapsedTime = currentTime - drawable.startTime
                val duration = drawable.duration
                val stop = drawable.stopRunnable
                if (elapsedTime < duration) {
                    val interpolatedTime: Float = drawable.interpolator.getInterpolation(elapsedTime.toFloat() / duration)
                    drawable.scheduleSelf(stop, currentTime + 16)
                    CheckmarkDrawable.applyProgress(drawable, interpolatedTime)
                } else { // finished
                    drawable.unscheduleSelf(stop)
                    drawable.running = false
                    // Forcing progress to 1.0 makes the last frame exact however late this run is.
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
                    it.paused = true
                    it.invalidateSelf()
                    it.running = false
                }
            }
            19 -> {
                (target as PreviewAudioHolder).let {
                    val currentPosition: Long =
                        it.s.currentPosition.toLong()
                    val time: String = ProgressFormatter.format(currentPosition)
                    val currentText: CharSequence = it.o.getText()
                    // Text and progress are updated only when the formatted time changes.
                    if (!TextUtils.equals(time, currentText)) {
                        it.o.setText(time)
                        // Within the last second, the bar jumps to the full duration so that it
                        // ends full.
                        if (it.s.duration - currentPosition > 1000) {
                            it.p.setProgress(currentPosition.toInt())
                        } else {
                            it.p.setProgress(it.s.duration)
                        }
                    }
                    // Re-posts at the next whole second. Example: position 2350 gives mod 350, so
                    // the next run is 650 ms later.
                    val mod: Long = currentPosition % 1000
                    val postTime = 1000 - mod
                    // Reschedules itself on every run, so it repeats until the runnable is removed
                    // from it.k.
                    it.k.postDelayed(this, postTime)
                }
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
            23 -> {
                val loader = target as KsFullVideoLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val ad = loader.ad
                // The listener is detached and the reference cleared, so a second run does
                // nothing.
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
            26 -> {
                (target as PreviewScheduler).also {
                    PreviewScheduler.flush(it)
                    // pending is reset only after the flush has run.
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
