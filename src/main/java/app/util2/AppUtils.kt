// FilePathComponents is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util2

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.GLES20
import android.os.Vibrator
import android.provider.Settings
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia as MediaItem
import com.luck.picture.lib.entity.LocalMediaFolder as MediaFolder
import com.luck.picture.lib.utils.SortUtils
import app.helper.PermissionIntentUtils
import com.luck.picture.lib.utils.MediaUtils
import com.luck.picture.lib.utils.SdkVersionUtils
import app.permission.PermissionCallback
import app.vibration.VibrateOnClickListener
import app.vibration.VibrateOnDismissListener
import com.google.android.material.button.MaterialButton
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import cn.ralroto.toolboxlib.R
import work.ralroto.common.R as CommonR
import java.io.File
import java.io.InputStream
import java.math.BigInteger
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import kotlin.io.FilePathComponents
import me.renranex.easywatermark.BaseApp
import util.MiscUtils

/**
 * Any null receiver makes the non-null assertion throw, and the catch turns that into an empty
 * string; a non-null number gives its normal toString, so 3.0 gives "3.0".
 */
fun Number?.toStringOrEmpty(): String {
    return try {
        this!!.toString()
    } catch (e: Exception) {
        ""
    }
}

/**
 * Builds a new grayscale bitmap and leaves the receiver unchanged, reading all pixels into one
 * array, converting them in place, then copying the array into a fresh ARGB_8888 bitmap of the
 * same size.
 */
fun Bitmap.toGrayscale(): Bitmap {
    val width = getWidth()
    val height = getHeight()
    val pixels = IntArray(width * height)
    this.getPixels(pixels, 0, width, 0, 0, width, height)
    for (y in 0..<height) {
        for (x in 0..<width) {
            val index = y * width + x
            val color = pixels[index]
            // Channels are masked out of the packed ARGB int, and the alpha byte is ignored.
            val blue = (color and 0xFF).toDouble()
            val green = ((color and 0xFF00) shr 8).toDouble()
            val red = ((color and 0xFF0000) shr 16).toDouble()
            // Weighted sum of 0.3 red, 0.59 green and 0.11 blue, truncated toward zero; pure red
            // 255 gives 76.5, stored as 76, so the pixel becomes 0xFF4C4C4C.
            val gray = (blue * 0.11 + (green * 0.59 + red * 0.3)).toInt()
            // result is always fully opaque
            pixels[index] = -0x1000000 or (gray shl 16) or (gray shl 8) or gray
        }
    }
    val outBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    outBitmap.setPixels(pixels, 0, width, 0, 0, width, height)
    return outBitmap
}

/**
 * Adding 0.5 before the cast rounds to the nearest pixel; at density 2.75, 10 dp gives 27.5 + 0.5
 * = 28.
 */
fun Context.dpToPx(dp: Int): Int {
    val scale = resources.displayMetrics.density
    return (dp * scale + 0.5f).toInt()
}

/**
 * Takes milliseconds, drops the sub-second part and formats the seconds as a clock string; any
 * value whose whole-second part is zero is raised to 1 second, so 400 ms shows as 00:01, while
 * 61500 ms becomes 61 seconds, shown as 01:01.
 */
fun formatElapsedTime(ms: Long): String {
    return DateUtils
        .formatElapsedTime(if (ms / 1000 == 0L) (ms / 1000 + 1) else (ms / 1000))
}

/**
 * Tries settings intents from the most specific (this app's details page, using the package URI)
 * to the general settings screen and returns the first one that resolves, or null when none does.
 */
fun getAppSettingsIntent(context: Context): Intent? {
    val result = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    result.data = PermissionIntentUtils.getPackageUri(context)
    if (PermissionIntentUtils.canResolve(context, result)) return result
    val appSettings = Intent(Settings.ACTION_APPLICATION_SETTINGS)
    if (PermissionIntentUtils.canResolve(context, appSettings)) return appSettings
    val manageApps = Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS)
    if (PermissionIntentUtils.canResolve(context, manageApps)) return manageApps
    val settings = Intent(Settings.ACTION_SETTINGS)
    if (PermissionIntentUtils.canResolve(context, settings)) return settings
    return null
}

/**
 * A null uri makes the assertion throw inside the try, so both a null uri and a failed open end up
 * printing the stack trace and returning null.
 */
fun openInputStream2(context: Context, uri: Uri?): InputStream? {
    try {
        return context.contentResolver.openInputStream(uri!!)
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return null
}

/**
 * Returns the duration metadata as a Long, in milliseconds, or 0 when the source can't be set, the
 * key is missing or the value isn't a number; the retriever is released in finally whether or not
 * extraction succeeded.
 */
fun getVideoDuration(path: String?): Long {
    var duration: Long = 0
    var retriever: MediaMetadataRetriever? = null
    try {
        retriever = MediaMetadataRetriever()
        retriever.setDataSource(path)
        duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
            .toLong()
    } catch (e: Exception) {
    } finally {
        if (retriever != null) {
            try {
                retriever.release()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    return duration
}

/**
 * Returns the application-wide BaseApp instance held by that class.
 */
fun getInstance(): BaseApp {
    return BaseApp.instance
}

/**
 * glGetIntegerv needs a current GL context, so this builds a throwaway EGL display, a 64x64
 * pbuffer surface and a GLES 2 context only to query GL_MAX_TEXTURE_SIZE, then tears them down
 * again.
 */
fun getMaxTextureSize(): Int {
    val display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
    val version = IntArray(2)
    EGL14.eglInitialize(display, version, 0, version, 1)
    val configAttributes = intArrayOf(
        EGL14.EGL_COLOR_BUFFER_TYPE, EGL14.EGL_RGB_BUFFER,
        EGL14.EGL_LEVEL, 0,
        EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
        EGL14.EGL_SURFACE_TYPE, EGL14.EGL_PBUFFER_BIT,
        EGL14.EGL_NONE
    )
    val configs = arrayOfNulls<EGLConfig>(1)
    val numConfigs = IntArray(1)
    EGL14.eglChooseConfig(display, configAttributes, 0, configs, 0, configs.size, numConfigs, 0)
    // No matching config means no context can be made, so 0 is returned before any surface or
    // context exists.
    if (numConfigs[0] == 0) return 0
    val config = configs[0]
    val surfaceAttribs = intArrayOf(
        EGL14.EGL_WIDTH, 64,
        EGL14.EGL_HEIGHT, 64,
        EGL14.EGL_NONE
    )
    val surface = EGL14.eglCreatePbufferSurface(display, config, surfaceAttribs, 0)
    val contextAttribs = intArrayOf(
        EGL14.EGL_CONTEXT_CLIENT_VERSION, 2,
        EGL14.EGL_NONE
    )
    val context = EGL14.eglCreateContext(display, config, EGL14.EGL_NO_CONTEXT, contextAttribs, 0)
    EGL14.eglMakeCurrent(display, surface, surface, context)
    val maxTextureSize = IntArray(1)
    GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, maxTextureSize, 0)
    // The context is unbound first, then the surface and context are destroyed, and last the
    // display is terminated, so nothing is destroyed while still current.
    EGL14.eglMakeCurrent(display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT)
    EGL14.eglDestroySurface(display, surface)
    EGL14.eglDestroyContext(display, context)
    EGL14.eglTerminate(display)
    return maxTextureSize[0]
}

/**
 * Builds a vendor permission-editor intent for this package and returns it if it resolves; if it
 * doesn't but the vendor's security app has a resolvable launch intent, that launch intent is
 * returned instead, and if both resolve the launch intent is attached as an extra on the editor
 * intent.
 */
fun getMiuiPermissionIntent(context: Context): Intent? {
    val miuiData = "extra_pkgname"
    val result = Intent()
        .setAction("miui.intent.action.APP_PERM_EDITOR")
        .putExtra(miuiData, context.packageName)
    var miuiSc: Intent? =
        context.packageManager.getLaunchIntentForPackage("com.miui.securitycenter")
    if (!PermissionIntentUtils.canResolve(context, miuiSc)) miuiSc = null
    var aResult: Intent? = result
    if (!PermissionIntentUtils.canResolve(context, aResult)) aResult = null
    var miuiResult: Intent? = aResult
    if (PermissionIntentUtils.canResolve(context, miuiSc)) {
        if (aResult == null && miuiSc != null) {
            miuiResult = miuiSc
        } else if (miuiSc != null) {
            aResult!!.putExtra("sub_intent_key", miuiSc)
        }
    }
    return miuiResult
}

/**
 * Returns the length of the path's root prefix using the platform separator, with '/' as
 * separator: "/a/b" gives 1, "//server/share/x" gives 15 (root "//server/share/"), "//server"
 * gives 1, "C:/x" gives 3, "C:" gives 2 and a relative "a/b" gives 0.
 */
fun getRootLength(path: String): Int {
    val sep: Char = File.separatorChar
    val slash = path.indexOf(sep, 0)
    if (slash == 0) {
        if (path.length > 1 && path[1] == sep) {
            val nextSlash: Int =
                path.indexOf(sep, 2)
            if (nextSlash >= 0) {
                val thirdSlash = path.indexOf(sep, nextSlash + 1)
                return if (thirdSlash >= 0) thirdSlash + 1 else path.length
            }
        }
        return 1
    } else if (slash > 0 && path[slash - 1] == ':') return slash + 1
    else if (slash == -1 && path.contains(":")) return path.length
    return 0
}

/**
 * Splits the path into its root and one File per remaining name; "/a/b" gives root "/" with
 * segments [a, b], and "/" alone gives an empty segment list.
 */
fun File.toPathComponents(): FilePathComponents {
    val path = this.path
    val rootLen = getRootLength(path)
    val root = path.substring(0, rootLen)
    val pathWithoutRoot = path.substring(rootLen)
    val segments = if (pathWithoutRoot.isEmpty()) emptyList() else pathWithoutRoot.split(File.separatorChar).map { File(it) }
    return FilePathComponents(File(root), segments)
}

/**
 * Generates a 2048-bit RSA key pair and returns both keys in a map under two fixed string keys;
 * values are typed Any, so callers must cast them back to RSAPublicKey and RSAPrivateKey.
 */
fun generateRsaKeyPairMap(): HashMap<String, Any> {
    val keyPairGen = KeyPairGenerator.getInstance("RSA")
    keyPairGen.initialize(2048)
    val keyPair = keyPairGen.generateKeyPair()
    val publicKey = keyPair.public as RSAPublicKey
    val privateKey = keyPair.private as RSAPrivateKey
    val keyMap = HashMap<String, Any>()
    keyMap["jdoe_public_key"] = publicKey
    keyMap["jdoe_private_key"] = privateKey
    return keyMap
}

/**
 * A null receiver becomes the text "null", which fails to parse, so null, blank and non-numeric
 * input all give 0.0; surrounding whitespace is trimmed, so " 3.5 " gives 3.5.
 */
fun String?.parseDoubleSafe(): Double {
    return try {
        this.toString().trim().toDouble()
    } catch (e: Exception) {
        0.0
    }
}

/**
 * Text after the last '.' is cut off before parsing, so "12.9" gives 12 and "-3.7" gives -3
 * (truncation, not rounding); "1.2.3" leaves "1.2", which fails and gives 0, as do null and
 * non-numeric input.
 */
fun Any?.toLongSafe(): Long {
    this?.let {
        try {
            val checkString = it.toString().trim()
            return if (checkString.contains(".")) {
                checkString.substring(0, checkString.lastIndexOf(".")).toLong()
            } else {
                checkString.toLong()
            }
        } catch (e: Exception) {
            return 0L
        }
    }
    return 0L
}

/**
 * Same truncation as toLongSafe, but parsed as Int, so any value outside the Int range also fails
 * and gives 0.
 */
fun Any?.toIntSafe(): Int {
    this?.let {
        try {
            val checkString = it.toString().trim()
            return if (checkString.contains(".")) {
                checkString.substring(0, checkString.lastIndexOf(".")).toInt()
            } else {
                checkString.toInt()
            }
        } catch (e: Exception) {
            return 0
        }
    }
    return 0
}

/**
 * Null and empty strings are rejected before the prefix check, so the non-null assertion never
 * throws.
 */
fun String?.isContentUri(): Boolean {
    if (TextUtils.isEmpty(this)) return false
    return this!!.startsWith("content://")
}

fun isAudioMimeType(mimeType: String?): Boolean {
    return mimeType != null && mimeType.startsWith("audio")
}

/**
 * Accepts three bitmap MIME prefixes; null or empty input gives false.
 */
fun isBmpMimeType(mimeType: String?): Boolean {
    return !TextUtils.isEmpty(mimeType)
            && (mimeType!!.startsWith("image/bmp") || mimeType.startsWith("image/x-ms-bmp")
            || mimeType.startsWith("image/vnd.wap.wbmp"))
}

/**
 * Exact comparison, so only these two spellings count and parameters after the type would not
 * match.
 */
fun isGifMimeType(mimeType: String?): Boolean {
    return mimeType != null && (mimeType == "image/gif" || mimeType == "image/GIF")
}

/**
 * A pure prefix check; any string starting with "http", including "https", passes.
 */
fun isHttpUrl(path: String?): Boolean {
    if (TextUtils.isEmpty(path)) return false
    return path!!.startsWith("http") || path.startsWith("https")
}

fun isImageMimeType(mimeType: String?): Boolean {
    return mimeType != null && mimeType.startsWith("image")
}

fun isVideoMimeType(mimeType: String?): Boolean {
    return mimeType != null && mimeType.startsWith("video")
}

/**
 * Lists the direct, non-directory children of one folder (no recursion) and turns those matching
 * the selector config into media items; it returns null only for a null or empty path, and an
 * empty list when the folder is missing or can't be listed.
 */
fun listMediaFiles(context: Context, folderPath: String?): ArrayList<MediaItem>? {
    var items: ArrayList<MediaItem>? = null
    if (TextUtils.isEmpty(folderPath)) {
        return items
    }
    items = ArrayList<MediaItem>()
    val folderFile = File(folderPath!!)
    if (!folderFile.exists()) {
        return items
    }
    val files = folderFile.listFiles(java.io.FileFilter { !it.isDirectory })
    if (files == null) {
        return items
    }
    val config = SelectorProviders.getInstance().selectorConfig
    // When MD5 is unavailable the digest stays null and each item id falls back to the file's
    // modification time in seconds.
    var messageDigest: MessageDigest? = null
    try {
        messageDigest = MessageDigest.getInstance("MD5")
    } catch (e: NoSuchAlgorithmException) {
        e.printStackTrace()
    }

    for (file in files) {
        val mimeType = MediaUtils.getMimeTypeFromMediaUrl(file.absolutePath)

        // media types 1, 2 and 3 only accept images, videos and audio respectively
        val mediaType = config.chooseMode
        val typeMatches = when (mediaType) {
            1 -> isImageMimeType(mimeType)
            2 -> isVideoMimeType(mimeType)
            else -> mediaType != 3 || isAudioMimeType(mimeType)
        }
        if (!typeMatches) {
            continue
        }
        val filterList = config.queryOnlyList
        // A null or empty queryOnlyList allows every MIME type, and GIFs are dropped unless
        // config.isGif is set.
        if (!((filterList == null || filterList.size <= 0 || filterList.contains(mimeType))
                    && (config.isGif || !isGifMimeType(mimeType)))
        ) {
            continue
        }
        val path = file.absolutePath
        val size = file.length()
        val duration: Long
        // Zero-length files get no item at all.
        if (size > 0L) {
            var md5: Long
            if (messageDigest != null) {
                // digest() resets the digest after each call, so every file is hashed from a clean
                // state; toLong keeps only the low 64 bits of the 128-bit MD5 of the absolute
                // path.
                messageDigest.update(path.toByteArray())
                val bi = BigInteger(1, messageDigest.digest())
                md5 = bi.toLong()
            } else {
                md5 = file.lastModified() / 1000L
            }
            // Every item in this folder shares the same bucket id, derived from the folder name's
            // hash.
            val bucketId = folderFile.name.hashCode().toLong()
            val dateModified = file.lastModified() / 1000L
            val width: Int
            val height: Int

            if (isVideoMimeType(mimeType)) {
                val info = MediaUtils.getVideoSize(context, path)
                width = info.width
                height = info.height
                duration = info.duration
            } else if (isAudioMimeType(mimeType)) {
                val info = MediaUtils.getAudioSize(context, path)
                width = info.width
                height = info.height
                duration = info.duration
            } else {
                val info = MediaUtils.getImageSize(context, path)
                width = info.width
                height = info.height
                duration = 0L
            }

            if (isVideoMimeType(mimeType) || isAudioMimeType(mimeType)) {
                // Both video and audio items are checked against the video min and max limits, a
                // limit of 0 or less means no bound, and items whose duration reads as 0 are
                // skipped.
                if (config.filterVideoMinSecond > 0 && duration < config.filterVideoMinSecond) {
                    continue
                }
                if (config.filterVideoMaxSecond > 0 && duration > config.filterVideoMaxSecond) {
                    continue
                }
                if (duration == 0L) {
                    continue
                }
            }
            val item = MediaItem()
            // This -1 is overwritten by bucketId further down.
            item.bucketId = -1
            item.id = md5
            item.path = path
            item.realPath = path
            item.fileName = file.name
            item.parentFolderName = folderFile.name
            item.duration = duration
            item.chooseModel = config.chooseMode
            item.mimeType = mimeType
            item.width = width
            item.height = height
            item.size = size
            item.bucketId = bucketId
            item.dateAddedTime = dateModified
            // The sandbox path is set only on Android Q and later; before that it stays null.
            item.sandboxPath = if (SdkVersionUtils.isQ()) path else null
            items.add(item)
        }
    }
    return items
}

/**
 * Wraps the folder's listing in a folder object whose name, cover path, MIME type and bucket come
 * from the item that sorts first by added time; null when the folder yields no items.
 */
fun getFolderInfo(context: Context, folderPath: String?): MediaFolder? {
    val items = listMediaFiles(context, folderPath)
    if (items != null && items.size > 0) {
        SortUtils.sortLocalMediaAddedTime(items)
        val item = items[0]
        val folder = MediaFolder()
        folder.folderName = item.parentFolderName
        folder.firstImagePath = item.path
        folder.firstMimeType = item.mimeType
        folder.bucketId = item.bucketId
        folder.folderTotalNum = items.size
        folder.data = items
        return folder
    }
    return null
}

/**
 * Removes the fragment tagged "FxPermissionFragment" through the support or the framework fragment
 * manager, depending on the activity type; commitAllowingStateLoss lets the removal go through
 * even after state is saved, and any Throwable is swallowed.
 */
fun Activity.dismissPermissionFragment(callback: PermissionCallback?) {
    val TAG = "FxPermissionFragment"
    try {
        if (this is FragmentActivity) {
            val fragment = supportFragmentManager.findFragmentByTag(TAG)
            if (fragment != null) {
                supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        } else {
            val fragment = fragmentManager.findFragmentByTag(TAG)
            @Suppress("DEPRECATION")
            if (fragment != null) {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
            }
        }
    } catch (ignored: Throwable) {
    }
}

/**
 * Shows a dialog whose two buttons vibrate with arguments 0 and 1, with a dismiss listener built
 * from the same vibrator; the system service is looked up by its string name.
 */
@SuppressLint("WrongConstant")
fun showVibrationDialog(activity: Activity) {
    //震动下试试
    val vibrator = activity.getSystemService("vibrator") as Vibrator

    val dialog = MaterialAlertDialogBuilder(activity).create()
    val dialogView = View.inflate(activity, R.layout.dialog_vibration, null)
    dialog.setView(dialogView)
    val button1 = dialogView.findViewById<MaterialButton>(R.id.button1)
    val button2 = dialogView.findViewById<MaterialButton>(R.id.button2)
    button1!!.setOnClickListener(VibrateOnClickListener(vibrator, 0))
    button2!!.setOnClickListener(VibrateOnClickListener(vibrator, 1))
    dialog.setOnDismissListener(VibrateOnDismissListener(vibrator))

    // Window attributes are changed before show() so the width is in place when the dialog
    // appears.
    val window = dialog.getWindow()
    val params = window!!.attributes
    // Integer division runs before the float multiply, so a 1085 px wide screen gives 108 * 9.5 =
    // 1026 px, about 95% of the width.
    val screenWidth =
        activity.resources.displayMetrics.widthPixels / 10 * 9.5f
    params.width = screenWidth.toInt()

    // The object returned after applying the params gets the scale window animation style, and
    // only then is the dialog shown.
    MiscUtils.applyDialogParams(dialog, params)!!
        .setWindowAnimations(CommonR.style.MyDialogScale)
    dialog.show()
}
