/*
 * Routes many unrelated callbacks through one object: each method casts the shared target field to
 * the class it expects, such as an activity, a refresh layout, a continuation, a dialog, an ad
 * holder or a cue list, and acts on it. The type code is fixed at construction. The one-argument
 * constructor uses it to build a default target, and onResult uses it to choose between its two
 * branches. Each instance must be paired with a target whose class matches the callback it will
 * receive, or the cast throws ClassCastException. The companion adds a lazily built shared
 * instance and two static helpers.
 */
package app.dispatch6

import adlog.AdLog
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import com.blankj.utilcode.util.UriUtils
import com.bumptech.glide.load.Options
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.drm.DrmSessionManager
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.Subtitle
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.SntpClient
import com.google.common.base.Ascii
import com.google.common.collect.ImmutableListMultimap
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.manager.SelectedManager
import com.luck.picture.lib.utils.SdkVersionUtils
import com.scwang.smart.refresh.layout.api.RefreshComponent
import factory.ResourceHolder
import imaging.ImageLoadRequest
import library.colorpick.dialogs.ColorPickerDialog
import library.colorpick.views.picker.PresetPickerView
import watermarks.WatermarkConfig
import androidx.activity.result.ActivityResultCallback
import app.callback3.ResultCallback
import clicks.PermissionClickListener
import cn.ralroto.toolbox.ui.support_our.SupportOurWorkActivity
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureWaterBinding
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.callanix.livewallpaper.activity.EditorActivity
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.luck.picture.lib.PictureSelectorSystemFragment
import com.luck.picture.lib.basic.PictureCommonFragment
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import gdt.AdErrorWrapper
import gdt.NativeAdHolder
import gdt.VideoAdHolder
import kotlinx.coroutines.CancellableContinuation
import app.listener.DispatchListener
import app.media2.MediaUtils
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import picker.ViewStateListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import app.ads.gdt.DrawAdWrapper
import stream.StreamSource
import app.toast.ToastHelper
import tools.calculator.core.AutoCalcInfiniteException
import tools.picture_hide.PictureHideActivity
import tools.picture_water.PictureWaterActivity
import util.MiscUtils
import work.ralroto.common.ad.Am7AdInterstitialListener
import work.ralroto.sdk.receiver.NetStateReceiver
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * All the listener interfaces are implemented at once, so one instance can be passed to whichever
 * registration point needs it. Only methods whose cast matches the current target do real work,
 * and the many empty overrides just satisfy their interfaces.
 */
class DispatchHandler : ResultCallback, NativeADEventListener, NativeExpressMediaListener,
    ADRewardListener, Subtitle,
    DialogXBaseRelativeLayout.PrivateBackPressedListener, DiscreteSeekBar.OnProgressChangeListener,
    OnResultCallbackListener<LocalMedia>, ViewStateListener,
    ActivityResultCallback<Any?>, Am7AdInterstitialListener,
    Callback<Any?>, ResourceHolder {

    /**
     * Fixed branch selector, read only in the one-argument constructor and in onResult, where 15
     * picks the picture-hide branch and any other value picks the editor branch.
     */
    @JvmField
    val type: Int

    /**
     * The object every callback acts on. It is public and mutable, so it can be replaced after
     * construction, and the cast in each method decides which class it must be when that method
     * runs.
     */
    @JvmField
    var target: Any? = null

    /**
     * Stores both values as given, with no default target built, so the caller chooses the target.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            // Type 3 needs an ImmutableListMultimap.Builder target because add() casts to it. Every type not listed,
            // including the 0 used by getInstance, gets a NetStateReceiver.
            3 -> target = ImmutableListMultimap.Builder<String, String>()
            // type 10 keeps no target
            10 -> {
            }
            // A plain Any object; casting it to any of the classes used in this handler would
            // throw.
            14 -> target = Any()
            else -> target = NetStateReceiver()
        }
    }

    /**
     * Uses type 7 and wraps the list in a read-only view, so no one can change it through target,
     * though changes made to the original list still show through.
     */
    constructor(list: ArrayList<*>) {
        type = 7
        target = Collections.unmodifiableList(list)
    }

    /**
     * Reports the WindowManager target's current default display to the listener once, right away;
     * no listener is kept, so unregister has nothing to undo.
     */
    override fun register(listener: DispatchListener) {
        listener.onDisplayChanged((target as WindowManager).defaultDisplay)
    }

    /**
     * The name is trimmed of leading and trailing characters up to and including space and is then
     * lower-cased with ASCII rules, while the value is only trimmed. For example, (" Content-Type
     * ", " text/html ") is stored as ("content-type", "text/html"). Repeated keys stay as separate
     * entries because the target is a list multimap builder, which only the type 3 constructor
     * creates.
     */
    fun add(name: String, value: String) {
        val key = Ascii.toLowerCase(name.trim { it <= ' ' })
        val trimmedValue = value.trim { it <= ' ' }
        (target as ImmutableListMultimap.Builder<String, String>).put(key, trimmedValue)
    }

    override fun onResult(list: ArrayList<LocalMedia>?) {
        when (type) {
            15 -> {
                // The type 15 branch requires a non-empty list, because the first item is read
                // with no null or size check.
                val realPath = list!![0].realPath
                com.blankj.utilcode.util.LogUtils.d(MiscUtils.concat("path = ", realPath))
                val activity = target as PictureHideActivity
                val imageView: ImageView? = activity.findViewById(R.id.tp1)
                // The flag is set whether or not the image view was found, and before
                // showIfBothPicked runs.
                activity.firstPicked = true
                if (imageView != null) {
                    // decodeFile returns null for a file it cannot decode; the ?. call then passes
                    // null and the view is cleared. Otherwise, a mutable ARGB_8888 copy is shown.
                    val bitmap = BitmapFactory.decodeFile(realPath)?.copy(Bitmap.Config.ARGB_8888, true)
                    imageView.setImageBitmap(bitmap)
                }
                PictureHideActivity.showIfBothPicked(activity)
            }
            else -> {
                // Unlike type 15, this branch does nothing for a null or empty result.
                if (list != null && list.size > 0) {
                    // Uses path rather than realPath, parses it as a Uri and converts it to a
                    // File, whose string form is stored as the image setting.
                    val uri = Uri.parse(list[0].path)
                    val editorActivity = target as EditorActivity
                    val path = UriUtils.uri2File(uri)
                    editorActivity.settings.putBoolean("isImage", true)
                    editorActivity.settings.putBoolean("isCustomBg", false)
                    editorActivity.settings.putString("ImageString", path.toString())
                    // The preview refresh runs only after all three settings are written, and the
                    // three panels are hidden afterwards.
                    editorActivity.refreshPreview()
                    editorActivity.colorPanel.visibility = View.GONE
                    editorActivity.gradientPanel.visibility = View.GONE
                    editorActivity.imagePanel.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Each call creates a fresh RefreshKernelImpl on the SmartRefreshLayout target and delegates
     * to it; moveSpinner, requestDrawBackgroundFor and setState follow the same pattern.
     */
    fun animSpinner(endSpinner: Int): ValueAnimator {
        val layout = target as SmartRefreshLayout
        return layout.RefreshKernelImpl().animSpinner(endSpinner)
    }

    /**
     * Rebuilds the watermark preview each time a slider is released. An empty input sets an error
     * on the input layout, shows the unmarked bitmap and stops.
     */
    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
        val activity = target as PictureWaterActivity
        val binding = activity.binding as ActivityPictureWaterBinding
        if (TextUtils.isEmpty(binding.watermarkInput.text)) {
            binding.watermarkInputLayout.error = activity.getString(R.string.picture_water_input)
            binding.watermarkInputLayout.isErrorEnabled = true
            binding.imageView.setImageBitmap(activity.bitmap)
            return
        }
        // The toggle appends a space plus zero, one or two line breaks to the text for b1, b2 and
        // b3. If no button matches, watermarkText keeps its previous value.
        if (binding.spacingToggleGroup.checkedButtonId == R.id.b1) {
            activity.watermarkText = "${binding.watermarkInput.text}"
        } else if (binding.spacingToggleGroup.checkedButtonId == R.id.b2) {
            activity.watermarkText = "${binding.watermarkInput.text} \n"
        } else if (binding.spacingToggleGroup.checkedButtonId == R.id.b3) {
            activity.watermarkText = "${binding.watermarkInput.text} \n\n"
        }
        // Colour, size, rotation angle and alpha are read anew from the activity and the three
        // sliders on every release, so the preview follows the current controls.
        val config = WatermarkConfig(activity.watermarkText)
        config.textColor = activity.textColor
        config.textSize = binding.sizeSlider.progress
        val angle = binding.positionSlider.progress.toDouble()
        config.position.rotation = angle
        config.alpha = binding.alphaSlider.progress
        activity.watermark = config
        // The !! cannot fail here, because watermark was assigned from a fresh config just above.
        val builder = ImageLoadRequest.create(activity, activity.bitmap)
        builder.tileMode = true
        builder.watermarkConfig = activity.watermark!!
        builder.build().showIn(binding.imageView)
    }

    /**
     * Acts as a subtitle with one event at time 0. Any non-negative time returns the whole cue
     * list held in target, and any negative time returns an empty list.
     */
    override fun getCues(timeUs: Long): List<Cue> {
        if (timeUs >= 0L) {
            return target as List<Cue>
        }
        return Collections.emptyList()
    }

    /**
     * Only index 0 exists; any other index fails the argument check with IllegalArgumentException.
     */
    override fun getEventTime(index: Int): Long {
        Assertions.checkArgument(index == 0)
        return 0L
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * For a negative time the next event is index 0, at time 0. From 0 on there is no later event,
     * which is signalled by -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        if (timeUs < 0L) {
            return 0
        }
        return -1
    }

    fun sessionManagerFor(mediaItem: MediaItem): DrmSessionManager {
        // A null localConfiguration throws IllegalStateException; otherwise DRM_UNSUPPORTED is always returned.
        checkNotNull(mediaItem.localConfiguration)
        checkNotNull(mediaItem.localConfiguration)
        return DrmSessionManager.DRM_UNSUPPORTED
    }

    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
    }

    /**
     * Builds a PresetPickerView from the Context in args[0] with the ColorPickerDialog target's
     * presets. Any further arguments are ignored, and an empty args array throws.
     */
    override fun instantiate(vararg args: Any?): Any? {
        return PresetPickerView(args[0] as Context).withPresets(*(target as ColorPickerDialog).presets)
    }

    /**
     * Resumes the suspended coroutine with the call's failure, so the awaiting code receives t as
     * an exception.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    /**
     * Sets the permissions_again_easy_photos text and attaches a PermissionClickListener built
     * with code 0; onFailed mirrors this with another text and code 1.
     */
    override fun onCancelled() {
        val activity = target as EasyPhotosActivity
        activity.I.setText(com.huantansheng.easyphotos.R.string.permissions_again_easy_photos)
        activity.H.setOnClickListener(PermissionClickListener(this, 0))
    }

    fun moveSpinner(spinner: Int, isDragging: Boolean) {
        val layout = target as SmartRefreshLayout
        layout.RefreshKernelImpl().moveSpinner(spinner, isDragging)
    }

    /**
     * A 2xx response with a body resumes the continuation with that body. A 2xx response with a
     * null body resumes it with a KotlinNullPointerException naming the service method. Any other
     * status resumes it with HttpException.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.isSuccessful
        val continuation = target as CancellableContinuation<Any?>
        if (successful) {
            val body = response.body()
            if (body == null) {
                // The method name comes from the request's Invocation tag. If the request has no
                // such tag, the exception is thrown here and the continuation is not resumed.
                val invocation = call.request().tag(Invocation::class.java)
                    ?: throw KotlinNullPointerException()
                val method: Method = invocation.method()
                val declaringClass = method.declaringClass
                val message = "Response from " + declaringClass.name + "." + method.name +
                        " was null but response body type was declared as non-null"
                continuation.resumeWith(Result.failure(KotlinNullPointerException(message)))
                return
            }
            continuation.resumeWith(Result.success(body))
            return
        }
        continuation.resumeWith(Result.failure(HttpException(response)))
    }

    override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
    }

    /**
     * Logs the click and forwards it to the NativeAdHolder target with no null check on the
     * holder.
     */
    override fun onADClicked() {
        AdLog.log("onADClicked")
        (target as NativeAdHolder).onClicked()
    }

    override fun onADError(adError: AdError?) {
    }

    /**
     * Exposure is forwarded only when the holder has a bridge. The event array is filled by
     * MiscUtils.fillEvent and then handed to the bridge.
     */
    override fun onADExposed() {
        AdLog.log("onADExposed")
        val holder = target as NativeAdHolder
        if (holder.bridge != null) {
            val array = SparseArray<Any>()
            MiscUtils.fillEvent(60009, array, -99999987, -99999985, Void::class.java)
            holder.bridge.apply(array)
        }
    }

    override fun onADStatusChanged() {
    }

    /**
     * Turns the returned Uri list into LocalMedia entries, adds each one to the shared selector
     * config, then reports the selection.
     */
    override fun onActivityResult(result: Any?) {
        val list = result as List<*>?
        val fragment: PictureCommonFragment = target as PictureSelectorSystemFragment
        // A null or empty result closes the picker instead of delivering the result.
        if (list != null && list.size != 0) {
            var index = 0
            while (index < list.size) {
                val media = LocalMedia.generateLocalMedia(fragment.requireContext(), (list[index] as Uri).toString())
                // When isQ() is true, the generated path is kept; otherwise realPath replaces it.
                media.path = if (SdkVersionUtils.isQ()) media.path else media.realPath
                // The add and the index increment both run under the SelectedManager class lock,
                // which serializes them with any other code that locks on that class.
                synchronized(SelectedManager::class.java) {
                    SelectorProviders.getInstance().selectorConfig.addSelectResult(media)
                    index++
                }
            }
            // Reports the config's whole selected result, which may also hold entries added before
            // this call.
            fragment.onResultEvent(SelectorProviders.getInstance().selectorConfig.selectedResult)
            return
        }
        fragment.onKeyBackFragmentFinish()
    }

    override fun onAdClicked() {
    }

    override fun onAdDisplayFailed() {
    }

    /**
     * Logs an event tagged support_our_work through AppHelpers.logEvent, then shows a short
     * success toast on the SupportOurWorkActivity target.
     */
    override fun onAdDisplayed() {
        val bundle = Bundle()
        bundle.putString("content_type", "support_our_work")
        app.util.AppHelpers.logEvent(bundle, "custom_ad_interstitial_path")
        ToastHelper.successText(target as SupportOurWorkActivity, Toast.LENGTH_SHORT, "\u8c22\u8c22\u60a8\u7684\u652f\u6301").show()
    }

    override fun onAdHidden() {
    }

    override fun onBackPressed(): Boolean {
        // The dialog is dismissed only when it is cancelable; otherwise it stays open.
        val dialog = target as MessageDialog
        if (dialog.isCancelable) {
            dialog.dismiss()
        }
        // Returns true on every path, so the back press is consumed even when it is not cancelable and no
        // task is posted.
        return true
    }

    override fun onCancel() {
    }

    /**
     * Sets the permissions_die_easy_photos text and attaches a PermissionClickListener built with
     * code 1.
     */
    override fun onFailed() {
        val activity = target as EasyPhotosActivity
        activity.I.setText(com.huantansheng.easyphotos.R.string.permissions_die_easy_photos)
        activity.H.setOnClickListener(PermissionClickListener(this, 1))
    }

    /**
     * Reward verification is forwarded only if the wrapper has an mGMAd. The event carries a TRUE
     * flag and the wrapper's reward amount and reward name, stored under three fixed keys.
     */
    override fun onReward(map: MutableMap<String, Any?>?) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify")
        val drawAdWrapper: DrawAdWrapper = target as DrawAdWrapper
        if (drawAdWrapper.mGMAd != null) {
            val array = SparseArray<Any>()
            MiscUtils.fillEvent(1018, array, -99999987, -99999985, Void::class.java)
            array.put(8017, java.lang.Boolean.TRUE)
            array.put(8018, drawAdWrapper.rewardAmount)
            array.put(8019, drawAdWrapper.rewardName)
            drawAdWrapper.mGMAd.apply(array)
        }
    }

    /**
     * A permission success hands control to the EasyPhotosActivity target.
     */
    override fun onSuccess() {
        (target as EasyPhotosActivity).p()
    }

    override fun onVideoCached(nativeExpressADView: NativeExpressADView?) {
    }

    /**
     * Logs the view and, only when the holder has a bridge, forwards completion as an event filled
     * by fillEvent.
     */
    override fun onVideoComplete(nativeExpressADView: NativeExpressADView?) {
        AdLog.log("onVideoComplete nativeExpressADView = $nativeExpressADView")
        val videoAdHolder = target as VideoAdHolder
        if (videoAdHolder.bridge != null) {
            val array = SparseArray<Any>()
            MiscUtils.fillEvent(60005, array, -99999987, -99999985, Void::class.java)
            videoAdHolder.bridge.apply(array)
        }
    }

    override fun onVideoError(nativeExpressADView: NativeExpressADView?, adError: AdError?) {
        AdLog.log("onVideoError nativeExpressADView = $nativeExpressADView adError = $adError")
        val videoAdHolder = target as VideoAdHolder
        if (videoAdHolder.bridge != null) {
            val array = SparseArray<Any>()
            // The event is filled by hand here, and the error is wrapped in AdErrorWrapper under
            // an extra key before the bridge receives it.
            array.put(-99999987, 60010)
            array.put(-99999985, Void::class.java)
            array.put(50006, AdErrorWrapper(adError))
            videoAdHolder.bridge.apply(array)
        }
    }

    override fun onVideoInit(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoLoading(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPageClose(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPageOpen(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoPause(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoReady(nativeExpressADView: NativeExpressADView?, j: Long) {
    }

    override fun onVideoStart(nativeExpressADView: NativeExpressADView?) {
    }

    /**
     * The offset is stored on the StreamSource target before process(true) is called, so
     * processing runs with the value just set.
     */
    fun onTimeSynced() {
        val source = target as StreamSource
        // C.TIME_UNSET marks an unknown offset
        val offsetMs = if (SntpClient.isInitialized()) SntpClient.getElapsedRealtimeOffsetMs() else C.TIME_UNSET
        source.elapsedOffsetMs = offsetMs
        source.process(true)
    }

    fun requestDrawBackgroundFor(component: RefreshComponent, color: Int) {
        val layout = target as SmartRefreshLayout
        layout.RefreshKernelImpl().requestDrawBackgroundFor(component, color)
    }

    fun setState(state: RefreshState) {
        val layout = target as SmartRefreshLayout
        layout.RefreshKernelImpl().setState(state)
    }

    override fun unregister() {
    }

    companion object {
        /**
         * Volatile so that the double-checked locking in getInstance publishes a fully built
         * handler to other threads.
         */
        @Volatile
        @JvmField
        var instance: DispatchHandler? = null

        /**
         * Builds the shared handler on first use with type 0, which gives it a NetStateReceiver
         * target. The second null check inside the lock stops two threads that both saw null from
         * each building an instance.
         */
        @JvmStatic
        fun getInstance(): DispatchHandler {
            if (instance == null) {
                synchronized(DispatchHandler::class.java) {
                    if (instance == null) {
                        instance = DispatchHandler(0)
                    }
                }
            }
            return instance!!
        }

        @JvmStatic
        fun createEmptyResult(media: MediaUtils): Any {
            Options()
            HashMap<Any, Any>()
            throw NullPointerException()
        }

        // Multiplies every whole step from 1 up to (but excluding) the given value
        @JvmStatic
        @Throws(AutoCalcInfiniteException::class)
        fun gamma(bigDecimal: BigDecimal): BigDecimal {
            // Values below 10000 are computed by repeated multiplication, and 10000 or more throws
            // AutoCalcInfiniteException. For 5, the factors are 1, 2, 3 and 4, giving 24. For 4.5,
            // the factors are again 1 to 4, giving 24. For 1 or less, the loop never runs and 1 is
            // returned.
            if (bigDecimal.compareTo(BigDecimal.valueOf(10000)) < 0) {
                var result = BigDecimal.valueOf(1L)
                val step = BigDecimal.valueOf(1)
                var factor = BigDecimal.valueOf(1)
                while (factor.compareTo(bigDecimal) < 0) {
                    result = result.multiply(factor)
                    factor = factor.add(step)
                }
                return result
            }
            throw AutoCalcInfiniteException()
        }
    }
}
