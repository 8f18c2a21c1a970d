/*
 * Gathers many unrelated callback and factory interfaces into one lazily created singleton,
 * reached through getInstance, so the same object can be handed to media, ad, dialog, config,
 * image and download code. Most interface methods give fixed answers: empty ad video callbacks,
 * constant progress values, or exceptions. The parts with real logic are download-event routing in
 * receive and tryHandleEvent, the HLS and date parsers, Glide loading, retry-delay rules for load
 * errors, and a binary search over a newline-separated table. The class holds no instance fields;
 * the only shared state is the companion's instance.
 */
package app.core2

import access.ApplicationAccessor
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import anim.KeyframesProvider
import app.image.ImageResult
import app.image.StrokeStyle
import app.media2.MediaUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.Loader
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError
import com.umeng.cconfig.UMRemoteConfig
import com.umeng.cconfig.listener.OnConfigStatusChangedListener
import download.RunningTask
import download.TaskList
import com.google.android.exoplayer2.source.hls.playlist.HlsMediaPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsMultivariantPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylist
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParser
import com.google.android.exoplayer2.source.hls.playlist.HlsPlaylistParserFactory
import com.google.android.exoplayer2.extractor.ExtractorOutput
import com.google.android.exoplayer2.extractor.SeekMap
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.util.Util
import handler.BackPressHandler
import imageload.ImageEngine
import lottie.keyframe.Keyframe
import app.media4.PickerHelper
import message.SelectionToggleHandler
import message.ViewModelSortLambda
import app.util.AppHelpers
import com.blankj.utilcode.util.ActivityUtils
import me.renranex.easywatermark.ui.WMMainActivity
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy
import playback.DurationProvider
import protocol.ProtocolCodec
import source.SourceEntryFactory
import source.DefaultSourceEntry
import source.SourceEntry
import com.google.android.exoplayer2.upstream.ParsingLoadable
import java.io.InputStream
import java.io.BufferedReader
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.logging.Level
import work.ralroto.common.tools.GoOnCallBack

class AppServices : OnConfigStatusChangedListener, ParsingLoadable.Parser<Long>, HlsPlaylistParserFactory, SourceEntryFactory,
    NativeExpressMediaListener, KeyframesProvider, BackPressHandler,
    DialogXBaseRelativeLayout.PrivateBackPressedListener, SelectionToggleHandler, GoOnCallBack, ImageEngine,
    ExtractorOutput, ProtocolCodec,
    DurationProvider {
    /**
     * seekMap, track and endTracks all throw UnsupportedOperationException, so any extractor that
     * calls them through this object fails; only reset is a no-op.
     */
    override fun seekMap(seekMap: SeekMap) {
        throw UnsupportedOperationException()
    }

    override fun track(trackId: Int, trackType: Int): TrackOutput {
        throw UnsupportedOperationException()
    }

    override fun endTracks() {
        throw UnsupportedOperationException()
    }

    override fun reset() {

    }

    /**
     * The level and key go to standard output first, then the stack trace to the same stream, so
     * both appear together and in order.
     */
    override fun log(
        level: Level,
        key: String,
        value: Throwable
    ) {
        println("[${level}] $key")
        value.printStackTrace(System.out)
    }

    override fun log(
        level: Level,
        key: String
    ) {
        println("[${level}] $key")
    }

    /**
     * This method and isCachedValueEnabled throw on every call, so keyframe callers get no value
     * from this object.
     */
    override fun getCurrentKeyframe(): Keyframe<*> {
        throw IllegalStateException("not implemented")
    }

    override fun createPlaylistParser(): ParsingLoadable.Parser<HlsPlaylist> {
        // The default parser uses HlsMultivariantPlaylist.EMPTY and no previous media playlist.
        return HlsPlaylistParser(HlsMultivariantPlaylist.EMPTY, null)
    }

    override fun isCachedValueEnabled(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * The analytics event is recorded before WMMainActivity is started, so it is logged even if
     * starting the activity fails.
     */
    override fun goOn() {
        AppHelpers.logEvent(null, "features_picWatermarkBat")
        ActivityUtils.startActivity(WMMainActivity::class.java)
    }

    override fun isEmpty(): Boolean {
        return true
    }

    @Throws(IOException::class)
    override fun parse(uri: Uri, parsedResponse: InputStream): Long {
        // Only the first line is read and anything after it is ignored; Util.parseXsDateTime turns
        // that line into milliseconds since the epoch.
        val reader = BufferedReader(InputStreamReader(parsedResponse))
        val line = reader.readLine()
        return Util.parseXsDateTime(line)
    }

    /**
     * Passes the multivariant playlist and the optional previous media playlist straight to
     * HlsPlaylistParser; the no-argument overload is this call with HlsMultivariantPlaylist.EMPTY
     * and null.
     */
    override fun createPlaylistParser(type: HlsMultivariantPlaylist, value: HlsMediaPlaylist?): ParsingLoadable.Parser<HlsPlaylist> {
        return HlsPlaylistParser(type, value)
    }

    /**
     * Together with getEndProgress returning 1, this spans the full 0 to 1 range with no start
     * delay, and isValueChanged never reports a change.
     */
    override fun getStartDelayProgress(): Float {
        return 0f
    }

    override fun isValueChanged(key: Float): Boolean {
        return false
    }

    override fun createEntry(index: Int): SourceEntry {
        return DefaultSourceEntry().apply {
            // Passes twice the index to ApplicationAccessor.allocate: index 5 passes 10 and index
            // 0 passes 0. An index above 1073741823 overflows to a negative argument.
            this@apply.setBuffer(ApplicationAccessor.allocate(index * 2))
        }
    }

    /**
     * Both remote-config callbacks log at LogUtils.I with an empty tag.
     */
    override fun onActiveComplete() {
        val args = arrayOf<Any?>("Remote Config onActiveComplete")
        com.blankj.utilcode.util.LogUtils.getConfig()
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.I, "", *args)
    }

    /**
     * Calling activeFetchConfig right after the fetch makes the fetched values active at once,
     * instead of leaving that step to a later caller.
     */
    override fun onFetchComplete() {
        val args = arrayOf<Any?>("Remote Config onFetchComplete")
        com.blankj.utilcode.util.LogUtils.getConfig()
        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.I, "", *args)
        UMRemoteConfig.getInstance().activeFetchConfig()
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    /**
     * This ad video callback and the ones below ignore every event, including the error passed to
     * onVideoError.
     */
    override fun onVideoPause(view: NativeExpressADView?) {

    }

    override fun onVideoCached(view: NativeExpressADView?) {

    }

    override fun onVideoComplete(view: NativeExpressADView?) {

    }

    override fun onVideoInit(view: NativeExpressADView?) {

    }

    override fun onVideoError(view: NativeExpressADView?, error: AdError?) {

    }

    override fun onVideoStart(view: NativeExpressADView?) {

    }

    override fun getEndProgress(): Float {
        return 1f
    }

    override fun onVideoLoading(view: NativeExpressADView?) {

    }

    override fun onVideoPageOpen(view: NativeExpressADView?) {

    }

    override fun onVideoReady(view: NativeExpressADView?, duration: Long) {

    }

    override fun onVideoPageClose(view: NativeExpressADView?) {

    }

    /**
     * The bytes are never read or changed, so data may be null; the whole length is reported as
     * handled.
     */
    override fun transform(data: ByteArray?, offset: Int, length: Int): Int {
        return length
    }

    /**
     * Returns without loading when PickerHelper.isContextAlive rejects the context, because
     * Glide.with refuses a destroyed activity; override(180, 180) then decodes at that size
     * whatever the view's size is.
     */
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        if (!PickerHelper.isContextAlive(context)) {
            return
        }
        // Load the image using Glide
        Glide.with(context)
            .load(url)
            .override(180, 180)
            .into(imageView)
    }

    override fun receive(ev: ViewModelSortLambda) {
        // Interning makes every string for the same id one shared lock object, so events for id 42
        // run one at a time while other ids do not wait on them.
        val applyKey: String = Integer.toString(ev.taskId).intern()
        synchronized(applyKey) {
            // An empty task list only produces a log line that the upper layer has no running
            // task.
            val list: ArrayList<*> = TaskList.INSTANCE.getTasks(ev.taskId)
            if (list.size > 0) {
                (list[0] as RunningTask).javaClass
                // When no handler takes the event, the log lists the id, status, task count and
                // each task's origin messenger, separated by " | ".
                if (!tryHandleEvent(list, ev)) {
                    val log =
                        StringBuilder("The event isn't consumed, id:" + ev.taskId + " status:" + ev.getStatus()
                            .toInt() + " task-count:" + list.size)
                    run {
                        val logIterator: Iterator<RunningTask> = (list as ArrayList<RunningTask>).iterator()
                        while (logIterator.hasNext()) {
                            val task: RunningTask = logIterator.next()
                            log.append(" | ")
                            log.append(task.origin.messenger)
                        }
                    }
                    MediaUtils.log(4, this, null, log.toString())
                }
            } else {
                // The %d placeholder is filled with the status, not the task id.
                MediaUtils.log(
                    4,
                    this,
                    null,
                    "Receive the event %d, but there isn't any running task in the upper layer",
                    ev.getStatus()
                )
            }
        }
    }

    /**
     * Offers the event to handlers in a fixed order and stops at the first that accepts it:
     * updateMoreLikelyCompleted on each task, only when there are several tasks and the status is
     * -3; then updateKeepFlow on each task; last, with exactly one task, updateKeepAhead, whose
     * result is returned. Each handler call holds that task's lock.
     */
    fun tryHandleEvent(
        tasks: ArrayList<*>,
        ev: ViewModelSortLambda
    ): Boolean {
        // A single-task list with status -3 skips this loop and goes straight to updateKeepFlow.
        if ((tasks.size > 1) && (ev.getStatus().toInt() == -3)) {
            val completedIterator: Iterator<RunningTask> = (tasks as ArrayList<RunningTask>).iterator()
            while (completedIterator.hasNext()) {
                val task: RunningTask = completedIterator.next()

                synchronized(task.lock) {
                    if (task.handler.updateMoreLikelyCompleted(ev)) {
                        MediaUtils.log(3, this, null, "updateMoreLikelyCompleted")
                        return true
                    }
                }
            }
        }
        val flowIterator: Iterator<RunningTask> = (tasks as ArrayList<RunningTask>).iterator()
        while (flowIterator.hasNext()) {
            val task: RunningTask = flowIterator.next()

            synchronized(task.lock) {
                if (task.handler.updateKeepFlow(ev)) {
                    MediaUtils.log(3, this, null, "updateKeepFlow")
                    return true
                }
            }
        }

        if (ev.getStatus().toInt() == -4) {
            val warnIterator: Iterator<RunningTask> = (tasks as ArrayList<RunningTask>).iterator()
            while (warnIterator.hasNext()) {
                val task: RunningTask = warnIterator.next()

                synchronized(task.lock) {
                    task.handler.source.javaClass
                }
            }
        }

        // Only a lone task gets this last attempt; with two or more tasks and no acceptance so
        // far, the result is false.
        if (tasks.size == 1) {
            val task: RunningTask = tasks[0] as RunningTask
            synchronized(task.lock) {
                MediaUtils.log(3, this, null, "updateKeepAhead")
                return task.handler.updateKeepAhead(ev)
            }
        }
        return false
    }

    /**
     * Type 7 gets 6; every other type gets 3.
     */
    fun maxRetries(trackType: Int): Int {
        return if (trackType == 7) 6 else 3
    }

    /**
     * Unlike loadImage, this loader and loadWithCrossFade do not check that the context is alive
     * or limit the decoded size; asBitmap makes animated images show a single frame.
     */
    fun loadBitmap(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context)
            .asBitmap()
            .load(uri)
            .into(imageView)
    }

    fun loadWithCrossFade(context: Context, uri: Uri, imageView: ImageView) {
        Glide.with(context)
            .load(uri)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)
    }

    companion object {
        /**
         * The field is public and mutable, so Java callers can read or replace it directly;
         * getInstance only creates an instance when the field is null.
         */
        @JvmField
        var instance: AppServices? = null

        @JvmStatic
        fun getInstance(): AppServices {
            // The outer check skips locking once an instance exists; the inner check under the
            // class lock stops two threads that both saw null from each creating one.
            if (instance == null) {
                synchronized(AppServices::class.java) {
                    if (instance == null) {
                        instance = AppServices()
                    }
                }
            }
            return instance!!
        }

        // Binary search over a newline-separated table for the entry matching the labels joined by dots.
        @JvmStatic
        fun searchDomainTable(
            domain: ByteArray,
            domainLabels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            var low = 0
            var high = domain.size
            // Example: table "ab\ncd\n" and labels ["cd"] from index 0. Mid 3 steps back to the
            // newline at 2, so wordStart is 3 and wordLimit is 5. Both bytes match, and no key
            // bytes remain, so "cd" is returned.
            while (low < high) {
                var mid = (low + high) / 2
                // Walks back to the newline before mid, so wordStart is the first byte of the
                // entry that holds mid; reaching -1 means the first entry.
                while (mid > -1 && domain[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val wordStart = mid + 1
                var offset = 1
                var wordLimit: Int
                // Scans forward to the entry's closing newline, so every entry, including the
                // last, must end with '\n'.
                while (true) {
                    wordLimit = wordStart + offset
                    if (domain[wordLimit] == '\n'.code.toByte()) {
                        break
                    }
                    offset++
                }
                val wordLength = wordLimit - wordStart
                var currentLabelIndex = labelIndex
                var dot = false
                var labelOffset = 0
                var matchOffset = 0
                var compareResult: Int
                // Compares the labels from labelIndex onward, joined by dots, with the entry as
                // unsigned bytes; 46 is the '.' put between labels.
                while (true) {
                    val byte: Int
                    if (dot) {
                        byte = 46
                        dot = false
                    } else {
                        byte = domainLabels[currentLabelIndex][labelOffset].toInt() and 0xff
                    }
                    compareResult = byte - (domain[wordStart + matchOffset].toInt() and 0xff)
                    if (compareResult != 0) {
                        break
                    }
                    matchOffset++
                    labelOffset++
                    if (matchOffset == wordLength) {
                        break
                    }
                    if (domainLabels[currentLabelIndex].size != labelOffset) {
                        continue
                    }
                    if (currentLabelIndex == domainLabels.size - 1) {
                        break
                    }
                    currentLabelIndex++
                    dot = true
                    // -1 becomes 0 through the increment that follows the dot's comparison, so the
                    // next label starts at its first byte.
                    labelOffset = -1
                }
                // A positive difference means the key sorts after this entry, so the search moves
                // past its newline; a negative one falls through to high = mid.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = wordLimit + 1
                        continue
                    }
                    // After a match up to where one side ends, the lengths left decide: equal
                    // means an exact match and the entry is returned. More key bytes left moves
                    // low past the entry. More entry bytes left searches the lower half.
                    val wordRemaining = wordLength - matchOffset
                    var labelLength = domainLabels[currentLabelIndex].size - labelOffset
                    var i = currentLabelIndex + 1
                    while (i < domainLabels.size) {
                        labelLength += domainLabels[i].size
                        i++
                    }
                    if (labelLength >= wordRemaining) {
                        if (labelLength <= wordRemaining) {
                            return String(
                                domain,
                                wordStart,
                                wordLength,
                                StandardCharsets.UTF_8
                            )
                        }
                        low = wordLimit + 1
                        continue
                    }
                }
                high = mid
            }
            return null
        }

        @JvmStatic
        fun createDataSpec(
            fileUri: Any?,
            mId4: String? = null
        ): ImageResult {
            return ImageResult(StrokeStyle.SECOND, fileUri, mId4, null)
        }

        /**
         * Parser errors, missing files, cleartext-not-permitted and unexpected loader errors
         * return C.TIME_UNSET. Every other error, including a null exception, waits one second per
         * earlier error, capped at five: error count 1 gives 0 ms, 3 gives 2000 ms and 7 gives
         * 5000 ms.
         */
        @JvmStatic
        fun loadRetryDelay(loadEventInfo: LoadErrorHandlingPolicy.LoadErrorInfo)
                : Long {
            val exception: IOException? = loadEventInfo.exception
            if (exception !is ParserException && exception !is FileNotFoundException
                && exception !is HttpDataSource.CleartextNotPermittedException
                && exception !is Loader.UnexpectedLoaderException
            ) {
                return minOf(
                    (loadEventInfo.errorCount - 1) * 1000,
                    5000
                ).toLong()
            }
            return C.TIME_UNSET
        }

        @JvmStatic
        fun httpRetryDelay(loadEventInfo: LoadErrorHandlingPolicy.LoadErrorInfo)
                : Long {
            val exception: IOException? = loadEventInfo.exception
            // Only status codes 403, 404, 410, 416, 500 and 503 get a fixed 60000 ms; other codes
            // and other exception types give C.TIME_UNSET.
            if (exception is HttpDataSource.InvalidResponseCodeException) {
                val responseCode = exception.responseCode
                return if (responseCode == 403 || responseCode == 404 || responseCode == 410 || responseCode == 416 || responseCode == 500 || responseCode == 503) {
                    60000
                } else C.TIME_UNSET
            }
            return C.TIME_UNSET
        }
    }

}
