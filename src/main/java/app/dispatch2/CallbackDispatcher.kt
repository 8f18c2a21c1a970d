/*
 * Routes callbacks from many unrelated listener interfaces through one class. Each instance holds
 * an untyped target and casts it to the type a callback expects, and where one interface method
 * serves two roles the kind value chosen at construction picks the branch. For kind 2, loader
 * callbacks commit a refreshed manifest on a RenderTask, sync its clock and retry stale loads; for
 * other kinds they drive an RtspMediaPeriod, rebuilding its tracks over TCP when a load ends with
 * nothing buffered. Ad callbacks pack an event code and extras into a SparseArray for a bridge's
 * apply, while UI callbacks write activity fields and views directly.
 */
package app.dispatch2

import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.Log
import android.util.SparseArray
import android.view.View
import androidx.activity.result.ActivityResultCallback
import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.recognition.ActionRunnable
import app.ads.ADErrorHolder
import app.ads.ADItem
import app.ads.RewardAdWrapper
import app.media.tasks.TaskHolder
import app.background.FlashTaskThread
import app.callback2.CallbackDispatcher as ImageCallbackDispatcher
import com.google.android.exoplayer2.C
import com.luck.picture.lib.utils.SdkVersionUtils
import app.core2.AppServices
import com.google.android.exoplayer2.source.LoadEventInfo
import app.media2.MediaUtils
import app.util.AppUtils
import blur.BlurConfig
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemPanDataBindingImpl
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.source.dash.DashManifestStaleException
import com.google.android.exoplayer2.source.rtsp.RtspMediaSource.RtspPlaybackException
import com.google.android.exoplayer2.upstream.HttpDataSource.CleartextNotPermittedException
import com.google.android.exoplayer2.upstream.Loader.UnexpectedLoaderException
import com.google.common.collect.ImmutableList
import blur.BlurComposer
import cn.ralroto.toolboxlib.R.id
import com.huantansheng.easyphotos.models.puzzle.PuzzlePiece
import com.kongzue.dialogx.interfaces.OnSafeInsetsChangeListener
import com.huantansheng.easyphotos.ui.PuzzleActivity
import com.kongzue.dialogx.interfaces.DialogXStyle.PopNotificationSettings.ALIGN
import com.luck.picture.lib.PictureSelectorSystemFragment
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.google.android.exoplayer2.source.dash.manifest.DashManifest
import dialog.DialogHolder
import listener.HistoryItemClickListener
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.TrackOutput
import holder.ValuePair
import com.luck.picture.lib.entity.LocalMedia
import okhttp3.ResponseBody
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import photoview.PhotoViewAttacher
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.google.android.exoplayer2.util.Log as MediaLog
import com.google.android.exoplayer2.util.Util as MediaUtil
import coil.target.Target
import render.RenderHelper
import render.RenderTask
import retrofit2.Converter
import app.rtsp.RtpInfoParser
import rtsp.RtspSourceTimeline
import app.rtsp.RtspClient
import rtsp.RtspMediaPeriod
import rtsp.RtspMessage
import app.rtsp.RtspRange
import rtsp.TrackDescription
import rtsp.TrackHandler
import rtsp.TrackLoadable
import rtsp.TrackSession
import com.luck.picture.lib.config.SelectorProviders
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.source.SampleQueue
import tools.apk_manage.ApkManageActivity
import tools.extract_audio.ExtractAudioActivity
import tools.history.HistoryActivity
import tools.picture_blur.PictureBlurActivity
import tools.picture_color.PictureColorActivity
import tools.picture_get_color.PictureColoringActivity
import tools.picture_hide.PictureHideActivity
import tools.picture_text.PictureTextActivity
import tools.picturetext.listener.TextTask
import com.google.android.exoplayer2.upstream.Loader
import com.google.android.exoplayer2.upstream.Loader.Loadable
import com.google.android.exoplayer2.upstream.ParsingLoadable
import util.MiscUtils
import work.ralroto.common.ad.Am7SplashAdListener
import work.ralroto.common.tools.DenyCallBack
import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.utils.FileUtil
import work.ralroto.sdk.ui.SplashActivity
import java.io.FileNotFoundException
import java.io.IOException
import java.net.BindException
import java.util.Optional
import java.util.UUID

// One shared callback object; `kind` selects which role it plays where a method is shared.
class CallbackDispatcher(@JvmField val kind: Int) : Am7SplashAdListener, Loader.Callback<Loadable>,
    OnSafeInsetsChangeListener, ExtractorOutput, NativeADMediaListener, RewardVideoADListener, DenyCallBack,
    SampleQueue.UpstreamFormatChangedListener, OnResultCallbackListener<LocalMedia>,
    DiscreteSeekBar.OnProgressChangeListener, Target, GoOnCallBack, ActivityResultCallback<List<Uri>?>,
    Converter<ResponseBody, Optional<Any>>, InverseBindingListener, HistoryItemClickListener {

    /**
     * The object every callback acts on. Each handler casts it with a plain cast to the one type
     * it expects, so it must be set before any callback fires; a null or differently typed target
     * makes that cast throw.
     */
    @JvmField
    var target: Any? = null

    /**
     * Process-wide state shared by all instances. This class only reads these fields, so they stay
     * null until something outside assigns them.
     */
    companion object {
        @JvmField
        var prefs: SharedPreferences? = null

        @JvmField
        var instance: CallbackDispatcher? = null

        /**
         * Returns the shared instance, or throws RuntimeException when it was never assigned;
         * there is no lazy creation here.
         */
        @JvmStatic
        fun getInstance(): CallbackDispatcher =
            instance ?: throw RuntimeException("TokenHelper is not initialized")
    }

    private fun onNoOp() {}

    private fun onIdle() {}

    /**
     * Shows the gk entry of the clicked history row in a copy dialog, with characters at or below
     * a space trimmed from both ends.
     */
    override fun onItemClick(position: Int) {
        val activity = target as HistoryActivity
        val title = activity.getString(R.string.history_summary)
        // position must be a valid index into items, and that entry must be a Map, or this line
        // throws. A missing key gives the text "null", because toString is called on the nullable
        // lookup result.
        val text = (activity.items[position] as Map<*, *>)["gk"].toString()
        AppUtils.showCopyDialog(activity, title, text.trim { it <= ' ' })
    }

    /**
     * Image-load success for the coloring screen: the drawable must be a BitmapDrawable, and its
     * bitmap becomes the activity's working bitmap before it is fitted to the view.
     */
    override fun onSuccess(result: Drawable) {
        val bitmap: Bitmap = (result as BitmapDrawable).bitmap
        val activity = target as PictureColoringActivity
        activity.bitmap = bitmap
        activity.binding.imageView.setImageBitmap(activity.bitmap)
        val matrix = activity.baseMatrix
        // Copies the view's current image matrix into baseMatrix before fitImageToView runs.
        // baseMatrix must already exist, or the !! throws.
        matrix!!.set(activity.binding.imageView.imageMatrix)
        activity.fitImageToView()
    }

    /**
     * Only the first picked item is used, so an empty list makes result[0] throw. Kind 12 loads
     * the picture into the blur screen; any other kind shows the file path on the extract-audio
     * screen.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        when (kind) {
            12 -> {
                val activity = target as PictureBlurActivity
                // Starting the delayed transition before the visibility change lets that layout
                // change animate.
                TransitionManager.beginDelayedTransition(activity.binding.linearLayout, AutoTransition())
                activity.binding.imageView.visibility = View.VISIBLE
                // The picture is decoded from realPath with sampling, and the result is kept as
                // the activity's source for later blurring.
                activity.sourceBitmap = FileUtil.decodeSampledBitmap(result[0].realPath)
                View(activity).tag = "b"
                val config = BlurConfig(2)
                config.radius = 25
                // The radius that takes effect is the seek bar's current position.
                config.radius = activity.binding.blurSeekBar.progress
                val bitmap = activity.sourceBitmap
                // Renders the blurred source bitmap into the image view with the config built
                // above.
                BlurComposer(11, activity, bitmap, config).showIn(activity.binding.imageView)
            }
            else -> {
                val activity = target as ExtractAudioActivity
                TransitionManager.beginDelayedTransition(activity.binding.coordinatorLayout, AutoTransition())
                activity.binding.cardView.visibility = View.VISIBLE
                activity.binding.textView.text = result[0].realPath
            }
        }
    }

    /**
     * Delegates to the target converter and wraps its result with ofNullable, so a null conversion
     * becomes an empty Optional instead of null.
     */
    override fun convert(value: ResponseBody): Optional<Any> {
        @Suppress("UNCHECKED_CAST")
        return Optional.ofNullable((target as Converter<ResponseBody, Any>).convert(value))
    }

    /**
     * Kind 2 treats the load as a finished manifest load for a RenderTask. Every other kind treats
     * it as a finished RTSP track load for an RtspMediaPeriod.
     */
    override fun onLoadCompleted(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        when (kind) {
            2 -> {
                val task = loadable as ParsingLoadable<*>
                val source = target as RenderTask
                val loadTaskId = task.loadTaskId
                val lastUri = task.uri
                val headers = task.responseHeaders
                val loadEventInfo = LoadEventInfo(loadTaskId, task.dataSpec, lastUri, headers, elapsedRealtimeMs, loadDurationMs, task.bytesLoaded())
                // Reports the completion with the load id, spec, final URI, headers, timing and
                // byte count. Track type, format and media times are passed as unknown or unset.
                source.eventDispatcher.loadCompleted(
                    loadEventInfo, task.type, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null,
                    C.TIME_UNSET, C.TIME_UNSET
                )
                // The parsed result must be a DashManifest, or this cast throws.
                val manifest = task.result as DashManifest
                val oldManifest = source.manifest
                // With no previous manifest, oldPeriodCount is 0, so nothing counts as removed and
                // the clock-sync branch below runs.
                val oldPeriodCount = if (oldManifest == null) 0 else oldManifest.periodCount
                val newFirstStartMs = manifest.getPeriod(0).startMs
                var removedPeriodCount = 0
                // Counts the leading old periods that start before the new first period. Example:
                // old periods start at 0, 10000 and 20000 ms and the new first period at 10000 ms,
                // so removedPeriodCount is 1. source.manifest is still the old manifest here.
                while (removedPeriodCount < oldPeriodCount &&
                    source.manifest!!.getPeriod(removedPeriodCount).startMs < newFirstStartMs
                ) {
                    removedPeriodCount++
                }
                // The labelled block lets an accepted dynamic manifest jump to the commit below,
                // while a rejected one returns from the whole method before anything is committed.
                run check@{
                    if (manifest.dynamic) {
                        // In sync means the old periods still left after removal fit within the
                        // new manifest. Example: 3 old, 1 removed, 2 left, which passes when the
                        // new manifest has 2 or more periods.
                        if (oldPeriodCount - removedPeriodCount <= manifest.periodCount) {
                            val expiredPublishTimeUs = source.expiredManifestPublishTimeUs
                            // C.TIME_UNSET is the "no value" marker in this method. Without
                            // an expired publish time, any in-sync dynamic manifest is accepted.
                            if (expiredPublishTimeUs == C.TIME_UNSET) {
                                source.staleManifestReloadAttempt = 0
                                return@check
                            }
                            val publishTimeMs = manifest.publishTimeMs
                            // publishTimeMs is scaled to microseconds before the comparison.
                            // Example: 5000 ms becomes 5000000 us, and it is accepted only if that
                            // is greater than the expired value.
                            if (1000L * publishTimeMs > expiredPublishTimeUs) {
                                source.staleManifestReloadAttempt = 0
                                return@check
                            }
                            Log.w(
                                "DashMediaSource",
                                "Loaded stale dynamic manifest: $publishTimeMs, $expiredPublishTimeUs"
                            )
                        } else {
                            Log.w("DashMediaSource", "Loaded out of sync manifest")
                        }
                        // The post-increment compares the count from before this rejection with
                        // the policy minimum. Example: with a minimum of 3, rejections 1 to 3
                        // schedule a refresh and the 4th records a fatal error.
                        if (source.staleManifestReloadAttempt++ < source.errorPolicy.getMinimumLoadableRetryCount(task.type)) {
                            // The delay grows by one second per attempt and is capped at five.
                            // After the increment, attempt 1 gives 0 ms, attempt 2 gives 1000 ms,
                            // and attempt 6 or later gives 5000 ms.
                            val delayMs = Math.min((source.staleManifestReloadAttempt - 1) * 1000, 5000).toLong()
                            source.handler.postDelayed(source.refreshManifestRunnable, delayMs)
                            return
                        }
                        // Retries are used up. The error is stored rather than thrown, and the old
                        // manifest stays in place.
                        source.manifestFatalError = DashManifestStaleException()
                        return
                    }
                }
                source.manifest = manifest
                val loadPending = source.manifestLoadPending
                // The pending flag stays set only when it was set and the new manifest is dynamic.
                source.manifestLoadPending = manifest.dynamic and loadPending
                // The start time is derived back from the end. Example: end 10000 ms with a 300 ms
                // duration gives a start of 9700 ms.
                source.manifestLoadStartTimestampMs = elapsedRealtimeMs - loadDurationMs
                source.manifestLoadEndTimestampMs = elapsedRealtimeMs
                synchronized(source.manifestUriLock) {
                    // Under the lock, the manifest URI is replaced only when it is still the same
                    // object that was loaded, so a URI swapped in meanwhile is kept. A location in
                    // the manifest wins over the URI that was loaded.
                    if (task.dataSpec.uri === source.manifestUri) {
                        val location = source.manifest!!.location
                        source.manifestUri = location ?: task.uri
                    }
                }
                // Clock sync runs only for the first manifest, and only when it is dynamic. Later
                // manifests just shift firstPeriodId and are processed.
                if (oldPeriodCount == 0) {
                    val current = source.manifest!!
                    if (current.dynamic) {
                        // The timing scheme decides how the offset is found. direct reads the time
                        // from the value itself, http-iso and http-xsdate load it from the value
                        // as a URI, ntp calls loadNtpTimeOffset, and any other scheme is logged
                        // and processed without an offset.
                        val utcTiming = current.utcTiming
                        if (utcTiming != null) {
                            val scheme = utcTiming.schemeIdUri
                            if (MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:direct:2014") ||
                                MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:direct:2012")
                            ) {
                                try {
                                    // The offset is server time minus the local end of the load.
                                    // Example: server time 1000500 ms and load end 1000000 ms give
                                    // 500 ms. processManifest runs whether or not the value
                                    // parses.
                                    source.elapsedRealtimeOffsetMs =
                                        MediaUtil.parseXsDateTime(utcTiming.value) -
                                                source.manifestLoadEndTimestampMs
                                    source.processManifest(true)
                                } catch (e: ParserException) {
                                    MediaLog.w("DashMediaSource", "Failed to resolve time offset.", e)
                                    source.processManifest(true)
                                }
                            } else if (MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2014") ||
                                MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-iso:2012")
                            ) {
                                // Starts a time-synchronization load whose callback is built from
                                // source and kind 2, then reports that load as started. Only the
                                // parser object differs between this branch and the xsdate branch.
                                val timeTask = ParsingLoadable(
                                    source.dataSource,
                                    Uri.parse(utcTiming.value),
                                    C.DATA_TYPE_TIME_SYNCHRONIZATION,
                                    RenderHelper()
                                )
                                source.loader.startLoading(timeTask, ImageCallbackDispatcher(source, 2), 1)
                                source.eventDispatcher.loadStarted(
                                    LoadEventInfo(timeTask.loadTaskId, timeTask.dataSpec, android.os.SystemClock.elapsedRealtime()), timeTask.type, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null,
                                    C.TIME_UNSET, C.TIME_UNSET
                                )
                            } else if (MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2014") ||
                                MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:http-xsdate:2012")
                            ) {
                                val timeTask = ParsingLoadable(
                                    source.dataSource,
                                    Uri.parse(utcTiming.value),
                                    C.DATA_TYPE_TIME_SYNCHRONIZATION,
                                    AppServices()
                                )
                                source.loader.startLoading(timeTask, ImageCallbackDispatcher(source, 2), 1)
                                source.eventDispatcher.loadStarted(
                                    LoadEventInfo(timeTask.loadTaskId, timeTask.dataSpec, android.os.SystemClock.elapsedRealtime()), timeTask.type, C.TRACK_TYPE_UNKNOWN, null, C.SELECTION_REASON_UNKNOWN, null,
                                    C.TIME_UNSET, C.TIME_UNSET
                                )
                            } else if (MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2014") ||
                                MediaUtil.areEqual(scheme, "urn:mpeg:dash:utc:ntp:2012")
                            ) {
                                // A dynamic first manifest with no timing element also ends up in
                                // loadNtpTimeOffset, through the branch below.
                                source.loadNtpTimeOffset()
                            } else {
                                MediaLog.w(
                                    "DashMediaSource", "Failed to resolve time offset.",
                                    IOException("Unsupported UTC timing scheme")
                                )
                                source.processManifest(true)
                            }
                        } else source.loadNtpTimeOffset()
                    } else source.processManifest(true)
                } else {
                    // Later manifests advance firstPeriodId by the number of dropped leading
                    // periods before processing.
                    source.firstPeriodId += removedPeriodCount
                    source.processManifest(true)
                }
            }
            else -> {
                val trackLoadable = loadable as TrackLoadable
                val period = target as RtspMediaPeriod
                // When the period has buffered data, the finished load only cancels the wrapper
                // that owns it. If no wrapper owns it, the loop runs out and the method returns.
                if (period.getBufferedPositionUs() != 0L) {
                    var index = 0
                    while (true) {
                        val wrappers = period.loaderWrappers
                        if (index >= wrappers.size) {
                            return
                        }
                        val wrapper = wrappers[index] as TrackHandler
                        if (wrapper.loadInfo.loadable === trackLoadable) {
                            wrapper.cancelLoad()
                            return
                        }
                        index++
                    }
                }
                // Nothing was buffered and the period is not yet on RTP over TCP, so the
                // connection is reopened and every track restarts. Setting usingRtpTcp at the end
                // keeps this from running again.
                if (!period.usingRtpTcp) {
                    val client = period.rtspClient
                    try {
                        // Closes the old channel, opens a new message channel on a fresh socket
                        // for the client URI, and clears the session id and authorization state so
                        // the next request starts over.
                        client.close()
                        RtspMessage(ValuePair(client))
                            .also { client.messageChannel = it }
                            .open(RtspClient.getSocket(client.uri))
                        client.sessionId = null
                        client.receivedAuthorizationRequest = false
                        client.authenticationInfo = null
                    } catch (e: IOException) {
                        // An IOException while reopening is stored as the playback exception of
                        // the listener's period. The tracks are still rebuilt afterwards.
                        val playbackException = RtspPlaybackException(e)
                        (client.playbackListener.target as RtspMediaPeriod).playbackException = playbackException
                    }
                    // One new channel factory is shared by all the restarted tracks.
                    val channelFactory = AppServices()
                    val wrappers = period.loaderWrappers
                    val newWrappers = ArrayList<TrackHandler>(wrappers.size)
                    val selected = period.selectedLoadInfos
                    val newSelected = ArrayList<TrackSession>(selected.size)
                    for (index in 0 until wrappers.size) {
                        val wrapper = wrappers[index] as TrackHandler
                        // Each live wrapper is replaced by a new one for the same track and index
                        // that starts loading at once, and a selected old load info maps to its
                        // new one so the selection carries over. Canceled wrappers are kept as
                        // they are.
                        if (!wrapper.canceled) {
                            val oldLoadInfo = wrapper.loadInfo
                            val mediaTrack = oldLoadInfo.mediaTrack
                            val newWrapper = TrackHandler(period, mediaTrack, index, channelFactory)
                            newWrappers.add(newWrapper)
                            val newLoadInfo = newWrapper.loadInfo
                            val newLoadable = newLoadInfo.loadable
                            newWrapper.loader.startLoading(newLoadable, period.internalListener, 0)
                            if (selected.contains(oldLoadInfo)) {
                                newSelected.add(newLoadInfo)
                            }
                        } else {
                            newWrappers.add(wrapper)
                        }
                    }
                    // The old list is copied before it is replaced, then every old wrapper is
                    // canceled, including canceled ones that were carried over.
                    val oldWrappers = ImmutableList.copyOf(wrappers)
                    wrappers.clear()
                    wrappers.addAll(newWrappers)
                    selected.clear()
                    selected.addAll(newSelected)
                    for (index in 0 until oldWrappers.size) {
                        (oldWrappers[index] as TrackHandler).cancelLoad()
                    }
                    period.usingRtpTcp = true
                }
            }
        }
    }

    override fun onStart(placeholder: Drawable?) {}

    override fun endTracks() {}

    override fun onError(error: Drawable?) {}

    /**
     * Any change on either bar rebuilds the canvas: width from seekBar1, height from seekBar2,
     * filled with fillColor. A progress of zero on either bar makes createBitmap throw.
     */
    override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
        val activity = target as PictureColorActivity
        val bitmap = Bitmap.createBitmap(
            activity.binding.seekBar1.progress,
            activity.binding.seekBar2.progress,
            Bitmap.Config.ARGB_8888
        )
        activity.canvasBitmap = bitmap
        activity.canvasBitmap!!.eraseColor(activity.fillColor)
        activity.binding.imageView.setImageBitmap(activity.canvasBitmap)
    }

    /**
     * Kind 17 starts the hiding work only when both pictures are picked. Any other kind renders
     * text onto the chosen image.
     */
    override fun goOn() {
        when (kind) {
            17 -> {
                val activity = target as PictureHideActivity
                // Both flags are cleared before the work starts, so a repeat call does nothing
                // until both pictures are picked again.
                if (activity.firstPicked && activity.secondPicked) {
                    activity.secondPicked = false
                    activity.firstPicked = false
                    // The loading dialog is shown before the worker thread starts.
                    AppUtils.showLoadingDialog(activity, null)
                    FlashTaskThread(activity, 4).start()
                }
            }
            else -> {
                // Text, size, color and files are read from the activity on the calling thread and
                // handed to TextTask. The activity's callback is passed as the task's handler.
                val activity = target as PictureTextActivity
                AppUtils.showLoadingDialog(activity, null)
                val file = PictureTextActivity.getOutputFile(activity)
                val sourceFile = activity.imageFile
                val textColor = activity.textColor
                val text = activity.binding.textInput.text.toString()
                val textSize = activity.binding.sbTextSize.progress
                val handler = activity.callback
                val task = TextTask()
                task.handler = handler
                task.sourceFile = sourceFile
                task.outputFile = file
                task.text = text
                task.textSize = textSize
                task.textColor = textColor
                task.start()
            }
        }
    }

    /**
     * Kind 2 forwards the canceled manifest load to the RenderTask. Other kinds only cast the
     * loadable, which throws if it is not a TrackLoadable.
     */
    override fun onLoadCanceled(loadable: Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
        when (kind) {
            2 -> {
                val task = loadable as ParsingLoadable<*>
                (target as RenderTask).onManifestLoadCanceled(task)
            }
            else -> {
                loadable as TrackLoadable
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {}

    override fun seekMap(seekMap: SeekMap) {}

    override fun onChange(rect: Rect) {
        // Alignment is read from the notification on every inset change, so the current setting
        // applies.
        val holder = target as DialogHolder
        val notification = holder.notification
        val align = notification.align
        // TOP moves the box down by the top inset plus the top margin. TOP_INSIDE pads the box by
        // the inset instead. Other alignments ignore insets.
        if (align == ALIGN.TOP) {
            holder.boxBody.y = (rect.top + notification.marginTop).toFloat()
            return
        }
        if (align == ALIGN.TOP_INSIDE) {
            // setPadding also sets left, right and bottom padding to 0.
            holder.boxBody.setPadding(0, rect.top, 0, 0)
        }
    }

    /**
     * Posts the period's action to its handler instead of running it here, so it runs on that
     * handler's thread.
     */
    override fun onUpstreamFormatChanged(format: Format) {
        val period = target as RtspMediaPeriod
        period.handler.post(ActionRunnable(period, 4))
    }

    /**
     * Kind 2 decides whether a manifest load retries. Other kinds decide for an RTSP track load.
     */
    override fun onLoadError(
        loadable: Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): Loader.LoadErrorAction {
        when (kind) {
            2 -> {
                val task = loadable as ParsingLoadable<*>
                val source = target as RenderTask
                val loadTaskId = task.loadTaskId
                val lastUri = task.uri
                val headers = task.responseHeaders
                val loadEventInfo = LoadEventInfo(loadTaskId, task.dataSpec, lastUri, headers, elapsedRealtimeMs, loadDurationMs, task.bytesLoaded())
                // Parse errors, missing files, blocked cleartext and unexpected loader errors are
                // fatal. Other IO errors retry after one second per earlier error, capped at five:
                // errorCount 1 gives 0 ms, 3 gives 2000 ms and 7 gives 5000 ms.
                val retryDelayMs: Long =
                    if (error !is ParserException && error !is FileNotFoundException &&
                        error !is CleartextNotPermittedException && error !is UnexpectedLoaderException
                    ) {
                        Math.min((errorCount - 1) * 1000, 5000).toLong()
                    } else {
                        C.TIME_UNSET
                    }
                val action = if (retryDelayMs == C.TIME_UNSET) {
                    Loader.DONT_RETRY_FATAL
                } else {
                    Loader.createRetryAction(false, retryDelayMs)
                }
                // Only the fatal action is reported with wasCanceled true, because a retry action
                // has isRetry set.
                val wasCanceled = !action.isRetry
                source.eventDispatcher.loadError(loadEventInfo, task.type, error, wasCanceled)
                return action
            }
            else -> {
                val trackLoadable = loadable as TrackLoadable
                val period = target as RtspMediaPeriod
                // Before preparation, the error is kept as preparationError. After it, a
                // BindException cause retries with the error count reset, up to three times;
                // portBindingRetryCount is not reset in this class. The fourth bind failure stops
                // without recording an exception. Other errors become a playback exception naming
                // the track URI.
                if (!period.prepared) {
                    period.preparationError = error
                } else if (error.cause is BindException) {
                    if (period.portBindingRetryCount++ < 3) {
                        return Loader.RETRY_RESET_ERROR_COUNT
                    }
                } else {
                    period.playbackException =
                        RtspPlaybackException(trackLoadable.track.uri.toString(), error)
                }
                return Loader.DONT_RETRY
            }
        }
    }

    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {}

    /**
     * Ad callbacks send a bridge an event code through putIntAndClass under the same two keys used
     * by the others. Nothing is sent while the wrapper or its bridge is null.
     */
    override fun onADClick() {
        MediaUtils.logThreadMessage("adn onADClick")
        val wrapper = (target as ADItem).adWrapper
        if (wrapper != null && wrapper.bridge != null) {
            val params = SparseArray<Any>()
            MiscUtils.putIntAndClass(60004, params, -99999987, -99999985, Void::class.java)
            wrapper.bridge.apply(params)
        }
    }

    /**
     * Same pattern as the click event, with its own event code.
     */
    override fun onADClose() {
        MediaUtils.logThreadMessage("adn onADClose")
        val wrapper = (target as ADItem).adWrapper
        if (wrapper != null && wrapper.bridge != null) {
            val params = SparseArray<Any>()
            MiscUtils.putIntAndClass(60006, params, -99999987, -99999985, Void::class.java)
            wrapper.bridge.apply(params)
        }
    }

    override fun onADExpose() {}

    /**
     * Creates the ad wrapper on the first load only, reuses it afterwards, and passes it under key
     * 50005 with the load event code. This checks the item's bridge rather than the wrapper's, and
     * without a bridge no wrapper is created.
     */
    override fun onADLoad() {
        MediaUtils.logThreadMessage("adn onADLoad")
        val adItem = target as ADItem
        if (adItem.bridge != null) {
            if (adItem.adWrapper == null) {
                val rewardVideoAd = adItem.rewardVideoAd
                val wrapper = RewardAdWrapper()
                wrapper.rewardVideoAd = rewardVideoAd
                adItem.adWrapper = wrapper
            }
            val params = SparseArray<Any>()
            params.put(-99999987, 60000)
            params.put(-99999985, null)
            params.put(50005, adItem.adWrapper)
            adItem.bridge.apply(params)
        }
    }

    /**
     * Same pattern as click and close, with the show event code.
     */
    override fun onADShow() {
        MediaUtils.logThreadMessage("adn onADShow")
        val wrapper = (target as ADItem).adWrapper
        if (wrapper != null && wrapper.bridge != null) {
            val params = SparseArray<Any>()
            MiscUtils.putIntAndClass(60002, params, -99999987, -99999985, Void::class.java)
            wrapper.bridge.apply(params)
        }
    }

    override fun onActivityResult(result: List<Uri>?) {
        val fragment = target as PictureSelectorSystemFragment
        // A null or empty result goes back (onKeyBackFragmentFinish). Otherwise every URI is added
        // to the shared list before the picks are handed on.
        if (result != null && result.size != 0) {
            var index = 0
            while (index < result.size) {
                // Each URI's string form becomes a LocalMedia built with the fragment's context.
                // requireContext throws if the fragment is not attached to one.
                val media = LocalMedia.generateLocalMedia(fragment.requireContext(), result[index].toString())
                // Uses path when SdkVersionUtils.isQ() is true, otherwise realPath.
                media.path = if (SdkVersionUtils.isQ()) media.path else media.realPath
                // Appends to the selector's shared result list while holding its lock.
                val config = SelectorProviders.getInstance().selectorConfig
                synchronized(config) {
                    config.addSelectResult(media)
                    // index advances inside the lock, so each URI is added exactly once per loop
                    // pass.
                    index++
                }
            }
            // Hands the picks on as the fragment's own result path does: crop, old crop,
            // compress, old compress, or straight to the result (skipped once it is detached).
            if (fragment.isAdded) {
                // Copies selectedResult, so later changes to the config's list do not change what
                // is handed on.
                val selected = ArrayList(SelectorProviders.getInstance().selectorConfig.selectedResult)
                when {
                    fragment.checkCropValidity() -> fragment.onCrop(selected)
                    fragment.checkOldCropValidity() -> fragment.onOldCrop(selected)
                    fragment.checkCompressValidity() -> fragment.onCompress(selected)
                    fragment.checkOldCompressValidity() -> fragment.onOldCompress(selected)
                    else -> fragment.onResultEvent(selected)
                }
            }
            return
        }
        fragment.onKeyBackFragmentFinish()
    }

    override fun onCancel() {}

    /**
     * Two-way binding callback. It writes the edited text back to the bound item's name; with no
     * bound item, the edit is dropped.
     */
    override fun onChange() {
        val binding = target as ItemPanDataBindingImpl
        val textString = TextViewBindingAdapter.getTextString(binding.nameEdit)
        val item = binding.mItem
        if (item != null) {
            item.name = textString
        }
    }

    /**
     * The denial callback reloads the APK list with its flag set to true.
     */
    override fun onDenied() {
        val activity = target as ApkManageActivity
        activity.loadApkFiles(true)
    }

    /**
     * Sends the error event with the ad error wrapped in ADErrorHolder under key 50006. It checks
     * the item's bridge, so it works before any wrapper exists.
     */
    override fun onError(adError: AdError) {
        MediaUtils.logThreadMessage("adnOnError adError = $adError")
        val adItem = target as ADItem
        if (adItem.bridge != null) {
            val params = SparseArray<Any>()
            params.put(-99999987, 60001)
            params.put(-99999985, null)
            params.put(50006, ADErrorHolder(adError))
            adItem.bridge.apply(params)
        }
    }

    /**
     * The reward map, which may be null, goes under key 50010 after the event code is set.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        MediaUtils.logThreadMessage("adn onReward map = $map")
        val wrapper = (target as ADItem).adWrapper
        if (wrapper != null && wrapper.bridge != null) {
            val params = SparseArray<Any>()
            MiscUtils.putIntAndClass(60007, params, -99999987, -99999985, Void::class.java)
            params.put(50010, map)
            wrapper.bridge.apply(params)
        }
    }

    override fun onSplashAdClick() {
        com.blankj.utilcode.util.LogUtils.d("SplashActivity splash ad clicked")
    }

    /**
     * Closing, a load failure and a render failure all call goToMain, so a closed ad and a failed
     * ad end the splash the same way.
     */
    override fun onSplashAdClose() {
        com.blankj.utilcode.util.LogUtils.d("SplashActivity splash ad closed")
        (target as SplashActivity).goToMain()
    }

    override fun onSplashAdShow() {
        com.blankj.utilcode.util.LogUtils.d("SplashActivity splash ad shown")
    }

    override fun onSplashLoadFail(code: Int, msg: String) {
        com.blankj.utilcode.util.LogUtils.e("SplashActivity splash ad load failed code:$code msg:$msg")
        (target as SplashActivity).goToMain()
    }

    override fun onSplashRenderFail(code: Int, msg: String) {
        com.blankj.utilcode.util.LogUtils.e("SplashActivity splash ad render failed code:$code msg:$msg")
        (target as SplashActivity).goToMain()
    }

    /**
     * A rendered ad hides the icon and logs a splash_ad_show event. It does not navigate; that
     * happens in the close or failure callbacks.
     */
    override fun onSplashRenderSuccess() {
        com.blankj.utilcode.util.LogUtils.d("SplashActivity splash ad rendered successfully")
        val activity = target as SplashActivity
        com.blankj.utilcode.util.LogUtils.d("SplashActivity hiding icon")
        activity.ivIcon.visibility = View.GONE
        app.util.AppHelpers.logEvent(null, "splash_ad_show")
    }

    /**
     * Same as the load callback, with a different event code: the wrapper is created once if
     * missing and passed under key 50005.
     */
    override fun onVideoCached() {
        MediaUtils.logThreadMessage("adn onVideoCached")
        val adItem = target as ADItem
        if (adItem.bridge != null) {
            if (adItem.adWrapper == null) {
                val rewardVideoAd = adItem.rewardVideoAd
                val wrapper = RewardAdWrapper()
                wrapper.rewardVideoAd = rewardVideoAd
                adItem.adWrapper = wrapper
            }
            val params = SparseArray<Any>()
            params.put(-99999987, 60003)
            params.put(-99999985, null)
            params.put(50005, adItem.adWrapper)
            adItem.bridge.apply(params)
        }
    }

    /**
     * Forwards the click to TaskHolder's notifyClicked.
     */
    override fun onVideoClicked() {
        MediaUtils.logThreadMessage("onVideoCompleted")
        (target as TaskHolder).notifyClicked()
    }

    override fun onVideoComplete() {
        MediaUtils.logThreadMessage("adn onVideoComplete")
        val wrapper = (target as ADItem).adWrapper
        if (wrapper != null && wrapper.bridge != null) {
            val params = SparseArray<Any>()
            MiscUtils.putIntAndClass(60005, params, -99999987, -99999985, Void::class.java)
            wrapper.bridge.apply(params)
        }
    }

    /**
     * TaskHolder events put Void::class.java directly under the second key, next to their own
     * event code. Nothing is sent while the holder's bridge is null.
     */
    override fun onVideoCompleted() {
        MediaUtils.logThreadMessage("onVideoCompleted")
        val holder = target as TaskHolder
        if (holder.bridge != null) {
            val params = SparseArray<Any?>()
            params.put(-99999987, 60005)
            params.put(-99999985, Void::class.java)
            holder.bridge.apply(params)
        }
    }

    /**
     * Adds the wrapped ad error under key 50006 after the event code.
     */
    override fun onVideoError(adError: AdError) {
        MediaUtils.logThreadMessage("onVideoError adError = $adError")
        val holder = target as TaskHolder
        if (holder.bridge != null) {
            val params = SparseArray<Any?>()
            params.put(-99999987, 60010)
            params.put(-99999985, Void::class.java)
            params.put(50006, ADErrorHolder(adError))
            holder.bridge.apply(params)
        }
    }

    override fun onVideoInit() {}

    override fun onVideoLoaded(videoDuration: Int) {}

    override fun onVideoLoading() {}

    /**
     * Same pattern as completion, with the pause code.
     */
    override fun onVideoPause() {
        MediaUtils.logThreadMessage("onVideoPause")
        val holder = target as TaskHolder
        if (holder.bridge != null) {
            val params = SparseArray<Any?>()
            params.put(-99999987, 60019)
            params.put(-99999985, Void::class.java)
            holder.bridge.apply(params)
        }
    }

    override fun onVideoReady() {}

    /**
     * Same pattern, with the resume code.
     */
    override fun onVideoResume() {
        MediaUtils.logThreadMessage("onVideoResume")
        val holder = target as TaskHolder
        if (holder.bridge != null) {
            val params = SparseArray<Any?>()
            params.put(-99999987, 60020)
            params.put(-99999985, Void::class.java)
            holder.bridge.apply(params)
        }
    }

    /**
     * Same pattern, with the start code.
     */
    override fun onVideoStart() {
        MediaUtils.logThreadMessage("onVideoStart")
        val holder = target as TaskHolder
        if (holder.bridge != null) {
            val params = SparseArray<Any?>()
            params.put(-99999987, 60018)
            params.put(-99999985, Void::class.java)
            holder.bridge.apply(params)
        }
    }

    override fun onVideoStop() {}

    /**
     * degreeIndex holds the selected position, so it is compared before being overwritten at the
     * end.
     */
    fun updatePuzzleSelection(piece: PuzzlePiece?, position: Int) {
        val activity = target as PuzzleActivity
        // A null piece clears the selection and sets degreeIndex and controlFlag to -1.
        if (piece == null) {
            activity.toggleIvMenu(id.iv_replace)
            activity.llMenu.visibility = View.GONE
            activity.degreeSeekBar.visibility = View.GONE
            activity.degreeIndex = -1
            activity.controlFlag = -1
            return
        }
        // Choosing a different position resets controlFlag and hides the degree bar. Choosing the same position keeps
        // them.
        if (activity.degreeIndex != position) {
            activity.controlFlag = -1
            activity.toggleIvMenu(id.iv_replace)
            activity.degreeSeekBar.visibility = View.GONE
        }
        activity.llMenu.visibility = View.VISIBLE
        activity.degreeIndex = position
    }

    /**
     * Checks that every selected track has timing, then seeds each matching track's extractor with
     * its first RTP timestamp and sequence number and applies any pending seek.
     */
    fun applyTrackTimings(receivedTimeUs: Long, rtpInfos: ImmutableList<*>) {
        // Collects the URIs that carry timing so each selected track can be matched by URI.
        val trackUrisWithTimingInfo = ArrayList<Any?>(rtpInfos.size)
        for (i in rtpInfos.indices) {
            trackUrisWithTimingInfo.add((rtpInfos[i] as RtpInfoParser).uri)
        }
        // A single selected track without timing sets a playback exception and returns before any
        // track is changed.
        for (i in 0 until (target as RtspMediaPeriod).selectedLoadInfos.size) {
            val loadInfo = (target as RtspMediaPeriod).selectedLoadInfos[i] as TrackSession
            if (!trackUrisWithTimingInfo.contains(loadInfo.loadable.track.uri)) {
                val period = target as RtspMediaPeriod
                period.playbackException = RtspPlaybackException(
                    "Server did not provide timing for track " + loadInfo.loadable.track.uri
                )
                return
            }
        }
        for (i in rtpInfos.indices) {
            val rtpInfo = rtpInfos[i] as RtpInfoParser
            val period = target as RtspMediaPeriod
            val uri = rtpInfo.uri
            var trackLoadable: TrackLoadable? = null
            // Finds the first live wrapper whose track URI equals the timing URI. Canceled
            // wrappers are skipped, and a timing entry with no match is ignored.
            for (index in 0 until period.loaderWrappers.size) {
                val wrapper = period.loaderWrappers[index] as TrackHandler
                if (!wrapper.canceled) {
                    val loadInfo = wrapper.loadInfo
                    if (loadInfo.loadable.track.uri == uri) {
                        trackLoadable = loadInfo.loadable
                        break
                    }
                }
            }
            if (trackLoadable != null) {
                val rtpTimestamp = rtpInfo.rtpTimestamp
                // An unset timestamp is skipped. Both the timestamp and the sequence number are
                // applied only before the extractor reads its first packet, so an update arriving
                // later leaves a running track unchanged.
                if (rtpTimestamp != C.TIME_UNSET) {
                    if (!trackLoadable.extractor.hasReadFirstPacket) {
                        trackLoadable.extractor.firstTimestamp = rtpTimestamp
                    }
                }
                val sequenceNumber = rtpInfo.sequenceNumber
                if (!trackLoadable.extractor.hasReadFirstPacket) {
                    trackLoadable.extractor.firstSequenceNumber = sequenceNumber
                }
                // During a pending seek, each track restarts at the time the reply was received
                // and expects this RTP timestamp next.
                if ((target as RtspMediaPeriod).isSeekPending()) {
                    trackLoadable.pendingSeekPositionUs = receivedTimeUs
                    trackLoadable.nextRtpTimestamp = rtpInfo.rtpTimestamp
                }
            }
        }
        // The pending seek is cleared only after all tracks are updated, because the per-track
        // check above depends on it.
        if ((target as RtspMediaPeriod).isSeekPending()) {
            (target as RtspMediaPeriod).requestedSeekPositionUs = C.TIME_UNSET
        }
    }

    /**
     * id is used as an index into loaderWrappers, so it must match a wrapper's position; type is
     * not read.
     */
    override fun track(id: Int, type: Int): TrackOutput {
        val wrapper = (target as RtspMediaPeriod).loaderWrappers[id] as TrackHandler
        return wrapper.sampleQueue
    }

    /**
     * Zooming in stops once the current scale reaches maxScale, but a factor below 1 is always
     * applied. Example: at maxScale, 1.2 is ignored and 0.8 applies. The listener is told before
     * the matrix changes.
     */
    fun scaleImage(scale: Float, focusX: Float, focusY: Float) {
        val attacher = target as PhotoViewAttacher
        if (!(attacher.getScale() < attacher.maxScale) && !(scale < 1.0f)) {
            return
        }
        val listener = attacher.scaleChangeListener
        if (listener != null) {
            listener.onScaleChange(scale, focusX, focusY)
        }
        attacher.suppMatrix.postScale(scale, scale, focusX, focusY)
        attacher.checkAndDisplayMatrix()
    }

    /**
     * Wraps the message in an IOException, keeping the cause when there is one, and sets it as the
     * period's preparation error.
     */
    fun setError(message: String, cause: IOException?) {
        (target as RtspMediaPeriod).preparationError =
            if (cause == null) IOException(message) else IOException(message, cause)
    }

    /**
     * Creates and starts one wrapper per track, passing its position in tracks, then updates the
     * timeline. Example: start 0 and stop 30000 ms give a duration of 30000000 us. An unset stop
     * time marks the timeline live and not seekable.
     */
    fun onPeriodsUpdated(range: RtspRange, tracks: ImmutableList<*>) {
        val period = target as RtspMediaPeriod
        for (i in 0 until tracks.size) {
            val track = tracks[i] as TrackDescription
            val wrapper = TrackHandler(period, track, i, period.rtpDataChannelFactory)
            wrapper.loader.startLoading(wrapper.loadInfo.loadable, period.internalListener, 0)
            period.loaderWrappers.add(wrapper)
        }
        val listener = period.listenerHolder.listener as RtspSourceTimeline
        val startTimeMs = range.startTimeMs
        val stopTimeMs = range.stopTimeMs
        listener.timelineDurationUs = MediaUtil.msToUs(stopTimeMs - startTimeMs)
        listener.timelineIsSeekable = !(stopTimeMs == C.TIME_UNSET)
        listener.timelineIsLive = stopTimeMs == C.TIME_UNSET
        listener.timelineIsPlaceholder = false
        listener.updateTimeline()
    }

    /**
     * Sets the target as well as the kind, which is the form the target-based callbacks need.
     */
    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    /**
     * Stores the UUID as the target and fixes the kind at 21.
     */
    constructor(target: UUID?, kind: Int, data: ByteArray?) : this(21) {
        this.target = target
    }
}
