package app.dispatch5

import adlog.AdLog
import android.app.Notification
import android.net.Uri
import android.text.TextUtils
import android.util.SparseArray
import androidx.activity.result.ActivityResultCallback
import com.google.android.exoplayer2.util.ParsableByteArray
import cn.ralroto.toolbox.AppSingletonComponent
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityAlipaySoundBinding
import cn.ralroto.toolboxlib.databinding.ActivityPictureWaterBinding
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.blankj.utilcode.util.LogUtils
import com.callanix.livewallpaper.activity.EditorActivity
import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.upstream.AssetDataSource.AssetDataSourceException
import com.google.android.exoplayer2.upstream.ContentDataSource.ContentDataSourceException
import com.google.android.exoplayer2.upstream.FileDataSource.FileDataSourceException
import com.google.android.exoplayer2.upstream.HttpDataSource.HttpDataSourceException
import com.google.android.exoplayer2.upstream.RawResourceDataSource.RawResourceDataSourceException
import com.google.android.exoplayer2.upstream.UdpDataSource.UdpDataSourceException
import com.kongzue.dialogx.dialogs.FullScreenDialog
import com.kongzue.dialogx.util.views.MaxRelativeLayout
import com.luck.picture.lib.PictureSelectorSystemFragment
import com.luck.picture.lib.basic.PictureCommonFragment
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeADMediaListener
import com.qq.e.comm.util.AdError
import com.luck.picture.lib.basic.PictureCommonFragments
import com.luck.picture.lib.utils.SdkVersionUtils
import events.EventHandler
import com.google.android.exoplayer2.extractor.ExtractorInput
import fullvideo.GdtFullVideoLoader
import gdt.GdtAdError
import gdt.GdtNativeAd
import gdt.GdtNativeVideoAd
import library.colorpick.interfaces.OnColorPickedListener
import listeners.ActionListener
import util.MiscUtils
import com.google.android.exoplayer2.extractor.mkv.MatroskaElements
import com.google.android.exoplayer2.extractor.mkv.MatroskaExtractor
import retrofit2.FutureCallAdapters
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import org.koin.core.Koin
import reader.ReadCallback
import retrofit2.Call
import retrofit2.CallAdapter
import sound.AmountSpeech
import sound.SoundComposer
import tools.alipay_effect.AlipayEffectActivity
import tools.picture_water.PictureWaterActivity
import imaging.ImageLoadRequest
import watermarks.WatermarkConfig
import work.ralroto.common.ad.Am7AdInterstitialListener
import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.tools.ToolBoxAdManager
import work.ralroto.common.utils.FileUtil
import work.ralroto.sdk.dev.SDKTestActivity
import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.lang.reflect.Type
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Multi-purpose callback holder: [kind] selects the behaviour and [target] holds the object it works on.
 */
class TypedHolder : EventHandler, ActionListener, NativeADMediaListener, NativeADEventListener,
    UnifiedInterstitialMediaListener, GoOnCallBack, MaxRelativeLayout.OnYChanged, ReadCallback, ActivityResultCallback<Any?>, DiscreteSeekBar.OnProgressChangeListener,
    CallAdapter<Any?, Any?>, OnColorPickedListener<Any?>, Am7AdInterstitialListener {
    /**
     * Set once by every constructor and never changed. Most callbacks cast target to one fixed
     * type without checking kind, so a holder may only be registered for callbacks that match what
     * target holds. A mismatch throws ClassCastException. Only onVideoError, onVideoPause,
     * onVideoStart and toString branch on kind.
     */
    @JvmField
    val kind: Int

    /**
     * Mutable and nullable. Every method that uses it casts it to a non-null type, so a call made
     * while it is still null throws instead of doing nothing.
     */
    @JvmField
    var target: Any? = null

    /**
     * Leaves target null, so no callback that casts target can run until target is assigned from
     * outside.
     */
    constructor(kind: Int, flag: Boolean) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The initial target depends on kind. For example, kind 12 gets an empty SparseArray, kind 21
     * gets a new Koin container, and any other value, such as 5, gets an empty
     * CopyOnWriteArrayList.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            12 -> target = SparseArray<Any>()
            21 -> target = Koin()
            else -> target = CopyOnWriteArrayList<Any>()
        }
    }

    /**
     * Opens the file read-only right away, so a missing file fails here and not on the first read.
     * readBytes and seekTo both work on this handle.
     */
    constructor(file: File) {
        kind = 8
        target = RandomAccessFile(file, "r")
    }

    /**
     * Only host is kept as target.
     */
    constructor(host: AppSingletonComponent, task: Any?) {
        kind = 13
        target = host
    }

    private fun emptyHook() {}

    private fun emptyCallback() {}

    private fun emptyHandler() {}

    private fun emptyListener() {}

    private fun emptyAction() {}

    private fun emptyStep() {}

    /**
     * Reports the same Type that adapt passes to FutureCallAdapters.body, so both require target
     * to hold a java.lang.reflect.Type.
     */
    override fun responseType(): Type {
        return target as Type
    }

    @Throws(
        ParserException::class, AssetDataSourceException::class, ContentDataSourceException::class,
        FileDataSourceException::class, HttpDataSourceException::class, RawResourceDataSourceException::class,
        UdpDataSourceException::class, IOException::class
    )
    /**
     * target must be a MatroskaExtractor, as in integerElement and startMasterElement. Exceptions
     * raised by the handler pass through unchanged.
     */
    fun binaryElement(id: Int, contentSize: Int, input: ExtractorInput) {
        // The extractor's block, lacing and track state is private to the library, so the element
        // is handed to the extractor's own handler.
        MatroskaElements.binaryElement(target as MatroskaExtractor, id, contentSize, input)
    }

    /**
     * target must be the Koin container that the single-argument constructor creates for kind 21.
     */
    fun createEagerInstances() {
        // Koin logs "Eager instances ..." and the elapsed milliseconds around the eager factories.
        (target as Koin).createEagerInstances()
    }

    @Throws(ParserException::class)
    fun integerElement(id: Int, value: Long) {
        // Hands the element to the extractor's handler in the same way as binaryElement, so the
        // extractor's state is updated there and not here.
        MatroskaElements.integerElement(target as MatroskaExtractor, id, value)
    }

    override fun adapt(call: Call<Any?>): Any? {
        // The call runs asynchronously. The future is returned at once and filled in later by the
        // callback; cancelling it cancels the call.
        return FutureCallAdapters.body(target as Type, call)
    }

    /**
     * Runs when the user releases any attached seek bar. It rebuilds the whole watermark from all
     * three sliders, not just the one that was moved.
     */
    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
        val activity = target as PictureWaterActivity
        val binding = activity.binding as ActivityPictureWaterBinding
        // With empty input, the error is shown, the preview is reset to the plain source bitmap
        // and no watermark is built.
        if (TextUtils.isEmpty(binding.watermarkInput.text)) {
            binding.watermarkInputLayout.setError(activity.getString(R.string.picture_water_input))
            binding.watermarkInputLayout.setErrorEnabled(true)
            binding.imageView.setImageBitmap(activity.bitmap)
            return
        }
        // When no spacing button matches, the previous watermarkText is reused.
        if (binding.spacingToggleGroup.checkedButtonId == R.id.b1) {
            activity.watermarkText = binding.watermarkInput.text.toString()
        } else if (binding.spacingToggleGroup.checkedButtonId == R.id.b2) {
            // For input "ABC", b2 stores "ABC \n" and b3 stores "ABC \n\n", so a space and one or
            // two line breaks follow the text.
            activity.watermarkText = binding.watermarkInput.text.toString() + " \n"
        } else if (binding.spacingToggleGroup.checkedButtonId == R.id.b3) {
            activity.watermarkText = binding.watermarkInput.text.toString() + " \n\n"
        }
        val text = WatermarkConfig(activity.watermarkText)
        text.textColor = activity.textColor
        // Slider progress values are used as they are: size, rotation and alpha get no scaling.
        text.textSize = binding.sizeSlider.progress
        val rotation = binding.positionSlider.progress.toDouble()
        text.position.rotation = rotation
        text.alpha = binding.alphaSlider.progress
        activity.watermark = text
        // The watermark is built from the source bitmap, not from the current preview image.
        val builder = ImageLoadRequest.create(activity, activity.bitmap)
        // Turns on tile mode for the request before the watermark config is attached.
        builder.tileMode = true
        val watermarkText = activity.watermark
        // Reads back the config assigned to activity.watermark a few lines above.
        builder.watermarkConfig = watermarkText!!
        builder.build().showIn(binding.imageView)
    }

    /**
     * Runs only for a non-empty trimmed amount. Blank input saves nothing, shows no ad and leaves
     * pendingCount unchanged.
     */
    override fun goOn() {
        val activity = target as AlipayEffectActivity
        val amount = (activity.binding as ActivityAlipaySoundBinding).textInputEditText.text.toString().trim().toString()
        if (amount.isNotEmpty()) {
            // The amount is split into speech segments, and SoundComposer joins them into one
            // audio file.
            val file = SoundComposer(activity, AmountSpeech.toSegments(amount)).compose()
            val fileName = FileUtil.getAppPath("\u652f\u4ed8\u5b9d\u5230\u5e10\u97f3\u6548") + File.separator + "\u5230\u5e10_" + amount + ".mp3"
            // Overwrite is enabled, so saving the same amount again replaces the earlier file
            // instead of failing.
            file.copyTo(File(fileName), true)
            app.util.ScreenHelpers.showImageSaved(activity, fileName)
            // The check runs before the increment. With pendingCount starting at 0, the
            // interstitial appears on the 1st, 6th and 11th saves (counts 0, 5, 10).
            if (activity.pendingCount % 5 == 0) {
                ToolBoxAdManager.showInterstitialImmediately(activity, "alipay_sound_effects")
            }
            activity.pendingCount++
        }
    }

    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
    }

    override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
    }

    override fun onADClicked() {
        // The click is logged first and then handed to the ad's handleClick.
        AdLog.log("onADClicked")
        (target as GdtNativeAd).handleClick()
    }

    override fun onADError(error: AdError?) {}

    /**
     * The event is dropped when the ad has no listener. Every forwarded event in this class passes
     * the same two negative keys and Void::class.java to MiscUtils.putIntAndClass, and only the
     * leading number changes per event.
     */
    override fun onADExposed() {
        AdLog.log("onADExposed")
        val ad = target as GdtNativeAd
        if (ad.adListener != null) {
            val array = SparseArray<Any>()
            MiscUtils.putIntAndClass(60009, array, -99999987, -99999985, Void::class.java)
            ad.adListener.apply(array)
        }
    }

    override fun onADStatusChanged() {}

    /**
     * A null Uri means nothing was chosen, so the fragment is closed without touching the
     * selection.
     */
    override fun onActivityResult(result: Any?) {
        val uri = result as Uri?
        val fragment: PictureCommonFragment = target as PictureSelectorSystemFragment
        if (uri == null) {
            fragment.onKeyBackFragmentFinish()
            return
        }
        val media = PictureCommonFragments.buildLocalMedia(fragment, uri.toString())
        // On Android Q and later the built path is kept. On older versions it is replaced by
        // realPath.
        media.path = if (SdkVersionUtils.isQ()) media.path else media.realPath
        // A return value of 0 from confirmSelect lets the result be dispatched. Any other value
        // closes the fragment as if the user had gone back.
        if (fragment.confirmSelect(media, false) == 0) {
            PictureCommonFragments.dispatchTransformResult(fragment)
            return
        }
        fragment.onKeyBackFragmentFinish()
    }

    override fun onAdClicked() {
        // The four ad callbacks only log through SDKTestActivity's tag. They change no state.
        LogUtils.d((target as SDKTestActivity).logTag, "onAdClicked: ")
    }

    override fun onAdDisplayFailed() {
        LogUtils.d((target as SDKTestActivity).logTag, "onAdDisplayFailed: ")
    }

    override fun onAdDisplayed() {
        LogUtils.d((target as SDKTestActivity).logTag, "onAdDisplayed: ")
    }

    override fun onAdHidden() {
        LogUtils.d((target as SDKTestActivity).logTag, "onAdHidden: ")
    }

    /**
     * Clears the image and both image flags, so the background falls back to the picked colour.
     * The settings are written before refreshBackground is called.
     */
    override fun onColorPicked(picker: Any?, color: Int) {
        val activity = target as EditorActivity
        activity.clearBackgroundImage()
        activity.settings.putBoolean("isImage", false)
        activity.settings.putBoolean("isCustomBg", false)
        activity.settings.putInt("bgColor", color)
        activity.refreshBackground()
    }

    override fun onVideoClicked() {
        // The click goes to handleVideoClick on a GdtNativeVideoAd, so target must hold that type
        // here.
        AdLog.log("onVideoCompleted")
        (target as GdtNativeVideoAd).handleVideoClick()
    }

    /**
     * target must be a GdtFullVideoLoader. The event is forwarded only when its mGMAd is set.
     */
    override fun onVideoComplete() {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoComplete")
        val bridge: MediationBaseAdBridge = target as GdtFullVideoLoader
        if (bridge.mGMAd != null) {
            val array = SparseArray<Any>()
            MiscUtils.putIntAndClass(1026, array, -99999987, -99999985, Void::class.java)
            bridge.mGMAd.apply(array)
        }
    }

    /**
     * Skipped when the video ad has no videoListener. Otherwise the completion is forwarded the
     * same way as the other video events.
     */
    override fun onVideoCompleted() {
        AdLog.log("onVideoCompleted")
        val ad = target as GdtNativeVideoAd
        if (ad.videoListener != null) {
            val array = SparseArray<Any>()
            MiscUtils.putIntAndClass(60005, array, -99999987, -99999985, Void::class.java)
            ad.videoListener.apply(array)
        }
    }

    /**
     * Kind 4 treats target as GdtNativeVideoAd and forwards the error even when adError is null,
     * wrapped in GdtAdError. Every other kind treats target as GdtFullVideoLoader and forwards
     * only when both mGMAd and adError are non-null, adding the message and the code.
     */
    override fun onVideoError(adError: AdError?) {
        when (kind) {
            4 -> {
                AdLog.log("onVideoError adError = " + adError)
                val ad = target as GdtNativeVideoAd
                if (ad.videoListener != null) {
                    val array = SparseArray<Any>()
                    // The keys are filled directly here instead of through
                    // MiscUtils.putIntAndClass, so that the GdtAdError entry can be added to the
                    // same array.
                    array.put(-99999987, 60010)
                    array.put(-99999985, Void::class.java)
                    array.put(50006, GdtAdError(adError))
                    ad.videoListener.apply(array)
                }
                return
            }
            else -> {
                MediationApiLog.i("TMe", "GdtFullVideoLoader onVideoError")
                val bridge: MediationBaseAdBridge = target as GdtFullVideoLoader
                if (bridge.mGMAd != null && adError != null) {
                    val array = SparseArray<Any>()
                    MiscUtils.putIntAndClass(1021, array, -99999987, -99999985, Void::class.java)
                    array.put(8015, adError.errorMsg)
                    array.put(8014, adError.errorCode)
                    bridge.mGMAd.apply(array)
                }
                return
            }
        }
    }

    override fun onVideoInit() {
        val kind = this.kind
    }

    override fun onVideoLoaded(videoDuration: Int) {}

    override fun onVideoLoading() {
        val kind = this.kind
    }

    override fun onVideoPageClose() {}

    override fun onVideoPageOpen() {}

    /**
     * Only kind 4 forwards a pause. For any other kind the call does nothing.
     */
    override fun onVideoPause() {
        when (kind) {
            4 -> {
                AdLog.log("onVideoPause")
                val ad = target as GdtNativeVideoAd
                if (ad.videoListener != null) {
                    val array = SparseArray<Any>()
                    MiscUtils.putIntAndClass(60019, array, -99999987, -99999985, Void::class.java)
                    ad.videoListener.apply(array)
                }
                return
            }
            else -> return
        }
    }

    override fun onVideoReady() {}

    /**
     * Not switched on kind, so any holder that receives this must hold a GdtNativeVideoAd.
     */
    override fun onVideoResume() {
        AdLog.log("onVideoResume")
        val ad = target as GdtNativeVideoAd
        if (ad.videoListener != null) {
            val array = SparseArray<Any>()
            MiscUtils.putIntAndClass(60020, array, -99999987, -99999985, Void::class.java)
            ad.videoListener.apply(array)
        }
    }

    /**
     * Like onVideoPause, only kind 4 forwards the start event.
     */
    override fun onVideoStart() {
        when (kind) {
            4 -> {
                AdLog.log("onVideoStart")
                val ad = target as GdtNativeVideoAd
                if (ad.videoListener != null) {
                    val array = SparseArray<Any>()
                    MiscUtils.putIntAndClass(60018, array, -99999987, -99999985, Void::class.java)
                    ad.videoListener.apply(array)
                }
                return
            }
            else -> return
        }
    }

    override fun onVideoStop() {}

    @Throws(IOException::class)
    override fun readBytes(length: Int, buffer: ByteArray): Int {
        (target as RandomAccessFile).readFully(buffer, 0, length)
        return length
    }

    @Throws(IOException::class)
    override fun seekTo(position: Long) {
        (target as RandomAccessFile).seek(position)
    }

    @Throws(ParserException::class)
    fun startMasterElement(id: Int, contentPosition: Long, contentSize: Long) {
        // Opens a master element on the extractor. Its children arrive later through the other
        // element callbacks.
        MatroskaElements.startMasterElement(target as MatroskaExtractor, id, contentPosition, contentSize)
    }

    /**
     * Shrinks the screenshot and rounds its corners as the dialog body moves. For example, with
     * boxRoot height 2000 and bodyTop 1000, scale is 1 - 1000 * 0.00002 = 0.98. When bodyTop
     * reaches or passes the height, the scale is clamped to 1.
     */
    override fun y(offset: Float) {
        val dialog = target as FullScreenDialog
        val helper = dialog.dialogImpl
        val bodyTop = offset + helper.bkg.top
        val scale = 1.0F - (helper.boxRoot.height - bodyTop) * 2.0E-5F
        val clampedScale = if (!(scale > 1.0F)) scale else 1.0F
        helper.imgZoomActivity.setScale(clampedScale)
        val screenshotView = helper.imgZoomActivity
        val startRadius = dialog.deviceRadius.toFloat()
        val radiusDialog = dialog
        var radius = radiusDialog.activityContentRadius
        // The target radius falls back in order: the activity content radius when it is not
        // negative, the device radius when it is -2, the dialog radius when it is not negative,
        // and otherwise 15dp.
        if (!(radius >= 0.0F)) {
            if (radius == -2.0F) {
                radius = radiusDialog.deviceRadius.toFloat()
            } else {
                radius = radiusDialog.radius
                if (!(radius >= 0.0F)) {
                    radius = radiusDialog.dip2px(15.0F).toFloat()
                }
            }
        }
        // progress is 0 when the body top sits at the bottom of boxRoot and 1 when it is at the
        // top. The radius moves linearly from the device radius toward the chosen radius. For
        // example, a device radius of 40, a target of 20 and progress 0.5 give 30.
        val progress = (helper.boxRoot.height - bodyTop) / helper.boxRoot.height
        screenshotView.setRadius((radius - startRadius) * progress + startRadius)
    }

    override fun toString(): String {
        // Only kind 16 gets the fixed description built around the held notification. Every other
        // kind uses the default Object form.
        return when (kind) {
            16 -> "ForegroundServiceConfig{notificationId=17301506, notificationChannelId='filedownloader_channel', notificationChannelName='Filedownloader', notification=" +
                (target as Notification?) + ", needRecreateChannelId=true}"
            else -> super.toString()
        }
    }

    override fun onVideoReady(videoDuration: Long) {}

    companion object {
        /** Builds the codecs string from a Dolby Vision configuration record, or returns null for an unknown profile. */
        @JvmStatic
        fun parseDolbyVisionConfig(data: ParsableByteArray): TypedHolder? {
            // Skips the first two bytes. The third byte's top seven bits are the profile, and its
            // lowest bit becomes bit 5 of the level, above the top five bits of the fourth byte.
            data.skipBytes(2)
            val profileByte = data.readUnsignedByte()
            val profile = profileByte shr 1
            // For example, a third byte of 0x10 gives profile 8 with low bit 0. A fourth byte of
            // 0x30 gives (48 >> 3) & 0x1f = 6, so the level is 6.
            val level = ((data.readUnsignedByte() shr 3) and 0x1f) or ((profileByte and 1) shl 5)
            val codecPrefix: String
            // Profiles 4, 5 and 7 map to dvhe, 8 to hev1 and 9 to avc3. Any other profile returns
            // null, with four bytes already consumed.
            if (profile != 4 && profile != 5 && profile != 7) {
                if (profile == 8) {
                    codecPrefix = "hev1"
                } else {
                    if (profile != 9) {
                        return null
                    }
                    codecPrefix = "avc3"
                }
            } else {
                codecPrefix = "dvhe"
            }
            val levelSeparator: String
            // Levels below 10 get a leading zero so the level is always two digits. Profile 8 at
            // level 6 gives "hev1.08.06", and level 12 would give "hev1.08.12".
            if (level < 10) {
                levelSeparator = ".0"
            } else {
                levelSeparator = "."
            }
            // Only a size hint for the StringBuilder. It does not affect the resulting string.
            val prefixCapacity = codecPrefix.length + 24
            val capacity = levelSeparator.length + prefixCapacity
            val codecs = StringBuilder(capacity).append(codecPrefix).append(".0").append(profile)
                .append(levelSeparator).append(level).toString()
            // The codecs string is returned as the target of a kind 10 holder.
            return TypedHolder(codecs, 10)
        }
    }
}
