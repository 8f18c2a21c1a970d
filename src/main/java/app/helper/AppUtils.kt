/*
 * Bundles static helpers that Java can call as plain statics, plus an abstract image-decode hook
 * for subclasses. The three download checks each inspect a task and, when they return true, first
 * post an event through EventPosterHolder.poster. Each picks a Long or Int event variant by
 * whether the size exceeds Int.MAX_VALUE, and an A or B variant by the multiThread flag.
 * getFilePathFromUri resolves a Uri to a path and passes most cases to queryDataColumn; the dialog
 * helpers size their windows to nine tenths of the screen width. isRapidClick reads and writes the
 * shared lastClickTime, and decodeBuffer checks the request's buffer before handing it to the
 * subclass's decodeImage.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package app.helper

import app.listener.Event
import org.jsoup.select.QueryParser as SelectorParser
import app.media2.MediaUtils
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.utils.RootShell
import com.bumptech.glide.Glide
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet
import com.bytedance.msdk.adapter.gdt.base.proto.BaseFunction
import com.bytedance.msdk.adapter.gdt.base.proto.BridgeWrapper
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.liulishuo.filedownloader.exception.PathConflictException
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import android.app.Activity
import android.content.ComponentCallbacks
import android.content.ContentUris
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.SystemClock
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Base64
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.WindowManager
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.util.IdentityHashMap
import java.util.function.Function
import me.renranex.easywatermark.ui.dialog.EditTemplateContentFragment
import me.renranex.easywatermark.ui.dialog.SaveImageBSDialogFragment
import org.json.JSONException
import org.json.JSONObject
import org.jsoup.nodes.Element
import org.jsoup.select.Elements
import org.koin.android.scope.AndroidScopeComponent
import org.koin.core.component.KoinComponent
import org.koin.core.scope.Scope
import tools.wifi_get_pwd.WifiPassActivity
import work.ralroto.common.databinding.DialogPermissionBinding
import work.ralroto.common.utils.DialogShowListener
import template.TemplateRecord
import model.DownloadModel
import downloader.DownloadContext
import downloader.DownloadTask
import event.EventPoster
import event.EventPosterHolder
import event.LongPathConflict
import event.IntPathConflict
import event.LongExistingFileA
import event.LongExistingFileB
import event.IntExistingFileA
import event.IntExistingFileB
import event.LongProgressA
import event.LongProgressB
import event.IntProgressA
import event.IntProgressB
import decoder.DecodeRequest
import decoder.DecodedImage
import com.google.common.base.Preconditions as Checks
import com.meituan.android.walle.ChannelInfo
import com.meituan.android.walle.ChannelReader
import loader.OriginLoader
import range.NumberRange
import tree.TreeNode
import util.MiscUtils

abstract class AppUtils {

    companion object {

        // 上次点击时间，用于连点判断
        @JvmField
        var lastClickTime: Long = 0L

        /**
         * Starts as null and is nullable, so any reader has to allow for the map being absent.
         */
        @JvmField
        var sharedMap: HashMap<Any, Any>? = null

        /**
         * Nullable with a null start value; code reading it must handle the case where it was
         * never set.
         */
        @JvmField
        var appContext: Context? = null

        // 文件下载
        @JvmStatic
        fun checkFileConflict(id: Int, total: Long, targetFilePath: String?, tempFilePath: String?, downloadContext: DownloadContext): Boolean {
            // Returns true only when a different running task writes to the same target path,
            // after posting a conflict event. A null target or temp path returns false without
            // scanning.
            if (tempFilePath == null || targetFilePath == null) {
                return false
            }
            val tasks: Event = downloadContext.taskHolder
            // The scan holds the task holder's monitor so that other code synchronizing on it
            // cannot change the set mid-loop. It yields the id of the first clashing task, or 0
            // when none is found.
            val storedId = synchronized(tasks) {
                val size: Int = tasks.tasks.size()
                for (i in 0 until size) {
                    // Null entries and tasks that are not running are skipped, and so is a task
                    // with the caller's own id, so a download never conflicts with itself.
                    val task = tasks.tasks.valueAt(i) as DownloadTask?
                    if (task == null || !task.isRunning()) continue
                    val model: DownloadModel = task.model
                    if (model.id == id) continue
                    if (targetFilePath != model.getPath()) continue
                    return@synchronized task.model.id
                }
                return@synchronized 0
            }
            if (storedId != 0) {
                val poster: EventPoster = EventPosterHolder.poster
                val conflict = PathConflictException(storedId, targetFilePath, tempFilePath)
                // Example: a total of 3000000000 is above Int.MAX_VALUE (2147483647), so
                // LongPathConflict carries it as a Long; a total of 1024 goes into IntPathConflict
                // as an Int. Choosing by size keeps toInt from truncating.
                poster.post(
                    if (total > Int.MAX_VALUE) LongPathConflict(id, total, conflict)
                    else IntPathConflict(id, total.toInt(), conflict)
                )
                return true
            }
            return false
        }

        // 文件下载
        @JvmStatic
        fun checkExistingFile(id: Int, targetFilePath: String?, isContinue: Boolean, multiThread: Boolean): Boolean {
            // When resuming (isContinue) or given no path, this returns false at once. Otherwise
            // it returns true only when a file already exists at the target, posting its length
            // first.
            if (isContinue || targetFilePath == null) {
                return false
            }
            val targetFile = File(targetFilePath)
            if (targetFile.exists()) {
                val poster: EventPoster = EventPosterHolder.poster
                val targetFileLength: Long = targetFile.length()
                // A 5000000000-byte file is longer than Int.MAX_VALUE and so gets a Long event; a
                // 2048-byte file gets an Int event. multiThread picks A over B, and the second
                // argument is always true.
                poster.post(
                    if (targetFileLength > Int.MAX_VALUE) {
                        if (multiThread) LongExistingFileA(id, true, targetFileLength)
                        else LongExistingFileB(id, true, targetFileLength)
                    } else {
                        if (multiThread) IntExistingFileA(id, true, targetFileLength.toInt())
                        else IntExistingFileB(id, true, targetFileLength.toInt())
                    }
                )
                return true
            }
            return false
        }

        // 文件下载
        @JvmStatic
        fun ensureComplete(id: Int, model: DownloadModel, downloadContext: DownloadContext, multiThread: Boolean): Boolean {
            // Returns true only when downloadContext reports the model as completed, after posting
            // a progress event with the model's current soFar and total.
            if (downloadContext.isCompleted(model)) {
                val poster: EventPoster = EventPosterHolder.poster
                val soFar: Long = model.soFar.get()
                val total: Long = model.total
                // Only total decides Long versus Int here; in the Int branch soFar is also
                // narrowed with toInt, which keeps its value only while soFar is at most
                // Int.MAX_VALUE.
                poster.post(
                    if (total > Int.MAX_VALUE) {
                        if (multiThread) LongProgressA(id, soFar, total)
                        else LongProgressB(id, soFar, total)
                    } else {
                        if (multiThread) IntProgressA(id, soFar.toInt(), total.toInt())
                        else IntProgressB(id, soFar.toInt(), total.toInt())
                    }
                )
                return true
            }
            return false
        }

        /**
         * With no parent, one key returns that subtree itself, while several keys are gathered
         * under a new TreeNode. With a parent, the keys' subtrees are added as its children and
         * the parent is returned. mapTree is dereferenced with !! whenever there are keys, so a
         * null map then throws; a missing key passes null to add.
         */
        @JvmStatic
        fun mergeTrees(parent: TreeNode?, keys: Array<String>?, mapTree: Map<String, TreeNode>?): TreeNode? {
            // Example: parent null and keys ["a","b"] produces a fresh node holding mapTree["a"]
            // and mapTree["b"]. Parent null with an empty key array falls through and returns
            // null.
            var root = parent
            if (root == null) {
                if (keys == null) {
                    return null
                }
                if (keys.size == 1) {
                    return mapTree!![keys[0]]
                }
                if (keys.size > 1) {
                    root = TreeNode()
                    for (s in keys) {
                        root.add(mapTree!![s])
                    }
                    return root
                }
            } else {
                if (keys != null && keys.size == 1) {
                    root.add(mapTree!![keys[0]])
                    return root
                } else if (keys != null && keys.size > 1) {
                    for (s in keys) {
                        root.add(mapTree!![s])
                    }
                }
            }
            return root
        }

        // 判断是否为空白字符
        @JvmStatic
        fun isBlankChar(char: Char): Boolean {
            // isWhitespace covers tab and newline but excludes no-break spaces such as U+00A0,
            // which isSpaceChar accepts, so the union treats both kinds as blank.
            return Character.isWhitespace(char) || Character.isSpaceChar(char)
        }

        // 计算文字宽高
        @JvmStatic
        fun measureText(text: String, paint: Paint, bounds: Rect) {
            // bounds is an output parameter. It receives the smallest rectangle around the whole
            // string, measured from the baseline origin, so its top is usually negative.
            paint.getTextBounds(text, 0, text.length, bounds)
        }

        // 连点事件监听
        @JvmStatic
        fun isRapidClick(): Boolean { //双击时间间隔
            // elapsedRealtime is monotonic, so changing the wall clock does not affect the check.
            // Example: with lastClickTime at 10000, a click at 10400 is under 600 ms and returns
            // true without updating the stored time. A click at 10700 returns false and stores
            // 10700, so the window is measured from the last accepted click.
            val currentClickTime: Long = SystemClock.elapsedRealtime()
            if (currentClickTime - lastClickTime < 600) {
                return true
            }
            lastClickTime = currentClickTime
            return false
        }

        // 判断类型是否为硬件
        @JvmStatic
        fun isHardwareConfig(config: Bitmap.Config?): Boolean {
            // Bitmap.Config.HARDWARE only exists from API 26; the version test runs first, so the
            // constant is never read on older devices. A null config gives false.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && config == Bitmap.Config.HARDWARE
        }

        @JvmStatic
        fun bitmapToBase64(bitmap: Bitmap): String? {
            // Encoding as JPEG at quality 100 drops any alpha channel. Base64.DEFAULT wraps the
            // output with line breaks every 76 characters and ends it with a newline.
            val bos = ByteArrayOutputStream()
            // 将bitmap放入字节数组流中
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
            // 将字节数组输出流转化为字节数组byte[]
            val bytes: ByteArray? = bos.toByteArray()
            return if (bytes == null) {
                null
            } else Base64.encodeToString(bytes, Base64.DEFAULT)
        }

        // 同步加载图片为Bitmap（尺寸512），失败返回null
        @JvmStatic
        fun loadBitmap(context: Context, url: String?): Bitmap? {
            return try {
                // submit().get() blocks the calling thread until Glide finishes, and Glide refuses
                // to run it on the main thread. The resulting exception, like any load failure,
                // ends in null. override(512) requests 512 for both width and height.
                Glide.with(context).asBitmap().load(url).override(512).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        @JvmStatic
        fun toHexColor(color: Int): String {
            // Masking with 0xFFFFFF drops the alpha byte, so the output is always six lowercase
            // hex digits. For example, 0xFF336699 gives "#336699" and 0x000A0B0C gives "#0a0b0c".
            return String.format("#%06x", *arrayOf(color and 0xFFFFFF))
        }

        /**
         * Returns a size of provided [bitmap] in memory.
         */
        @JvmStatic
        fun bitmapByteSize(bitmap: Bitmap): Int {
            // A recycled bitmap fails check with an IllegalStateException. If allocationByteCount
            // throws, the size is estimated as pixel count times bytes per pixel. Example: a 100 x
            // 50 RGB_565 bitmap gives 5000 * 2 = 10000 bytes; RGBA_F16 counts 8 bytes per pixel
            // from API 26, and unknown configs count 4.
            check(!bitmap.isRecycled) { "Cannot obtain size for recycled bitmap: $bitmap [${bitmap.width} x ${bitmap.height}] + ${bitmap.config}" }
            try {
                return bitmap.allocationByteCount
            } catch (e: Exception) {
                val bitmapPixelCount = bitmap.width * bitmap.height
                return bitmapPixelCount * when (bitmap.config) {
                    Bitmap.Config.ALPHA_8 -> 1
                    Bitmap.Config.ARGB_4444, Bitmap.Config.RGB_565 -> 2
                    @Suppress("DEPRECATION")
                    Bitmap.Config.ARGB_8888 -> 4
                    else -> {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && bitmap.config == Bitmap.Config.RGBA_F16) 8 else 4
                    }
                }
            }
        }

        // 在 APK 中提取渠道商信息
        @JvmStatic
        fun readChannelFromApk(context: ContextWrapper): String? {
            //从apk包中获取
            var sourceDir: String?
            try {
                // Any Throwable while reading applicationInfo leaves sourceDir null, and the APK
                // lookup is then skipped.
                sourceDir = context.applicationInfo?.sourceDir
            } catch (e: Throwable) {
                sourceDir = null
            }

            var ret: String? = null
            var encryptedChannelInfo: HashMap<String, String>? = null
            if (!sourceDir.isNullOrEmpty()) {
                val apkFile: File = File(sourceDir)
                try {
                    // ChannelReader.getRaw returns the raw channel JSON stored in the APK, or null
                    // when there is none. Each key's value is copied as a string, and a
                    // JSONException discards the whole map.
                    ChannelReader.getRaw(apkFile)?.let { str ->
                        val jsonObject = JSONObject(str)
                        encryptedChannelInfo = HashMap()
                        val keys = jsonObject.keys()
                        while (keys.hasNext()){
                            val key = keys.next().toString()
                            encryptedChannelInfo!![key] = jsonObject.getString(key)
                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                    encryptedChannelInfo = null
                }
            }
            // The "channel" entry is taken out and the remaining entries become extras, but only
            // the channel string is returned. It is null when the map or that key is missing.
            val resultData: ChannelInfo? = encryptedChannelInfo?.run {
                val channel: String? = get("channel")
                remove("channel")
                val extras = this
                return@run ChannelInfo(channel, extras)
            }
            if (resultData != null) {
                ret = resultData.channel
            }
            return ret
        }

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun decimalDigitValue(char: Char): Int {
            // Character.digit returns -1 for anything that is not a digit in radix 10, which
            // becomes an IllegalArgumentException. Other Unicode decimal digits are accepted, so
            // an Arabic-Indic three gives 3.
            val code = Character.digit(char.code, 10)

            if (code < 0) throw IllegalArgumentException("Char $char is not a decimal digit")

            return code
        }

        /**
         * Throws ArithmeticException exactly when isOverflow is false, so callers pass true when
         * the result stayed in range. The operands and the type string only go into the message.
         */
        @JvmStatic
        fun checkIntOverflow(a: Int, b: Int, type: String, isOverflow: Boolean) {
            if (!isOverflow) {
                throw ArithmeticException("overflow: $type($a, $b)")
            }
        }

        /**
         * Throws when isOverflow is false. Being inline, its body is copied into each caller, and
         * the message always names checkedMultiply with 64, whatever the operation was.
         */
        @JvmStatic
        inline fun checkLongOverflow(result: Long, isOverflow: Boolean) {
            if (!isOverflow) {
                throw ArithmeticException("overflow: checkedMultiply($result, 64)")
            }
        }

        /**
         * Zero passes; only negative values throw. For example, name "count" and value -1 give
         * "count (-1) must be >= 0".
         */
        @JvmStatic
        inline fun requireNonNegative(value: Long, name: String) {
            if (value < 0L) {
                throw IllegalArgumentException("$name ($value) must be >= 0")
            }
        }

        // 校验进制范围
        @JvmStatic
        fun checkRadix(radix: Int) {
            // Accepts radix 2 through 36 inclusive; 1 and 37 both throw an
            // IllegalArgumentException.
            if (2 > radix || radix >= 37) {
                throw IllegalArgumentException("radix $radix was not in valid range " + NumberRange(2, 36, 1))
            }
        }

        /**
         * Declared inside the companion object, this extension is only in scope where
         * AppUtils.Companion is a receiver; Java sees it as a static method taking the receiver
         * char first. Example: 'a' against 'A' with ignoreCase uppercases both to 'A' and returns
         * true, but returns false without ignoreCase. The extra lowercase comparison catches pairs
         * whose uppercase forms still differ.
         */
        @JvmStatic
        fun Char.charEquals(other: Char, ignoreCase: Boolean): Boolean {
            if (this == other) {
                return true
            }
            if (!ignoreCase) {
                return false
            }
            val thisUpper = Character.toUpperCase(this)
            val otherUpper = Character.toUpperCase(other)
            return thisUpper == otherUpper ||
                    Character.toLowerCase(thisUpper) == Character.toLowerCase(otherUpper)
        }

        // 在多个根节点下按选择器查找元素，并按引用去重
        @JvmStatic
        fun select(query: String, roots: Elements): Elements {
            // An empty query throws. The query is parsed once and reused for every root. An
            // element reached from overlapping roots, such as a root and one of its ancestors, is
            // kept once, in first-seen order.
            org.jsoup.helper.Validate.notEmpty(query)
            val evaluator = SelectorParser.parse(query)
            val elements = Elements()
            val seen = IdentityHashMap<Element, Boolean>()
            for (root in roots) {
                org.jsoup.helper.Validate.notNull(evaluator)
                org.jsoup.helper.Validate.notNull(root)
                val collected = org.jsoup.select.Collector.collect(evaluator, root)
                for (element in collected) {
                    if (seen.put(element, true) == null) {
                        elements.add(element)
                    }
                }
            }
            return elements
        }

        /**
         * 从文件流获取文件地址
         */
        @JvmStatic
        fun getFilePathFromUri(context: Context?, uri: Uri?): String? {
            var filePath: String? = null
            // A null uri is not a document URI. The first branch handles only three document
            // authorities; any other authority leaves the path null.
            if (DocumentsContract.isDocumentUri(context, uri)) {
                // 判断uri是content文档:// 还是 file://
                when {
                    "com.android.externalstorage.documents" == uri!!.authority -> {
                        // ExternalStorageProvider
                        // 如果是external类型,一般是内部存储
                        //content://com.android.externalstorage.documents/tree/primary%3Atutu.png
                        //content://com.android.externalstorage.documents/document/primary%3Atutu.png
                        val docId: String = DocumentsContract.getDocumentId(uri)
                        // Example: docId "primary:tutu.png" splits into "primary" and "tutu.png",
                        // giving the external storage root plus "/tutu.png". Any other volume type
                        // leaves the path null.
                        val split: List<String> = docId.split(":")
                        val type = split[0]
                        if ("primary".equals(type, ignoreCase = true)) { //内部储存根目录
                            filePath = Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                        }
                    }
                    "com.android.providers.downloads.documents" == uri.authority -> {
                        //content://com.android.providers.downloads.documents/document/92
                        val id: String = DocumentsContract.getDocumentId(uri)
                        // The document id must be numeric; a non-numeric id makes Long.valueOf
                        // throw NumberFormatException, which is not caught here.
                        val contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(
                                id
                            )
                        )
                        filePath = queryDataColumn(context, contentUri, null, null)
                    }
                    // MediaProvider
                    "com.android.providers.media.documents" == uri.authority -> { //如果是图片、视频、音频等类型
                        //content://com.android.providers.media.documents/document/image%3A203
                        val docId: String = DocumentsContract.getDocumentId(uri)
                        val split: List<String> = docId.split(":")
                        val type = split[0]
                        // Example: "image:203" selects the Images table and queries _id=? with
                        // "203". An unknown type gives a null Uri, whose !! inside queryDataColumn
                        // throws there and is turned into null.
                        val contentUri: Uri? = when (type) {
                            "image" -> {
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                            }
                            "video" -> {
                                MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                            }
                            "audio" -> {
                                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                            }
                            else -> {
                                null
                            }
                        }
                        val selection = "_id=?"
                        val selectionArgs: Array<String> = arrayOf(split[1])
                        filePath = queryDataColumn(context, contentUri, selection, selectionArgs)
                    }
                }
            } else if ("content".equals(uri!!.scheme, ignoreCase = true)) {
                // For non-document content URIs, the Google Photos authority returns the last path
                // segment; any other authority queries the _data column. A null uri reaching this
                // branch throws on uri!!.
                filePath = if ("com.google.android.apps.photos.content" == uri.authority) uri.lastPathSegment else queryDataColumn(
                    context,
                    uri,
                    null,
                    null
                )
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                // For file: URIs the path is read straight from the Uri; any other scheme returns
                // null.
                filePath = uri.path
            }
            return filePath
        }

        /**
         * 查询数据
         */
        @JvmStatic
        fun queryDataColumn(
            context: Context?,
            uri: Uri?,
            selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            // Reads only the "_data" column of the first row. Any Throwable, including a missing
            // column, a null context or uri, or a denied query, yields null. The finally block
            // closes the cursor on every path, including the early return inside try.
            var cursor: Cursor? = null
            var column = "_data"
            val columnIndex: Int
            return try {
                val projection: Array<String> = arrayOf(column)
                cursor = context!!.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    columnIndex = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(columnIndex)
                }
                null
            } catch (e: Throwable) {
                null
            } finally {
                cursor?.close()
            }
        }

        // 展示弹框，AlertDialog对话框
        @JvmStatic
        fun showConfirmDialog(
            context: Context, title: String?, message: String?
        ) {
            // Both buttons have null listeners, so each of them only dismisses the dialog.
            val dialog: AlertDialog = MaterialAlertDialogBuilder(context)
                .setPositiveButton(context.getString(work.ralroto.common.R.string.am7_txt_confirm), null)
                .setNegativeButton(context.getString(work.ralroto.common.R.string.am7_txt_cancel), null)
                .create()
            dialog.setTitle(title)
            dialog.setMessage(message)
            dialog.setOnShowListener(DialogShowListener(dialog))
            dialog.show()
            // The window is taken after show(), and the width is computed in integer math with
            // division first. Example: 1080 px gives 108 * 9 = 972, and 1085 px also gives 972.
            val window = dialog.window!!
            val lp: WindowManager.LayoutParams = window.attributes // 获取对话框当前的参数值
            val screenWidth: Int = context.resources.displayMetrics.widthPixels // 屏幕宽度
            lp.width = screenWidth / 10 * 9 // 设置宽度
            MiscUtils.applyDialogParams(dialog, lp)
                .setWindowAnimations(work.ralroto.common.R.style.MyDialogScale)
        }

        // 显示编辑模板内容弹框
        @JvmStatic
        fun showEditTemplateDialog(manager: FragmentManager, template: TemplateRecord?) {
            try {
                val fragment: Fragment? = manager.findFragmentByTag("EditTemplateContentFragment")
                // An existing fragment is reused only if it is an EditTemplateContentFragment;
                // otherwise a new one is made. The arguments are replaced on every call. An
                // IllegalStateException from this is caught, and the dialog is then not shown.
                val dialogFragment = (fragment as? EditTemplateContentFragment) ?: EditTemplateContentFragment()
                val bundle = Bundle()
                bundle.putParcelable("template", template)
                dialogFragment.arguments = bundle
                // A fragment that is already added only receives the new arguments and is not
                // shown again.
                if (!dialogFragment.isAdded) {
                    dialogFragment.show(manager, "EditTemplateContentFragment")
                }
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }

        /**
         * 启动模拟权限弹框
         */
        @JvmStatic
        fun openWifiPassOrRootDialog(context: Activity) {
            // With root available, WifiPassActivity is started directly. Otherwise a permission
            // dialog explains that root is missing, and both of its buttons only dismiss it.
            if (RootShell.isRootAvailable()) {
                val intent = Intent(context, WifiPassActivity::class.java)
                context.startActivity(intent)
            } else {
                val binding = DialogPermissionBinding.inflate(
                    LayoutInflater.from(
                        context
                    )
                )
                val dialog: AlertDialog =
                    MaterialAlertDialogBuilder(context)
                        .setView(binding.root)
                        .create()
                dialog.show()
                val window = dialog.window!!
                // Width is set after show() with the same nine-tenths integer math as
                // showConfirmDialog, before the labels and animation are filled in.
                val homeScreenLp =
                    window.attributes // 获取对话框当前的参数值
                val screenWidth: Int = context.resources.displayMetrics.widthPixels // 屏幕宽度
                // 设置宽度
                homeScreenLp.width = screenWidth / 10 * 9
                MiscUtils.applyDialogParams(dialog, homeScreenLp)
                    .setWindowAnimations(work.ralroto.common.R.style.MyDialogScale)
                binding.lottie.setAnimation("error.json")
                binding.subTitle.setText(R.string.no_root_permission)
                binding.title.setText(R.string.no_root_to_run)
                binding.button2.setText(R.string.am7_txt_cancel)
                binding.button1.setText(R.string.am7_txt_confirm)
                binding.button2.setOnClickListener { dialog.dismiss() }
                binding.button1.setOnClickListener { dialog.dismiss() }
            }
        }

        @JvmStatic
        fun getKoinScope(component: ComponentCallbacks): Scope {
            // Checked in this order: the component's own Android scope, then a KoinComponent's
            // root scope, then the global Koin root. If Koin has not been started, error throws an
            // IllegalStateException.
            return if (component is AndroidScopeComponent) {
                component.scope
            } else if (component is KoinComponent) {
                component.getKoin().scopeRegistry.rootScope
            } else {
                val koin = org.koin.core.context.GlobalContext.getOrNull() ?: error("KoinApplication has not been started")
                koin.scopeRegistry.rootScope
            }
        }

        //GDTAdapter 插件化传参
        @JvmStatic
        fun loadGdtAdapter(
            context: Context?,
            slotSet: MediationAdSlotValueSet?,
            loader: Function<SparseArray<Any?>, Any?>?,
            bridge: BaseFunction?,
            originLoader: OriginLoader
        ) {
            // loadType is null when slotSet is null, and "" when only extraObject is missing. The
            // plugin path needs an exact match of the expected string and a non-null loader.
            val loadType: String?
            loadType = if (slotSet?.extraObject != null) {
                slotSet.extraObject.get("load_type") as String?
            } else ""
            val loadPluginGdtAdapter: Boolean = TextUtils.equals(loadType, "load_plugin_gdt_adapter_v2") && (loader != null)

            val log: Any? = if (slotSet?.extraObject != null) {
                slotSet.extraObject.get("load_can_log")
            } else false
            // sCanLog is set on every call, to true only when "load_can_log" holds the Boolean
            // true; a missing value or any other type gives false.
            MediaUtils.sCanLog = log is Boolean && log

            if (loadPluginGdtAdapter) {
                var ok = false
                if (context != null && loader != null) {
                    // The plugin counts as loaded only when context is present and loader.apply
                    // returns without throwing. In every other case the method falls through to
                    // originLoader.useOriginLoader.
                    val map = SparseArray<Any?>()
                    map.put(-99999987, 20000)
                    map.put(-99999985, null)
                    // A BridgeWrapper is unwrapped to its inner bridge; any other value, including
                    // null, is passed on unchanged.
                    map.put(10010, if (bridge is BridgeWrapper) (bridge as BridgeWrapper).bridge else bridge)
                    map.put(10011, "gdt")
                    map.put(10000, context)
                    try {
                        loader.apply(map)
                        ok = true
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
                if (ok) {
                    return
                }
            }
            originLoader.useOriginLoader()
        }
    }

    /**
     * Receives a buffer that decodeBuffer has already checked; a null result is returned unchanged
     * to decodeBuffer's caller.
     */
    abstract fun decodeImage(request: DecodeRequest, buffer: ByteBuffer): DecodedImage?

    open fun decodeBuffer(request: DecodeRequest): DecodedImage? {
        // checkArgument throws IllegalArgumentException unless the buffer is at position 0, backed
        // by an accessible array, and at array offset 0. Requests carrying the Int.MIN_VALUE flag
        // return null without decoding.
        val buffer: ByteBuffer = request.data
        Checks.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return if (request.hasFlag(Int.MIN_VALUE)) null else decodeImage(
            request, buffer
        )
    }

}
