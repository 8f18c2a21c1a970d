/*
 * Routes callbacks from many unrelated listener interfaces through one class whose behavior
 * depends on the kind code and on the object held in target. Each method casts target to the type
 * it needs, such as an activity, a preview fragment, SharedPreferences, a CompletableFuture, a
 * StringBuilder, a CssRule list or an ad holder. An instance therefore only works for the methods
 * that match what it was built with. Ad callbacks pair up: onADLoaded wraps the first loaded ad in
 * a NativeAdData with a kind-4 instance, whose video events then reach the ad's callback as
 * SparseArray maps.
 */
package app.media

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Rect
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import app.ads.gdt.ADItemSimple
import app.ads.gdt.AdErrorInfo
import app.ads.gdt.NativeAdData
import app.ads.gdt.NativeAdWrapper
import com.github.junrar.Archive
import app.dialog3.SheetDialog
import app.events.EventArrays
import app.media.tasks.TaskHolder
import app.media2.MediaUtils
import permission.PermissionCallback
import app.recognition.ActionRunnable
import app.selection.SelectionToggleHandler
import app.stream.StreamRange
import app.support.RefreshEndListener
import app.support.SupportListener
import watermarks.WatermarkConfig
import app.text.TextAppender
import app.util.AppUtils
import app.util2.DispatcherCallback
import app.util2.StatusListener
import imaging.ImageLoadRequest
import app.brarenex.BrareNexCallbacks
import cn.ralroto.toolboxlib.R
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.callanix.livewallpaper.activity.EditorActivity
import com.github.junrar.rarfile.RARVersion
import com.google.android.exoplayer2.C
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.PreviewFragmentAccess
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.widget.TitleBar
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import library.colorpick.interfaces.OnColorPickedListener
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import org.jsoup.nodes.CDataNode
import org.jsoup.nodes.Node
import org.jsoup.nodes.TextNode
import render.PositionIndex
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tools.picture_grey.PictureGreyActivity
import tools.picture_water.PictureWaterActivity
import tools.white_board.DrawActivity
import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.tools.PermissionUtils
import java.io.File
import java.util.ArrayList
import java.util.concurrent.CompletableFuture
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * target is mutable and is reassigned by the kind-11 constructor and by insertSorted and
 * mergeFrom; a call whose cast does not match the held object throws ClassCastException.
 */
class MultiCallback(var target: Any?, val kind: Int): PositionIndex, DiscreteSeekBar.OnProgressChangeListener, NativeADUnifiedListener,
    NativeADMediaListener, SupportListener, GoOnCallBack, StatusListener, DispatcherCallback, SelectionToggleHandler,
    Callback<Any?>, OnColorPickedListener<Any?> {
    /**
     * Wraps the default SharedPreferences so putString, putInt, putBoolean and getIntPref can cast
     * target to it.
     */
    constructor(context: Context): this(PreferenceManager.getDefaultSharedPreferences(context), kind = 22) {}
    /**
     * Kind 11 replaces the null target with a BrareNexCallbacks that holds a thread pool. Kind 13
     * keeps target null, so insertSorted creates the rule list on first use and toString prints
     * it.
     */
    constructor(kind: Int): this(null, kind) {
        when (kind) {
            11 -> {
                val wrapper = BrareNexCallbacks(12)
                val queue = LinkedBlockingQueue<Runnable>()
                // Core and maximum sizes are both 3 and the queue is unbounded, so extra tasks
                // wait in the queue instead of adding threads.
                val executor = ThreadPoolExecutor(3, 3, 15, TimeUnit.SECONDS, queue,
                    ThreadFactoryNamed("LauncherTask"))
                // With this setting even the three core threads exit after 15 idle seconds, so an
                // idle pool holds no threads.
                executor.allowCoreThreadTimeOut(true)
                wrapper.target = executor
                target = wrapper
            }
            13 -> {
                target = null
            }
        }
    }

    private fun reset() {}
    private fun resetTo(i: Int) {}
    private fun onPause() {}
    private fun onStop() {}
    private fun onDestroy() {}
    private fun onCreateView() {}
    private fun onResume() {}
    private fun onStart() {}
    private fun onAdError(adError: AdError?) {}

    /**
     * Kind 7 expects an Activity, kind 9 a DrawActivity, and every other kind a
     * PictureGreyActivity.
     */
    override fun goOn() {
        when (kind) {
            7 -> { // 拆壁纸
                val activity = target as Activity
                // The two labels go to the TaskHolder in this order, desktop first and lock screen
                // second.
                val sequences = arrayOf<CharSequence>(
                    activity.getString(R.string.wallpaper_extract_desktop),
                    activity.getString(R.string.wallpaper_extract_lockscreen)
                )
                PermissionUtils.reqPermission(
                    activity,
                    listOf(
                        "android.permission.READ_MEDIA_IMAGES",
                        "android.permission.READ_MEDIA_VIDEO",
                        "android.permission.MANAGE_EXTERNAL_STORAGE"
                    ),
                    TaskHolder(12, activity, sequences)
                )
            }
            9 -> {
                val act = target as DrawActivity
                AppUtils.showLoadingDialog(act, null)
                // The loading dialog is shown on the calling thread before the work starts on a
                // new thread, so the UI stays responsive.
                Thread(ActionRunnable(act, 12)).start()
            }
            else -> {
                val act = target as PictureGreyActivity
                AppUtils.showLoadingDialog(act, null)
                Thread(app.task.PostedAction(act, 9)).start()
            }
        }
    }
    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {}
    override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {}
    /**
     * The preview is rebuilt only when the user releases a slider, not on every progress change.
     */
    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
        val act = target as PictureWaterActivity
        // With empty input the error is shown and the unmarked bitmap is restored, so no stale
        // watermark stays visible.
        if (TextUtils.isEmpty(act.binding.watermarkInput.text)) {
            act.binding.watermarkInputLayout.error = act.getString(R.string.picture_water_input)
            act.binding.watermarkInputLayout.isErrorEnabled = true
            act.binding.imageView.setImageBitmap(act.bitmap)
            return
        }
        // the chosen button adds empty lines after the text
        if (act.binding.spacingToggleGroup.checkedButtonId == R.id.b1) {
            act.watermarkText = act.binding.watermarkInput.text.toString()
        } else if (act.binding.spacingToggleGroup.checkedButtonId == R.id.b2) {
            act.watermarkText = "${act.binding.watermarkInput.text} \n"
        } else if (act.binding.spacingToggleGroup.checkedButtonId == R.id.b3) {
            act.watermarkText = "${act.binding.watermarkInput.text} \n\n"
        }
        // If no spacing button is checked, watermarkText keeps its previous value.
        val config = WatermarkConfig(act.watermarkText)
        config.textColor = act.textColor
        // Slider progress values are used as given: size as text size, position as rotation in
        // degrees, and alpha as opacity.
        config.textSize = act.binding.sizeSlider.progress
        config.position.rotation = act.binding.positionSlider.progress.toDouble()
        config.alpha = act.binding.alphaSlider.progress
        act.watermark = config
        val maker = ImageLoadRequest.create(act, act.bitmap)
        // Tile mode repeats the watermark across the whole bitmap rather than placing it once.
        maker.tileMode = true
        maker.watermarkConfig = act.watermark!!
        maker.build().showIn(act.binding.imageView)
    }

    /**
     * A null or empty value shows a 1-based counter; for example, curPosition 0 with totalNum 5
     * gives "1/5".
     */
    fun setTitleOrPage(value: String?) {
        val fragment = target as PictureSelectorPreviewFragment
        if (TextUtils.isEmpty(value)) {
            PreviewFragmentAccess.titleBar(fragment).setTitle((PreviewFragmentAccess.curPosition(fragment) + 1).toString() + "/" + PreviewFragmentAccess.totalNum(fragment))
        } else {
            PreviewFragmentAccess.titleBar(fragment).setTitle(value)
        }
    }

    /**
     * In full-screen preview mode it toggles the bars with an animation; otherwise it performs the
     * back action that fits the preview type.
     */
    fun onCreateViewNoop() {
        val fragment = target as PictureSelectorPreviewFragment
        if (SelectorProviders.getInstance().selectorConfig.isPreviewFullScreenMode) {
            // The flag is set right after the animation starts, so taps during a running toggle
            // are ignored.
            if (PreviewFragmentAccess.isAnimationStart(fragment)) return

            // The bars count as shown when the title bar sits at translationY 0.
            val isShow = PreviewFragmentAccess.titleBar(fragment).translationY == 0.0f
            val animatorSet = AnimatorSet()
            // Hiding moves the title bar from 0 to minus its height and fades alpha from 1 to 0;
            // showing reverses both. With height 120, hiding animates 0 to -120.
            val headerStartY = (if (isShow) 0 else -PreviewFragmentAccess.titleBar(fragment).height).toFloat()
            val headerEndY = (if (isShow) -PreviewFragmentAccess.titleBar(fragment).height else 0).toFloat()
            val animationStart = if (isShow) 1f else 0f
            val animationEnd = (if (isShow) 0 else 1).toFloat()
            for (i in 0 until PreviewFragmentAccess.animViews(fragment).size) {
                val view = PreviewFragmentAccess.animViews(fragment)[i] as View
                // Each playTogether call adds animators to the same set, so every view fades at
                // once and only the TitleBar also slides.
                animatorSet.playTogether(ObjectAnimator.ofFloat(view, "alpha", animationStart, animationEnd))
                if (view is TitleBar) {
                    animatorSet.playTogether(ObjectAnimator.ofFloat(view, "translationY", headerStartY, headerEndY))
                }
            }
            animatorSet.duration = 350L
            animatorSet.start()
            PreviewFragmentAccess.setAnimationStart(fragment, true)
            animatorSet.addListener(RefreshEndListener(fragment, 10))
            // When hiding, the views and the editor button are disabled so they ignore taps while
            // invisible; when showing, the full-screen status bar is restored.
            if (isShow) {
                for (view in PreviewFragmentAccess.animViews(fragment)) {
                    (view as View).isEnabled = false
                }
                PreviewFragmentAccess.bottomNarBar(fragment).editor.isEnabled = false
            } else {
                PreviewFragmentAccess.showFullScreenStatusBar(fragment)
            }
        } else {
            // An external preview uses the zoom-out animation if the zoom effect is on, and
            // otherwise its own back handler.
            if (PreviewFragmentAccess.isExternalPreview(fragment)) {
                if (SelectorProviders.getInstance().selectorConfig.isPreviewZoomEffect) {
                    PreviewFragmentAccess.magicalView(fragment).backToMin()
                } else {
                    PreviewFragmentAccess.handleExternalPreviewBack(fragment)
                }
                return
            }
            // An internal bottom preview, or any preview without the zoom effect, returns to the
            // previous fragment directly; only the remaining case zooms out.
            if (PreviewFragmentAccess.isInternalBottomPreview(fragment) || !SelectorProviders.getInstance().selectorConfig.isPreviewZoomEffect) {
                PreviewFragmentAccess.onBackCurrentFragment(fragment)
                return
            }
            PreviewFragmentAccess.magicalView(fragment).backToMin()
        }
    }

    fun refreshState() {
        val autoPlay = (target as PictureSelectorPreviewFragment).let { SelectorProviders.getInstance().selectorConfig.isAutoVideoPlay }
    }

    /**
     * The sheet is repositioned only while collapsed, so an expanded sheet keeps its place when
     * the insets change.
     */
    override fun onInsetsChanged(insets: Rect) {
        val dialog = target as SheetDialog
        dialog.insets.set(insets)
        dialog.updateInsets()
        if (!dialog.expanded) dialog.sheet.y = dialog.sheetY()
    }

    /**
     * Retrofit calls onResponse for HTTP error codes too, so the future also completes normally
     * for non-2xx responses.
     */
    override fun onResponse(call: Call<Any?>, data: Response<Any?>) {
        (target as CompletableFuture<Response<Any?>>).complete(data)
    }

    /**
     * Completing exceptionally makes get or join on the future throw with t as the cause.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CompletableFuture<Response<Any?>>).completeExceptionally(t)
    }

    /**
     * Derives the File of the next archive volume from the previous one. With no previous volume
     * it returns the target file as the first volume.
     */
    fun adaptCall(archive: Archive, lastVolume: BrareNexCallbacks?): BrareNexCallbacks {
        if (lastVolume == null) return BrareNexCallbacks(target as File, 11)
        val newName: String?
        val newNumbering = (archive.mainHeader.flags.toInt() and 0x10) != 0 && !archive.isOldFormat
        val path = (lastVolume.target as File).absolutePath
        if (newNumbering) { // .part3.rar
            val pathLength = path.length

            // Scans back from the end to the last digit; in "a.part3.rar" this finds '3'.
            var indexLexpeR = pathLength - 1
            // search backward for the last digit
            while (indexLexpeR >= 0 && !MediaUtils.isDigit(path[indexLexpeR])) {
                --indexLexpeR
            }

            // This marks the index just past the volume number's last digit.
            val indexRexpeL = indexLexpeR+1
            // search backward for the first digit of the number
            --indexLexpeR
            while (indexLexpeR >= 0 && MediaUtils.isDigit(path[indexLexpeR])) {
                --indexLexpeR
            }
            // A negative index means there was no digit, or the digit run reached the start of the
            // path; in both cases there is no next name.
            if (indexLexpeR >= 0) {
                indexLexpeR++ // point to first digit of part name
                val sb = StringBuilder(pathLength)

                sb.append(path, 0, indexLexpeR) // start

                val count = indexRexpeL - indexLexpeR
                val number = CharArray(count)
                path.toCharArray(number, 0, indexLexpeR, indexRexpeL)
                // Adds one with carry from the rightmost digit. '9' plus one becomes ':' in ASCII,
                // which is reset to '0' and carried left, so "part09" becomes "part10".
                var j = count - 1
                while(j >= 0) {
                    ++number[j]
                    if (number[j] == ':') {
                        number[j] = '0'
                        --j
                    } else {
                        break
                    }
                }
                // If every digit carried, a leading '1' is prepended, so "part99" becomes
                // "part100".
                if (j < 0) {
                    sb.append('1')
                }
                sb.append(number)
                sb.append(path, indexRexpeL, pathLength)
                newName = sb.toString()
            } else {
                newName = null
            }
        } else {// .rNN
            val pathLength = path.length
            // Old-style names need a dot four characters from the end, as in "x.rar" or "x.r05".
            if (pathLength <= 4 || path[pathLength - 4] != '.') {
                newName = null
            } else {
                val sb = StringBuilder()
                // This keeps everything up to and including the dot; the three-character extension
                // is rebuilt below.
                sb.append(path, 0, pathLength - 3)
                // A two-digit extension is incremented with carry, so "x.r05" gives "x.r06".
                // "x.r99" carries into the letter and gives "x.s00".
                if (MediaUtils.isDigit(path[pathLength - 2]) &&
                    MediaUtils.isDigit(path[pathLength - 1])) {
                    val number = CharArray(3)
                    path.toCharArray(number, 0, pathLength - 3, pathLength)
                    var i = 2
                    while (++number[i] == ':') {
                        number[i] = '0'
                        --i
                    }
                    sb.append(number)
                } else {
                    // A non-numeric extension such as "rar" starts the sequence at "r00".
                    sb.append("r00")
                }
                newName = sb.toString()
            }
        }
        return BrareNexCallbacks(File(newName), 11)
    }

    /**
     * apply writes the change to disk asynchronously, and the in-memory value is visible at once.
     */
    fun putString(k: String?, v: String) {
        (target as SharedPreferences).edit().putString(k, v).apply()
    }

    /**
     * The list is created on first use. It stays ordered by selector.specificity, and equal keys
     * keep their insertion order. Each insert is a linear scan.
     */
    fun insertSorted(item: CssRule) {
        if (target == null) {
            target = ArrayList<CssRule>()
        }
        // The size is read once, which is sound because the loop returns right after any
        // insertion. Inserting key 2 into keys [1,2,2,3] places it at index 3, before the 3.
        var pos = 0
        val size = (target as ArrayList<CssRule>).size
        while (pos < size) {
            val element = (target as ArrayList<CssRule>)[pos]
            // insert before the first element with a larger key, after any equal ones
            if (element.selector.specificity > item.selector.specificity) {
                (target as ArrayList<CssRule>).add(pos, item)
                return
            }
            pos++
        }
        (target as ArrayList<CssRule>).add(item)
    }

    /**
     * other must not be null. Its rules are merged one by one through insertSorted, so the result
     * stays sorted and each incoming rule lands after existing rules with an equal key.
     */
    fun mergeFrom(other: MultiCallback?) {
        if (other!!.target == null) return
        if (target == null) {
            // The new list is pre-sized to the incoming rule count.
            target = ArrayList<CssRule>((other.target as ArrayList<CssRule>).size)
        }
        for (item in other.target as ArrayList<CssRule>) {
            insertSorted(item)
        }
    }

    fun putInt(k: String?, v: Int) {
        (target as SharedPreferences).edit().putInt(k, v).apply()
    }

    fun putBoolean(k: String?, v: Boolean) {
        (target as SharedPreferences).edit().putBoolean(k, v).apply()
    }

    /**
     * A missing key reads as 0.
     */
    fun getIntPref(k: String?): Int {
        return (target as SharedPreferences).getInt(k, 0)
    }

    /**
     * These position and seek methods return fixed values and ignore their arguments, except that
     * adjustSeekUs passes targetUs through unchanged.
     */
    override fun adjustSeekUs(t: Long, targetUs: Long): Long { return targetUs }
    override fun getAdjustedPositionUs(playbackPositionUs: Long): Long { return 1L }
    override fun getSeekPaddingUs(startPositionUs: Long, endPositionUs: Long): Long {return 0L }
    override fun getEndPositionUs(startPositionUs: Long, seekPaddingUs: Long): Long {return 1L }
    override fun getCurrentStartUs(): Long {return 0L }
    /**
     * C.TIME_UNSET is the player library's marker for a time that is not set.
     */
    override fun getMinSeekUs(positionUs: Long, seekTimeMs: Long): Long {return C.TIME_UNSET }
    override fun isEnabled(): Boolean { return true }
    /**
     * Returns the target itself, so this kind of instance must be built with a StreamRange.
     */
    override fun getDrmSession(positionUs: Long): StreamRange {
        return target as StreamRange
    }
    override fun getWindowStartUs(positionUs: Long, windowDurationUs: Long): Long {return 0L }
    override fun getTimeUs(positionUs: Long): Long {return 0L }

    /**
     * Returns the same target list for every time, and the event methods below report one event
     * time of 0 and no next index.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        return target as List<Any?>
    }
    override fun getEventTime(index: Int): Long {return 0L }
    override fun getEventTimeCount(): Int {return 1 }
    override fun getNextEventTimeIndex(timeUs: Long): Int {return -1 }

    /**
     * Collects the visible text of jsoup nodes into the target StringBuilder. Ordinary text nodes
     * go through TextAppender along with whether the buffer already ends in a space.
     * Whitespace-preserving or CDATA text is appended raw.
     */
    override fun appendNodeText(node: Node?, i: Int) {
        val sb = target as StringBuilder
        if (node is TextNode) {
            val textNode = node
            val text = textNode.wholeText
            if (!TextAppender.preservesWhitespace(textNode.parentNode()) && textNode !is CDataNode) {
                TextAppender.append(sb, text, sb.isNotEmpty() && sb.last() == ' ')
            } else {
                sb.append(text)
            }
        } else if (node is org.jsoup.nodes.Element) {
            val element = node
            // Block elements and br add a single separating space, but not at the start of the
            // buffer or after an existing space.
            if (sb.isNotEmpty() && (element.tag().isBlock || element.tag().name == "br") && !(sb.isNotEmpty() && sb.last() == ' ')) sb.append(
                ' '
            )
        }
    }
    /**
     * After a block element that is followed by a text node, a single space keeps the two runs of
     * text apart.
     */
    override fun appendSpaceIfNeeded(node: Node?, i: Int) {
        if (node is org.jsoup.nodes.Element && node.tag().isBlock && node.nextSibling() is TextNode) {
            val sb = target as StringBuilder
            if (!(sb.isNotEmpty() && sb.last() == ' ')) sb.append(' ')
        }
    }

    /**
     * Kind 13 prints each CssRule on its own line with a trailing newline, and an empty string
     * before the first insert; other kinds use the default Object form.
     */
    override fun toString(): String {
        return if (kind == 13) {
            if (target == null) return ""
            val data = target as ArrayList<CssRule>
            val sb = StringBuilder()
            for (item in data) {
                sb.append(item.toString()).append('\n')
            }
            sb.toString()
        } else {
            super.toString()
        }
    }

    /**
     * Only kind 4 notifies the NativeAdData of the click, after logging. Other kinds log under the
     * wrapper's tag and return before the notification.
     */
    override fun onVideoClicked() {
        when (kind) {
            4 -> MediaUtils.log("onVideoCompleted")
            else -> {
                MediationApiLog.i(
                    (target as NativeAdWrapper).tag,
                    "onVideoClicked")
                return
            }
        }
        (target as NativeAdData).notifyClicked()
    }

    /**
     * Kind 4 forwards the event to the ad's callback as a SparseArray map, and does nothing when
     * no callback is set; other kinds ignore it.
     */
    override fun onVideoCompleted() {
        when (kind) {
            4 -> {
                MediaUtils.log("onVideoCompleted")
                val device = target as NativeAdData
                if (device.callback == null) return
                val array = SparseArray<Any?>()
                EventArrays.put(60005, array, -99999987, -99999985, Void::class.java)
                device.callback!!.apply(array)
            }
            else -> {}
        }
    }

    override fun onVideoError(adError: AdError?) {
        when (kind) {
            4 -> {
                MediaUtils.log("onVideoError adError = $adError")
                val device = target as NativeAdData
                if (device.callback == null) return
                val array = SparseArray<Any?>()
                // This map is filled by hand with the same two keys EventArrays uses in the other
                // video events, plus the wrapped error under 50006.
                array.put(-99999987, 60010)
                array.put(-99999985, Void::class.java)
                array.put(50006, AdErrorInfo(adError))
                device.callback!!.apply(array)
            }
            else -> {}
        }
    }

    /**
     * Kind 4 ignores this event; other kinds only log it under the wrapper's tag, which needs a
     * NativeAdWrapper target.
     */
    override fun onVideoInit() {
        when (kind) {
            4 -> { }
            else -> MediationApiLog.i(
                (target as NativeAdWrapper).tag,
                "onVideoInit: ")
        }
    }

    override fun onVideoLoaded(videoDuration: Int) {
        when (kind) {
            4 -> { }
            else -> MediationApiLog.i(
                (target as NativeAdWrapper).tag,
                "onVideoLoaded: ")
        }
    }

    override fun onVideoLoading() {
        when (kind) {
            4 -> {  }
            else -> MediationApiLog.i(
                (target as NativeAdWrapper).tag,
                "onVideoLoading: ")
        }
    }

    /**
     * Kind 4 forwards the pause event to the ad's callback in the same map format as the start and
     * resume events.
     */
    override fun onVideoPause() {
        when (kind) {
            4 -> {
                MediaUtils.log("onVideoPause")
                val device = target as NativeAdData
                if (device.callback == null) return
                val array = SparseArray<Any?>()
                EventArrays.put(60019, array, -99999987, -99999985, Void::class.java)
                device.callback!!.apply(array)
            }
            else -> {}
        }
    }

    override fun onVideoReady() {
        when (kind) {
            4 -> { }
            else -> MediationApiLog.i(
                (target as NativeAdWrapper).tag,
                "onVideoReady")
        }
    }

    override fun onVideoResume() {
        when (kind) {
            4 -> {
                MediaUtils.log("onVideoResume")
                val device = target as NativeAdData
                if (device.callback == null) return
                val array = SparseArray<Any?>()
                EventArrays.put(60020, array, -99999987, -99999985, Void::class.java)
                device.callback!!.apply(array)
            }
            else -> {}
        }
    }

    /**
     * Kind 4 forwards the start event to the callback; other kinds only log it.
     */
    override fun onVideoStart() {
        when (kind) {
            4 -> {
                MediaUtils.log("onVideoStart")
                val device = target as NativeAdData
                if (device.callback == null) return
                val array = SparseArray<Any?>()
                EventArrays.put(60018, array, -99999987, -99999985, Void::class.java)
                device.callback!!.apply(array)
            }
            else -> {
                MediationApiLog.i(
                    (target as NativeAdWrapper).tag,
                    "onVideoStart")
            }
        }
    }

    override fun onVideoStop() {
        when (kind) {
            4 -> { }
            else -> MediationApiLog.i(
                (target as NativeAdWrapper).tag,
                "onVideoStop")
        }
    }

    /**
     * Only the first ad in the list is used. It is returned in an inactive NativeAdData whose
     * listener is a kind-4 instance, so its later video events take the kind-4 branches. Nothing
     * is sent when there is no callback or the list is null or empty.
     */
    override fun onADLoaded(arrayList: MutableList<NativeUnifiedADData>?) {
        MediaUtils.log("onADLoaded native list = $arrayList list.size = ${arrayList?.size ?: 0}")
        val  adItem = target as ADItemSimple
        if (adItem.callback == null || arrayList == null || arrayList.size <= 0) return
        val map = SparseArray<Any?>()
        map.put(-99999987, 60000)
        map.put(-99999985, null)
        val nativeUnifiedADData = arrayList[0]
        val nativeAdData = NativeAdData()
        nativeAdData.active = false
        nativeAdData.listener = MultiCallback(nativeAdData, 4)
        nativeAdData.adData = nativeUnifiedADData
        map.put(50005, nativeAdData)
        adItem.callback!!.apply(map)
    }

    /**
     * Error reporting is delegated to ADItemSimple together with the holder.
     */
    override fun onNoAD(adError: AdError?) {
        MediaUtils.log("onNoAD adError = $adError")
        ADItemSimple.notifyError(target as ADItemSimple, adError)
    }


    /**
     * beforeColorChange runs before the new color is stored, and applyColor runs after, so the
     * activity sees both the old and the new color.
     */
    override fun onColorPicked(dialog: Any?, color: Int) {
        val activity = target as EditorActivity
        activity.beforeColorChange()
        activity.selectedColor = color
        activity.applyColor()
    }
}
