/*
 * Acts as a single listener object for many unrelated screens and SDK callbacks. Each callback
 * that does work casts `target` to the one type it expects, so the object passed in must match the
 * callback it is registered for or a ClassCastException is thrown. `kind` picks the branch in
 * callbacks shared by several screens: onResult and onProgressChanged switch on it. initSdk runs
 * start-up work in a fixed order: crash reporting, ruler measurements, the Koin container, then
 * the ad SDK. The companion holds a process-wide instance that getInstance requires to be assigned
 * first.
 */
package app.callback2

import android.content.SharedPreferences
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.SparseArray
import android.util.TypedValue
import android.view.View
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.ads3.AdConfig
import app.adinit.AdInitListener
import app.admedia.MediaAdWrapper
import app.admedia.VideoErrorInfo
import blur.BlurConfig
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.android.ext.koin.androidContext
import app.dispatch3.ActionHandler
import coil.disk.DiskCache
import app.dispatch.ActionRunnable
import app.gesture.PieceSnapshot
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.source.LoadEventInfo
import com.google.android.exoplayer2.upstream.Loader
import com.google.android.exoplayer2.upstream.ParsingLoadable
import com.google.android.exoplayer2.util.Log as Logger
import app.media2.MediaUtils
import app.nativead.NativeAdWrapper
import util.MiscUtils
import app.permission.PermissionClickListener
import app.picker.ActionCallback
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.entity.LocalMedia
import config.RulerConfig
import coil.target.Target
import render.RenderTask
import app.callback3.ResultCallback
import app.sdk.SdkInitCallback
import sketch.SketchTransform
import app.task.TaskHolder
import app.util.AppUtils
import cn.ralroto.toolbox.App
import cn.ralroto.toolboxlib.R
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.snackbar.Snackbar
import blur.BlurComposer
import com.huantansheng.easyphotos.ui.PuzzleActivity
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.magical.BuildRecycleItemViewParams
import com.luck.picture.lib.magical.MagicalView
import com.luck.picture.lib.adapter.holder.PreviewAudioHolder
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.comm.util.AdError
import com.tencent.bugly.crashreport.CrashReport
import tools.image_batch_sacle.ImageBatchScaleActivity
import tools.led.LedTextActivity
import tools.ocr.OcrActivity
import tools.picture_blur.PictureBlurActivity
import tools.picture_get_color.PictureColoringActivity
import tools.picture_sketch.PictureSketchActivity
import tools.video_wallpaper.VideoWallpaperActivity
import work.ralroto.common.ad.Am7AdServiceProvider
import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.utils.FileUtil
import work.ralroto.sdk.service.Am7SDKAdLocalConfig
import java.io.IOException
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max
import kotlin.math.min
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import org.koin.core.error.KoinAppAlreadyStartedException

/**
 * The secondary constructors either take the target directly or, with no arguments, use kind 8 and
 * an empty CopyOnWriteArrayList as the target.
 */
class CallbackDispatcher(
    val kind: Int,
) : Loader.Callback<ParsingLoadable<*>>, ResultCallback, UnifiedInterstitialMediaListener,
    NativeADEventListener, DiscreteSeekBar.OnProgressChangeListener, OnResultCallbackListener<LocalMedia>, Target,
    ActionCallback, PieceSnapshot, GoOnCallBack {

    /**
     * Cast by each working callback to its own expected type, e.g. PictureColoringActivity in
     * onSuccess(Drawable) and RenderTask in the loader callbacks.
     */
    var target: Any? = null

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    constructor() : this(8) {
        target = CopyOnWriteArrayList<Any>()
    }

    private fun onPause() {
    }

    private fun onResume() {
    }

    private fun onDestroy() {
    }

    fun getDiskSnapshot(): DiskCache.Snapshot? {
        // Requires the target to be a DiskCache.Editor.
        val editor = target as DiskCache.Editor
        // The cache commits the entry and looks its snapshot up under its own lock, so no other
        // change to that cache can slip between them.
        // Returns null when the cache has no snapshot for the entry.
        return editor.commitAndGet()
    }

    override fun onStart(placeholder: Drawable?) {}


    override fun onError(error: Drawable?) {}

    /**
     * Image-load success requires a BitmapDrawable result, and baseMatrix must already be set or
     * the !! throws. baseMatrix is loaded with the view's current image matrix after the bitmap is
     * shown and before fitImageToView runs.
     */
    override fun onSuccess(result: Drawable) {
        val bitmap = (result as BitmapDrawable).bitmap
        val activity = target as PictureColoringActivity
        activity.bitmap = bitmap
        activity.binding.imageView.setImageBitmap(activity.bitmap)
        val matrix = activity.baseMatrix!!
        matrix.set(activity.binding.imageView.imageMatrix)
        activity.fitImageToView()
    }

    /**
     * Every branch reads only the first picked item; an empty list throws
     * IndexOutOfBoundsException.
     */
    override fun onResult(source: ArrayList<LocalMedia>) {
        when (kind) {
            7 -> {
                val media = source[0]
                val localPath = media.realPath
                val activity = target as VideoWallpaperActivity
                activity.wallpaperName = localPath
                try {
                    // realPath may be null, in which case the current video keeps playing.
                    // Otherwise the old player is released before the new URL is set and started;
                    // errors are printed and swallowed.
                    if (activity.wallpaperName != null) {
                        activity.binding.videoView.release()
                        val fv = "file://" + activity.wallpaperName
                        activity.binding.videoView.setUrl(fv)
                        activity.binding.videoView.start()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            9 -> {
                val media = source[0]
                val imageUrl = media.realPath
                val activity = target as OcrActivity
                // The keyboard is hidden on the calling thread before recognition moves off it.
                AppUtils.hideKeyboard(activity)
                // 在新线程中识别所选图片
                Thread(
                    ActionRunnable(
                        12,
                        activity,
                        imageUrl
                    )
                ).start()
            }

            else -> {
                val activity = target as PictureSketchActivity
                // The transition starts before the image view turns visible, so its appearance is
                // animated.
                TransitionManager.beginDelayedTransition(
                    activity.binding.root,
                    AutoTransition()
                )
                activity.binding.img.visibility = View.VISIBLE
                activity.selectedBitmap = FileUtil.decodeSampledBitmap(source.get(0).realPath)
                // The decoded, size-sampled bitmap is drawn through SketchTransform, so the view
                // shows the transformed result rather than the raw picture.
                Glide.with(activity).asBitmap().load(activity.selectedBitmap)
                    .apply(RequestOptions.bitmapTransform(SketchTransform()))
                    .into(activity.binding.img)
            }
        }
    }



    override fun onSelectedIndexes(data: Any?) {
        // data must be an IntArray with at least two values; they are passed on as the last two
        // arguments of both MagicalView calls.
        val indexes = data as IntArray
        val activity = target as PictureSelectorPreviewFragment
        // The preview's view-params update, reached through its public parts: the magical view of
        // its layout and its pager's page (one further on when the album list shows the camera
        // item first). Without the item's on-screen bounds, or with a zero size, the animation
        // starts from nothing.
        val magicalView = activity.requireView().findViewById<MagicalView>(com.luck.picture.lib.R.id.magical)!!
        val showCamera = SelectorProviders.getInstance().selectorConfig.isDisplayCamera
        val params = BuildRecycleItemViewParams.getItemViewParams(
            if (showCamera) activity.viewPager2.currentItem + 1 else activity.viewPager2.currentItem
        )
        // Falls back to zero bounds and resetStartNormal when the page has no item params or
        // either value is 0. For example, indexes [0, 800] take this branch.
        if (params == null || indexes[0] == 0 || indexes[1] == 0) {
            magicalView.setViewParams(0, 0, 0, 0, indexes[0], indexes[1])
            magicalView.resetStartNormal(indexes[0], indexes[1], false)
        } else {
            magicalView.setViewParams(params.left, params.top, params.width, params.height, indexes[0], indexes[1])
            magicalView.resetStart()
        }
    }


    /**
     * Time-sync load finished: reports a completed load, derives the clock offset from the parsed
     * result, then continues manifest processing.
     */
    override fun onLoadCompleted(loadable: ParsingLoadable<*>, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val loadEventInfo = loadable
        val activity = target as RenderTask
        val mediaPeriodId: Uri = loadEventInfo.uri
        val responseHeaders = loadEventInfo.responseHeaders
        val eventInfo = LoadEventInfo(loadable.loadTaskId, loadable.dataSpec, mediaPeriodId, responseHeaders, elapsedRealtimeMs, loadDurationMs, loadable.bytesLoaded())
        // C.TIME_UNSET is passed for both time arguments.
        activity.eventDispatcher.loadCompleted(
            eventInfo,
            loadEventInfo.type,
            C.TRACK_TYPE_UNKNOWN,
            null,
            C.SELECTION_REASON_UNKNOWN,
            null,
            C.TIME_UNSET,
            C.TIME_UNSET
        )
        // result must be a Long, or the cast throws. e.g. a result of 1_000_500 with
        // elapsedRealtimeMs 1_000_000 gives an offset of 500 ms.
        activity.elapsedRealtimeOffsetMs = (loadEventInfo.result as Long) - elapsedRealtimeMs
        activity.processManifest(true)
    }


    override fun onLoadCanceled(
        loadable: ParsingLoadable<*>,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        released: Boolean
    ) {
        // Cancellation is handed to the RenderTask's manifest-cancel handling.
        val activity = target as RenderTask
        activity.onManifestLoadCanceled(loadable)
    }


    override fun onLoadError(
        loadable: ParsingLoadable<*>,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int
    ): Loader.LoadErrorAction {
        val loadEventInfo = loadable
        val activity = target as RenderTask
        val eventInfo = LoadEventInfo(loadable.loadTaskId, loadable.dataSpec, loadable.uri, loadable.responseHeaders, elapsedRealtimeMs, loadDurationMs, loadable.bytesLoaded())
        // The error is reported and logged, but processManifest still runs. DONT_RETRY tells the
        // loader to stop this load rather than schedule another attempt.
        activity.eventDispatcher.loadError(eventInfo, loadEventInfo.type, error, true)
        Logger.e("DashMediaSource", "Failed to resolve time offset.", error)
        activity.processManifest(true)
        return Loader.DONT_RETRY
    }

    override fun onStartTrackingTouch(bar: DiscreteSeekBar) {
        // Both branches return without acting, whatever the kind.
        when (kind) {
            6 -> {
                return
            }

            else -> {
                return
            }
        }
    }

    override fun onStopTrackingTouch(bar: DiscreteSeekBar) {
        when (kind) {
            6 -> {
                return
            }

            else -> {
                return
            }
        }
    }

    override fun onProgressChanged(bar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
        when (kind) {
            6 -> {
                // The size comes from sizeBar's progress, not the value argument, halved by the
                // shift: progress 50 gives size 25.
                val activity = target as LedTextActivity
                activity.binding.marqueePreview.setTextSize(activity.binding.sizeBar.progress shr 1)
                return
            }

            else -> {
                val activity = target as PictureBlurActivity
                // Nothing happens until a source bitmap exists.
                if (activity.sourceBitmap != null) {
                    View(activity).tag = "b"
                    val config = BlurConfig(2)
                    config.radius = 25 // 设置默认的模糊半径
                    // Replaces the 25 set just above, so the radius used is the seek bar's
                    // progress, e.g. 10.
                    config.radius = activity.binding.blurSeekBar.progress
                    val bitmap = activity.sourceBitmap
                    BlurComposer(11, activity, bitmap, config).showIn(activity.binding.imageView)
                }
            }
        }
    }

    override fun goOn() {
        // Export settings are read from the form. Blank or non-numeric width and height become
        // null, and a blank or non-numeric percent falls back to 100.
        val activity = target as ImageBatchScaleActivity
        val paths = activity.viewModel.selectedImages
        val binding = activity.binding
        val customWidth = binding.etWidth.text.toString().toIntOrNull()
        val customHeight = binding.etHeight.text.toString().toIntOrNull()
        val quality = binding.etScalePercent.text.toString().toIntOrNull() ?: 100
        val progress = binding.sbQuality.progress
        // Spinner positions 0–2 map to a format; any other position falls back to JPEG.
        val format = when (binding.spFormat.selectedItemPosition) {
            0 -> "JPEG"
            1 -> "PNG"
            2 -> "WEBP"
            else -> "JPEG"
        }
        // Holds whether the custom-resolution option is checked; it gates the check below and is
        // passed as the last export argument.
        val keepExif = binding.rbCustomResolution.isChecked

        // 勾选后宽高必须为有效的正整数
        if (keepExif && (customWidth == null || customHeight == null || customWidth <= 0 || customHeight <= 0)) {
            com.blankj.utilcode.util.ToastUtils.showShort(activity.getString(R.string.toolbox_lib_enter_valid_resolution))
            return
        }

        activity.viewModel.exportImages(
            activity,
            paths,
            customWidth,
            customHeight,
            quality,
            progress,
            format,
            keepExif
        )
    }

    override fun onCancelled() {
        // Permission request cancelled: shows an indefinite snackbar whose "go" action uses
        // listener code 0. onFailed does the same with the other message and code 1.
        Snackbar.make(
            (target as PuzzleActivity).rvPuzzleTemplet,
            R.string.permissions_again_easy_photos,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction("go", PermissionClickListener(this, 0)).show()
    }

    override fun onSuccess() {
        // Permissions granted, so control returns to the puzzle screen.
        val activity = target as PuzzleActivity
        activity.hasPermissions()
    }

    override fun onFailed() {
        Snackbar.make(
            (target as PuzzleActivity).rvPuzzleTemplet,
            R.string.permissions_die_easy_photos,
            Snackbar.LENGTH_INDEFINITE
        )
            .setAction("go", PermissionClickListener(this, 1)).show()
    }

    override fun onPreviewStop() {
        // Requires the target to be a PreviewAudioHolder.
        val audioPlayback = target as PreviewAudioHolder
        // The holder's detach stops and releases its player.
        audioPlayback.onViewDetachedFromWindow()
    }

    override fun onVideoError(adError: AdError?) {
        MediaUtils.logThreadMessage("onVideoError adError = $adError")
        val wrapper = target as MediaAdWrapper
        // Nothing is sent when no event callback is set. Otherwise the error goes out wrapped in
        // VideoErrorInfo inside the SparseArray event.
        if (wrapper.eventCallback != null) {
            val param = SparseArray<Any>()
            param.put(-99999987, 60010)
            param.put(-99999985, Void::class.java)
            val client = VideoErrorInfo(adError)
            param.put(50006, client)
            wrapper.eventCallback!!.apply(param)
        }
    }

    override fun onVideoLoading() {
    }

    override fun onVideoReady(l: Long) {
    }

    override fun onVideoStart() {
    }

    override fun onVideoPause() {
    }

    override fun onVideoComplete() {
        MediaUtils.logThreadMessage("onVideoComplete")
        val wrapper = target as MediaAdWrapper
        // Same null guard as onVideoError; completion carries no error object.
        if (wrapper.eventCallback != null) {
            val param = SparseArray<Any>()
            MiscUtils.putIntAndClass(60005, param, -99999987, -99999985, Void::class.java)
            wrapper.eventCallback!!.apply(param)
        }
    }

    override fun onVideoInit() {
    }

    override fun onVideoPageOpen() {
    }

    override fun onVideoPageClose() {
    }

    override fun onADExposed() {
        (target as NativeAdWrapper).notifyOnShowAd()
    }

    override fun onADStatusChanged() {
    }

    override fun onADError(error: AdError?) {
    }

    override fun onADClicked() {
        (target as NativeAdWrapper).notifyOnClickAd()
    }

    override fun onCancel() {
    }

    public fun initSdk() {
        // Requires the target to be a TaskHolder whose app is the App class.
        val holder = target as TaskHolder
        //bugly初始化
        CrashReport.initCrashReport(
            (holder.app as App).applicationContext,
            "YOUR_BUGLY_APP_ID",
            false
        )

        //屏幕宽高
        val context = holder.app as App
        val metrics = context.resources.displayMetrics
        // The longer side becomes the ruler length whatever the orientation: a 1080×2400 screen
        // gives length 2400 and height 1080.
        val screenWidth = max(metrics.widthPixels, metrics.heightPixels).toFloat()
        val screenHeight = min(metrics.heightPixels, metrics.widthPixels).toFloat()

        ActionHandler.getInstance(context)
        // Each read is preceded by ActionHandler.getInstance(context). The results are cast to
        // String or Float, so a stored value of another type throws ClassCastException.
        val sharedPreferences = ActionHandler.getSavedValue("cm", "unit") as String

        ActionHandler.getInstance(context)
        // Pixels in one millimetre, from the display's horizontal density: xdpi 400 gives 400 /
        // 25.4 ≈ 15.75 px.
        val cm = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1f, context
            .applicationContext.resources.displayMetrics)
        val saveValue = ActionHandler.getSavedValue(cm, "size_1mm") as Float

        ActionHandler.getInstance(context)
        // Pixels in 1/32 inch: xdpi 400 gives 12.5 px.
        val inch32 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, 0.03125f, context
            .applicationContext.resources.displayMetrics)
        val saveValue2 = ActionHandler.getSavedValue(inch32, "size1_32inch") as Float

        //转换因子
        val dp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 1f, context
            .applicationContext.resources.displayMetrics)

        ActionHandler.getInstance(context)
        val getSaveValue = ActionHandler.getSavedValue("ruler_direction_right", "ruler_direction") as String

        RulerConfig.instance.apply {
            //屏幕宽高
            this.length = screenWidth
            this.height = screenHeight

            this.unit = sharedPreferences
            //默认1毫米
            this.pxPerMm = saveValue
            //1/32英寸
            this.pxPerThirtySecondInch = saveValue2
            this.mmScale = saveValue / dp
            this.thirtySecondInchScale = saveValue2 / dp

            this.direction = getSaveValue
        }

        // Checking for an existing container and starting a new one happen under the same lock. A
        // second initSdk call therefore throws KoinAppAlreadyStartedException instead of starting
        // twice.
        synchronized(GlobalContext) {
            val bootstrap = KoinApplication.init()
            if (GlobalContext.getOrNull() != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            bootstrap.androidContext(context)
            GlobalContext.startKoin(bootstrap)
        }

        //判断是否显示广告
        val initCallback = SdkInitCallback(21)
        com.blankj.utilcode.util.LogUtils.d("Am7SDK", "initializeAdSdk")
        // When ad init is enabled and both an ad service and a config exist, the callback is left
        // to AdInitListener. Every other path invokes it at once with the current
        // AdConfig.isAdInit.
        if (Am7SDKAdLocalConfig.INSTANCE.isInitAdSDK()) {
            com.blankj.utilcode.util.LogUtils.d("Am7SDK", "initializeAdSdk isShowAd:true")
            val adService = Am7AdServiceProvider.getOrNull()
            if (adService != null && AdConfig.config != null) {
                val application = com.blankj.utilcode.util.Utils.getApp()
                adService.init(application, AdConfig.config!!, AdInitListener(initCallback, 20))
                return
            }
            com.blankj.utilcode.util.LogUtils.d("Am7SDK", "No ad service registered, skipping ad init")
            initCallback.invoke(AdConfig.isAdInit)
            return
        }
        com.blankj.utilcode.util.LogUtils.d("Am7SDK", "initializeAdSdk isShowAd:false")
        initCallback.invoke(AdConfig.isAdInit)
    }

    companion object {
        @JvmField
        var preferences: SharedPreferences? = null

        @JvmField
        var instance: CallbackDispatcher? = null

        @JvmStatic
        fun getInstance(): CallbackDispatcher {
            // Throws until instance has been assigned.
            return instance ?: throw RuntimeException("TokenHelper is not initialized")
        }
    }
}
