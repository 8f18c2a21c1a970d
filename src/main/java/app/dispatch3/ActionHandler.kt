/*
 * Adapts one object to many library callbacks (loader, subtitle, permission, ad, picker, inset and
 * reflection hooks), with the integer kind and the untyped target field choosing what each call
 * acts on. Every callback casts target to the one type it needs, so an instance only serves the
 * interfaces matching what it was built with. The companion keeps a shared handler whose target is
 * a preferences editor: getInstance must run first, then savePreference writes through that editor
 * and getSavedValue reads the same file. The kind 20 constructor nests a second handler holding a
 * Galois field, which correctErrors delegates to for Reed-Solomon decoding.
 */
package app.dispatch3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Rect
import android.net.Uri
import android.util.SparseArray
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.FileProvider
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.ads2.ADItem
import app.dispatch2.CallbackDispatcher
import app.helper.ActivityLauncher
import app.helper.PermissionResultListener
import app.helper.PermissionIntentUtils
import app.media.scan.ScanTask
import app.media2.MediaUtils
import app.recognition.ActionRunnable
import app.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.android.exoplayer2.source.dash.DashMediaSource
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.Subtitle
import com.google.android.exoplayer2.upstream.Loader
import com.google.android.exoplayer2.upstream.LoaderErrorThrower
import com.google.android.exoplayer2.util.Assertions
import com.google.zxing.common.reedsolomon.GenericGF
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder
import com.kongzue.dialogx.interfaces.OnSafeInsetsChangeListener
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import app.util2.getVideoDuration
import cn.ralroto.toolbox.ui.main.FeaturesFragment
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityFontSizeBinding
import com.bumptech.glide.Glide
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.huantansheng.easyphotos.ui.PuzzleActivity
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.DialogXStyle
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.comm.util.AdError
import factory.ResourceHolder
import ocr.api.OcrApi
import setting.AlbumSettings as PhotoSettings
import com.huantansheng.easyphotos.models.album.entity.Photo as PhotoItem
import rtsp.RtspMessage
import tools.day_news.DayNewsActivity
import tools.extract_audio.ExtractAudioActivity
import tools.ocr.bean.OcrResult
import tools.picture_blur.PictureBlurActivity
import tools.picture_color.PictureColorActivity
import tools.picture_get_color.PictureColoringActivity
import tools.system_font_size.FontSizeActivity
import tools.wallpaper_list.PhotoViewActivity
import util.MiscUtils
import wallpaper.handlers.WallpaperTarget
import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.utils.FileUtil
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

open class ActionHandler : LoaderErrorThrower, Loader.Callback<Loader.Loadable>, NativeADEventListener,
    PermissionResultListener, Subtitle, GoOnCallBack, OnSafeInsetsChangeListener, OnResultCallbackListener<LocalMedia>,
    OnCallbackListener<IntArray>, ResourceHolder {

    /**
     * Picks the branch in goOn and, in the one-argument constructor, what target is built as.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the object the active callback works on; a mismatched type surfaces as a
     * ClassCastException at the cast.
     */
    @JvmField
    var target: Any? = null

    companion object {
        /**
         * Set only by getInstance; getSavedValue throws a NullPointerException if read before
         * that.
         */
        @JvmField
        var preferences: SharedPreferences? = null

        @JvmField
        var sharedInstance: ActionHandler? = null

        @JvmStatic
        fun getSavedValue(obj: Any, key: String): Any? {
            val simpleName = obj.javaClass.simpleName
            return when (simpleName) {
                "Integer" -> preferences!!.getInt(key, obj as Int)
                "Boolean" -> preferences!!.getBoolean(key, obj as Boolean)
                "String" -> preferences!!.getString(key, obj as String)
                "Float" -> preferences!!.getFloat(key, obj as Float)
                "Long" -> preferences!!.getLong(key, obj as Long)
                else -> null
            }
        }

        @Synchronized
        @JvmStatic
        fun getInstance(context: Context): ActionHandler {
            if (sharedInstance == null) {
                val handler = ActionHandler(0, false)
                preferences = context.getSharedPreferences("RulerConfiguration", Context.MODE_PRIVATE)
                handler.target = preferences!!.edit()
                sharedInstance = handler
            }
            return sharedInstance!!
        }
    }

    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Kind 20 builds the chain correctErrors needs, an inner handler whose target is the field and
     * whose kind is 17; any other kind gets an empty SparseArray.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            20 -> ActionHandler(GenericGF.MAXICODE_FIELD_64, 17)
            else -> SparseArray<Any>()
        }
    }

    @Throws(ChecksumException::class)
    fun correctErrors(data: ByteArray, offset: Int, dataBytes: Int, totalBytes: Int, bytesToNotCorrect: Int): Int {
        val numTotal = dataBytes + totalBytes
        val skip = if (bytesToNotCorrect == 0) 1 else 2
        val ints = IntArray(numTotal / skip)
        var i = 0
        while (i < numTotal) {
            if (bytesToNotCorrect == 0 || i % 2 == bytesToNotCorrect - 1) {
                // Masking with 0xff turns signed bytes into 0 to 255 field symbols.
                ints[i / skip] = data[i + offset].toInt() and 0xff
            }
            i++
        }
        val result = try {
            (target as ActionHandler).solveErrorLocations(totalBytes / skip, ints)
        } catch (e: ReedSolomonException) {
            // The decoder's failure is rethrown as the checked type this method declares.
            throw ChecksumException.getChecksumInstance()
        }

        // Only the first dataBytes positions are written back; correction symbols stay as
        // received.
        i = 0
        while (i < dataBytes) {
            if (bytesToNotCorrect == 0 || i % 2 == bytesToNotCorrect - 1) {
                data[i + offset] = ints[i / skip].toByte()
            }
            i++
        }

        return result
    }

    @Throws(ReedSolomonException::class)
    fun solveErrorLocations(totalBytes: Int, received: IntArray): Int {
        // The decoder of the served zxing library over the field held in target.
        return ReedSolomonDecoder(target as GenericGF).decodeWithECCount(received, totalBytes)
    }

    fun recognizeImageText(base64: String): OcrResult? {
        // execute() is a blocking call, so this must run off the main thread; an I/O failure gives
        // null, and so can an empty body.
        return try {
            (target as OcrApi).recognizeGeneral(base64).execute().body() as OcrResult?
        } catch (e: IOException) {
            null
        }
    }

    fun recognizeImageUrl(path: String): OcrResult? {
        return try {
            (target as OcrApi).recognizeUrl(path).execute().body() as OcrResult?
        } catch (e: IOException) {
            null
        }
    }

    override fun onResult(result: ArrayList<LocalMedia>) {
        // Reads only the first picked item, so an empty list throws.
        val activity = target as PictureColoringActivity
        val loader = coil.Coil.imageLoader(activity)
        val request = coil.request.ImageRequest.Builder(activity)
        request.data(result[0].path)
        // Hardware bitmaps keep pixels out of reach of the CPU, so they are turned off so the
        // loaded image can be sampled.
        request.allowHardware(false)
        request.target(CallbackDispatcher(activity, 16))
        loader.enqueue(request.build())
    }

    override fun onLoadCompleted(loadable: Loader.Loadable, elapsed: Long, duration: Long) {
    }

    override fun onPermissionResult(permissions: ArrayList<*>, isAllPermissionsGranted: Boolean) {
        // Nothing happens unless every permission was granted; then the settings screen opens
        // under request code 1025.
        if (isAllPermissionsGranted) {
            val activity = target as FontSizeActivity
            ActivityLauncher.startActivityForResult(activity, PermissionIntentUtils.getSettingsIntent(activity, permissions), 1025)
        }
    }

    override fun onSomethingChanged(list: ArrayList<*>, allFilesExist: Boolean) {
        // With everything present the card is hidden, animated by the delayed transition started
        // on its parent layout.
        if (allFilesExist) {
            val binding = (target as FontSizeActivity).binding as ActivityFontSizeBinding
            TransitionManager.beginDelayedTransition(binding.coordinatorLayout, AutoTransition())
            binding.cardView.visibility = View.GONE
        }
    }

    override fun getCues(time: Long): List<Cue> {
        // Every cue in target shows from time 0 onward; nothing shows before.
        return if (time >= 0) target as List<Cue> else emptyList<Cue>()
    }

    /**
     * The only event sits at time 0, so index 0 is the only valid argument.
     */
    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index == 0)
        return 0L
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    override fun getNextEventTimeIndex(time: Long): Int {
        // Gives 0 for a time before the single event and -1 for any later time, when no event
        // follows.
        return if (time < 0) 0 else -1
    }

    /**
     * Runs the action picked by kind; the else branch handles every kind not listed and needs a
     * day-news screen as target.
     */
    override fun goOn() {
        when (kind) {
            9 -> {
                val photoViewActivity = target as PhotoViewActivity
                try {
                    // The dialog is shown first; closing it is left to the bitmap target.
                    AppUtils.showLoadingDialog(photoViewActivity, null)
                    Glide.with(photoViewActivity).asBitmap().load(photoViewActivity.intent.getStringExtra("url"))
                        .into(WallpaperTarget(photoViewActivity, 0))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            12 -> {
                val activity = target as PictureBlurActivity
                AppUtils.showLoadingDialog(activity, null)
                // Work for kinds 12 and 13 runs on a new thread so the main thread stays free
                // while the dialog shows.
                Thread(ActionRunnable(activity, 15)).start()
            }
            13 -> {
                val activity = target as PictureColorActivity
                AppUtils.showLoadingDialog(activity, null)
                try {
                    Thread(ActionRunnable(activity, 26)).start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            14 -> {
                val context = (target as FeaturesFragment).requireContext()
                // Setup runs before the screen opens, which is found by an action string built
                // from the package name.
                tools.FileManagerSetup.prepare()
                val packageName = com.blankj.utilcode.util.AppUtils.getAppPackageName()
                context.startActivity(Intent(packageName + ".tools.file_manager"))
            }
            22 -> {
                val activity = target as ExtractAudioActivity
                AppUtils.showLoadingDialog(activity, null)
                // A run at 14:05:09 gives "Audio-14-05-09.mp3".
                val formatAudioFileName = TimeUtils.getNowString(SimpleDateFormat("HH-mm-ss"))
                val savePath = FileUtil.getAppPath("/Sample Kit/音频/")
                // The folder is created on first use so the scan task can write into it.
                if (!FileUtil.existsInAppDir(savePath)) {
                    FileUtil.createDirectory(savePath)
                }
                val outFileName = MiscUtils.concat3("Audio-", formatAudioFileName, ".mp3")
                Thread(ScanTask(activity, savePath, outFileName, 0)).start()
            }
            else -> {
                val dayNewsActivity = target as DayNewsActivity
                val title = dayNewsActivity.getString(R.string.save_image)
                val message = dayNewsActivity.getString(R.string.day_news_image_save_path)
                val imageUrl = dayNewsActivity.imageUrl
                // SimpleDateFormat is not thread-safe, so each thread reuses its own instance
                // (the per-thread cache of date formats keyed by pattern) instead of sharing one.
                val format: DateFormat = TimeUtils.getSafeDateFormat("yyyyMMdd")
                val currentTimeMillis = System.currentTimeMillis()
                // The file name carries the current day as eight digits, for example a name ending
                // in 20240105.png shape; imageUrl must be non-null or this throws.
                AppUtils.showDownloadDialog(
                    dayNewsActivity, title, message, imageUrl!!, "/Sample Kit/图片/",
                    MiscUtils.concat3("每日早报_", format.format(Date(currentTimeMillis)), ".png")
                )
            }
        }
    }

    override fun onLoadCanceled(loadable: Loader.Loadable, elapsed: Long, duration: Long, flag: Boolean) {
    }

    override fun instantiate(vararg args: Any?): Any? {
        // Any failure in the reflective constructor call, including a wrong argument count, yields
        // null.
        return try {
            (target as Constructor<*>).newInstance(*args)
        } catch (e: Exception) {
            null
        }
    }

    override fun onChange(rect: Rect) {
        val tip = target as PopTip
        // Only the top-inside alignment needs padding, and it takes the inset's top so the tip
        // clears the status area.
        if (tip.align == DialogXStyle.PopTipSettings.ALIGN.TOP_INSIDE) {
            (tip.dialogImpl.boxBody as LinearLayout).setPadding(0, rect.top, 0, 0)
        }
    }

    override fun onCall(o: IntArray) {
        val ints = o
        // The preview's own size callback, private in the served library: fits the preview to the
        // media's real size.
        PictureSelectorPreviewFragment::class.java.getDeclaredMethod("changeViewParams", IntArray::class.java)
            .apply { isAccessible = true }
            .invoke(target as PictureSelectorPreviewFragment, ints)
    }

    override fun maybeThrowError() {
        // Int.MIN_VALUE makes the loader use the current load's default minimum retry count.
        maybeThrowError(Int.MIN_VALUE)
    }

    override fun maybeThrowError(minRetryCount: Int) {
        // A loader error is thrown before any stored stale exception. The source's own
        // maybeThrowSourceInfoRefreshError calls back into this thrower, so its private loader and
        // manifest error are read here.
        val source = target as DashMediaSource
        (DashMediaSource::class.java.getDeclaredField("loader").apply { isAccessible = true }.get(source) as Loader)
            .maybeThrowError(minRetryCount)
        (DashMediaSource::class.java.getDeclaredField("manifestFatalError").apply { isAccessible = true }.get(source) as IOException?)
            ?.let { throw it }
    }

    override fun onLoadError(loadable: Loader.Loadable, elapsed: Long, duration: Long, iOException: IOException, count: Int): Loader.LoadErrorAction {
        if (!(target as RtspMessage).released) {
            val taskHolder = (target as RtspMessage).taskHolder
        }
        // Loads are never retried; every error ends the load.
        return Loader.DONT_RETRY
    }

    fun returnPuzzleResult(outputImageFile: File) {
        val intent = Intent()
        val outputImageFilePath = outputImageFile.absolutePath
        val outputImageUri: Uri
        // The content URI needs a provider authority, so without one the method throws before
        // touching the activity.
        if (PhotoSettings.fileProviderAuthority == null) {
            throw NullPointerException("Setting.fileProviderAuthority must not be null.")
        } else {
            val puzzleActivity = target as PuzzleActivity
            val context: Context = puzzleActivity
            val authority = PhotoSettings.fileProviderAuthority
            outputImageUri = FileProvider.getUriForFile(context, authority!!, outputImageFile)
            // The last-modified time is turned from milliseconds to seconds, so 5000 becomes 5;
            // width and height come from the activity's r.
            val photo = PhotoItem(
                outputImageFile.name,
                outputImageUri,
                outputImageFilePath,
                outputImageFile.lastModified() / 1000,
                puzzleActivity.r.width,
                puzzleActivity.r.height,
                0,
                outputImageFile.length(),
                getVideoDuration(outputImageFile.absolutePath),
                "image/png"
            )
            // The result goes back under the key the picker reads, and the activity finishes with
            // RESULT_OK.
            intent.putExtra("keyOfEasyPhotosResult", photo)
            val activity: Activity = puzzleActivity
            activity.setResult(Activity.RESULT_OK, intent)
            activity.finish()
        }
    }

    override fun onADClicked() {
        MediaUtils.logThreadMessage("onADClicked")
        (target as ADItem).notifyClicked()
    }

    override fun onADError(adError: AdError) {

    }

    override fun onADExposed() {
        MediaUtils.logThreadMessage("onADExposed")
        val adItem = target as ADItem
        // The event is sent only when a callback is registered; the map is filled by fillEvent
        // with the event code 60009.
        adItem.exposeCallback?.let { callback ->
            val map = SparseArray<Any>()
            MiscUtils.fillEvent(60009, map, -99999987, -99999985, Void::class.java)
            callback.apply(map)
        }
    }

    override fun onADStatusChanged() {
    }

    override fun onCancel() {

    }

    fun savePreference(obj: Any, key: String) {
        // Dispatches on the same class names as getSavedValue; an unlisted type leaves the editor
        // unchanged, yet apply still runs.
        val simpleName = obj.javaClass.simpleName
        val editor = target as SharedPreferences.Editor
        if ("Integer" == simpleName) {
            editor.putInt(key, obj as Int)
        } else if ("Boolean" == simpleName) {
            editor.putBoolean(key, obj as Boolean)
        } else if ("String" == simpleName) {
            editor.putString(key, obj as String)
        } else if ("Float" == simpleName) {
            editor.putFloat(key, obj as Float)
        } else if ("Long" == simpleName) {
            editor.putLong(key, obj as Long)
        }
        // apply commits in the background, so the value is in memory at once but reaches disk
        // later.
        editor.apply()
    }
}
