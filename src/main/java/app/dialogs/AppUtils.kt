package app.dialogs

import aes.KeyExpander
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.NinePatch
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.TextUtils
import android.util.TypedValue
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.unit.Dp
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.crypto.HmacSigner
import app.allevel.AlleVelShowListener
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.liulishuo.filedownloader.util.FileDownloadLog as DownloadLog
import net.lingala.zip4j.util.Zip4jUtil
import okhttp3.internal.concurrent.Task as LogEntry
import okhttp3.internal.concurrent.TaskQueue as LogContext
import okhttp3.internal.concurrent.TaskRunner as Logs
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.Reader
import java.io.StringWriter
import java.lang.reflect.InvocationTargetException
import java.util.Arrays
import java.util.Locale
import java.util.Properties
import kotlin.experimental.xor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt
import app.util.ScreenHelpers
import net.lingala.zip4j.exception.ZipException
import net.lingala.zip4j.model.enums.AesKeyStrength
import work.ralroto.sdk.plugin.remote_dialog.ButtonAction
import work.ralroto.sdk.plugin.remote_dialog.DialogButton
import work.ralroto.sdk.plugin.remote_dialog.AlleVel

object AppUtils {
    const val NONE = 0

    /**
     * These fields are shared state set by showAlleVel and read by handleButtonAction. They
     * keep the last activity and dialog until replaced.
     */
    @JvmField
    var currentActivity: Activity? = null

    @JvmField
    var currentAlleVel: AlleVel? = null

    @JvmField
    var currentDialog: AlertDialog? = null

    /**
     * Returns true when the color's darkness (1 - weighted luminance) is above 0.4.
     * Black counts as dark, white and transparent as light.
     */
    @JvmStatic
    fun isDarkColor(color: Int): Boolean {
        var darkness = 1.0
        // The weights add up to 1.0, so darkness runs from 0 to 1. Pure red gives 0.741 (dark) and
        // pure green 0.333 (light). Alpha is ignored except for the value 0.
        val weightedDarkness = 1.0 - ((((Color.red(color) * 0.259) + (Color.green(color) * 0.667)) + (Color.blue(color) * 0.074)) / 255.0)

        if (color != Color.BLACK) {
            darkness = if (color == Color.WHITE || color == 0) 0.0 else weightedDarkness
        }
        return darkness > 0.4
    }

    @JvmStatic
    fun isActivityDestroyed(activity: Activity?): Boolean {
        // A null activity counts as destroyed.
        if (activity == null) return true
        return activity.isFinishing() || activity.isDestroyed()
    }

    /**
     * 检测是否是华为鸿蒙系统
     */
    @JvmStatic
    fun isHuaweiHarmonyOs(): Boolean {
        return try {
            // getOsBrand is static, so the class object passed as receiver is ignored. Any
            // failure, such as the class being absent, yields false.
            val buildExClass = Class.forName("com.huawei.system.BuildEx")
            val osBrand = (buildExClass.getMethod("getOsBrand")
                .invoke(buildExClass) as Any?)
                .toString()
            "Harmony".equals(osBrand, ignoreCase = true)
        } catch (e: Throwable) {
            e.printStackTrace()
            false
        }
    }

    @JvmStatic
    fun isMiui() = !TextUtils.isEmpty(getSystemProperty("ro.miui.ui.version.name"))

    /**
     * 判断是否启用MIUI优化
     */
    @JvmStatic
    fun isMiuiOptimizationEnabled(): Boolean {
        // 读取 persist.sys.miui_optimization 属性，ro.miui.cts 不为 "1" 时默认值为 true，否则为 false
        return try {
            // The getBoolean default is true unless ro.miui.cts is "1". Reflection failures count
            // as enabled; other exception types propagate.
            val clazz = Class.forName("android.os.SystemProperties")
            val getMethod = clazz.getMethod("get", String::class.java, String::class.java)
            val miuiCts = getMethod.invoke(clazz, "ro.miui.cts", "").toString()
            val getBooleanMethod = clazz.getMethod("getBoolean", String::class.java, Boolean::class.javaPrimitiveType)
            val miuiOptimization = getBooleanMethod.invoke(
                clazz,
                "persist.sys.miui_optimization",
                "1" != miuiCts
            ).toString()
            miuiOptimization.toBoolean()
        } catch (e: ClassNotFoundException) {
            e.printStackTrace()
            true
        } catch (e: InvocationTargetException) {
            e.printStackTrace()
            true
        } catch (e: NoSuchMethodException) {
            e.printStackTrace()
            true
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
            true
        }
    }

    @JvmStatic
    fun warnServiceNotConnected(action: String, vararg args: Any?) {
        DownloadLog.w(
            AppUtils::class.java,
            action + ", but the download service isn't connected yet.\n"
                    + "You can use FileDownloader#isServiceConnected() to check whether the service has been connected, \nbesides you can use following functions easier to control your code invoke after the service has been connected: \n"
                    + "1. FileDownloader#bindService(Runnable)\n"
                    + "2. FileDownloader#insureServiceBind()\n"
                    + "3. FileDownloader#insureServiceBindAsync()",
            *args
        )
    }

    /**
     * @return the given string converted to lower case with English locale, or "" when the given string is null
     */
    @JvmStatic
    fun toLowerSafe(s: String?): String {
        return s?.lowercase(Locale.ENGLISH) ?: ""
    }

    /**
     * @return the maximum of two [androidx.compose.ui.unit.Dp].
     */
    @JvmStatic
    fun max(a: Dp, b: Dp): Dp {
        // On a tie, a is returned.
        return if (a >= b) a else b
    }

    /**
     * Measures the pixel-bounds of a string at a given text size.
     *
     * @param text The string to measure.
     * @param textSizePx The font size in pixels.
     * @return A [android.graphics.Rect] containing the left, top, right, and bottom coordinates.
     */
    @JvmStatic
    fun measureTextBounds(text: String, textSizePx: Float): Rect {
        val paint = Paint()
        val bounds = Rect()

        paint.textSize = textSizePx
        // Bounds are relative to the text origin on the baseline, so top is usually negative.
        paint.getTextBounds(text, 0, text.length, bounds)
        paint.reset()

        return bounds
    }

    /**
     * @return the given string in lower case (English locale) with leading and trailing
     * control characters and spaces removed, or "" when the given string is null
     */
    @JvmStatic
    fun toLowerTrimmed(s: String?): String {
        // The trim removes every character up to U+0020, which includes all ASCII control
        // characters.
        return toLowerSafe(s).trim { it <= ' ' }
    }

    /**
     * Writes a 32-bit integer to the given block in little-endian byte order,
     * and pads the remaining 12 bytes with zeros.
     *
     * @param value The integer to write.
     * @param block The byte array to write into.
     */
    @JvmStatic
    fun writeIntToBlock(value: Int, block: ByteArray) {
        // block must have at least 16 bytes. For example, 1 is written as 01 00 00 00 followed by
        // twelve zeros.
        block[0] = (value).toByte()
        block[1] = (value shr 8).toByte()
        block[2] = (value shr 16).toByte()
        block[3] = (value shr 24).toByte()

        for (i in 4..15) {
            block[i] = 0
        }
    }

    /**
     * Reads all text from this [Reader] as a single String.
     */
    @JvmStatic
    fun Reader.readAll(): String {
        // The reader is not closed here; closing it stays with the caller.
        val sb = StringWriter()
        val buffer = CharArray(DEFAULT_BUFFER_SIZE)
        var n = read(buffer)
        while (n >= 0) {
            sb.write(buffer, 0, n)
            n = read(buffer)
        }
        return sb.toString()
    }

    /**
     * Returns the reverse of this range: from the range's end down to its start (inclusive).
     */
    @JvmStatic
    fun IntRange.reverse(): IntProgression =
        IntProgression.fromClosedRange(last, first, -step)

    /** Rounds to nearest, with ties rounded away from zero. */
    @JvmStatic
    fun Float.roundHalfUp(): Int = (this + if (this < 0f) -0.5f else 0.5f).toInt()

    /**
     * 展示远程配置的弹窗
     */
    @JvmStatic
    fun showAlleVel(
        activity: Activity,
        alleVel: AlleVel
    ) {
        try {
            // The remaining count is stored under the dialog's id. It starts at dialogShowTimes
            // the first time, and nothing is shown once it reaches 0.
            val showTimes =
                SPUtils.getInstance("").getInt(alleVel.dialogId, alleVel.dialogShowTimes)
            com.blankj.utilcode.util.LogUtils.d(
                "Am7RemoteDialogUtils",
                "showDialog: $showTimes"
            )
            if (showTimes > 0) {
                //有弹窗展示次数
                currentActivity = activity
                currentAlleVel = alleVel
                // Any previous dialog is dismissed before currentDialog is replaced, so only one
                // remote dialog is tracked at a time.
                currentDialog?.dismiss()
                val dialogBuilder = MaterialAlertDialogBuilder(activity)
                dialogBuilder.setPositiveButton(alleVel.positiveButton.text, null)

                if (!TextUtils.isEmpty(alleVel.negativeButton?.text)) {
                    dialogBuilder.setNegativeButton(alleVel.negativeButton?.text, null)
                }

                currentDialog = dialogBuilder.create()
                currentDialog?.setTitle(alleVel.title)
                currentDialog?.setMessage(alleVel.content)
                currentDialog?.setCancelable(alleVel.cancelable)
                currentDialog?.setCanceledOnTouchOutside(false)
                currentDialog?.setOnShowListener(
                    AlleVelShowListener(
                        alleVel,
                        showTimes
                    )
                )
                currentDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns a progression with the same first and last values and the given step,
     * keeping this range's direction. [step] must be positive.
     */
    @JvmStatic
    public infix fun IntRange.step(step: Int): IntProgression {
        if (step <= 0) throw IllegalArgumentException("Step must be positive, was: $step.")
        // For example, (1..10) step 3 yields 1, 4, 7, 10.
        return IntProgression.fromClosedRange(first, last, if (this.step > 0) step else -step)
    }

    /**
     * Returns the sum of all elements in the array.
     */
    @JvmStatic
    @JvmName("sumOfInt")
    public fun IntArray.sum(): Int {
        var sum = 0
        for (element in this) {
            // Overflow wraps silently.
            sum += element
        }
        return sum
    }

    /**
     * Returns the bounds of the (x, y) pairs in this array, each coordinate rounded to one decimal.
     */
    @JvmStatic
    fun FloatArray.boundingRect(): RectF {
        fun round(f: Float) = Math.round(f * 10f) / 10f

        val r = RectF(
            Float.POSITIVE_INFINITY,
            Float.POSITIVE_INFINITY,
            Float.NEGATIVE_INFINITY,
            Float.NEGATIVE_INFINITY
        )
        // Coordinates are read as (x, y) pairs, and a trailing odd element is ignored. Each is
        // rounded to one decimal, for example 1.26 becomes 1.3.
        for (i in 1 until this.size step 2) {
            val x = round(this[i - 1])
            val y = round(this[i])

            r.left = min(r.left, x)
            r.top = min(r.top, y)
            r.right = max(r.right, x)
            r.bottom = max(r.bottom, y)
        }
        // Ensure the rect is sorted
        r.sort()
        return r
    }

    /**
     * Returns the range from this value up to, but not including, [end].
     */
    @JvmStatic
    infix fun Int.rangeUntil(end: Int): IntRange {
        // Int.MIN_VALUE is special-cased because end - 1 would wrap to Int.MAX_VALUE.
        return if (end <= Int.MIN_VALUE) IntRange.EMPTY else this..(end - 1)
    }

    /**
     * Logs `<context name> <method padded to 22 chars>: <entry message>` at FINE level.
     */
    @JvmStatic
    fun logLine(logEntry: LogEntry, context: LogContext, method: String) {
        Logs.logger.fine(
            context.toString() + " " + String.format("%-22s", method) +
                    ": " + logEntry.name
        )
    }

    /**
     * Returns false if the context is, or directly wraps, an Activity that is finishing or destroyed.
     */
    @JvmStatic
    fun isContextAlive(context: Context?): Boolean {
        // Only one level of ContextWrapper is unwrapped. Null, application and other contexts
        // count as alive.
        if (context !is Activity) {
            if (context is ContextWrapper && context.baseContext is Activity) {
                return !isActivityDestroyed(context.baseContext as Activity)
            }
        } else {
            return !isActivityDestroyed(context)
        }
        return true
    }

    /**
     * 判断fragment是否被add过
     * @param tag String
     * @return Boolean
     */
    @JvmStatic
    fun isFragmentAbsent(activity: FragmentActivity?, tag: String): Boolean {
        // A null or destroyed activity returns false, and short-circuiting keeps the !! from
        // running in that case.
        return !isActivityDestroyed(activity) && activity!!.supportFragmentManager.findFragmentByTag(
            tag
        ) == null
    }

    @JvmStatic
    fun checkNotNullReturn(obj: Any?) {
        if (obj == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
    }

    /**
     * Ensures that this value lies in the range [min]..[max], returning [min] or [max] when it is outside.
     * Throws if [min] is greater than [max].
     */
    @JvmStatic
    public fun Double.coerceIn(min: Double, max: Double): Double =
        when {
            min > max -> throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            this < min -> min
            this > max -> max
            else -> this
        }

    /**
     * Ensures that this value lies in the range [min]..[max], returning [min] or [max] when it is outside.
     * Throws if [min] is greater than [max].
     */
    @JvmStatic
    public fun Float.coerceIn(min: Float, max: Float): Float =
        when {
            min > max -> throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            this < min -> min
            this > max -> max
            else -> this
        }

    /**
     * Ensures that this value lies in the range [min]..[max], returning [min] or [max] when it is outside.
     * Throws if [min] is greater than [max].
     */
    @JvmStatic
    public fun Int.coerceIn(min: Int, max: Int): Int =
        when {
            min > max -> throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            this < min -> min
            this > max -> max
            else -> this
        }

    /**
     * Ensures that this value lies in the range [min]..[max], returning [min] or [max] when it is outside.
     * Throws if [min] is greater than [max].
     */
    @JvmStatic
    public fun Long.coerceIn(min: Long, max: Long): Long =
        when {
            min > max -> throw IllegalArgumentException("Cannot coerce value to an empty range: maximum $max is less than minimum $min.")
            this < min -> min
            this > max -> max
            else -> this
        }

    /**
     * Ensures that this value lies in the specified floating-point range, returning the range's
     * start or end when it is outside.
     *
     * The given range must be non-empty.
     */
    @JvmStatic
    public fun <T : Comparable<T>> T.coerceIn(range: ClosedRange<T>): T {
        // A range that is not a ClosedFloatingPointRange fails this cast with ClassCastException.
        // A NaN value passes both tests and is returned unchanged.
        range as ClosedFloatingPointRange<T>
        if (range.isEmpty()) throw IllegalArgumentException("Cannot coerce value to an empty range: $range.")
        return when {
            range.lessThanOrEquals(this, range.start) && !range.lessThanOrEquals(range.start, this) -> range.start
            range.lessThanOrEquals(range.endInclusive, this) && !range.lessThanOrEquals(this, range.endInclusive) -> range.endInclusive
            else -> this
        }
    }

    /**
     * Compares two floats after rounding them to six decimal places.
     */
    @JvmStatic
    public infix fun Float.compareRounded(other: Float): Int =
        Math.round(this * 1e6f).compareTo(Math.round(other * 1e6f))

    /**
     * Compares values, placing `null` before non-null objects.
     */
    @JvmStatic
    fun <T : Comparable<T>> compareValues(a: T?, b: T?): Int {
        if (a === b) return 0
        if (a == null) return -1
        if (b == null) return 1

        return a.compareTo(b)
    }

    /**
     * Derives key + MAC + 2 bytes of key material from the password and salt
     * with 1000 rounds of the HMAC.
     */
    @JvmStatic
    @Throws(ZipException::class)
    fun deriveKey(
        randSalt: ByteArray, password: CharArray, aesKeyStrength: AesKeyStrength,
        isUseUtf8ForPassword: Boolean
    ): ByteArray {
        // The output is keyLength + macLength + 2 bytes, built from HMAC blocks of mac.macLength
        // bytes each. For example, 66 bytes with a 20-byte MAC gives reps = 3 + 1 = 4 and
        // lastIterationByteCnt = 66 - 60 = 6.
        val keyLength = aesKeyStrength.keyLength
        val macLength = aesKeyStrength.macLength
        val derivedKeyLength = keyLength + macLength + 2
        val passwordBytes = Zip4jUtil.convertCharArrayToByteArray(password, isUseUtf8ForPassword)
        val mac = HmacSigner()
        mac.setKey(passwordBytes)
        val totalKeyLength = if (derivedKeyLength == 0) mac.macLength else derivedKeyLength
        val reps = totalKeyLength / mac.macLength + if (totalKeyLength % mac.macLength > 0) 1 else 0
        val lastIterationByteCnt = totalKeyLength - (reps - 1) * mac.macLength
        val macLengthPerRep = mac.macLength
        var derivedKeyBytesArr =
            ByteArray(reps * macLengthPerRep)
        var derivedKeyPos = 0
        for (rep in 1..reps) {
            val f = ByteArray(macLengthPerRep)
            var data = ByteArray(randSalt.size + 4)
            System.arraycopy(randSalt, 0, data, 0, randSalt.size)
            // The 1-based block index is appended to the salt as a 4-byte big-endian counter. Each
            // toByte keeps only the low 8 bits of its quotient.
            data[data.size - 4] = (rep / 16777216).toByte()
            data[data.size - 3] = (rep / 65536).toByte()
            data[data.size - 2] = (rep / 256).toByte()
            data[data.size - 1] = rep.toByte()
            // Each of the 1000 rounds hashes the previous round's output. f collects the XOR of
            // all 1000 outputs, so every block costs 1000 HMAC calls.
            for (iterationNumber in 0 until 1000) {
                if (mac.buffer.size() > 0) {
                    mac.flushBuffer(0)
                }
                data = mac.mac.doFinal(data)
                for (k in 0 until macLengthPerRep) {
                    f[k] = f[k] xor data[k]
                }
            }
            System.arraycopy(f, 0, derivedKeyBytesArr, derivedKeyPos, macLengthPerRep)
            derivedKeyPos += macLengthPerRep
        }
        // When the last block is only partly needed, the buffer is cut back to exactly
        // totalKeyLength bytes.
        derivedKeyBytesArr = if (lastIterationByteCnt < macLengthPerRep) {
            Arrays.copyOfRange(derivedKeyBytesArr, 0, totalKeyLength)
        } else {
            derivedKeyBytesArr
        }
        // A ZipException is thrown when the derived length differs from keyLength + macLength + 2,
        // instead of returning a key of the wrong size.
        return if (derivedKeyBytesArr.size == derivedKeyLength) {
            derivedKeyBytesArr
        } else {
            val message =
                java.lang.String.format(
                    "Derived Key invalid for Key Length [%d] MAC Length [%d]",
                    keyLength,
                    macLength
                )
            throw ZipException(message)
        }
    }

    /**
     * Calculates the distance between 2 points.
     */
    @JvmStatic
    fun distance(aX: Float, aY: Float, bX: Float, bY: Float): Float {
        val dx = (aX - bX).toDouble()
        val dy = (aY - bY).toDouble()
        return sqrt(dy * dy + dx * dx).toFloat()
    }

    /**
     * Calculates the distance between 2 points.
     */
    @JvmStatic
    fun distance(aX: Int, aY: Int, bX: Int, bY: Int): Float {
        val dx = (aX - bX).toDouble()
        val dy = (aY - bY).toDouble()
        return sqrt(dy * dy + dx * dx).toFloat()
    }

    @JvmStatic
    fun dpToPx(context: Context?, dp: Float): Int {
        if (context == null) {
            return 0
        }
        // dp that rounds to zero at six decimals gives 0. Adding 0.5 rounds positive results to
        // nearest, for example 10 dp at density 2.75 gives 28. Negative results are truncated
        // toward zero.
        if (0f.compareRounded(dp) != 0) {
            val scale = context.resources.displayMetrics.density
            return (dp * scale + 0.5f).toInt()
        }
        return 0
    }

    @JvmStatic
    fun drawNinePatchOrBitmap(canvas: Canvas, paint: Paint, bitmap: Bitmap, destRect: Rect) {
        try {
            // A null or invalid chunk is not treated as a nine-patch. Such bitmaps are drawn at
            // their own size at destRect's top-left, not stretched.
            if (NinePatch.isNinePatchChunk(bitmap.ninePatchChunk)) {
                NinePatch.isNinePatchChunk(bitmap.ninePatchChunk)
                NinePatch(bitmap, bitmap.ninePatchChunk, null).draw(canvas, destRect)
                return
            }
        } catch (e: Exception) {
            // fall back to drawing the plain bitmap
        }
        canvas.drawBitmap(bitmap, destRect.left.toFloat(), destRect.top.toFloat(), paint)
    }

    @JvmStatic
    fun drawableToBitmapFromResource(context: Context?, w: Int, h: Int, resId: Int): Bitmap? {
        if (context == null || w <= 0 || h <= 0 || resId == 0) {
            return null
        }
        // An unknown resId throws Resources.NotFoundException here, because only a zero id is
        // rejected above.
        return drawableToBitmap(context.resources.getDrawable(resId, null), w, h)
    }

    /**
     * Converts a [Drawable] to a [Bitmap].
     * @param drawable [Drawable] The Drawable to convert to a Bitmap.
     * @param w   int The width of the generated Bitmap.
     * @param h    int The height of the generated Bitmap.
     * @return [Bitmap] The converted Bitmap.
     */
    @JvmStatic
    @Suppress("DEPRECATION", "NAME_SHADOWING")
    fun drawableToBitmap(drawable: Drawable?, w: Int, h: Int): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            if (drawable is BitmapDrawable) {
                bitmap = drawable.bitmap
                if (bitmap != null && bitmap.height > 0) {
                    val m = Matrix()
                    // The bitmap is scaled with filtering to exactly w×h, whatever its aspect
                    // ratio.
                    m.postScale((w * 1.0f) / bitmap.width, (h * 1.0f) / bitmap.height)
                    return Bitmap.createBitmap(
                        bitmap,
                        0,
                        0,
                        bitmap.width,
                        bitmap.height,
                        m,
                        true
                    )
                }
            }
            // Exceptions are only printed. The caller gets whatever bitmap was assigned by then,
            // for example a blank w×h bitmap when drawable is null.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable!!.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * Calls [action] for each line of this reader and closes it afterwards.
     */
    @JvmStatic
    inline fun BufferedReader.forEachLine(action: (String) -> Unit): Unit =
        useLines { lines -> lines.forEach(action) }

    /**
     * Formats a nanosecond duration as a right-aligned string in s, ms or \u00b5s.
     */
    @JvmStatic
    @Suppress("NAME_SHADOWING")
    fun formatDuration(nanos: Long): String {
        var duration = nanos
        val str: String =
            when {
                // Each branch rounds to the nearest unit, with ties away from zero, using
                // truncating division. A unit switches at 999_500 so rounding never prints "1000".
                // For example, 999_499 gives "999 µs" and 999_500 gives "1 ms".
                duration <= -999_500_000 ->
                    "${(duration - 500_000_000L) / 1_000_000_000} s "
                duration <= -999_500 ->
                    "${(duration - 500_000L) / 1_000_000} ms"
                // Zero falls here and prints "0 µs". "s " carries a trailing space so every unit
                // is two characters wide.
                duration <= 0 ->
                    "${(duration - 500L) / 1000} \u00b5s"
                duration < 999_500 ->
                    "${(duration + 500L) / 1000} \u00b5s"
                duration < 999_500_000 ->
                    "${(duration + 500_000L) / 1_000_000} ms"
                else ->
                    "${(duration + 500_000_000L) / 1_000_000_000} s "
            }
        // Pads the result to at least 6 characters, for example "5 ms" becomes "  5 ms".
        return str.padStart(6, ' ')
    }

    @JvmStatic
    fun resolveThemeColor(context: Context?, attrResId: Int, defaultColor: Int): Int {
        val typedValue = TypedValue()
        try {
            context!!.theme.resolveAttribute(attrResId, typedValue, true)
            // A resolved data value of 0 (transparent) is treated as unresolved and gives
            // defaultColor. A null context also ends at defaultColor through the catch.
            return if (typedValue.resourceId != 0) {
                ContextCompat.getColor(context, typedValue.resourceId)
            } else if (typedValue.data != 0) {
                typedValue.data
            } else {
                defaultColor
            }
        } catch (e: Exception) {
            // fall back to the default color
        }
        return defaultColor
    }

    @JvmStatic
    fun resolveThemeColorStrict(context: Context, attrResId: Int, defaultColor: Int): Int {
        val typedValue = TypedValue()
        try {
            context.theme.resolveAttribute(attrResId, typedValue, true)
            return if (typedValue.resourceId != 0) {
                ContextCompat.getColor(context, typedValue.resourceId)
            } else if (typedValue.data != 0) {
                typedValue.data
            } else {
                // Here defaultColor is a color resource id, not a color value.
                ContextCompat.getColor(context, defaultColor)
            }
        } catch (e: Exception) {
            // fall back to the default color resource
        }
        return ContextCompat.getColor(context, defaultColor)
    }

    /**
     * Expands the AES key into the round keys for the given key strength.
     */
    @JvmStatic
    @Throws(ZipException::class)
    fun expandAesKey(key: ByteArray, strength: AesKeyStrength): KeyExpander {
        var keyLength = strength.keyLength
        val k = ByteArray(keyLength)
        System.arraycopy(key, 0, k, 0, keyLength)
        val keyExpander = KeyExpander()
        keyExpander.roundKeys = null
        // Nk is the key length in 32-bit words: 4, 6 or 8 for 16, 24 or 32 bytes. Rounds are Nk +
        // 6, which is 10, 12 or 14. A length that is not a multiple of 4 fails the second test and
        // throws. Only the first keyLength bytes of key are used, and a shorter key makes
        // arraycopy throw.
        val iNk = keyLength / 4
        if ((iNk == 4 || iNk == 6 || iNk == 8) && iNk * 4 == keyLength) {
            keyExpander.rounds = iNk + 6
            var kk = 0
            // Word i of the schedule is stored at W[i ushr 2][i and 3], so each row holds one
            // 4-word round key.
            val W = Array((keyExpander.rounds) + 1) { IntArray(4) }
            for (i in 0 until keyLength step 4) {
                // Key bytes are packed little-endian into each word. The top byte needs no mask
                // because shl 24 pushes its sign extension out.
                W[kk ushr 2][kk and 3] = (k[i].toInt() and 0xff) or
                        (k[i + 1].toInt() and 0xff shl 8) or
                        (k[i + 2].toInt() and 0xff shl 16) or
                        (k[i + 3].toInt() shl 24)
                ++kk
            }
            // keyLength now counts schedule words: (rounds + 1) * 4, for example 44 for a 16-byte
            // key.
            keyLength = (keyExpander.rounds + 1) shl 2
            for (i in iNk until keyLength) {
                var tmp = W[i - 1 ushr 2][i - 1 and 3]
                // Every Nk-th word is rotated, substituted and XORed with the round constant.
                // 32-byte keys also substitute at i % 8 == 4, as the AES key schedule requires.
                if (i % iNk == 0) {
                    tmp = KeyExpander.subWord(KeyExpander.rotate(tmp, 8)) xor KeyExpander.rcon[i / iNk - 1]
                } else if (iNk > 6 && i % iNk == 4) tmp = KeyExpander.subWord(tmp)
                W[i ushr 2][i and 3] = W[i - iNk ushr 2][i - iNk and 3] xor tmp
            }
            keyExpander.roundKeys = W
            return keyExpander
        } else {
            throw ZipException("invalid key length (not 128/192/256)")
        }
    }

    @JvmStatic
    fun getSystemProperty(propName: String): String? {
        // The lookup falls through three sources in order: getprop output, then
        // /system/build.prop, then SystemProperties reflection. readLine returns null when getprop
        // prints nothing, and that also counts as empty.
        if (TextUtils.isEmpty(propName)) {
            return ""
        } //获取属性
        var line: String? = ""
        var bufReader: BufferedReader? = null //方法一 getprop
        try {
            val p = Runtime.getRuntime().exec("getprop $propName")
            bufReader = BufferedReader(InputStreamReader(p.inputStream), 1024)
            line = bufReader.readLine()
        } catch (ex: IOException) {
            ex.printStackTrace()
        } finally {
            try {
                bufReader?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        } //方法二 读build.prop文件
        if (TextUtils.isEmpty(
                line
            )
        ) {
            try {
                val p = Properties()
                FileInputStream(
                    File(
                        Environment.getRootDirectory(),
                        "build.prop"
                    )
                ).use { p.load(it) }
                line = p.getProperty(propName, "")
            } catch (ex: FileNotFoundException) {
                ex.printStackTrace()
                line = ""
            } catch (e: IOException) {
                e.printStackTrace()
                line = ""
            }
        } //方法三 SystemProperties
        // The reflective lookup runs only below API 28, where non-SDK interface restrictions
        // begin.
        if (TextUtils.isEmpty(
                line
            ) && Build.VERSION.SDK_INT < Build.VERSION_CODES.P
        ) line = try {
            val clazz = Class.forName("android.os.SystemProperties")
            val get = clazz.getMethod("get", String::class.java, String::class.java)
            get.invoke(clazz, propName, "") as String?
        } catch (ex: ClassNotFoundException) {
            ex.printStackTrace()
            ""
        } catch (ex: InvocationTargetException) {
            ex.printStackTrace()
            ""
        } catch (ex: NoSuchMethodException) {
            ex.printStackTrace()
            ""
        } catch (ex: IllegalAccessException) {
            ex.printStackTrace()
            ""
        }
        return line
    }

    @JvmStatic
    fun handleButtonAction(button: DialogButton?) {
        when (button?.action) {
            ButtonAction.OPEN_URL -> {
                // This branch requires both currentActivity and actionOpenUrl to be non-null.
                // Unlike the market branches, a failure here is not caught.
                val uri = Uri.parse(button!!.actionOpenUrl!!)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                currentActivity!!.startActivity(intent)
            }
            ButtonAction.CLOSE -> {
                currentDialog?.dismiss()
            }
            ButtonAction.OPEN_QGroup -> {
                //未处理
            }
            ButtonAction.OPEN_APP_STORE_SELF -> {
                try {
                    val uri =
                        Uri.parse("market://details?id=" + currentActivity?.packageName)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    currentActivity?.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            ButtonAction.NONE -> {
                //本地弹框
            }
            ButtonAction.OPEN_APP_STORE_BY_PACKAGE_NAME -> {
                try {
                    //跳转电子市场
                    val uri =
                        Uri.parse(
                            "market://details?id=" + button?.actionOpenPackage
                        )
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    currentActivity?.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            ButtonAction.OPEN_INTENT -> {
                val intent = Intent(button!!.actionIntent)
                currentActivity?.startActivity(intent)
            }
            null -> {
            }
        }
        //用户点击按钮，判定是否关闭弹框
        if (currentAlleVel!!.cancelable) {
            currentDialog?.dismiss()
        }
    }

    /**
     * Removes the title and translucent bars, applies the system bar style
     * and sets the status and navigation bar colors.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setStatusAndNavBarColors(
        activity: AppCompatActivity,
        statusBarColor: Int,
        navigationBarColor: Int,
        isFullScreen: Boolean
    ) {
        try {
            val window = activity.window
            // requestFeature throws once content has been set. The catch below then skips every
            // later step, including the bar colors.
            window.requestFeature(Window.FEATURE_NO_TITLE)
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                        or WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
            ScreenHelpers.setSystemBars(activity, false, false, statusBarColor == 0, isFullScreen)
            // The status and navigation bar colors below take effect only with this flag set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = statusBarColor
            window.navigationBarColor = navigationBarColor
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
