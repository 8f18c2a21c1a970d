/*
 * Adapts one target object to many listener and callback interfaces, so a single instance can act
 * as an ExoPlayer composite loader, a subtitle, a Retrofit call adapter, a GDT ad listener, a
 * picture-selector result handler, a dialog back-press handler, a colour-picker listener or a
 * list-click listener. Callbacks that do work read the shared target field and cast it to the type
 * they expect. Several of them also switch on kind, so the constructor arguments decide which
 * callbacks can run without a ClassCastException. Ad callbacks turn SDK events into SparseArray
 * messages for bridge objects held by the target, and onADReceive creates the holders that later
 * ad events look up. The Coil helpers key and read the memory cache of a RealImageLoader target,
 * and the companion keeps a singleton plus the SharedPreferences that loadBrareNexData needs
 * getInstance to set first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.brarenex


import com.google.android.exoplayer2.upstream.Loader

import com.google.android.exoplayer2.source.SequenceableLoader

import coil.key.Keyer


import coil.memory.MemoryCache
import coil.request.ImageRequest
import coil.request.Options
import coil.size.Dimension
import coil.size.Size
import coil.target.ViewTarget
import coil.util.allowInexactSize
import coil.util.isHardware
import coil.decode.DecodeUtils
import coil.intercept.RealInterceptorChain

import util.MiscUtils

import gdt.GdtAdError
import J.BannerAdHolder
import J.BannerAdLoader
import J.InterstitialAdHolder
import J.TextElement

import K.NativeAdWrapper

import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.Subtitle

import adlog.AdLog


import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout

import app.toast.ToastHelper

import com.google.android.exoplayer2.util.SntpClient

import retrofit2.FutureCallAdapters

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import app.whiteboard.ImageElement
import app.whiteboard.ProjectStore
import app.whiteboard.BoardScene

import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureGreyBinding
import cn.ralroto.toolboxlib.databinding.ActivityPictureWaterBinding
import cn.ralroto.toolboxlib.databinding.ActivityWhiteboardStudioBinding

import coil.decode.DataSource
import coil.EventListener
import coil.RealImageLoader
import coil.request.RequestService
import coil.request.SuccessResult
import coil.size.Scale

import com.blankj.utilcode.util.GsonUtils
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.callanix.livewallpaper.activity.EditorActivity
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.interfaces.BaseDialogs
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.comm.util.AdError

import imaging.BitmapUtils

import imaging.ImageLoadRequest

import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.ConcurrentModificationException
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.UUID

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

import library.colorpick.dialogs.ColorPickerDialog
import library.colorpick.interfaces.OnColorPickedListener


import com.luck.picture.lib.entity.LocalMedia

import tools.picture_grey.PictureGreyActivity
import tools.picture_water.PictureWaterActivity
import tools.video_wallpaper_res.CategoryLoadCallback
import tools.video_wallpaper_res.VideoWallpaperTwoActivity
import tools.whiteboard_pro.v2.WhiteboardStudioActivity
import tools.whiteboard_pro.v2.WhiteboardTool
import tools.whiteboard_pro.v2.view.WhiteboardStageView
import tools.wooden_fish.bean.BrareNexData

import com.luck.picture.lib.interfaces.OnCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener

import work.ralroto.common.utils.FileUtil

import watermarks.WatermarkConfig


/**
 * target is the object every acting callback casts, and kind selects the branch in the callbacks
 * that switch on it. The same instance can only serve callbacks whose expected target type matches
 * what was passed in. The kinds checked in the shown code are 13 and 16 in onResult and 4 and 5 in
 * the ad callbacks. Any other value, including the 0, 2 and 14 set by the secondary constructors,
 * falls to the else branches.
 */
class BrareNexCallbacks(
    @JvmField var target: Any?,
    @JvmField val kind: Int,
) :
    SequenceableLoader, UnifiedBannerADListener, UnifiedInterstitialADListener, NativeADEventListener,
    Subtitle, DialogXBaseRelativeLayout.PrivateBackPressedListener, Loader.Callback<Loader.Loadable>,
    OnResultCallbackListener<LocalMedia>, OnCallbackListener<IntArray>,
    retrofit2.CallAdapter<Any?, Any?>, OnColorPickedListener<ColorPickerDialog>, OnItemClickListener {
    /**
     * Leaves target null, so it must be assigned before any casting callback runs; getInstance
     * does this by storing a SharedPreferences editor right after construction.
     */
    constructor(kind: Int) : this(null, kind)

    /**
     * Kind 14 matches none of the when branches shown, so kind-switched callbacks on this instance
     * take their else branches and cast the empty HashSet target.
     */
    constructor() : this(HashSet<Any?>(), 14)

    /**
     * The second argument is ignored. This form sets the loader as target, which
     * readFromMemoryCache and buildCacheKey cast to RealImageLoader.
     */
    constructor(loader: RealImageLoader, unused: RequestService) : this(loader, 2)

    private fun cancel() {}

    private fun release() {}

    private fun reset() {}

    /**
     * Reports the target as the response type; adapt passes the same target to FutureCallAdapters,
     * so both calls agree only while target is a java.lang.reflect.Type.
     */
    override fun responseType(): Type {
        return this.target as Type
    }

    /**
     * Handles picker results by kind: 13 imports an image into the whiteboard, 16 shows a
     * greyscale copy, and any other kind applies a watermark preview. Only the first picked item
     * is used in every branch.
     */
    override fun onResult(result: ArrayList<LocalMedia>) {
        when (this.kind) {
            13 -> {
                // An empty result yields null here, so the whiteboard branch does nothing and
                // shows no toast.
                val media: LocalMedia? = result.firstOrNull()
                if (media != null) {
                    var path: String? = media.path
                    val activity: WhiteboardStudioActivity =
                        this.target as WhiteboardStudioActivity
                    // A blank path falls back to availablePath. The import fails with a toast only
                    // when both are blank.
                    if (path == null || path.isBlank()) {
                        path = media.availablePath
                    }

                    if (path.isNullOrBlank()) {
                        ToastHelper.errorRes(
                            R.string.whiteboard_pro_image_import_failed,
                            activity,
                        ).show()
                    } else {
                        // A content URI is resolved to a file path; if resolution returns null or
                        // blank, the second error toast below is shown instead of copying.
                        if (path.startsWith("content://", false)) {
                            path =
                                FileUtil.getPathFromUri(
                                    activity,
                                    Uri.parse(path),
                                )
                        }

                        if (path.isNullOrBlank()) {
                            ToastHelper.errorRes(R.string.whiteboard_pro_image_import_failed, activity)
                                .show()
                        } else {
                            // Read only the image bounds to size the inserted element
                            val bounds: BitmapFactory.Options = BitmapFactory.Options()
                            // With inJustDecodeBounds set, decodeFile allocates no pixels and only
                            // fills outWidth and outHeight, which are -1 if the file cannot be
                            // decoded.
                            bounds.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(path, bounds)
                            val projectStore: ProjectStore = activity.projectStore()
                            val currentProject = activity.currentProject
                            val projectId: String = currentProject.id
                            val sourceFile: File = File(path)
                            // A file with no extension is stored as jpg, so the asset always has a
                            // suffix.
                            var extension: String =
                                sourceFile.extension.ifBlank { "jpg" }
                            // A random UUID name keeps repeated imports of the same file from
                            // clashing, since copyTo without overwrite throws if the target
                            // already exists.
                            val storedFileName: String =
                                UUID.randomUUID().toString() + "." + extension
                            // The copy happens before the scene check, so the asset is stored in
                            // the project even when the stage has no scene and no element is
                            // added.
                            sourceFile.copyTo(
                                File(
                                    projectStore.assetsDir(projectId),
                                    storedFileName,
                                ),
                            )
                            val stageView: WhiteboardStageView =
                                (activity.binding as ActivityWhiteboardStudioBinding).stageView
                            val sourceWidth: Float = bounds.outWidth.toFloat()
                            val sourceHeight: Float = bounds.outHeight.toFloat()
                            val document: BoardScene? = stageView.scene
                            if (document != null) {
                                // Width is clamped to 220..520 and height keeps the same scale
                                // with a floor of 160. A 1000x500 image becomes 520x260, a 100x400
                                // image becomes 220x880, and a 600x100 image becomes 520x160. If
                                // decoding failed (-1x-1), the ratio falls back to 1 and the
                                // element is 220x160.
                                val targetWidth: Float =
                                    max(220.0f, min(sourceWidth, 520.0f))
                                val targetHeight: Float =
                                    max(
                                        160.0f,
                                        sourceHeight * (if (sourceWidth <= 0.0f) 1.0f else targetWidth / sourceWidth),
                                    )
                                // Subtracting half the size centres the element on the stage
                                // view's midpoint (stage coordinates are view coordinates).
                                val worldX: Float =
                                    stageView.width * 0.5f - targetWidth * 0.5f
                                val worldY: Float =
                                    stageView.height * 0.5f - (0.5f * targetHeight)
                                // The new element is tagged with the stage's current authoringStep
                                // as its layer value.
                                val layer: Int = stageView.authoringStep
                                val elementId: String = UUID.randomUUID().toString()
                                val imageElement: ImageElement =
                                    ImageElement(
                                        elementId,
                                        layer,
                                        storedFileName,
                                        worldX,
                                        worldY,
                                        targetWidth,
                                        targetHeight,
                                    )
                                // Adding the element, selecting it and invalidating must all
                                // happen: without invalidate the stage would not redraw to show
                                // the new image.
                                document.elements.add(imageElement)
                                stageView.setSelectedElementId(elementId)
                                stageView.invalidate()
                            }
                            // The move tool is selected even when no scene existed, so the user is
                            // left ready to drag the inserted image.
                            activity.selectTool(WhiteboardTool.MOVE, false, false)
                            ToastHelper.infoRes(
                                activity,
                                R.string.whiteboard_pro_image_inserted_hint,
                                Toast.LENGTH_SHORT,
                            ).show()
                        }
                    }
                }
            }

            16 -> {
                val greyActivity: PictureGreyActivity =
                    this.target as PictureGreyActivity
                // Starting the delayed transition before the visibility change lets AutoTransition
                // animate the image view appearing.
                TransitionManager.beginDelayedTransition(
                    (greyActivity.binding as ActivityPictureGreyBinding).root,
                    AutoTransition(),
                )
                (greyActivity.binding as ActivityPictureGreyBinding).img.setVisibility(
                    View.VISIBLE,
                )
                // Indexing [0] requires a non-empty result; an empty list throws here, unlike the
                // kind 13 branch.
                val selectedGreyMedia: LocalMedia = result[0]
                val bitmap: Bitmap = FileUtil.decodeSampledBitmap(selectedGreyMedia.path)
                // The greyscale bitmap is kept on the activity so later code can use it, and the
                // same instance is shown below.
                greyActivity.greyBitmap = BitmapUtils.toGrayscale(bitmap)
                (
                    greyActivity.binding as ActivityPictureGreyBinding
                ).img.setImageBitmap(greyActivity.greyBitmap)
            }

            else -> {
                val imageActivity: PictureWaterActivity =
                    this.target as PictureWaterActivity
                val waterBinding: ActivityPictureWaterBinding =
                    imageActivity.binding as ActivityPictureWaterBinding
                // The transition is begun first so the button move and image reveal below are
                // animated together.
                TransitionManager.beginDelayedTransition(
                    waterBinding.contentLayout,
                    AutoTransition(),
                )
                // The select button's layout rules are changed in place and set back, so it moves
                // once an image is chosen, and its label switches to the reselect text.
                val previewLayoutParams: RelativeLayout.LayoutParams =
                    waterBinding.selectImageButton.getLayoutParams() as RelativeLayout.LayoutParams
                previewLayoutParams.addRule(21, -1)
                previewLayoutParams.addRule(12, -1)
                waterBinding.selectImageButton.setLayoutParams(previewLayoutParams)
                waterBinding.selectImageButton.setText(R.string.reselect_image)
                waterBinding.imageView.setVisibility(View.VISIBLE)
                // The sampled bitmap is stored on the activity before the input check, so even the
                // early return below leaves a usable bitmap.
                imageActivity.bitmap =
                    FileUtil.decodeSampledBitmap(
                        result[0].path,
                    )
                // With empty watermark text, an error is shown on the input layout, the plain
                // image is displayed unwatermarked, and processing stops.
                if (TextUtils.isEmpty(waterBinding.watermarkInput.getText())) {
                    waterBinding.watermarkInputLayout.setError(imageActivity.getString(R.string.picture_water_input))
                    waterBinding.watermarkInputLayout.setErrorEnabled(true)
                    waterBinding.imageView.setImageBitmap(imageActivity.bitmap)
                    return
                }

                // The checked toggle decides trailing padding: b1 keeps the text as typed, b2
                // appends a space and one newline, and b3 appends a space and two newlines. Any
                // other id leaves watermarkText at its previous value.
                val selectedWatermarkType: Int =
                    waterBinding.spacingToggleGroup.getCheckedButtonId()
                if (selectedWatermarkType == R.id.b1) {
                    imageActivity.watermarkText =
                        waterBinding.watermarkInput.getText().toString()
                } else if (selectedWatermarkType == R.id.b2) {
                    imageActivity.watermarkText =
                        waterBinding.watermarkInput.getText()
                            .toString() + " \n"
                } else if (selectedWatermarkType == R.id.b3) {
                    imageActivity.watermarkText =
                        waterBinding.watermarkInput.getText()
                            .toString() + " \n\n"
                }

                // The config is built from the current slider values. The position slider's
                // progress becomes a rotation in degrees as a Double.
                val watermarkConfig: WatermarkConfig =
                    WatermarkConfig(imageActivity.watermarkText)
                watermarkConfig.textColor = imageActivity.textColor
                watermarkConfig.textSize =
                    waterBinding.sizeSlider.getProgress()
                watermarkConfig.position.rotation =
                    waterBinding.positionSlider.getProgress().toDouble()
                watermarkConfig.alpha =
                    waterBinding.alphaSlider.getProgress()
                imageActivity.watermark = watermarkConfig
                val requestConfig: ImageLoadRequest =
                    ImageLoadRequest.create(imageActivity, imageActivity.bitmap)
                requestConfig.tileMode = true
                // The non-null assertion holds because watermark was assigned just above.
                val config: WatermarkConfig = imageActivity.watermark!!
                requestConfig.watermarkConfig = config
                requestConfig.build().showIn(waterBinding.imageView)
            }
        }
    }

    override fun onLoadCompleted(loadable: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long) {
        val callback: SntpClient.InitializationCallback = this.target as SntpClient.InitializationCallback
        // The flag is read under the client's lock so the check sees the value written under the
        // same lock.
        val initialized: Boolean = SntpClient.isInitialized()
        // Without a synchronized clock the time offset counts as unresolved: the DASH source logs
        // "Failed to resolve time offset." and processes its manifest.
        if (!initialized) {
            // The failure is reported as an IOException whose cause is a
            // ConcurrentModificationException. Returning here keeps onInitialized from also being
            // called.
            val e: IOException = IOException(ConcurrentModificationException())
            callback.onInitializationFailed(e)
            return
        }

        callback.onInitialized()
    }

    /**
     * Delegates to FutureCallAdapters with target as the response type, the same value
     * responseType reports.
     */
    override fun adapt(call: retrofit2.Call<Any?>): Any? {
        return FutureCallAdapters.response(target as Type, call)
    }

    /**
     * Returns the smallest buffered position over all child loaders, skipping children that report
     * Long.MIN_VALUE. For example, [5000, MIN_VALUE, 3000] gives 3000. If every child reports
     * MIN_VALUE or the array is empty, MIN_VALUE is returned.
     */
    override fun getBufferedPositionUs(): Long {
        val mediaPeriods: Array<SequenceableLoader> = this.target as Array<SequenceableLoader>
        var bufferedPositionUs = Long.MAX_VALUE
        for (mediaPeriod in mediaPeriods) {
            val mediaPeriodBufferedPositionUs = mediaPeriod.getBufferedPositionUs()
            if (mediaPeriodBufferedPositionUs != Long.MIN_VALUE) {
                bufferedPositionUs =
                    min(
                        bufferedPositionUs,
                        mediaPeriodBufferedPositionUs,
                    )
            }
        }

        if (bufferedPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE
        }

        return bufferedPositionUs
    }

    /**
     * Returns the same cue list for any time, matching the single event at time 0 reported by the
     * event methods below.
     */
    override fun getCues(presentationTimeUs: Long): List<Cue> {
        return target as List<Cue>
    }

    override fun getEventTime(index: Int): Long {
        return 0L
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * Always -1, so no later event is ever reported and the cue list never changes over playback.
     */
    override fun getNextEventTimeIndex(timeMs: Long): Int {
        return -1
    }

    /**
     * Same reduction as getBufferedPositionUs, over next load positions. For example, [MIN_VALUE,
     * 8000, 2000] gives 2000, and an all-MIN_VALUE or empty array gives MIN_VALUE.
     */
    override fun getNextLoadPositionUs(): Long {
        val mediaPeriods: Array<SequenceableLoader> = this.target as Array<SequenceableLoader>
        var nextLoadPositionUs = Long.MAX_VALUE
        for (mediaPeriod in mediaPeriods) {
            val mediaPeriodNextLoadPositionUs = mediaPeriod.getNextLoadPositionUs()
            if (mediaPeriodNextLoadPositionUs != Long.MIN_VALUE) {
                nextLoadPositionUs =
                    min(
                        nextLoadPositionUs,
                        mediaPeriodNextLoadPositionUs,
                    )
            }
        }

        if (nextLoadPositionUs == Long.MAX_VALUE) {
            return Long.MIN_VALUE
        }

        return nextLoadPositionUs
    }

    override fun onLoadCanceled(loadable: Loader.Loadable, elapsedRealtimeMs: Long, loadDurationMs: Long, released: Boolean) {
    }

    /**
     * Repeats rounds while any child makes progress. Each round asks children to load if they sit
     * at the earliest next load position or are behind the playback position. For example, with
     * children at 1000 and 2000 and positionUs 1500, only the first loads. Returns true if any
     * round made progress, and stops early once no child has a next position.
     */
    override fun continueLoading(positionUs: Long): Boolean {
        var loadedAnyBuffer = false
        var madeProgress: Boolean
        do {
            val nextLoadPositionUs = getNextLoadPositionUs()
            if (nextLoadPositionUs == Long.MIN_VALUE) {
                return loadedAnyBuffer
            }

            val mediaPeriods: Array<SequenceableLoader> = target as Array<SequenceableLoader>
            madeProgress = false
            for (mediaPeriod in mediaPeriods) {
                val mediaPeriodNextLoadPositionUs = mediaPeriod.getNextLoadPositionUs()
                // A child at MIN_VALUE can still match when the overall minimum equals it; the
                // explicit MIN_VALUE check only guards the "behind playback" test.
                if (mediaPeriodNextLoadPositionUs == nextLoadPositionUs ||
                        mediaPeriodNextLoadPositionUs != Long.MIN_VALUE &&
                        mediaPeriodNextLoadPositionUs <= positionUs) {
                    // Using or without short-circuit ensures every eligible child is asked to load
                    // even after one has already reported progress.
                    madeProgress =
                        madeProgress or mediaPeriod.continueLoading(positionUs)
                }
            }

            loadedAnyBuffer = loadedAnyBuffer or madeProgress
        } while (madeProgress)

        return loadedAnyBuffer
    }

    /**
     * True as soon as any child loader reports loading; an empty array gives false.
     */
    override fun isLoading(): Boolean {
        val mediaPeriods: Array<SequenceableLoader> = this.target as Array<SequenceableLoader>
        for (mediaPeriod in mediaPeriods) {
            if (mediaPeriod.isLoading()) {
                return true
            }
        }

        return false
    }

    /**
     * Returns the cached value only when the request allows memory reads, the bitmap config suits
     * the request and the cached size fits size and scale; otherwise null. Requires target to be a
     * RealImageLoader.
     */
    fun readFromMemoryCache(request: ImageRequest, key: MemoryCache.Key, size: Size, scale: Scale): MemoryCache.Value? {
        val memoryCacheEnabled = request.memoryCachePolicy.readEnabled
        if (!memoryCacheEnabled) {
            return null
        }

        val loader: RealImageLoader = target as RealImageLoader
        // Reading the lazy value creates the memory cache on first use; a loader without a memory
        // cache gives null here and the method returns null.
        val memoryCache: MemoryCache? = loader.memoryCacheLazy.value
        var cacheValue: MemoryCache.Value? = null
        if (memoryCache != null) {
            cacheValue = memoryCache.get(key)
        }

        if (cacheValue == null) {
            return null
        }

        val bitmap: Bitmap = cacheValue.bitmap
        val bitmapConfig = bitmap.getConfig()
        // A bitmap whose getConfig() is null is checked as if it were ARGB_8888.
        // A hardware config needs the request to allow hardware bitmaps and a target view that is
        // hardware accelerated once attached.
        val requestTarget = request.target
        val isConfigValid =
            !(bitmapConfig ?: Bitmap.Config.ARGB_8888).isHardware || request.allowHardware &&
                !(requestTarget is ViewTarget<*> && requestTarget.view.isAttachedToWindow && !requestTarget.view.isHardwareAccelerated)
        if (!isConfigValid) {
            return null
        }

        // The sampled flag is stored in the value's extras; a missing or non-Boolean entry counts
        // as not sampled.
        val wasSampled = cacheValue.extras.get("coil#is_sampled") as? Boolean ?: false
        // For Size.ORIGINAL, only a bitmap not marked as sampled is returned. A sampled one
        // is rejected without comparing dimensions.
        if (size == Size.ORIGINAL) {
            if (!wasSampled) {
                return cacheValue
            }

            return null
        }

        // When the key carries a transformation size (the entry buildCacheKey writes), the only
        // test is string equality with the requested size, so pixel dimensions are never compared
        // for transformed results.
        val transformationSize = key.extras.get("coil#transformation_size") as String?
        if (transformationSize != null) {
            if (transformationSize == size.toString()) {
                return cacheValue
            }

            return null
        }

        val width = bitmap.getWidth()
        val height = bitmap.getHeight()
        val widthDimension = size.width
        // A dimension that is not in pixels counts as Int.MAX_VALUE. The exact branch accepts any bitmap
        // size for that dimension.
        val dstWidth = if (widthDimension is Dimension.Pixels) widthDimension.px else Int.MAX_VALUE
        val heightDimension = size.height
        val dstHeight = if (heightDimension is Dimension.Pixels) heightDimension.px else Int.MAX_VALUE
        // The multiplier is the ratio that fits the bitmap into the destination for the given
        // scale. For a 200x100 bitmap and a 100x100 target with FIT it is 0.5, and 0.5*200 equals
        // 100, so the inexact check passes.
        val multiplier = DecodeUtils.computeSizeMultiplier(width, height, dstWidth, dstHeight, scale)
        val allowInexactSize = request.allowInexactSize
        val isValidSize =
            if (allowInexactSize) {
                val clampedMultiplier = if (multiplier > 1.0) 1.0 else multiplier
                // Inexact mode never upscales: a multiplier above 1 is clamped to 1. Only one
                // dimension needs to land within one pixel of the destination.
                abs(dstWidth - clampedMultiplier * width) <= 1.0 || abs(dstHeight - clampedMultiplier * height) <= 1.0
            } else {
                (dstWidth == Int.MIN_VALUE || dstWidth == Int.MAX_VALUE || abs(dstWidth - width) <= 1) &&
                    (dstHeight == Int.MIN_VALUE || dstHeight == Int.MAX_VALUE || abs(dstHeight - height) <= 1)
            }

        if (isValidSize) {
            return cacheValue
        }

        // A size mismatch is still usable unless it needs exact scaling or upscaling a sampled bitmap
        if (multiplier != 1.0 && !allowInexactSize || multiplier > 1.0 && wasSampled) {
            return null
        }

        // Reached for inexact requests whose size did not match, when scaling is down or the
        // bitmap was not sampled. A 50x50 unsampled bitmap for a 100x100 request is returned even
        // though it is smaller.
        return cacheValue
    }

    override fun onCall(positions: IntArray?) {
        // positions is passed to the fragment's start method unchanged, even when null. A fragment
        // class without that method makes getDeclaredMethod throw NoSuchMethodException.
        val fragment: PictureSelectorPreviewFragment =
            target as PictureSelectorPreviewFragment
        // The fragment's own start of the preview zoom with the measured size, private in the
        // served library (its other int[] step, changeViewParams, is the alternative reading).
        PictureSelectorPreviewFragment::class.java.getDeclaredMethod("start", IntArray::class.java)
            .apply { isAccessible = true }
            .invoke(fragment, positions)
    }

    override fun onLoadError(
        loadable: Loader.Loadable,
        elapsedRealtimeMs: Long,
        loadDurationMs: Long,
        error: IOException,
        errorCount: Int,
    ): Loader.LoadErrorAction {
        // Never retries. The failure goes to the DASH source, which logs "Failed to resolve time
        // offset." and processes the manifest, the same path taken in onLoadCompleted when the
        // clock is not synchronized.
        val callback: SntpClient.InitializationCallback = target as SntpClient.InitializationCallback
        callback.onInitializationFailed(error)
        return Loader.DONT_RETRY
    }

    /**
     * Kind 4 expects a BannerAdLoader, kind 5 expects a TextElement, and any other kind expects a
     * NativeAdWrapper. The banner and interstitial branches send the same click event code, and
     * they forward nothing until onADReceive has created a holder with an event bridge.
     */
    override fun onADClicked() {
        when (kind) {
            4 -> {
                AdLog.log("onADClicked ")
                val unifiedBanner: BannerAdLoader = target as BannerAdLoader
                val listener: BannerAdHolder? = unifiedBanner.adHolder
                if (listener != null && listener.eventBridge != null) {
                    val callbackResult: SparseArray<Any> = SparseArray()
                    MiscUtils.putIntAndClass(
                        60004,
                        callbackResult,
                        -99999987,
                        -99999985,
                        Void::class.java,
                    )
                    listener.eventBridge.apply(callbackResult)
                }
            }

            5 -> {
                AdLog.log("onADClicked")
                val interstitialAd: TextElement = target as TextElement
                val listener: InterstitialAdHolder? = interstitialAd.adHolder
                if (listener != null && listener.eventBridge != null) {
                    val callbackResult: SparseArray<Any> = SparseArray()
                    MiscUtils.putIntAndClass(
                        60004,
                        callbackResult,
                        -99999987,
                        -99999985,
                        Void::class.java,
                    )
                    listener.eventBridge.apply(callbackResult)
                }
            }

            else -> {
                // The native branch forwards the click with its own event code, and only when the
                // wrapper's mGMAd bridge is set.
                val adWrapper: MediationBaseAdBridge =
                    target as NativeAdWrapper
                if (adWrapper.mGMAd != null) {
                    val callbackResult: SparseArray<Any> = SparseArray()
                    MiscUtils.putIntAndClass(
                        1009,
                        callbackResult,
                        -99999987,
                        -99999985,
                        Void::class.java,
                    )
                    adWrapper.mGMAd.apply(callbackResult)
                }
            }
        }
    }

    /**
     * Only kind 4 is treated as a banner. Every other kind casts target to TextElement, so this
     * callback expects an interstitial target whenever kind is not 4.
     */
    override fun onADClosed() {
        when (kind) {
            4 -> {
                AdLog.log("onADClosed ")
                val unifiedBanner: BannerAdLoader = target as BannerAdLoader
                val listener: BannerAdHolder? = unifiedBanner.adHolder
                if (listener != null && listener.eventBridge != null) {
                    val callbackResult: SparseArray<Any> = SparseArray()
                    MiscUtils.putIntAndClass(
                        60006,
                        callbackResult,
                        -99999987,
                        -99999985,
                        Void::class.java,
                    )
                    listener.eventBridge.apply(callbackResult)
                }
            }

            else -> {
                AdLog.log("onADClose")
                val interstitialAd: TextElement = target as TextElement
                val listener: InterstitialAdHolder? = interstitialAd.adHolder
                if (listener != null && listener.eventBridge != null) {
                    val callbackResult: SparseArray<Any> = SparseArray()
                    MiscUtils.putIntAndClass(
                        60006,
                        callbackResult,
                        -99999987,
                        -99999985,
                        Void::class.java,
                    )
                    listener.eventBridge.apply(callbackResult)
                }
            }
        }
    }

    override fun onADError(adError: AdError?) {
    }

    /**
     * Unlike the other ad events, this one does not switch on kind and always expects a
     * NativeAdWrapper target, forwarding only when mGMAd is present.
     */
    override fun onADExposed() {
        val adWrapper: MediationBaseAdBridge = target as NativeAdWrapper
        if (adWrapper.mGMAd != null) {
            val callbackResult: SparseArray<Any> = SparseArray()
            MiscUtils.putIntAndClass(
                1008,
                callbackResult,
                -99999987,
                -99999985,
                Void::class.java,
            )
            adWrapper.mGMAd.apply(callbackResult)
        }
    }

    /**
     * Banner and interstitial exposure send the same event code; either branch does nothing if the
     * holder or its bridge is missing.
     */
    override fun onADExposure() {
        when (kind) {
            4 -> {
                AdLog.log("onADExposure ")
                val unifiedBanner: BannerAdLoader = target as BannerAdLoader
                val listener: BannerAdHolder? = unifiedBanner.adHolder
                if (listener != null && listener.eventBridge != null) {
                    val callbackResult: SparseArray<Any> = SparseArray()
                    MiscUtils.putIntAndClass(
                        60009,
                        callbackResult,
                        -99999987,
                        -99999985,
                        Void::class.java,
                    )
                    listener.eventBridge.apply(callbackResult)
                }
            }

            else -> {
                AdLog.log("onADExposure")
                val interstitialAd: TextElement = target as TextElement
                val listener: InterstitialAdHolder? = interstitialAd.adHolder
                if (listener != null && listener.eventBridge != null) {
                    val callbackResult: SparseArray<Any> = SparseArray()
                    MiscUtils.putIntAndClass(
                        60009,
                        callbackResult,
                        -99999987,
                        -99999985,
                        Void::class.java,
                    )
                    listener.eventBridge.apply(callbackResult)
                }
            }
        }
    }

    /**
     * Leaving the application is forwarded like the other holder events: kind 4 uses the banner
     * holder and any other kind uses the interstitial holder.
     */
    override fun onADLeftApplication() {
        when (kind) {
            4 -> {
                AdLog.log("onADLeftApplication ")
                val unifiedBanner: BannerAdLoader = target as BannerAdLoader
                val listener: BannerAdHolder? = unifiedBanner.adHolder
                if (listener != null && listener.eventBridge != null) {
                    val callbackResult: SparseArray<Any> = SparseArray()
                    MiscUtils.putIntAndClass(
                        60012,
                        callbackResult,
                        -99999987,
                        -99999985,
                        Void::class.java,
                    )
                    listener.eventBridge.apply(callbackResult)
                }
            }

            else -> {
                AdLog.log("onADLeftApplication")
                val interstitialAd: TextElement = target as TextElement
                val listener: InterstitialAdHolder? = interstitialAd.adHolder
                if (listener != null && listener.eventBridge != null) {
                    val callbackResult: SparseArray<Any> = SparseArray()
                    MiscUtils.putIntAndClass(
                        60012,
                        callbackResult,
                        -99999987,
                        -99999985,
                        Void::class.java,
                    )
                    listener.eventBridge.apply(callbackResult)
                }
            }
        }
    }

    /**
     * Opening only exists for interstitials, so this casts to TextElement without checking kind.
     */
    override fun onADOpened() {
        AdLog.log("onADOpened")
        val interstitialAd: TextElement = target as TextElement
        val listener: InterstitialAdHolder? = interstitialAd.adHolder
        if (listener != null && listener.eventBridge != null) {
            val callbackResult: SparseArray<Any> = SparseArray()
            MiscUtils.putIntAndClass(
                60011,
                callbackResult,
                -99999987,
                -99999985,
                Void::class.java,
            )
            listener.eventBridge.apply(callbackResult)
        }
    }

    /**
     * Reports a loaded ad to the load bridge together with the holder that later event callbacks
     * look up. Nothing is sent when the target has no load bridge.
     */
    override fun onADReceive() {
        when (kind) {
            4 -> {
                AdLog.log("onADReceive")
                val unifiedBanner: BannerAdLoader = target as BannerAdLoader
                if (unifiedBanner.loadBridge != null) {
                    val bannerView: UnifiedBannerView? = unifiedBanner.bannerView
                    // Each receive with a banner view replaces the holder with a fresh one.
                    // Without a view, the previous holder, possibly null, is what gets sent.
                    if (bannerView != null) {
                        val listener: BannerAdHolder = BannerAdHolder()
                        listener.bannerView = bannerView
                        unifiedBanner.adHolder = listener
                    }

                    val callbackResult: SparseArray<Any?> = SparseArray()
                    callbackResult.put(-99999987, 60008)
                    callbackResult.put(-99999985, null)
                    callbackResult.put(50005, unifiedBanner.adHolder)
                    unifiedBanner.loadBridge.apply(callbackResult)
                }
            }

            else -> {
                AdLog.log("adn onADReceive")
                val interstitialAd: TextElement = target as TextElement
                if (interstitialAd.loadBridge != null) {
                    // The interstitial holder is created only once and reused on later receives,
                    // keeping the event bridge any earlier receive attached to it.
                    if (interstitialAd.adHolder == null) {
                        val ad: UnifiedInterstitialAD? = interstitialAd.ad
                        val listener: InterstitialAdHolder = InterstitialAdHolder()
                        listener.ad = ad
                        interstitialAd.adHolder = listener
                    }

                    val callbackResult: SparseArray<Any?> = SparseArray()
                    callbackResult.put(-99999987, 60008)
                    callbackResult.put(-99999985, null)
                    callbackResult.put(50005, interstitialAd.adHolder)
                    interstitialAd.loadBridge.apply(callbackResult)
                }
            }
        }
    }

    override fun onADStatusChanged() {
    }

    /**
     * Always consumes the back press, even when the dialog is not cancelable, so back never falls through to the
     * default handling.
     */
    override fun onBackPressed(): Boolean {
        val dialog: DialogXBaseRelativeLayout = target as DialogXBaseRelativeLayout
        val baseDialog: BaseDialog = dialog.parentDialog
        if (baseDialog.isCancelable) {
            // The dialog's view is taken down on the main thread.
            BaseDialogs.dismissOnMain(baseDialog)
        }

        return true
    }

    override fun onCancel() {
    }

    /**
     * beforeColorChange runs while selectedColor still holds the old colour; applyColor runs only
     * after the new colour is stored.
     */
    override fun onColorPicked(dialog: ColorPickerDialog, color: Int) {
        val activity: EditorActivity = target as EditorActivity
        activity.beforeColorChange()
        activity.selectedColor = color
        activity.applyColor()
    }

    /**
     * position indexes the activity's categories list, whose items must be HashMaps. A missing
     * name or id key is passed on as the string "null", because toString on a null value returns
     * that text.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val loadCallback: CategoryLoadCallback = target as CategoryLoadCallback
        val source = loadCallback.activity.categories
        val item: HashMap<String, Any?> = source[position] as HashMap<String, Any?>
        val intent = Intent()
        intent.setClass(loadCallback.activity, VideoWallpaperTwoActivity::class.java)
        intent.putExtra("bt", item["name"].toString())
        intent.putExtra("id", item["id"].toString())
        loadCallback.activity.startActivity(intent)
    }

    /**
     * Banner failures go through BannerAdLoader.notifyLoadFailed. Any other kind reports a failure
     * code with the error wrapped in GdtAdError to the interstitial load bridge, which is skipped
     * when no load bridge is set.
     */
    override fun onNoAD(adError: AdError) {
        when (kind) {
            4 -> {
                AdLog.log("onNoAD adError = $adError")
                BannerAdLoader.notifyLoadFailed(
                    target as BannerAdLoader,
                    adError,
                )
            }

            else -> {
                AdLog.log("adnOnError adError = $adError")
                val interstitialAd: TextElement = target as TextElement
                if (interstitialAd.loadBridge != null) {
                    val callbackResult: SparseArray<Any?> = SparseArray()
                    callbackResult.put(-99999987, 60001)
                    callbackResult.put(-99999985, null)
                    callbackResult.put(
                        50006,
                        GdtAdError(adError),
                    )
                    interstitialAd.loadBridge.apply(callbackResult)
                }
            }
        }
    }

    override fun onRenderFail() {
    }

    override fun onRenderSuccess() {
    }

    override fun onVideoCached() {
    }

    /**
     * The base key comes from the first registered keyer whose type accepts the data class and
     * that returns a non-null string. If no keyer matches, null is returned and the request is not
     * keyed.
     */
    fun buildCacheKey(request: ImageRequest, data: Any, options: Options, eventListener: EventListener): MemoryCache.Key? {
        val keyers = (target as RealImageLoader).components.keyers
        var base: String? = null
        val keyersSize = keyers.size
        // Keyer order matters: an earlier matching keyer that returns non-null wins even if a
        // later one also matches.
        for (i in 0 until keyersSize) {
            val (keyer, type) = keyers[i] as Pair<Keyer<Any>, Class<*>>
            if (!type.isAssignableFrom(data.javaClass)) continue
            base = keyer.key(data, options)
            if (base != null) break
        }
        if (base == null) return null
        val entries: Map<*, *> = request.parameters.values()
        val extras: Map<String, String>
        if (entries.isEmpty()) {
            extras = emptyMap()
        } else {
            extras = LinkedHashMap()
            val iterator = entries.entries.iterator()
            if (iterator.hasNext()) {
                // No parameter value can supply a memory cache key here
                iterator.next().value!!.javaClass
                throw ClassCastException()
            }
        }
        val transformations: List<*> = request.transformations
        // With no parameters and no transformations, the key is the keyer string with empty
        // extras, which is the case readFromMemoryCache treats by pixel size rather than by
        // transformation size.
        if (transformations.isEmpty() && extras.isEmpty()) {
            return MemoryCache.Key(base, emptyMap())
        }
        val extraEntries =
            extras.toMutableMap()
        if (!transformations.isEmpty()) {
            if (transformations.size > 0) {
                transformations[0]!!.javaClass
                throw ClassCastException()
            }
            // This entry is the one readFromMemoryCache compares against size.toString() to accept
            // transformed results.
            extraEntries["coil#transformation_size"] =
                options.size.toString()
        }
        return MemoryCache.Key(base, extraEntries)
    }

    /**
     * Forwards the re-evaluation to every child loader in array order.
     */
    override fun reevaluateBuffer(positionUs: Long) {
        val mediaPeriods: Array<SequenceableLoader> = this.target as Array<SequenceableLoader>
        for (mediaPeriod in mediaPeriods) {
            mediaPeriod.reevaluateBuffer(positionUs)
        }
    }

    /**
     * Holds process-wide state. getInstance fills preferences and INSTANCE, and loadBrareNexData
     * reads preferences, so it must not run before getInstance.
     */
    companion object {
        @JvmField
        var preferences: SharedPreferences? = null

        @JvmField
        var INSTANCE: BrareNexCallbacks? = null

        @JvmStatic
        fun loadBrareNexData(): BrareNexData {
            val cache: SharedPreferences? = preferences
            val scalar = BrareNexData()
            // When the key is absent, the default is the JSON of a fresh BrareNexData, so the
            // first read returns default data. A null preferences field makes the non-null
            // assertion throw.
            val json = cache!!.getString("wooden_fish_sp_key_data", GsonUtils.getGson().toJson(scalar, BrareNexData::class.java))
            return GsonUtils.fromJson(json, BrareNexData::class.java) as BrareNexData
        }

        /**
         * Synchronized so concurrent first calls create one instance. The context is only used on
         * that first call; later calls return the existing instance and ignore it.
         */
        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): BrareNexCallbacks {
            if (INSTANCE == null) {
                val callbacks = BrareNexCallbacks(0)
                val sharedPreferences =
                    context.getSharedPreferences("BrareNexConfiguration", Context.MODE_PRIVATE)
                preferences = sharedPreferences
                // The instance's target becomes a SharedPreferences editor, so other callbacks
                // that cast target to a different type cannot be used on the singleton.
                callbacks.target = sharedPreferences.edit()
                INSTANCE = callbacks
            }

            return INSTANCE!!
        }

        /**
         * Builds a successful Coil result from a memory cache value, such as one returned by
         * readFromMemoryCache, wrapping the cached bitmap in a new BitmapDrawable. The disk cache
         * key is taken from the value's extras and is null when absent or not a String.
         */
        @JvmStatic
        fun createImageRequest(
            chain: RealInterceptorChain?,
            request: ImageRequest,
            key: MemoryCache.Key?,
            value: MemoryCache.Value,
        ): SuccessResult {
            val drawable: BitmapDrawable =
                BitmapDrawable(
                    request.context.resources,
                    value.bitmap,
                )
            // The drawable uses the request context's resources. The result is marked as coming
            // from the memory cache. A missing sampled flag counts as false. The last flag is true
            // only when a chain is present and its placeholder was cached.
            return SuccessResult(drawable, request, DataSource.MEMORY_CACHE, key, value.extras.get("coil#disk_cache_key") as? String, value.extras.get("coil#is_sampled") as? Boolean ?: false, chain != null && chain.isPlaceholderCached)
        }
    }
}
