/*
 * Gathers general-purpose helpers used across the app: Vorbis comment-header parsing, bitmap
 * saving and conversion, Material dialogs, sRGB colour blending, parcel flags, an undispatched
 * coroutine start, and device and touch queries. The file-level suppression lets runCoroutineBlock
 * reach kotlinx.coroutines internals. Shared state lives in loadingDialog: showLoadingDialog
 * writes it (hideKeyboard delegates there), and dismissLoadingDialog reads it, so a show call must
 * come first for dismiss to act. Some helpers build on others: parseVorbisComments calls
 * checkVorbisHeader, interpolateColor uses srgbToLinear and linearToSrgb, and isEdgeTouch uses
 * getNavigationBarHeight. readParcelable expects the presence flag that writeParcelable writes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util

import curve.ApplicationAccessor
import android.annotation.SuppressLint
import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Parcel
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.text.TextUtils
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import coil.decode.DecodeUtils
import coil.size.Scale
import coil.size.Size
import coil.util.isHardware
import coil.util.toPx
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.util.ParsableByteArray
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.dialog2.DialogDismissListener
import app.dialog4.ErrorClearWatcher
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.math.pow
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.unboxState
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import whiteboard.listener.DialogShowListener
import app.helper.PermissionEntry
import provider.DurationProvider
import org.koin.core.qualifier.TypeQualifier
import util.MiscUtils
import work.ralroto.common.R
import work.ralroto.common.utils.DownloadClickListener
import work.ralroto.common.utils.FileUtil

object AppUtils {
var helper: DurationProvider? = null

/**
 * The dialog most recently built by showLoadingDialog. Each call replaces this reference without
 * dismissing the earlier dialog, so dismissLoadingDialog reaches only the newest one. Nothing here
 * resets it to null.
 */
var loadingDialog: AlertDialog? = null

/**
 * Returns the text after the first occurrence of open, up to the next close that follows it. The
 * result is "" when either marker is missing or close appears only before open. Example: "a[b]c"
 * with "[" and "]" gives start 2 and end 3, so "b"; "]x[" gives "" because no "]" follows the "[".
 */
fun substringBetween(text: String, open: String, close: String): String {
    if (!text.contains(open) || !text.contains(close)) {
        return ""
    }
    val start = text.indexOf(open) + open.length
    val end = text.indexOf(close, start)
    if (end < 0) {
        return ""
    }
    return text.substring(start, end)
}

/**
 * Reads in order: an optional 7-byte header check for packet type 3, a length-prefixed vendor
 * string that is dropped, a 32-bit comment count, that many length-prefixed UTF-8 strings, and,
 * when readGraphsLater is true, a framing byte. Every read advances the array, so the caller is
 * left positioned after the last byte consumed.
 */
fun parseVorbisComments(
    vorbisBitArray: ParsableByteArray?,
    isFirst: Boolean,
    readGraphsLater: Boolean,
): Array<String?> {
    if (isFirst) {
        checkVorbisHeader(3, vorbisBitArray, false)
    }
    // the first string is read and discarded
    vorbisBitArray?.readString(vorbisBitArray.readUnsignedInt().toInt(), Charsets.UTF_8)
    // Each comment needs at least its own 4-byte length, so with 40 bytes left after the count, at
    // most 10 comments are accepted. A larger count fails before the array is allocated. A null
    // array skips the vendor read through ?. and then fails here on !!.
    val commentCount: Long = vorbisBitArray!!.readUnsignedInt()
    // every comment is preceded by a 4-byte length
    if (commentCount > vorbisBitArray.bytesLeft() / 4) {
        throw ParserException.createForMalformedContainer("invalid comment count: $commentCount", null)
    }
    val comments = arrayOfNulls<String>(commentCount.toInt())
    for (i in 0 until commentCount.toInt()) {
        comments[i] =
            vorbisBitArray.readString(vorbisBitArray.readUnsignedInt().toInt(), Charsets.UTF_8)
    }
    // Only the low bit of the framing byte matters: 0x01 passes and 0x00 throws. The byte is read
    // only when readGraphsLater is true.
    if (readGraphsLater && (vorbisBitArray.readUnsignedByte() and 0x01) == 0) {
        throw ParserException.createForMalformedContainer("framing bit expected to be set", null)
    }
    return comments
}

/**
 * Recycles only a bitmap that is not yet recycled, so repeated calls never recycle twice.
 * System.gc() is requested even when image is null.
 */
fun recycleBitmap(image: Bitmap?) {
    image?.let {
        if (!it.isRecycled) {
            it.recycle()
        }
    }
    System.gc()
}

/**
 * Writes the bitmap as PNG into the directory path (created first when FileUtil.existsInAppDir
 * reports it absent) under the file name name, replacing any existing file there. Returns the
 * absolute path. A null bitmap, or any exception while opening, compressing or flushing, yields
 * null. The stream is closed in finally on both paths, and close failures are only printed.
 */
@JvmStatic fun saveBitmapToFile(
    context: Context,
    bitmap: Bitmap?,
    path: String,
    name: String,
): String? {
    if (bitmap == null) return null
    SimpleDateFormat("HH-mm-ss").apply { format(Date()) }
    val savePath = FileUtil.normalizePath(path)

    if (!FileUtil.existsInAppDir(savePath)) {
        FileUtil.createDirectory(savePath)
    }
    val dirfile = File(savePath)

    val file = File(dirfile, name)

    var fout: FileOutputStream? = null

    try {
        fout = FileOutputStream(file)
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fout)
        fout!!.flush()
        return file.absolutePath
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        try {
            fout?.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
    return null
}

/**
 * Walks base contexts until an Activity appears. The Activity check must come before the
 * ContextWrapper check because Activity is itself a ContextWrapper. Returns null for null input or
 * when the chain ends at a context that is neither.
 */
fun getActivity(context: Context?): Activity? {
    if (context == null) {
        return null
    }
    if (context is Activity) {
        return context
    }
    if (context is ContextWrapper) {
        return getActivity(context.baseContext)
    }
    return null
}

// Shows the loading dialog without a title; the keyboard is hidden first.
@JvmStatic fun hideKeyboard(context: Context) {
    showLoadingDialog(context, "")
}

/**
 * Hiding the keyboard is best effort. A context that is not an Activity, or an activity with no
 * focused view, throws inside the try; the exception is ignored and the dialog is still built and
 * shown.
 */
fun showLoadingDialog(context: Context, title: String?) {
    try {
        (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).hideSoftInputFromWindow(
            (context as Activity).currentFocus!!.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS,
        )
    } catch (_: Exception) {
    }

    loadingDialog =
        MaterialAlertDialogBuilder(context).create()

    val view: View = View.inflate(context, R.layout.am7_dialog_loading, null)
    // The title view is visible only for a non-empty title. Both null and "" set it to GONE, so no
    // blank row is left.
    view.findViewById<TextView>(R.id.tvLoadingTitle)!!.apply {
        if (!TextUtils.isEmpty(title)) {
            this.text = title
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }
    }
    loadingDialog?.apply {
        setView(view)
        show()
        // The window is adjusted after show(). Its background becomes a fully transparent colour
        // so only the layout's own background shows, and the dim behind the dialog is set to 0.6.
        window!!.setBackgroundDrawable(ColorDrawable(Color.parseColor("#00000000")))
        val params = window!!.attributes
        // Width and height both come from the screen width, which gives a square. On a 1080 px
        // screen: 1080 / 5 = 216, times 3 = 648 px per side. The integer division runs first, so a
        // 1084 px screen also gives 648.
        params.width = context.resources.displayMetrics.widthPixels / 5 * 3
        params.height = context.resources.displayMetrics.widthPixels / 5 * 3
        params.dimAmount = 0.6f
        window!!.attributes = params
        window!!.setWindowAnimations(R.style.MyDialogScale); // 添加动画
    }
}

/*
 * Runs [block] in [coroutine] without dispatching and returns its result,
 * or COROUTINE_SUSPENDED while the coroutine is not complete yet.
 */
internal fun runCoroutineBlock(
    coroutine: ScopeCoroutine<Any?>, exclusive: Boolean,
    receiver: ScopeCoroutine<Any?>,
    block: suspend ScopeCoroutine<Any?>.() -> Any?,
): Any? {
    // A block that is not a BaseContinuationImpl starts through
    // startCoroutineUninterceptedOrReturn, with receiver and coroutine as completion. Otherwise it
    // is called directly as a two-argument function. Either way it runs on the current thread
    // until its first suspension, and its immediate return value becomes result.
    return try {
        if (block !is BaseContinuationImpl) {
            block.startCoroutineUninterceptedOrReturn(receiver, coroutine,)
        } else {
            (block as Function2<Any?, Any?, Any?>).invoke(receiver, coroutine,)
        }
    } catch (e: DispatchException) {
        // A DispatchException completes the coroutine with its cause before that cause is
        // rethrown, so the job does not stay active. Any other throwable becomes a
        // CompletedExceptionally value and goes through the same completion steps as a normal
        // result.
        coroutine.makeCompleting(CompletedExceptionally(e.cause!!, false))
        throw e.cause!!
    } catch (e: Throwable) {
        CompletedExceptionally(e, false,)
    }.let { result ->
        if (result === CoroutineSingletons.COROUTINE_SUSPENDED) {
            CoroutineSingletons.COROUTINE_SUSPENDED
        } else {
            // makeCompletingOnce publishes the result. COMPLETING_WAITING_CHILDREN means child
            // jobs are still running, so the caller gets COROUTINE_SUSPENDED and the coroutine
            // finishes later through its own completion.
            val state = coroutine.makeCompletingOnce(result)
            if (state === COMPLETING_WAITING_CHILDREN) {
                CoroutineSingletons.COROUTINE_SUSPENDED // we'll come back
            } else {
                coroutine.afterCompletionUndispatched()
                if (state is CompletedExceptionally) {
                    // there was uncaught exception in the block, check the special case of
                    // TimeoutCancellationException of this very coroutine first
                    if (!exclusive) {
                        // This applies only when exclusive is false and the timeout belongs to
                        // this coroutine. The block's own outcome then wins over the timeout: its
                        // exception is rethrown if it threw, otherwise its raw value is returned.
                        // Every other exceptional state rethrows state.cause.
                        val cause = state.cause
                        if (cause is TimeoutCancellationException && cause.coroutine === coroutine) {
                            if (result is CompletedExceptionally) throw result.cause
                            return result
                        }
                    }
                    throw state.cause
                }
                // A normal completion returns the final state with its internal wrapper removed by
                // unboxState.
                state.unboxState()
            }
        }
    }
}



/**
 * Takes milliseconds and truncates them to whole seconds. Hours appear only when non-zero: 3723000
 * ms is 3723 s, shown as 1:02:03, while 65000 ms is shown as 01:05. Minutes wrap at 60 because
 * hours take the rest, and hours are not zero-padded.
 */
@SuppressLint("DefaultLocale")
fun formatDuration(duration: Int,): String {
    val formatTime: String
    val totalSeconds: Int = duration / 1000
    val seconds: Int = totalSeconds % 60
    val minutes = totalSeconds / 60 % 60
    val hours: Int = totalSeconds / 3600
    if (hours > 0) {
        formatTime =
            String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, seconds,)
    } else {
        formatTime =
            String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds,)
    }
    return formatTime
}

/**
 * Stores a weak reference to activity in com.petterp.floatingx.imp.a_2.a, replacing it only when
 * the held activity differs by identity. The weak reference does not keep the activity from being
 * collected. Passing null stores a reference to null.
 */
fun setActivityReference(activity: Activity?,) {
    val currentActivity = com.petterp.floatingx.imp.a_2.a?.get()
    if (currentActivity === activity) return
    com.petterp.floatingx.imp.a_2.a = WeakReference(activity,)
}

/**
 * Consumes one type byte, then six bytes compared with "vorbis", which is why 7 bytes are the
 * minimum; the length check itself reads nothing. With quiet set to true, any mismatch returns
 * false instead of throwing. The || chain stops at the first wrong character, so after a failure
 * the read position depends on where the mismatch occurred.
 */
fun checkVorbisHeader(expectedType: Int, reader: ParsableByteArray?, quiet: Boolean,): Boolean {
    if (reader!!.bytesLeft() < 7) {
        if (!quiet) {
            throw ParserException.createForMalformedContainer("too short header: ${reader.bytesLeft()}", null,)
        }
        return false
    }
    if (reader.readUnsignedByte() != expectedType) {
        if (!quiet) {
            val hexType: String = Integer.toHexString(expectedType,)
                throw ParserException.createForMalformedContainer(
                    "expected header type " + hexType.ifEmpty { "" }, null
                )

        }
        return false
    }
    if (reader.readUnsignedByte() != 'v'.code || reader.readUnsignedByte() != 'o'.code || reader.readUnsignedByte() != 'r'.code || reader.readUnsignedByte() != 'b'.code || reader.readUnsignedByte() != 'i'.code || reader.readUnsignedByte() != 's'.code) {
        if (!quiet) {
            throw ParserException.createForMalformedContainer("expected characters 'vorbis'", null,)
        }
        return false
    }
    return true
}

/**
 * Writes an int flag of 1 followed by the object, or only 0 for null. readParcelable reads that
 * flag, so the two must be paired at the same position in the parcel.
 */
fun writeParcelable(out: Parcel, parcelable: Parcelable?, parcelableFlags: Int,) {
    if (parcelable != null) {
        out.writeInt(1,)
        parcelable.writeToParcel(out, parcelableFlags,)
    } else {
        out.writeInt(0,)
    }
}

/**
 * Shows a dialog built from dialog_download, with name prefilled in the text field. Views are
 * looked up in the inflated layout after show(). The cancel button gets a DialogDismissListener
 * for this dialog. The save button gets a DownloadClickListener holding the field, its layout, the
 * progress bar, savePath, downloadUrl and the dialog, so the download step is handled by that
 * listener.
 */
@JvmStatic fun showDownloadDialog(
    context: Context,
    title: String,
    message: String,
    downloadUrl: String,
    savePath: String,
    name: String,
) {
    val freeAlertDialog = MaterialAlertDialogBuilder(context).create()
    val inflate = View.inflate(context, R.layout.dialog_download, null)
    freeAlertDialog.apply {
        setTitle(title)
        setMessage(message)
        setView(inflate)
        show()
    }
    val btnCacel: MaterialButton = inflate
        .findViewById<MaterialButton>(R.id.button1)!!
    val btnSure: MaterialButton = inflate
        .findViewById<MaterialButton>(R.id.button2)!!
    val jdt: ProgressBar = inflate
        .findViewById<ProgressBar>(R.id.jdt)!!
    val editText: TextInputEditText = inflate.findViewById<TextInputEditText>(R.id.textInputEditText,)!!
    val layout: TextInputLayout = inflate.findViewById<TextInputLayout>(R.id.textInputLayout,)!!
    editText.setText(name,)
    editText.addTextChangedListener(
        ErrorClearWatcher(
            layout,
            3,
        ),
    )
    btnCacel.setText(R.string.am7_txt_cancel,)
    btnSure.setText(R.string.am7_txt_save,)
    btnCacel.setOnClickListener(
        DialogDismissListener(
            freeAlertDialog,
            26,
        )
    )
    btnSure.setOnClickListener(
        DownloadClickListener(
            editText,
            layout,
            context,
            btnSure,
            jdt,
            savePath,
            downloadUrl,
            freeAlertDialog,
        )
    )
    freeAlertDialog.window!!.let {
        val lp: WindowManager.LayoutParams = it.attributes
        // Width is 9/10 of the screen width, with the division done first: 1080 becomes 108 × 9 =
        // 972 px. MiscUtils.applyDialogParams receives these params, and its result gets the scale
        // animation.
        lp.width = context.resources.displayMetrics.widthPixels / 10 * 9
        MiscUtils.applyDialogParams(freeAlertDialog, lp,).setWindowAnimations(R.style.MyDialogScale,)
    }
}

/**
 * Converts one sRGB channel in 0..1 to linear light: a straight segment up to 0.04045 and a 2.4
 * power curve above it. Example: 0.5 becomes (0.555 / 1.055)^2.4 ≈ 0.214.
 */
fun srgbToLinear(component: Float): Float {
    return if (component <= 0.04045f) component / 12.92f else (((component + 0.055f) / 1.055f).toDouble()
        .pow(
            2.4f.toDouble(),
        )).toFloat()
}

/**
 * Reverses srgbToLinear. The thresholds line up because 0.04045 / 12.92 ≈ 0.0031308, so 0.214 maps
 * back to about 0.5.
 */
fun linearToSrgb(component: Float): Float {
    return if (component <= 0.0031308f) component * 12.92f else ((1.055f * component.toDouble()
        .pow(
            (1 / 2.4f).toDouble()
        )) - 0.055f).toFloat()
}

/**
 * RC4-style stream cipher. The first loop permutes 0..255 using the UTF-8 key bytes, then each
 * input byte is XORed with the next keystream byte. The keystream depends only on the key, so
 * applying this twice with the same key restores the input. The result is a new array, and input
 * is not modified.
 */
fun rc4Crypt(key: String, input: ByteArray): ByteArray {
    val keyBytes = key.toByteArray()
    val state = IntArray(256,)
    for (startIndex in 0..255) {
        state[startIndex] = startIndex
    }
    var positionNew = 0
    var index = 0
    if (keyBytes.isNotEmpty()) {
        for (i in 0..255) {
            // The infix and binds more loosely than +, so the whole sum is masked to 0..255. Key
            // bytes are signed, so a byte above 0x7F adds a negative value before masking.
            positionNew = positionNew + keyBytes[index] + state[i] and 255
            val temp: Int = state[positionNew]
            state[positionNew] = state[i]
            state[i] = temp
            index = (index + 1) % keyBytes.size
        }
    }
    val array = ByteArray(input.size,)
    var i = 0
    positionNew = 0
    // An empty key fails only once there is a byte to process. Empty input returns an empty array
    // for any key.
    for (offset in input.indices) {
        // without a key there is no permutation to draw from
        if (keyBytes.isEmpty()) throw NullPointerException()
        i = i + 1 and 255
        positionNew = positionNew + state[i] and 255
        val temp: Int = state[i]
        state[i] = state[positionNew]
        state[positionNew] = temp
        // The keystream byte is the state entry at the masked sum of the two entries just swapped.
        val keyIndex: Int = state[i] + state[positionNew] and 255
        array[offset] = (input[offset].toInt() xor state[keyIndex]).toByte()
    }
    return array
}

/**
 * Reads the flag written by writeParcelable. A non-zero flag needs a non-null creator, which reads
 * the body from the current position. A zero flag returns null without using the creator.
 */
fun readParcelable(parcel: Parcel, defaultCreator: Parcelable.Creator<*>?,): Any? {
    return if (parcel.readInt() != 0) {
        defaultCreator!!.createFromParcel(parcel,)
    } else {
        null
    }
}

/**
 * Finds the manifest entry named permission. If none exists it throws IllegalStateException, and a
 * null element in list throws NullPointerException through !!. Otherwise require throws
 * IllegalArgumentException when maxSdkVersion is below sdk: sdk 30 with maxSdkVersion 28 fails,
 * and 30 or higher passes. With sdk equal to Int.MAX_VALUE, only a maxSdkVersion of Int.MAX_VALUE
 * passes, and the message asks for the attribute to be removed.
 */
fun checkPermissionMaxSdk(sdk: Int, permission: String, list: List<PermissionEntry?>,) {
    val applicablePermission: PermissionEntry? = list.find {
        TextUtils.equals(it!!.name, permission,)
    }
    if(applicablePermission == null){
        throw IllegalStateException(
            "Please register permissions in the AndroidManifest.xml file <uses-permission android:name=\"$permission\" />"
        )
    }
    val maxSdkVersion: Int = applicablePermission.maxSdkVersion
    require(maxSdkVersion >= sdk) {
        "The AndroidManifest.xml file <uses-permission android:name=\"$permission\" android:maxSdkVersion=\"$maxSdkVersion\" /> does not meet the requirements, " +
            if (sdk != Int.MAX_VALUE) "the minimum requirement for maxSdkVersion is $sdk" else "please delete the android:maxSdkVersion=\"$maxSdkVersion\" attribute"
    }
}

/**
 * Counts matches of a % followed by non-% characters and ending in a digit, and returns true at
 * two or more. "%1$s and %2$d" matches "%1" and "%2", so true. "%s and %d" has no digit before the
 * next % or the end, so false. "50% off 2 items" counts once.
 */
fun hasMultiplePlaceholders(stringValue: String): Boolean {
    val matcher = "%[^%]*\\d".toPattern().matcher(stringValue)
    var index = 0
    while (matcher.find()) {
        index++
    }
    return index >= 2
}

fun hasText(input: String?): Boolean {
    return !TextUtils.isEmpty(input)
}

/**
 * Fast path: a BitmapDrawable whose bitmap already has the target config (a null or hardware
 * request means ARGB_8888) is returned unchanged. This happens when allowInexactSize is true or
 * when computeSizeMultiplier gives exactly 1.0 for the requested size. Otherwise a new bitmap is
 * drawn, so callers may get the drawable's own bitmap or a fresh one.
 */
fun Drawable.toBitmap(
    config: Bitmap.Config?,
    size: Size,
    scale: Scale,
    allowInexactSize: Boolean,
): Bitmap {
    // Return the original bitmap if its config matches the requested one and
    // its size fits the request or an inexact size is allowed.
    if (this is BitmapDrawable) {
        val bitmap = bitmap
        val sameConfig = bitmap.config == (if (config != null && !config.isHardware) config else Bitmap.Config.ARGB_8888)
        if (sameConfig) {
            if (allowInexactSize) {
                return bitmap
            }
            val normalizedWidth = if (size == Size.ORIGINAL) bitmap.width else size.width.toPx(scale)
            val normalizedHeight = if (size == Size.ORIGINAL) bitmap.height else size.height.toPx(scale)
            if (DecodeUtils.computeSizeMultiplier(bitmap.width, bitmap.height, normalizedWidth, normalizedHeight, scale) == 1.0) {
                return bitmap
            }
        }
    }
    // Create a new drawable that's suitable for drawing into the bitmap.
    val drawable = mutate()
    // A non-positive intrinsic size, such as the -1 a ColorDrawable reports, falls back to 512 px
    // on that axis.
    val intrinsicWidth = ((drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth)
        .takeIf { it > 0 } ?: 512 // 512px is a reasonable fallback value.
    val intrinsicHeight = ((drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight)
        .takeIf { it > 0 } ?: 512 // 512px is a reasonable fallback value.
    val effectiveWidth = if (size == Size.ORIGINAL) intrinsicWidth else size.width.toPx(scale)
    val effectiveHeight = if (size == Size.ORIGINAL) intrinsicHeight else size.height.toPx(scale)
    // The multiplier scales the intrinsic size toward the target while keeping the aspect ratio.
    // For example, 100×50 into 200×200 with Scale.FIT gives 2.0 and a 200×100 bitmap. Each side is
    // rounded through ApplicationAccessor.roundToInt.
    val multiplier = DecodeUtils
        .computeSizeMultiplier(intrinsicWidth, intrinsicHeight, effectiveWidth, effectiveHeight, scale)
    val outWidth = ApplicationAccessor.roundToInt(multiplier * intrinsicWidth)
    val outHeight = ApplicationAccessor.roundToInt(multiplier * intrinsicHeight)
    // A Canvas cannot draw into a hardware bitmap, so null or hardware requests are created as
    // ARGB_8888.
    val resultBitmap = Bitmap.createBitmap(
        outWidth,
        outHeight,
        if (config == null || config.isHardware) Bitmap.Config.ARGB_8888 else config,
    )
    // Draw the current drawable onto the bitmap.
    val oldBounds = drawable.bounds
    val oldLeft = oldBounds.left
    val oldTop = oldBounds.top
    val oldRight = oldBounds.right
    val oldBottom = oldBounds.bottom
    // Bounds are set to the full output so the drawable fills the bitmap. The original bounds are
    // restored afterwards, so the drawable's layout elsewhere is unchanged.
    drawable.setBounds(0, 0, outWidth, outHeight,)
    drawable.draw(Canvas(resultBitmap,),)
    drawable.setBounds(oldLeft, oldTop, oldRight, oldBottom,)
    // Return the resulting image.
    return resultBitmap
}

/**
 * Both buttons are registered with null click listeners. DialogShowListener receives the dialog,
 * context, message and 1, and is registered before show() so it is in place when the dialog first
 * appears. The window is sized and animated the same way as in showDownloadDialog.
 */
fun showCopyDialog(context: Context, title: String, message: String,) {
    val freeAlertDialog = MaterialAlertDialogBuilder(context,)
        .setPositiveButton(
            com.blankj.utilcode.util.Utils.getApp().getString(R.string.am7_copy,),
            null,
        )
        .setNegativeButton(com.blankj.utilcode.util.Utils.getApp().getString(R.string.am7_cancel,), null,)
        .create()
    freeAlertDialog.apply {
        setTitle(title,)
        setMessage(message,)
        setOnShowListener(DialogShowListener(freeAlertDialog, context, message, 1,))
        show()
    }
    freeAlertDialog.window!!.let {
        val lp: WindowManager.LayoutParams = it.attributes
        lp.width = context.resources.displayMetrics.widthPixels / 10 * 9
        MiscUtils.applyDialogParams(freeAlertDialog, lp,).setWindowAnimations(R.style.MyDialogScale,)
    }
}

/**
 * Copies in 8192-byte chunks until read returns -1, and returns the number of bytes copied.
 * Neither stream is flushed or closed here. Example: 20000 bytes arrive as 8192 + 8192 + 3616. A
 * zero-length read simply loops again.
 */
fun copyStream(input: InputStream, output: OutputStream,): Long {
    var size = 0L
    val buffer = ByteArray(8192,)
    var n: Int = input.read(buffer,)
    while (n >= 0) {
        output.write(buffer, 0, n,)
        size += n
        n = input.read(buffer,)
    }
    return size
}

/**
 * Uses the system density rather than a specific context's density, and drops the fraction: 10 dp
 * at density 2.75 is 27.5, which becomes 27.
 */
fun dpToPx(dp: Float,): Int {
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

/**
 * Time is measured in half-durations t. The first half gives value/2 · t³, the second half value/2
 * · ((t−2)³ + 2); the also block stores t−2 back so the two following factors use it. Examples:
 * duration/4 gives t = 0.5 and value/16, duration/2 gives value/2, and the full duration gives
 * value. The start value is fixed at 0.
 */
fun easeInOutCubic(time: Float, value: Float, duration: Float,): Float {
    var currentTime = time
    currentTime /= duration / 2f
    return if (currentTime < 1f) value / 2f * currentTime * currentTime * currentTime + 0f else value / 2f * ((currentTime - 2f).also { currentTime = it } * currentTime * currentTime + 2f) + 0f
}

/**
 * Equal colours or t ≤ 0 return color1 unchanged, and t ≥ 1 returns color2. Alpha is blended as
 * stored. RGB channels are converted to linear light, combined per channel by
 * MiscUtils.scaleAndOffset with t, converted back to sRGB, then rounded and repacked as ARGB.
 */
@JvmStatic fun interpolateColor(t: Float, color1: Int, color2: Int): Int {
    if (color1 == color2 || t <= 0f) {
        return color1
    } else if (t >= 1f) {
        return color2
    }
    val a1 = (color1 shr 24 and 0xff) / 255.0f
    var r1 = (color1 shr 16 and 0xff) / 255.0f
    var g1 = (color1 shr 8 and 0xff) / 255.0f
    var b1 = (color1 and 0xff) / 255.0f
    val a2 = (color2 shr 24 and 0xff) / 255.0f
    var r2 = (color2 shr 16 and 0xff) / 255.0f
    var g2 = (color2 shr 8 and 0xff) / 255.0f
    var b2 = (color2 and 0xff) / 255.0f
    r1 = srgbToLinear(r1)
    g1 = srgbToLinear(g1)
    b1 = srgbToLinear(b1)
    r2 = srgbToLinear(r2)
    g2 = srgbToLinear(g2)
    b2 = srgbToLinear(b2)
    val a = MiscUtils.scaleAndOffset(a2, a1, t, a1)
    r1 = MiscUtils.scaleAndOffset(r2, r1, t, r1)
    g1 = MiscUtils.scaleAndOffset(g2, g1, t, g1)
    b1 = MiscUtils.scaleAndOffset(b2, b1, t, b1)
    r1 = linearToSrgb(r1) * 255
    g1 = linearToSrgb(g1) * 255
    b1 = linearToSrgb(b1) * 255
    return Math.round(a * 255) shl 24 or (Math.round(r1) shl 16) or (Math.round(g1) shl 8) or Math.round(
        b1,
    )
}

/**
 * Returns the 24-hour "HH:mm" form in the default locale, for example 14:05. A new formatter is
 * created on each call.
 */
@SuppressLint("SimpleDateFormat")
fun getCurrentTime(): String {
    @SuppressLint("SimpleDateFormat") val dateFormat =
        SimpleDateFormat("HH:mm", Locale.getDefault())
    return dateFormat.format(Date())
}

/**
 * Compares the usable display size with the real size; equal sizes mean nothing is reserved, so
 * the result is 0. Otherwise it returns the system navigation_bar_height dimension, not the
 * measured difference between the two sizes.
 */
fun getNavigationBarHeight(context: Context): Int {
    val windowService = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val defaultDisplay = windowService.defaultDisplay
    val size = Point()
    val realSize = Point()
    defaultDisplay.getSize(size)
    defaultDisplay.getRealSize(realSize)
    if (realSize.x == size.x && realSize.y == size.y) {
        return 0
    }
    val resources = context.resources
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return resources.getDimensionPixelSize(resourceId)
}

/**
 * Builds a text report of Build fields, each added through appendPhoneInfo as label, value and a
 * blank line. The 32-bit and 64-bit ABI lists are written only when non-empty. TIME is the raw
 * Build.TIME value under a fixed "TIME:" label, and USER comes last with no trailing blank line.
 */
@SuppressLint("HardwareIds")
fun getPhoneInfo(context: Activity): String {
    val info = StringBuffer()
    appendPhoneInfo(info, context, R.string.am7common_phone_info_board, Build.BOARD)
    appendPhoneInfo(info, context, R.string.am7common_phone_info_bootloader, Build.BOOTLOADER)
    appendPhoneInfo(info, context, R.string.am7common_phone_info_brand, Build.BRAND)
    if (Build.SUPPORTED_32_BIT_ABIS.isNotEmpty()) {
        info.append(context.getString(R.string.am7common_cpu_instruction_set,))
        info.append(context.getString(R.string.am7common_32bit,))
        info.append("[ ")
        for (i in Build.SUPPORTED_32_BIT_ABIS.indices) {
            // No separator follows the last entry, so {a, b} becomes "[ a , b ]".
            if (i == Build.SUPPORTED_32_BIT_ABIS.size - 1) {
                info.append(Build.SUPPORTED_32_BIT_ABIS[i])
            } else {
                info.append(Build.SUPPORTED_32_BIT_ABIS[i] + " , ")
            }
        }
        info.append(" ]")
        info.append(
            "\n" + "\n",
        )
    }
    if (Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()) {
        info.append(context.getString(R.string.am7common_cpu_instruction_set,))
        info.append(context.getString(R.string.am7common_64bit,))
        info.append("[ ")
        for (i in Build.SUPPORTED_64_BIT_ABIS.indices) {
            if (i == Build.SUPPORTED_64_BIT_ABIS.size - 1) {
                info.append(Build.SUPPORTED_64_BIT_ABIS[i])
            } else {
                info.append(Build.SUPPORTED_64_BIT_ABIS[i] + " , ")
            }
        }
        info.append(" ]")
        info.append(
            "\n" + "\n",
        )
    }
    appendPhoneInfo(info, context, R.string.am7common_phone_info_device, Build.DEVICE)
    appendPhoneInfo(info, context, R.string.am7common_phone_info_display, Build.DISPLAY)
    appendPhoneInfo(info, context, R.string.am7common_phone_info_radio, Build.getRadioVersion())
    appendPhoneInfo(info, context, R.string.am7common_phone_info_fingerprint, Build.FINGERPRINT)
    appendPhoneInfo(info, context, R.string.am7common_phone_info_hardware, Build.HARDWARE)
    appendPhoneInfo(info, context, R.string.am7common_phone_info_host, Build.HOST)
    appendPhoneInfo(info, context, R.string.am7common_phone_info_revision, Build.ID)
    appendPhoneInfo(info, context, R.string.am7common_phone_info_manufacturer, Build.MANUFACTURER)
    appendPhoneInfo(info, context, R.string.am7common_phone_info_model, Build.MODEL)
    appendPhoneInfo(info, context, R.string.am7common_phone_info_serial, Build.SERIAL)
    appendPhoneInfo(info, context, R.string.am7common_phone_info_product, Build.PRODUCT)
    appendPhoneInfo(info, context, R.string.am7common_phone_info_tags, Build.TAGS)
    info.append(
        "TIME: " + Build.TIME + "\n" + "\n",
    )
    appendPhoneInfo(info, context, R.string.am7common_phone_info_builder_type, Build.TYPE)
    info.append(
        "USER: " + Build.USER,
    )
    return info.toString()
}

// Appends "<label> <value>" followed by a blank line; a missing value is written as empty.
fun appendPhoneInfo(buffer: StringBuffer, activity: Activity, labelRes: Int, value: String?) {
    buffer.append(activity.getString(labelRes))
    buffer.append(" ")
    buffer.append(value ?: "")
    buffer.append("\n\n")
}

/**
 * Produces "qualified class name@hashCode()". For anonymous or local classes the qualified name is
 * null, so the text starts with "null". An overridden hashCode changes the suffix.
 */
val Any.describeObject: String get() = javaClass.kotlin.qualifiedName + "@" + hashCode()

/**
 * Wraps the receiver's runtime class in a Koin TypeQualifier, so the qualifier follows the
 * concrete class rather than the declared type.
 */
val Any.getKotlinClass: TypeQualifier get() = TypeQualifier(javaClass.kotlin)

/**
 * Decodes the lock-screen wallpaper file. A missing file (through !!), a security error or any
 * other exception is printed and yields null. A failed decode also returns null.
 */
fun getWallpaperBitmap(context: Activity): Bitmap? {
    try {
        val wallpaperManager: WallpaperManager = WallpaperManager.getInstance(context)
        val parcelFileDescriptor: ParcelFileDescriptor = wallpaperManager.getWallpaperFile(
            WallpaperManager.FLAG_LOCK,
        )!!
        val bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.fileDescriptor)
        parcelFileDescriptor.close()
        return bitmap
    } catch (e: Exception) {
        e.printStackTrace()
        return null
    }
}

/**
 * Acts only on the dialog from the latest showLoadingDialog or hideKeyboard call. The reference is
 * kept after dismissal.
 */
@JvmStatic fun dismissLoadingDialog() {
    if (loadingDialog != null) {
        loadingDialog!!.dismiss()
    }
}

/**
 * Counts the bits needed to hold a positive i: 5 (binary 101) gives 3, and 8 gives 4. Zero and
 * negative values never enter the loop and give 0.
 */
fun bitLength(i: Int): Int {
    var i = i
    var bitLength = 0
    while (i > 0) {
        bitLength++
        i = i ushr 1
    }
    return bitLength
}

/**
 * Uses reflection, so it still runs where android.os.Looper cannot be loaded. The listed
 * reflective failures leave the result false, and a non-null main looper makes it true. Other
 * runtime exceptions are not caught.
 */
fun isMainLooperAvailable(): Boolean {
    var flag = false
    try {
        val c = Class.forName("android.os.Looper")
        val m = c.getDeclaredMethod("getMainLooper")
        flag = m.invoke(null) != null
    } catch (ignore: ClassNotFoundException) {
    } catch (ignore: NoSuchMethodException) {
    } catch (ignore: IllegalAccessException) {
    } catch (ignore: InvocationTargetException) {
    }
    return flag
}

// 判断触摸事件是否发生在屏幕边缘
fun isEdgeTouch(context: Context, event: MotionEvent): Boolean {
    // The 40 dp edge band in pixels: at density 3 it is 120 px.
    val edgeSize: Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        40f,
        context.resources.displayMetrics,
    ).toInt()
    // The right and bottom limits are pushed outward by the navigation bar height. With a width of
    // 1080, an edge of 120 and a bar of 126, the right edge needs rawX > 1086; with no bar it
    // needs rawX > 960. rawY is checked the same way against heightPixels.
    return event.rawX < edgeSize || event.rawX > context.resources.displayMetrics.widthPixels - edgeSize + getNavigationBarHeight(
        context,
    ) || event.rawY < edgeSize || event.rawY > context.resources.displayMetrics.heightPixels - edgeSize + getNavigationBarHeight(
        context,
    )
}

/**
 * Collects the names of interfaces that are up and reports a VPN when one is named tun0 or ppp0.
 * The try covers the whole loop, so names gathered before an exception still count. If enumeration
 * fails at once, the result is false.
 */
@JvmStatic fun isVpnActive(context: Context): Boolean {
    val isVpn = ArrayList<String>()
    try {
        for (intf in java.util.Collections.list(
                java.net.NetworkInterface.getNetworkInterfaces(),
            )
        ) {
            if (!intf.isUp) continue
            isVpn.add(intf.name)
        }
    } catch (ex: Exception) {
    }
    return isVpn.contains("tun0") || isVpn.contains("ppp0",)
}
}
