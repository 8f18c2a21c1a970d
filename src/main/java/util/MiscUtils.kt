/*
 * Gathers small static helpers that build strings with StringBuilder, write log lines through
 * MediaUtils.logThreadMessage, decode text with StringDecoder, put entries into SparseArray, do
 * simple arithmetic, and work with dialog windows and Compose composers. The file-level
 * suppression lets the file use declarations that Kotlin visibility rules would otherwise hide.
 * Helpers that take a builder change it in place, so text appended earlier stays in it and shows
 * up in the strings they return.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package util

import android.net.Uri
import android.util.SparseArray
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import app.media2.MediaUtils
import ijiami_1011.text.codec.StringDecoder
import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject
import kotlin.jvm.internal.Intrinsics

// Callers reach these as MiscUtils.x, from Java and Kotlin alike.
object MiscUtils {

// Marks an ad-bridge event: its code under codeKey and its result type under typeKey.
@JvmStatic
fun fillEvent(code: Int, map: SparseArray<Any>, codeKey: Int, typeKey: Int, type: Class<*>) {
    // These are two puts into one array: if codeKey equals typeKey, the class overwrites the code
    // and only the class remains.
    map.put(codeKey, code)
    map.put(typeKey, type)
}

@JvmStatic
fun logMap(s: String, map: Map<*, *>) = MediaUtils.logThreadMessage(StringBuilder(s).append(map).toString())

@JvmStatic
fun appendDecodedInt(bs: ByteArray, s: String, builder: StringBuilder, i: Int) {

    // Changes builder in place and returns nothing; the decoded text goes in before i.
    val decoded = StringDecoder.decode(bs, s)

    builder.append(decoded)
    builder.append(i)
}

@JvmStatic
fun appendDecodedString(bs: ByteArray, s: String, builder: StringBuilder, suffix: String) {

    val decoded = StringDecoder.decode(bs, s)

    builder.append(decoded)
    builder.append(suffix)
}

@JvmStatic
fun sinScaleOffset(d: Double, scale: Double, offset: Double): Double = Math.sin(d) * scale + offset

@JvmStatic
fun scaleAndOffset(f: Float, origin: Float, scale: Float, offset: Float): Float = (f - origin) * scale + offset

@JvmStatic
fun optIntOrParse(s: String, obj: JSONObject, name: String): Int = obj.optInt(name, s.toInt())

@JvmStatic
fun applyDialogParams(dialog: AlertDialog, params: WindowManager.LayoutParams): Window {

    // Throws when the dialog has no window; params replaces all of the window's attributes at
    // once.
    val window = dialog.window!!

    window.attributes = params

    val updatedWindow = dialog.window!!

    return updatedWindow
}

@JvmStatic
fun rememberCoroutineScope(context: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {

    // Call this only where the composer expects a new remembered value; updateRememberedValue
    // stores the canceller in the current slot, and later recompositions read it back from there.
    val compositionScopedCoroutineScopeCanceller = CompositionScopedCoroutineScopeCanceller(context)

    composer.updateRememberedValue(compositionScopedCoroutineScopeCanceller)

    return compositionScopedCoroutineScopeCanceller
}

@JvmStatic
fun validateChars(
    character: Char?,
    firstLabel: String,
    ch: Char,
    secondLabel: String,
    result: Char,
): Char {

    // Throws NullPointerException carrying firstLabel when character is null. ch has the non-null
    // type Char, so its check passes. result comes back unchanged either way.
    Intrinsics.checkNotNull(character, firstLabel)
    Intrinsics.checkNotNull(ch, secondLabel)

    return result
}

@JvmStatic
fun logAndReturnInt(
    i: Int,
    result: Int,
    s: String,
): Int {

    // Logs s followed by i, then returns result untouched.
    MediaUtils.logThreadMessage(StringBuilder(s).append(i).toString())

    return result
}

@JvmStatic
fun getFromEnd(i: Int, list: List<*>): Any? = list.get(list.size - i)

@JvmStatic
fun appendCharChecked(c: Char, message: String, builder: StringBuilder): String {

    // Returns the builder's whole content, including any text appended before this call.
    builder.append(c)

    return builder.toString()
}

@JvmStatic
fun appendLongAndString(l: Long, s: String, builder: StringBuilder): String {

    builder.append(l)
    builder.append(s)

    return builder.toString()
}

@JvmStatic
fun concatUri(uri: Uri, s: String): String = StringBuilder(s).append(uri).toString()

@JvmStatic
fun concatInt(s: String, i: Int): String = StringBuilder(s).append(i).toString()

@JvmStatic
fun concat(prefix: String, suffix: String): String = StringBuilder(prefix).append(suffix).toString()

@JvmStatic
fun concat3(first: String, second: String, third: String): String = StringBuilder(first).append(second).append(third).toString()

@JvmStatic
fun appendTwo(first: String, builder: StringBuilder, second: String): String {

    // A builder holding "x", first "a" and second "b" return "xab".
    builder.append(first)
    builder.append(second)

    return builder.toString()
}

@JvmStatic
fun appendIntChar(builder: StringBuilder, i: Int, c: Char): String {

    builder.append(i)
    builder.append(c)

    return builder.toString()
}

@JvmStatic
fun appendStringInt(builder: StringBuilder, s: String, i: Int): String {

    // i goes in before s, despite the parameter order: a builder holding "x", s "a" and i 5 return
    // "x5a".
    builder.append(i)
    builder.append(s)

    return builder.toString()
}

@JvmStatic
fun decodeAppend(bs: ByteArray, s: String, builder: StringBuilder): String {

    val decoded = StringDecoder.decode(bs, s)

    builder.append(decoded)

    return builder.toString()
}

@JvmStatic
fun decodeAppendWithSuffix(bs: ByteArray, s: String, builder: StringBuilder, suffix: String): String {

    val decoded = StringDecoder.decode(bs, s)

    builder.append(decoded)
    builder.append(suffix)

    return builder.toString()
}

@JvmStatic
fun newBuilderIntSuffix(i: Int, prefix: String, suffix: String): StringBuilder = StringBuilder(prefix).append(i).append(suffix)

@JvmStatic
fun newBuilderTwo(first: String, second: String): StringBuilder = StringBuilder().append(first).append(second)

@JvmStatic
fun newBuilderThree(first: String, second: String, third: String): StringBuilder = StringBuilder(first).append(second).append(third)

@JvmStatic
fun putIntAndClass(
    value: Int,
    sparseArray: SparseArray<Any>,
    valueKey: Int,
    classKey: Int,
    cls: Class<*>,
) {

    // Follows the same two-put pattern as fillEvent, so if the keys are equal the class overwrites
    // the value.
    sparseArray.put(valueKey, value)
    sparseArray.put(classKey, cls)
}

@JvmStatic
fun logInt(s: String, i: Int) = MediaUtils.logThreadMessage(StringBuilder(s).append(i).toString())

/**
 * A null b is appended as the text "null".
 */
@JvmStatic
fun logBoolean(s: String, b: Boolean?) = MediaUtils.logThreadMessage(StringBuilder(s).append(b).toString())

@JvmStatic
fun logString(s: String, value: String) = MediaUtils.logThreadMessage(StringBuilder(s).append(value).toString())

}
