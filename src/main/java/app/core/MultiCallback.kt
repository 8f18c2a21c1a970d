/*
 * Routes callbacks from many unrelated sources through one class: native ad loads, a dialog's back
 * press, Retrofit calls, activity results, ad-dialog button clicks, list item clicks, continue
 * prompts, seek bar changes and media picker results. It also parses and formats numbers for a
 * base converter. Each instance holds an integer kind and an untyped target, both set by the
 * constructor. Each callback casts target to the one type it expects, and goOn, onResult,
 * onADLoaded and onNoAD also branch on kind, so an instance works only for the callbacks that
 * match what it was built with. The companion object holds a lazily created shared instance and
 * BigDecimal range and text helpers that need no target.
 */
package app.core

import app.ads.ADItem
import app.ads.gdt.NativeAdData
import app.ads.gdt.ADItemSimple
import app.ads.gdt.AdErrorInfo
import android.app.Application
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultCallback
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.util.AppUtils
import cn.ralroto.toolboxlib.R
import app.task.PostedAction
import com.google.android.exoplayer2.drm.DrmSession.DrmSessionException
import com.google.common.base.Ascii
import com.google.common.collect.ImmutableListMultimap
import com.google.common.collect.Iterables
import com.kongzue.dialogx.dialogs.PopMenu
import com.kongzue.dialogx.interfaces.BaseDialog
import com.luck.picture.lib.PictureSelectorSystemFragment
import com.luck.picture.lib.basic.PictureCommonFragment
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import com.luck.picture.lib.utils.SdkVersionUtils
import app.calculator.functions.ConverterState
import app.dialog3.PopMenuHolder
import app.dialog3.PopMenuAction
import app.dispatch2.CallbackDispatcher
import listeners.OnItemClickListener
import app.media2.MediaUtils
import app.events.EventArrays
import app.ads.gdt.InitHolder
import app.media.MultiCallback as MediaMultiCallback
import app.dispatch6.DispatchHandler
import providers.DefaultProvider
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import threading.WorkerThreadFactory
import tools.apk_manage.ApkManageActivity
import tools.history.HistoryActivity
import tools.picture_color.PictureColorActivity
import tools.picture_hide.PictureHideActivity
import tools.picture_text.PictureTextActivity
import tools.picture_water.PictureWaterActivity
import util.MiscUtils
import work.ralroto.common.utils.FileUtil
import java.io.File
import java.math.BigDecimal
import java.math.BigInteger
import java.util.UUID
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import org.koin.core.logger.Level
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import tools.calculator.core.AutoCalcException
import tools.calculator.core.AutoCalcInfiniteException
import work.ralroto.common.tools.GoOnCallBack

// One callback object for many screens; "kind" selects what "target" holds and which branch runs.
class MultiCallback : NativeADUnifiedListener, com.huantansheng.easyphotos.models.puzzle.b, com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout.PrivateBackPressedListener, Callback<Any?>, ActivityResultCallback<Any?>, GDTAppDialogClickListener, OnItemClickListener, GoOnCallBack, DiscreteSeekBar.OnProgressChangeListener, OnResultCallbackListener<LocalMedia> {

    /**
     * Set once by the constructor. Only goOn, onResult, onADLoaded and onNoAD read it; every other
     * callback ignores it.
     */
    @JvmField
    val kind: Int

    /**
     * Each method casts this to its own expected type, so a target of the wrong type fails with
     * ClassCastException only when that callback runs, not when the object is built.
     */
    @JvmField
    var target: Any? = null

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The Boolean is ignored and target stays null, so only methods whose cast allows null, such
     * as getError, can run on this instance.
     */
    constructor(kind: Int, target: Boolean) {
        this.kind = kind
    }

    /**
     * Always uses kind 1 and stores the app's private preferences file under the given name as the
     * target.
     */
    constructor(application: Application) {
        kind = 1
        target = application.getSharedPreferences("sp_water_mark_c_monet", Context.MODE_PRIVATE)
    }

    /**
     * Kind 20 shares DefaultProvider.instance; any other kind gets its own new CallbackTarget,
     * which is also what getInstance's kind 0 receives.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            20 -> DefaultProvider.instance
            else -> CallbackTarget()
        }
    }

    /**
     * Builds the multimap once, here, from the handler's builder; findValue later reads that
     * immutable snapshot, so later changes to the builder are not seen.
     */
    constructor(source: DispatchHandler) {
        kind = 4
        target = (source.target as ImmutableListMultimap.Builder<*, *>).build()
    }

    /**
     * Zero core threads, an unbounded maximum and a SynchronousQueue mean each task goes straight
     * to an idle thread or a newly made one. Threads come from the given factory and are dropped
     * after 60 seconds idle.
     */
    constructor(threadFactory: WorkerThreadFactory) {
        kind = 10
        target = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue(), threadFactory)
    }

    companion object {
        @JvmField
        var instance: MultiCallback? = null

        @JvmStatic
        fun getInstance(): MultiCallback {
            // The first check skips the lock once the instance exists; the second, inside the
            // lock, stops two threads that both saw null from each creating one.
            if (instance == null) {
                synchronized(MultiCallback::class.java) {
                    if (instance == null) {
                        instance = MultiCallback(0)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun logMessage(level: Level, msg: String) {

        }

        // Unknown types count as in range.
        @JvmStatic
        fun isInRange(num: BigDecimal, type: String): Boolean {
            // All three checks use strict bounds, so each type's own extreme value counts as out
            // of range.
            when (type) {
                "double" -> {
                    if (!(num > BigDecimal.valueOf(-Double.MAX_VALUE) && num < BigDecimal.valueOf(
                            Double.MAX_VALUE
                        ))
                    ) {
                        return false
                    }
                }
                "int" -> {
                    // For example, 2147483647 is not below the upper bound and returns false,
                    // while 2147483646 returns true.
                    if (!(num > BigDecimal.valueOf(-2147483648L) && num < BigDecimal.valueOf(
                            2147483647L
                        ))
                    ) {
                        return false
                    }
                }
                "long" -> {
                    if (!(num > BigDecimal.valueOf(Long.MIN_VALUE) && num < BigDecimal.valueOf(
                            Long.MAX_VALUE
                        ))
                    ) {
                        return false
                    }
                }
            }
            return true
        }

        @JvmStatic
        @Throws(AutoCalcInfiniteException::class)
        fun checkRange(num: BigDecimal, type: String) {
            // Turns a failed range check into AutoCalcInfiniteException, so callers treat overflow
            // like an infinite result.
            if (!isInRange(num, type)
            ) {
                throw AutoCalcInfiniteException()
            }
        }

        @JvmStatic
        fun toPlainText(num: BigDecimal): String {
            // Zero is rebuilt with scale 0 so that any zero, whatever its scale, prints as "0"
            // instead of a form like "0.000".
            val v: BigDecimal = if ((num.signum() == 0)) {
                BigDecimal(BigInteger.ZERO, 0)
            } else {
                num.stripTrailingZeros()
            }
            // toString switches to exponent form for large or tiny values. For example, 100 strips
            // to 1E+2 and prints "1×10^2", and 1.2E-7 prints "1.2×10^-7".
            return v.toString().replace("+", "").replace("E", "×10^")
        }
    }

    private fun release() {
    }

    private fun reset() {
    }

    /**
     * Acquire and release do nothing; the other session methods below return fixed values or the
     * stored target.
     */
    fun acquireSession(dispatcher: DrmSessionEventListener.EventDispatcher?) {
    }

    fun releaseSession(dispatcher: DrmSessionEventListener.EventDispatcher?) {
    }

    fun getUuid(): UUID? {
        return com.google.android.exoplayer2.C.UUID_NIL
    }

    fun getError(): DrmSessionException? {
        // The cast is nullable, so a null target yields null instead of throwing.
        return target as DrmSessionException?
    }

    fun getState(): Int {
        return 1
    }

    fun isEnabledFor(lvl: Level): Boolean {
        // True when the stored Level is at or before lvl in the enum's order; the target must be a
        // Level.
        return (target as Level).compareTo(lvl) <= 0
    }

    // Returns the last value stored under the lower-cased key, or null if there is none.
    @Suppress("UNCHECKED_CAST")
    fun findValue(key: String): String? {
        // Guava's Ascii lowercases only ASCII letters. A missing key gives an empty list, never
        // null, which the check below relies on.
        val values = (target as ImmutableListMultimap<String, String>).get(Ascii.toLowerCase(key))
        if (values.isEmpty()) {
            return null
        }
        // When a key holds several values, the last one wins.
        return Iterables.getLast(values) as String
    }

    override fun onBackPressed(): Boolean {
        val menu = (target as PopMenuHolder).menu as PopMenu
        // The library's closing flag and main-thread post are internal to it; the back press comes
        // on the main thread, so the close runs here.
        PopMenuAction(menu, 0).run()
        // Returning true reports the back press as handled, so it goes no further.
        return true
    }

    /**
     * Resumes the coroutine waiting on the call. Retrofit also delivers non-2xx HTTP responses
     * here, so the caller gets those as a normal result. A continuation may be resumed only once,
     * so this instance must serve one call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        (target as kotlin.coroutines.Continuation<Response<Any?>>).resumeWith(Result.success(response))
    }

    /**
     * Resumes with a failure, so the suspended caller gets t thrown at its suspension point.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as kotlin.coroutines.Continuation<Response<Any?>>).resumeWith(Result.failure(t))
    }

    /**
     * Does nothing unless init config and its callback both exist. Otherwise EventArrays fills a
     * parameter array, the clicked button id is added, and the callback receives it.
     */
    override fun onButtonClick(id: Int) {
        val holder = target as InitHolder
        val initConfig = holder.initConfig
        if (initConfig != null && initConfig.initCallback != null) {
            val params = SparseArray<Any?>()
            EventArrays.put(8212, params, -99999987, -99999985, Void::class.java)
            params.put(8095, id)
            holder.initConfig.initCallback.apply(params)
        }
    }

    /**
     * Cancelling the dialog needs no handling.
     */
    override fun onCancel() {
    }

    // Accepts binary, octal, hex or decimal text, chosen by suffix, prefix or the current base.
    fun isNumeric(s: String): Boolean {
        var s = s
        // An empty string fails at once. Text that only becomes empty after trimming still matches
        // the patterns below, since every part of each pattern is optional.
        if ("" == s) {
            return false
        }

        // trim with it <= ' ' removes control characters as well as spaces from both ends.
        if (s.startsWith(" ")||s.endsWith(" ")){
            s = s.trim { it <= ' ' }
        }
        // Branches are tried in the order binary, octal, hex, decimal, and a suffix or prefix is
        // checked before the current base. With base 2, "ab" ends in "b" and is checked as binary:
        // "a" fails, so the result is false.
        if (s.endsWith("b") || s.startsWith("0b") || ((target as ConverterState).base == 1)) {
            if (s.endsWith("b")) {
                s = s.substring(0, s.length - 1)
            }
            return if (s.startsWith("0b")) {
                Pattern.matches("-?[0-1]*(\\.?)[0-1]*", s.substring(2))
            } else {
                Pattern.matches("-?[0-1]*(\\.?)[0-1]*", s)
            }
        } else if (s.endsWith("o") || s.startsWith("0o") || ((target as ConverterState).base == 3)) {
            if (s.endsWith("o")) {
                s = s.substring(0, s.length - 1)
            }
            return if (s.startsWith("0o")) {
                Pattern.matches("-?[0-7]*(\\.?)[0-7]*", s.substring(2))
            } else {
                Pattern.matches("-?[0-7]*(\\.?)[0-7]*", s)
            }
        } else if (s.endsWith("h") || s.startsWith("0x") || ((target as ConverterState).base == 2)) {
            if (s.endsWith("h")) {
                s = s.substring(0, s.length - 1)
            }
            return if (s.startsWith("0x")) {
                Pattern.matches("-?([0-9]|[a-f]|[A-F])*(\\.?)([0-9]|[a-f]|[A-F])*", s.substring(2))
            } else {
                Pattern.matches("-?([0-9]|[a-f]|[A-F])*(\\.?)([0-9]|[a-f]|[A-F])*", s)
            }
        } else if (s.endsWith("d") || ((target as ConverterState).base == 0)) {
            if (s.endsWith("d")) {
                s = s.substring(0, s.length - 1)
            }
            return Pattern.matches("-?[0-9]*(\\.?)[0-9]*", s)
        }
        // Used when the base is outside 0–3 and no marker matched, so plain decimal is the
        // default.
        return Pattern.matches("-?[0-9]*(\\.?)[0-9]*", s)
    }

    @Throws(AutoCalcException::class)
    fun parseNumber(oriStr: String): BigDecimal {
        var oriStr = oriStr

        try {
            // Same rule as isNumeric's trim: characters up to and including space are removed from
            // both ends.
            if (oriStr.startsWith(" ") || oriStr.endsWith(" ")) oriStr = oriStr.trim { it <= ' ' }
            var longValue: Long = 0
            // The 0x guard keeps hex text such as "0x1b" from being read as binary. Without a
            // prefix, "1b" is parsed as binary 1 even when the base is hex.
            if (oriStr.endsWith("b") && !oriStr.startsWith("0x")) {
                // Long.valueOf accepts a leading minus sign but no point, so binary, octal or hex
                // text with a fraction, or a value beyond the long range, throws and becomes
                // AutoCalcException.
                longValue = java.lang.Long.valueOf(oriStr.substring(0, oriStr.length - 1), 2)
            } else if (oriStr.startsWith("0b")) {
                longValue = java.lang.Long.valueOf(oriStr.substring(2), 2)
            } else if (oriStr.startsWith("0x")) {
                longValue = java.lang.Long.valueOf(oriStr.substring(2), 16)
            } else if (oriStr.startsWith("0o")) {
                longValue = java.lang.Long.valueOf(oriStr.substring(2), 8)
            } else if (oriStr.endsWith("o")) {
                longValue = java.lang.Long.valueOf(oriStr.substring(0, oriStr.length - 1), 8)
            } else if (oriStr.endsWith("h")) {
                longValue = java.lang.Long.valueOf(oriStr.substring(0, oriStr.length - 1), 16)
            } else if ((target as ConverterState).base == 1) {
                longValue = java.lang.Long.valueOf(oriStr, 2)
            } else if ((target as ConverterState).base == 3) {
                longValue = java.lang.Long.valueOf(oriStr, 8)
            } else if ((target as ConverterState).base == 2) {
                longValue = java.lang.Long.valueOf(oriStr, 16)
            } else {
                // Decimal base or an unknown base: BigDecimal(String) keeps fractions and also
                // accepts exponent text such as "1e3".
                return BigDecimal(oriStr)
            }
            // The long becomes a BigDecimal directly, so every digit is kept.
            return BigDecimal.valueOf(longValue)
        } catch (e: NumberFormatException) {
            // The message carries the trimmed input so the user sees what failed.
            throw AutoCalcException("意外的：$oriStr")
        }
    }

    @Throws(AutoCalcException::class, AutoCalcInfiniteException::class)
    fun formatDouble(num: Double): String {
        // NaN and infinity are split into two exceptions so callers can tell a calculation error
        // from overflow.
        if (num.isNaN()) {
            throw AutoCalcException("计算出错")
        } else if (num.isInfinite()) {
            throw AutoCalcInfiniteException()
        } else {
            // valueOf goes through Double.toString, so 0.1 becomes exactly 0.1 rather than its
            // binary expansion.
            return formatDecimal(
                BigDecimal.valueOf(
                    num
                )
            )
        }
    }

    fun formatLong(num: Long): String {
        // Base codes: 0 decimal, 1 binary, 3 octal, 2 hex; any other code gives an empty string.
        // Non-decimal output of a negative number is two's complement, for example -1 in hex is
        // "ffffffffffffffff".
        when ((target as ConverterState).base) {
            0 -> return java.lang.Long.toString(num)
            1 -> return java.lang.Long.toBinaryString(num)
            3 -> return java.lang.Long.toOctalString(num)
            2 -> return java.lang.Long.toHexString(num)
            else -> return ""
        }
    }

    //四舍五入
    fun formatDecimal(num: BigDecimal): String {
        val value: BigDecimal = if ((num.signum() == 0)) {
            BigDecimal(BigInteger.ZERO, 0)
        } else {
            num.stripTrailingZeros()
        }
        // Rounds half up to the state's scale, which can also add zeros back. With scale 2, 1.005
        // gives "1.01" and 1.2 gives "1.20".
        val v = value.setScale((target as ConverterState).scale, BigDecimal.ROUND_HALF_UP)
        when ((target as ConverterState).base) {
            0 -> {
                return v.toPlainString()
            }

            // toLong drops the fraction, so with scale 2 the value 5.75 prints in binary as "101".
            1 -> return java.lang.Long.toBinaryString(v.toLong())
            3 -> return java.lang.Long.toOctalString(v.toLong())
            2 -> return java.lang.Long.toHexString(v.toLong())
            else -> return ""
        }
    }

    override fun goOn() {
        // Kind 8 reloads the APK list; every other kind expects a PictureWaterActivity target.
        when(kind) {
            8 ->{
                (target as ApkManageActivity).loadApkFiles(false)
            }
            else ->{
                // The loading dialog is shown first on the calling thread. The work itself then
                // runs on a new thread.
                AppUtils.showLoadingDialog(target as PictureWaterActivity, null)
                try {
                    // The catch covers only creating and starting the thread; errors thrown inside
                    // PostedAction are not caught here.
                    Thread(PostedAction(target as PictureWaterActivity, 13)).start()
                } catch (exception: Exception) {
                    exception.printStackTrace()
                }
            }
        }

    }

    override fun onItemClick(position: Int) {
        val title = (target as HistoryActivity).getString(R.string.history_summary)
        // The item at position must be a HashMap. A missing "gk" entry becomes the text "null"
        // through toString.
        val ca = ((target as HistoryActivity).items[position] as HashMap<*, *>)["gk"].toString()

        AppUtils.showCopyDialog(
            (target as HistoryActivity),
            title,
            ca.trim { it <= ' ' }
        )
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        when(kind) {
            // Only the first picked item is used; later items in result are ignored.
            15->{
                val path = (result[0] as LocalMedia).realPath
                com.blankj.utilcode.util.LogUtils.d(MiscUtils.concat("path = ", path))
                val imgTarget = (target as PictureHideActivity).findViewById<ImageView>(R.id.tp2)
                (target as PictureHideActivity).secondPicked = true
                if (imgTarget != null) {
                    // decodeFile returns null on failure, so bmp is null and the view is cleared.
                    // Otherwise the copy makes a mutable ARGB_8888 bitmap.
                    val bmp =
                        BitmapFactory.decodeFile(path)?.copy(
                            Bitmap.Config.ARGB_8888,
                            true
                        )
                    imgTarget.setImageBitmap(bmp)
                }
                PictureHideActivity.showIfBothPicked(target as PictureHideActivity)
            }
            else ->{
                // Starts the transition before the visibility change so the layout change
                // animates.
                TransitionManager.beginDelayedTransition((target as PictureTextActivity).binding.contentLayout, AutoTransition())
                (target as PictureTextActivity).binding.imageView.visibility = View.VISIBLE
                (target as PictureTextActivity).imageFile = File(((result[0]) as LocalMedia).realPath)
                (target as PictureTextActivity).bitmap = FileUtil.decodeSampledBitmap(((result[0]) as LocalMedia).realPath)
                (target as PictureTextActivity).binding.imageView.setImageBitmap((target as PictureTextActivity).bitmap)
            }
        }

    }

    override fun onActivityResult(result: Any?) {
        // A null result is handled as a cancel and closes the fragment.
        val uri = result as Uri?
        val fragment: PictureCommonFragment = target as PictureSelectorSystemFragment
        if (uri == null) {
            fragment.onKeyBackFragmentFinish()
            return
        }
        val media = LocalMedia.generateLocalMedia(fragment.requireContext(), uri.toString())
        // When SdkVersionUtils.isQ() is true the generated path is kept; otherwise it is replaced
        // by realPath.
        media.path = if (SdkVersionUtils.isQ()) media.path else media.realPath
        // A return of 0 from confirmSelect accepts the media, and a copy of the shared selected
        // list is delivered. Any other code closes the fragment with no result.
        if (fragment.confirmSelect(media, false) == 0) {
            fragment.onResultEvent(ArrayList(com.luck.picture.lib.config.SelectorProviders.getInstance().selectorConfig.selectedResult))
            return
        }
        fragment.onKeyBackFragmentFinish()
    }

    override fun onADLoaded(list: List<NativeUnifiedADData>?) {
        // Both branches build a payload with the same three keys, which a SparseArray stores
        // regardless of put order. Kind 5 wraps each ad as an ADItem; any other kind wraps it as
        // NativeAdData with its own listener.
        when (kind) {
            5 ->{
                MediaUtils.log("onADLoaded native list = $list list.size = ${list?.size ?: 0}")
                // A null list or a missing callback means nothing is delivered, so the requester
                // is not notified.
                if ((target as ADItemSimple).callback != null && list != null) {
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60000)
                    params.put(-99999985, null)
                    val adItems = ArrayList<ADItem>(list.size)
                    for (adData in list) {
                        val item = ADItem()
                        // Each item starts as not shown; its listener is built around the item
                        // itself.
                        item.shown = false
                        item.listener = CallbackDispatcher(item, 5)
                        item.data = adData
                        adItems.add(item)
                    }
                    params.put(50015, adItems)
                    (target as ADItemSimple).callback.apply(params)
                }
            }
            else ->{
                MediaUtils.log("onADLoaded native list = $list list.size = ${list?.size ?: 0}")
                if ((target as ADItemSimple).callback != null && list != null) {
                    val params = SparseArray<Any?>()
                    val adItems = ArrayList<NativeAdData>(list.size)
                    for (adData in list) {
                        val item = NativeAdData()
                        item.active = false
                        item.listener = MediaMultiCallback(item, 4)
                        item.adData = adData
                        adItems.add(item)
                    }
                    params.put(50015, adItems)
                    params.put(-99999987, 60000)
                    params.put(-99999985, null)
                    (target as ADItemSimple).callback.apply(params)
                }
            }
        }
    }

    override fun onNoAD(error: AdError?) {
        // Kind 5 builds the error payload inline. It differs from its load payload only in the
        // first value and in an error entry in place of the item list. Other kinds hand the error
        // to ADItemSimple.notifyError.
        when (kind) {
            5 ->{
                MediaUtils.log("onNoAD adError = $error")
                if ((target as ADItemSimple).callback != null) {
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60001)
                    params.put(-99999985, null)
                    params.put(
                        50006,
                        AdErrorInfo(error)
                    )
                    (target as ADItemSimple).callback.apply(params)
                }
            }
            else ->{
                MediaUtils.log("onNoAD adError = $error")
                ADItemSimple.notifyError(target as ADItemSimple, error)
            }
        }
    }

    /**
     * The changed value and bar are ignored; both bars are read each time as width and height, and
     * a new bitmap replaces the old one. Both progress values must be above 0, since createBitmap
     * throws IllegalArgumentException for a zero size.
     */
    override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
        val activity = target as PictureColorActivity
        activity.canvasBitmap = Bitmap.createBitmap(
            activity.binding.seekBar1.progress,
            activity.binding.seekBar2.progress, Bitmap.Config.ARGB_8888
        )
        // eraseColor fills the whole new bitmap with the activity's fill color before it is shown.
        activity.canvasBitmap!!.eraseColor(activity.fillColor)
        activity.binding.imageView.setImageBitmap(activity.canvasBitmap)

    }

    /**
     * Only value changes redraw; touch start and stop need no work.
     */
    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {

    }

}
