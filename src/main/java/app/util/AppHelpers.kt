package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Base64
import com.blankj.utilcode.util.Utils
import com.umeng.analytics.MobclickAgent
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import orientation.AppOrientationRule
import tools.system_orientation.SystemOrientationMode

/**
 * App helpers: logEvent logs an analytics event, compressImage compresses an image, fileToBase64
 * reads a picked image as Base64, base64ToBitmap decodes Base64 image data, dpToPx turns dp into
 * pixels; and the per-app orientation rules: orientationRules lists them, setOrientationRule sets
 * one, removeOrientationRule removes one (each app's mode stored under its package in the
 * "system_orientation_app_rules" preferences, by the mode's enum name).
 */
object AppHelpers {
    /** Sends event [name] to the analytics SDK, with the bundle's entries as its attributes. */
    @JvmStatic
    fun logEvent(bundle: Bundle?, name: String) {
        val attributes = HashMap<String, Any>()
        bundle?.keySet()?.forEach { key -> bundle.get(key)?.let { attributes[key] = it } }
        MobclickAgent.onEventObject(Utils.getApp(), name, attributes)
    }

    /**
     * Writes the image at [uri] into [dir] as [format] ("JPEG", "WEBP_LOSSY", "WEBP_LOSSLESS", "PNG",
     * or "KEEP_ORIGINAL" for the source's own type) at [quality] (0-100), named after [fileName]
     * with the format's extension, and returns the written file. An image that can't be read throws.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun compressImage(context: Context, uri: Uri, dir: File, fileName: String, format: String, quality: Int): File {
        val bitmap = context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("cannot decode $uri")
        val kind = if (format == "KEEP_ORIGINAL") {
            when (context.contentResolver.getType(uri)) {
                "image/png" -> "PNG"
                "image/webp" -> "WEBP_LOSSY"
                else -> "JPEG"
            }
        } else format
        val newWebp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        val (compressFormat, ext) = when (kind) {
            "PNG" -> Bitmap.CompressFormat.PNG to "png"
            "WEBP_LOSSY" -> (if (newWebp) Bitmap.CompressFormat.WEBP_LOSSY else Bitmap.CompressFormat.WEBP) to "webp"
            "WEBP_LOSSLESS" -> (if (newWebp) Bitmap.CompressFormat.WEBP_LOSSLESS else Bitmap.CompressFormat.WEBP) to "webp"
            else -> Bitmap.CompressFormat.JPEG to "jpg"
        }
        val out = File(dir, fileName.substringBeforeLast('.') + "." + ext)
        FileOutputStream(out).use { bitmap.compress(compressFormat, quality, it) }
        return out
    }

    /** The image file at [path] as Base64 (no line breaks), or null when there is none or it can't be read. */
    @JvmStatic
    fun fileToBase64(path: String?): String? = path?.let { runCatching { Base64.encodeToString(File(it).readBytes(), Base64.NO_WRAP) }.getOrNull() }

    /** The picture that the Base64 [data] holds, or null when it holds none. */
    @JvmStatic
    fun base64ToBitmap(data: String): Bitmap? = Base64.decode(data, Base64.DEFAULT).let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    /** [dp] in pixels for the context's screen density, rounded. */
    @JvmStatic
    fun dpToPx(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    /** The per-app orientation rules, sorted by package. */
    @JvmStatic
    fun orientationRules(context: Context): List<AppOrientationRule> =
        context.getSharedPreferences("system_orientation_app_rules", Context.MODE_PRIVATE).all.entries
            .sortedBy { it.key }
            .map { AppOrientationRule(it.key, SystemOrientationMode.fromPreference(it.value as? String)) }

    /** Sets (or replaces) the rule for [packageName]. */
    @JvmStatic
    fun setOrientationRule(context: Context, packageName: String, mode: SystemOrientationMode) {
        context.getSharedPreferences("system_orientation_app_rules", Context.MODE_PRIVATE).edit()
            .putString(packageName, mode.name).apply()
    }

    /** Removes the rule for [packageName]. */
    @JvmStatic
    fun removeOrientationRule(context: Context, packageName: String) {
        context.getSharedPreferences("system_orientation_app_rules", Context.MODE_PRIVATE).edit()
            .remove(packageName).apply()
    }
}
