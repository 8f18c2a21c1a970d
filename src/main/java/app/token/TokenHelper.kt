/*
 * Adapts one object to many unrelated callback, listener and proxy interfaces, holding a single
 * untyped target and a fixed integer type. Each callback casts target to the class it expects and
 * forwards the work to it, so whoever builds an instance must pair it with a target that matches
 * the interface it is registered under; a mismatch only fails, with a cast exception, when the
 * callback fires. Where one interface serves several clients, as with media picker results, ad
 * events and picker cancellation, the type value chooses the branch. The no-argument constructor
 * creates its own service proxy target, and the companion keeps one shared instance whose target
 * is a SharedPreferences editor.
 */
package app.token

import app.media2.MediaUtils
import app.events.EventArrays
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.util.SparseArray
import androidx.core.content.FileProvider
import app.ads.gdt.BannerAdHolder
import cn.ralroto.toolboxlib.databinding.ActivityImageEnhancerBinding
import cn.ralroto.toolboxlib.databinding.ActivityPicturePixelBinding
import cn.ralroto.toolboxlib.databinding.ActivityPictureScrambleBinding
import coil.request.ImageRequest
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.adapter.holder.PreviewVideoHolder
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.service.ForegroundService
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.comm.util.AdError
import tools.picture_pixel.PixelateThread
import com.luck.picture.lib.utils.ActivityCompatHelper
import com.liulishuo.filedownloader.util.FileDownloadProperties
import app.dispatch.DispatchTask
import com.luck.picture.lib.utils.PictureFileUtils
import com.luck.picture.lib.utils.DateUtils
import gesture.PieceSnapshot
import com.bumptech.glide.util.Util
import app.imagecache.CacheKey
import app.imagecache.CacheValue
import app.imagecache.DiskCacheLayer
import app.imagecache.MemoryCacheLayer
import com.luck.picture.lib.utils.SdkVersionUtils
import app.ads.gdt.AdErrorInfo
import interstitial.InterstitialAdLoader
import interstitial.PuzzleEvent
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URLConnection
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.permissions.PermissionResultCallback
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.config.SelectorProviders
import picker.VideoReleaseCallback
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import java.util.concurrent.CompletableFuture
import service.GuardedServiceProxy
import service.ServiceProxy
import service.SharedServiceProxy
import com.luck.picture.lib.utils.ValueOf
import tools.image_enhancer.ImageEnhancerActivity
import tools.ocr.OcrTextActivity
import tools.picture_pixel.PicturePixelActivity
import tools.picture_scramble.ImageItem
import tools.picture_scramble.PictureScrambleActivity
import tools.whiteboard_pro.IWBoardActivity
import com.blankj.utilcode.util.KeyboardUtils
import util.MiscUtils
import work.ralroto.common.base.activity.BaseToolActivity
import work.ralroto.common.tools.GoOnCallBack

/**
 * The type is fixed at construction and read by onResult, onCancel and the ad callbacks; for
 * example, type 5 sends ad events to an InterstitialAdLoader and any other value sends them to a
 * BannerAdHolder.
 */
class TokenHelper(val type: Int) : OnResultCallbackListener<LocalMedia>,
    MemoryCacheLayer, UnifiedInterstitialADListener, UnifiedBannerADListener,
    DialogXBaseRelativeLayout.PrivateBackPressedListener, ServiceProxy, ImageRequest.Listener, GoOnCallBack, VideoReleaseCallback, PieceSnapshot,
    PermissionResultCallback, Callback<Any?> {

    /**
     * Every forwarding method casts this field, so it must hold an instance of the right class
     * before any callback arrives; it is mutable so that init can set it after the object is
     * built.
     */
    var target: Any? = null

    /**
     * Lookups through this layer always return null, while put writes through to the
     * DiskCacheLayer target.
     */
    override fun get(key: CacheKey?): CacheValue? {
        return null
    }

    /**
     * This and the other ServiceProxy overrides pass each call straight to the target proxy, which
     * the no-argument constructor chooses.
     */
    override fun cancel() {
        (target as ServiceProxy).cancel()
    }

    override fun isRunning(): Boolean {
        return (target as ServiceProxy).isRunning()
    }

    override fun runWithContext(context: Context?, runnable: Runnable?) {
        (target as ServiceProxy).runWithContext(context, runnable)
    }

    override fun handleResult(id: Int, mode: Int, key: String?, value: String?): Boolean {
        return (target as ServiceProxy).handleResult(
            id,
            mode,
            key,
            value
        )
    }

    override fun prepare(context: Context?) {
        (target as ServiceProxy).prepare(context)
    }

    override fun put(key: CacheKey?, bitmap: Bitmap?, extras: MutableMap<*, *>?) {
        // A null bitmap throws here, before the disk layer is reached; the byte size comes from
        // Glide's Util so the disk layer receives it with the entry.
        val byteSize = Util.getBitmapByteSize(bitmap!!)
        (target as DiskCacheLayer).put(key, bitmap, extras, byteSize)
    }

    override fun isConnected(): Boolean {
        return (target as ServiceProxy).isConnected()
    }

    override fun releaseVideo() {
        val player = (target as PreviewVideoHolder)
        // The holder's player view is internal to the library; release() stops and resets it.
        player.release()
    }

    /**
     * A transport failure completes the waiting future with the raw Throwable; HTTP error statuses
     * are handled in onResponse instead.
     */
    override fun onFailure(call: Call<Any?>?, error: Throwable) {
        (target as CompletableFuture<*>).completeExceptionally(error)
    }

    /**
     * The value must be an IntArray, and the target must be a PictureSelectorPreviewFragment, or
     * the invocation throws.
     */
    override fun onSelectionChanged(value: Any?) {
        // The size change is applied by the fragment's private changeViewParams, reached by name.
        PictureSelectorPreviewFragment::class.java.getDeclaredMethod("changeViewParams", IntArray::class.java)
            .apply { isAccessible = true }.invoke(target as PictureSelectorPreviewFragment, value as IntArray)
    }

    override fun onResponse(
        call: Call<Any?>?,
        response: Response<Any?>
    ) {
        // The future is widened to Any? so that the body, which may be null for an empty
        // successful response, can complete it.
        @Suppress("UNCHECKED_CAST")
        val future = target as CompletableFuture<Any?>
        if (response.isSuccessful) {
            future.complete(response.body())
        } else {
            // Non-2xx responses complete the future with an HttpException that wraps the response,
            // so waiting code can still read its status and error body.
            future.completeExceptionally(HttpException(response))
        }
    }

    @Throws(IOException::class)
    fun getStatusCode(): Int {
        val conn = target as URLConnection
        // Non-HTTP connections, such as file URLs, report 0; reading responseCode may open the
        // connection and throw IOException.
        return if (conn is HttpURLConnection) conn.responseCode else 0
    }

    private fun noOp() {}
    private fun idle() {}
    private fun skip() {}
    private fun pass() {}

    override fun trimMemory(level: Int) {

    }

    /**
     * Used when a callback needs a specific target; the type still picks the branch in the
     * callbacks that switch on it.
     */
    constructor(target: Any?, type: Int) : this(type) {
        this.target = target
    }

    constructor() : this(10) {
        // SharedServiceProxy is chosen when the download properties report a non-separate process,
        // and GuardedServiceProxy otherwise; type 10 takes the default branches.
        target = if (FileDownloadProperties.getImpl().processNonSeparate) SharedServiceProxy() else GuardedServiceProxy()
    }

    companion object {
        @JvmField
        var preferences: SharedPreferences? = null
        @JvmField
        var instance: TokenHelper? = null

        @JvmStatic
        fun getInstance(): TokenHelper {
            // Callers must run init first, or this throws.
            return instance ?: throw RuntimeException("TokenHelper is not initialized")
        }

        /**
         * Synchronized, so concurrent first calls create just one instance; later calls ignore
         * their activity and keep the first editor.
         */
        @JvmStatic
        @Synchronized
        fun init(activity: BaseToolActivity<*>) {
            if (instance == null) {
                instance = TokenHelper(0)
                preferences = activity.getSharedPreferences("OcrToken", Context.MODE_PRIVATE)
                // The shared instance targets an editor of the private "OcrToken" preferences,
                // while the preferences object itself stays reachable through the companion field.
                instance!!.target = preferences!!.edit()
            }
        }
    }

    override fun onResult(resultList: ArrayList<LocalMedia?>?) {
        when (type) {
            // Type 1 uses only the first pick, so an empty list throws; the file goes to base64
            // and back into a bitmap for view7, and view9 is cleared, but only when the file could
            // be read.
            1 -> {
                val imagePath = resultList!![0]!!.path
                val enhancer = target as ImageEnhancerActivity
                enhancer.originalPath = imagePath
                val bitmap = app.util.AppHelpers.fileToBase64(enhancer.originalPath)
                if (bitmap != null) {
                    (enhancer.binding as ActivityImageEnhancerBinding).view7.setImageBitmap(app.util.AppHelpers.base64ToBitmap(bitmap))
                    (enhancer.binding as ActivityImageEnhancerBinding).view9.setImageBitmap(null)
                }
            }
            // Type 8 hides the keyboard, then runs DispatchTask with code 6, the image path and
            // the tool key on a new thread, keeping the recognition work off the main thread.
            8 -> {
                val imagePath = resultList!![0]!!.path
                val ocr = target as OcrTextActivity
                val key = ocr.toolKey
                KeyboardUtils.hideSoftInput(ocr)
                Thread(DispatchTask(6, ocr, imagePath, key)).start()
            }
            9 -> {
                val wb = target as IWBoardActivity
                // The drawing thread is resumed before the list is checked, so the whiteboard
                // keeps running even when nothing was picked; onCancel does the same for this
                // type.
                wb.surfaceView.thread.running = true
                if (resultList != null && resultList.size > 0) {
                    val imagePath = resultList[0]!!.path
                    val opts = BitmapFactory.Options()
                    // In bounds-only mode just outWidth and outHeight are filled in and no pixels
                    // are allocated; an unreadable file leaves both at -1.
                    opts.inJustDecodeBounds = true
                    BitmapFactory.decodeFile(imagePath, opts) ?: run {
                        Log.e("通过options获取到的bitmap为空", "===")
                    }
                    val h = opts.outHeight
                    val w = opts.outWidth
                    // The page keeps the path and the measured size, so the full image can be
                    // decoded later at whatever scale it needs.
                    val page = tools.whiteboard_pro.domain.PageImage(imagePath, w, h)
                    wb.surfaceView.addPageImage(page)
                    wb.refreshToolbar()
                }
            }
            else -> {
                if (resultList != null) {
                    // Null items and items without a path are dropped first, so the decode loop
                    // sees only real paths.
                    val realPaths = ArrayList<String?>()
                    for (item in resultList) {
                        val path = item?.path
                        if (path != null) {
                            realPaths.add(path)
                        }
                    }
                    val sc = target as PictureScrambleActivity
                    // Clearing first makes a new pick replace the earlier selection rather than
                    // add to it.
                    sc.selected.clear()
                    for (path in realPaths) {
                        // A file that fails to decode or throws is skipped without a message;
                        // picking three files with one unreadable gives two items.
                        try {
                            val bmp = BitmapFactory.decodeFile(path)
                            if (bmp != null) {
                                // Copying to ARGB_8888 gives each item the same pixel format
                                // whatever the source format; the copy is passed twice, as both
                                // bitmaps of the item.
                                val mutable = bmp.copy(Bitmap.Config.ARGB_8888, false)
                                if (mutable != null) {
                                    sc.selected.add(ImageItem(path!!, mutable, mutable))
                                }
                            }
                        } catch (_: Exception) {
                        }
                    }
                    // The index is reset because the old one may exceed the size of the new list;
                    // the empty placeholder is hidden even when no file decoded.
                    sc.currentIndex = 0
                    sc.findViewById<android.view.View>(cn.ralroto.toolboxlib.R.id.layoutEmpty)?.setVisibility(android.view.View.GONE)
                    sc.updateSelectionView()
                }
            }
        }
    }

    /**
     * Starts pixelation on a background thread with the seek bar's current progress as the block
     * size; storageRequest is passed as the thread's handler and mode 1 is set.
     */
    override fun goOn() {
        val ps = target as PicturePixelActivity
        KeyboardUtils.hideSoftInput(ps)
        val dest = ps.getOutputFile()
        val source = ps.sourceFile
        val block = (ps.binding as ActivityPicturePixelBinding).seekBar.progress
        val excl = ps.storageRequest
        val task = PixelateThread()
        task.handler = excl
        task.sourceFile = source
        task.outputFile = dest
        task.blockSize = block
        task.mode = 1
        task.start()
    }

    fun closeInput() {
        val connection = target as URLConnection
        try {
            // Opening the input stream may itself throw, and any IOException from opening or
            // closing is ignored.
            connection.inputStream.close()
        } catch (e: IOException) {
        }
    }

    /**
     * Type 5 reports the click through the interstitial bridge with code 60004 and banners use
     * 1009; nothing is sent while the wrapper, its bridge or the banner's mGMAd is null.
     */
    override fun onADClicked() {
        when (type) {
            5 -> {
                MediaUtils.logThreadMessage("onADClicked")
                val wrapper = (target as InterstitialAdLoader).adWrapper
                if (wrapper != null && wrapper.bridge != null) {
                    val params = SparseArray<Any?>()
                    EventArrays.put(60004, params, -99999987, -99999985, Void::class.java)
                    wrapper.bridge.apply(params)
                }
            }
            else -> {
                val banner = target as BannerAdHolder
                if (banner.mGMAd != null) {
                    val params = SparseArray<Any?>()
                    EventArrays.put(1009, params, -99999987, -99999985, Void::class.java)
                    banner.mGMAd.apply(params)
                }
            }
        }
    }

    /**
     * Close follows the same routing as click, with codes 60006 and 1014.
     */
    override fun onADClosed() {
        when (type) {
            5 -> {
                MediaUtils.logThreadMessage("onADClose")
                val wrapper = (target as InterstitialAdLoader).adWrapper
                if (wrapper != null && wrapper.bridge != null) {
                    val params = SparseArray<Any?>()
                    EventArrays.put(60006, params, -99999987, -99999985, Void::class.java)
                    wrapper.bridge.apply(params)
                }
            }
            else -> {
                val banner = target as BannerAdHolder
                if (banner.mGMAd != null) {
                    val params = SparseArray<Any?>()
                    EventArrays.put(1014, params, -99999987, -99999985, Void::class.java)
                    banner.mGMAd.apply(params)
                }
            }
        }
    }

    /**
     * Exposure follows the same routing, with codes 60009 and 1008.
     */
    override fun onADExposure() {
        when (type) {
            5 -> {
                MediaUtils.logThreadMessage("onADExposure")
                val wrapper = (target as InterstitialAdLoader).adWrapper
                if (wrapper != null && wrapper.bridge != null) {
                    val params = SparseArray<Any?>()
                    EventArrays.put(60009, params, -99999987, -99999985, Void::class.java)
                    wrapper.bridge.apply(params)
                }
            }
            else -> {
                val banner = target as BannerAdHolder
                if (banner.mGMAd != null) {
                    val params = SparseArray<Any?>()
                    EventArrays.put(1008, params, -99999987, -99999985, Void::class.java)
                    banner.mGMAd.apply(params)
                }
            }
        }
    }

    override fun onADLeftApplication() {
        // Only banners forward this event, with code 1016; interstitials ignore it.
        if (type != 5) {
            val banner = target as BannerAdHolder
            if (banner.mGMAd != null) {
                val params = SparseArray<Any?>()
                EventArrays.put(1016, params, -99999987, -99999985, Void::class.java)
                banner.mGMAd.apply(params)
            }
        }
    }

    override fun onADOpened() {}

    override fun onADReceive() {
        when (type) {
            5 -> {
                MediaUtils.logThreadMessage("adn onADReceive")
                val holder = target as InterstitialAdLoader
                if (holder.bridge != null) {
                    // The PuzzleEvent wrapper is created once and reused by onVideoCached and the
                    // click, close and exposure callbacks, which need it to reach the bridge.
                    if (holder.adWrapper == null) {
                        val unifiedAd = holder.interstitialAd
                        val ev = PuzzleEvent()
                        ev.interstitialAd = unifiedAd
                        holder.adWrapper = ev
                    }
                    // Unlike the other events, this message also carries the wrapper under key
                    // 50005.
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60008)
                    params.put(-99999985, null)
                    params.put(50005, holder.adWrapper)
                    holder.bridge.apply(params)
                }
            }
            else -> {
                val banner = target as BannerAdHolder
                // The notified flag, which onNoAD shares, makes a banner report success or failure
                // only once, even if the SDK repeats callbacks.
                if (!banner.notified) {
                    banner.notified = true
                    val ad = banner.bannerView
                    val ext = banner.loaderConfig
                    if (ad != null) {
                        if (ext.adLoader.isClientBidding()) {
                            val ecpm = banner.bannerView.getECPM()
                            // With client bidding, an ECPM of zero or less is reported as 0.0, so
                            // -1 becomes 0.0; with multi-bidding the ECPM level is reported
                            // instead.
                            banner.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                        } else if (ext.adLoader.isMultiBidding()) {
                            banner.setCpmLevel(banner.bannerView.getECPMLevel())
                        }
                    }
                    // Success is reported even when no banner view exists; only the price steps
                    // need the view.
                    ext.adLoader.notifyAdSuccess(banner, banner.mGMAd)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        val dialog = target as com.kongzue.dialogx.dialogs.CustomDialog
        if (dialog.isCancelable) dialog.dismiss()
        // Returning true always consumes the back press, so a dialog that is not cancelable stays
        // open and the press goes no further.
        return true
    }

    override fun onCancel() {
        // Only type 9 does anything here, resuming the whiteboard drawing thread that was running
        // before the picker opened; every other type returns.
        when (type) {
            9 -> (target as IWBoardActivity).surfaceView.thread.running = true
            1, 8 -> return
            else -> return
        }
    }

    /**
     * A denial is handed back to the fragment as a refusal of the camera permission.
     */
    override fun onDenied() {
        (target as PictureCommonFragment).handlePermissionDenied(PermissionConfig.CAMERA)
    }

    override fun onGranted() {
        val fragment = target as PictureCommonFragment
        // Capture is started only if the activity is still alive and some app can handle video
        // capture; otherwise the grant has no effect.
        if (!ActivityCompatHelper.isDestroy(fragment.activity)) {
            val intent = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            if (intent.resolveActivity(fragment.activity!!.packageManager) != null) {
                ForegroundService.startForegroundService(fragment.requireContext(), SelectorProviders.getInstance().selectorConfig.isCameraForegroundService)
                val ctx = fragment.requireContext()
                val cfg = SelectorProviders.getInstance().selectorConfig
                // An empty configured name gives "", only-camera mode uses the name as given, and
                // otherwise it gets a time prefix, so "clip.mp4" becomes "<millis>_clip.mp4".
                val fname = if (android.text.TextUtils.isEmpty(cfg.outPutCameraVideoFileName)) "" else if (cfg.isOnlyCamera) cfg.outPutCameraVideoFileName else System.currentTimeMillis().toString() + "_" + cfg.outPutCameraVideoFileName
                var uri: Uri? = null
                // On Android Q and later, with no custom output directory, the video gets a
                // MediaStore row; otherwise a file is created and shared through the library's
                // FileProvider authority.
                if (SdkVersionUtils.isQ() && android.text.TextUtils.isEmpty(cfg.outPutCameraDir)) {
                    var t = cfg.cameraVideoFormatForQ
                    val ct = ctx.applicationContext
                    val resultUri = arrayOfNulls<Uri>(1)
                    val ms = Environment.getExternalStorageState()
                    val locationTime = ValueOf.toString(System.currentTimeMillis())
                    val cv = ContentValues(3)
                    // The display name drops the extension, so "clip.mp4" is stored as "clip"; a
                    // name that is empty or has no dot gets a generated VID_ name.
                    if (android.text.TextUtils.isEmpty(fname)) {
                        cv.put("_display_name", DateUtils.getCreateFileName("VID_"))
                    } else if (fname.lastIndexOf(".") == -1) {
                        cv.put("_display_name", DateUtils.getCreateFileName("VID_"))
                    } else {
                        cv.put("_display_name", fname.replace(fname.substring(fname.lastIndexOf(".")).toRegex(), ""))
                    }
                    // An empty format, or one for images, falls back to video/mp4 so the row is
                    // always typed as video.
                    cv.put("mime_type", if (android.text.TextUtils.isEmpty(t) || t.startsWith("image")) "video/mp4" else t)
                    if (SdkVersionUtils.isQ()) {
                        cv.put("datetaken", locationTime)
                        cv.put("relative_path", Environment.DIRECTORY_MOVIES)
                    }
                    // The row goes to external storage only while it is mounted, and otherwise to
                    // internal storage.
                    if (ms == Environment.MEDIA_MOUNTED) {
                        resultUri[0] = ct.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, cv)
                    } else {
                        resultUri[0] = ct.contentResolver.insert(MediaStore.Video.Media.INTERNAL_CONTENT_URI, cv)
                    }
                    uri = resultUri[0]
                    // If the insert returns null, cameraPath becomes empty and the capture
                    // activity is not started.
                    cfg.cameraPath = if (uri != null) uri.toString() else ""
                } else {
                    val vf = PictureFileUtils.createCameraFile(ctx, 2, fname, cfg.cameraVideoFormat, cfg.outPutCameraDir)
                    cfg.cameraPath = vf.absolutePath
                    uri = FileProvider.getUriForFile(ctx, ctx.packageName + ".luckProvider", vf)
                }
                // The capture app writes to the output URI, and request code 909 lets the fragment
                // match the result.
                if (uri != null) {
                    intent.putExtra("output", uri)
                    if (cfg.isCameraAroundState) {
                        // A facing value of 1 asks the camera app for the front camera when the
                        // config wants it.
                        intent.putExtra("android.intent.extras.CAMERA_FACING", 1)
                    }
                    intent.putExtra("android.intent.extra.quickCapture", cfg.isQuickCapture)
                    intent.putExtra("android.intent.extra.durationLimit", cfg.recordVideoMaxSecond)
                    intent.putExtra("android.intent.extra.videoQuality", cfg.videoQuality)
                    fragment.startActivityForResult(intent, 909)
                }
            }
        }
    }

    /**
     * Interstitial errors go to the bridge as code 60001 with the error wrapped in AdErrorInfo;
     * banners report failure once, using the notified flag.
     */
    override fun onNoAD(adError: AdError?) {
        when (type) {
            5 -> {
                MediaUtils.logThreadMessage("adnOnError adError = $adError")
                val holder = target as InterstitialAdLoader
                if (holder.bridge != null) {
                    val params = SparseArray<Any?>()
                    params.put(-99999987, 60001)
                    params.put(-99999985, null)
                    params.put(50006, AdErrorInfo(adError))
                    holder.bridge.apply(params)
                }
            }
            else -> {
                val banner = target as BannerAdHolder
                if (!banner.notified) {
                    banner.notified = true
                    // A null error is reported with code -1 and a fixed fallback message.
                    banner.loaderConfig.adLoader.notifyAdFailed(
                        if (adError != null) adError.errorCode else -1,
                        if (adError != null) adError.errorMsg else "位置错误"
                    )
                }
            }
        }
    }

    override fun onRenderFail() {}

    override fun onRenderSuccess() {}

    /**
     * Same wrapper and bridge path as the interstitial branch of onADReceive, sent with code 60003
     * once the video is cached.
     */
    override fun onVideoCached() {
        MediaUtils.logThreadMessage("adn onVideoCached")
        val holder = target as InterstitialAdLoader
        if (holder.bridge != null) {
            if (holder.adWrapper == null) {
                val unifiedAd = holder.interstitialAd
                val wrapper = PuzzleEvent()
                wrapper.interstitialAd = unifiedAd
                holder.adWrapper = wrapper
            }
            val params = SparseArray<Any?>()
            params.put(-99999987, 60003)
            params.put(-99999985, null)
            params.put(50005, holder.adWrapper)
            holder.bridge.apply(params)
        }
    }

    /**
     * Status and pause are forwarded to the target proxy by task id, with no local state.
     */
    override fun getStatus(id: Int): Byte {
        return (target as ServiceProxy).getStatus(id)
    }

    override fun pause(id: Int): Boolean {
        return (target as ServiceProxy).pause(id)
    }
}
