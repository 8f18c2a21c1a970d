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
import androidx.activity.result.ActivityResultCallback
import app.callback3.ResultCallback
import callbacks.Callback2
import check.Checks
import clicks.PermissionClickListener
import cn.ralroto.toolbox.ui.support_our.SupportOurWorkActivity
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureWaterBinding
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.bytedance.msdk.adapter.gdt.base.utils.MediationApiLog
import com.callanix.livewallpaper.activity.EditorActivity
import com.google.android.exoplayer2.C_2
import com.google.common.base.B_2
import com.google.common.collect.S0
import com.huantansheng.easyphotos.ui.EasyPhotosActivity
import com.kongzue.dialogx.interfaces.BaseDialog
import com.kongzue.dialogx.util.views.d_2
import com.luck.picture.lib.PictureSelectorSystemFragment
import com.luck.picture.lib.basic.PictureCommonFragment
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import app.dialog3.DialogHolder
import drm.SessionInfo
import drm.SessionManager
import entity.MediaEntry
import gdt.AdErrorWrapper
import gdt.NativeAdHolder
import gdt.VideoAdHolder
import helper.AppUtils
import kotlinx.coroutines.CancellableContinuation
import app.listener.DispatchListener
import me.jfenn.colorpickerdialog.dialogs.ColorPickerDialog
import me.jfenn.colorpickerdialog.views.picker.PresetPickerView
import app.media2.MediaUtils
import options.Options
import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar
import painter.WatermarkBuilder
import picker.PhotoPickCallback
import picker.ViewStateListener
import refreshbase.BaseRefreshPart
import refreshcontent.ContentHolder
import refreshmode.SpinnerMode
import app.refresh.component.RefreshFooterComponent
import app.refresh.component.RefreshHeaderComponent
import refreshpart.RefreshPart
import resource.ResourceHolder
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Invocation
import retrofit2.Response
import app.ads.gdt.DrawAdWrapper
import sdk.SdkVersion
import selection.SelectedManager
import spinner.SpinnerListener
import stream.StreamSource
import support.SupportListener
import tasks.DialogTask
import app.toast.ToastHelper
import tools.calculator.core.AutoCalcInfiniteException
import tools.picture_hide.PictureHideActivity
import tools.picture_water.PictureWaterActivity
import util.MiscUtils
import watermark.WatermarkConfig
import work.ralroto.common.ad.Am7AdInterstitialListener
import work.ralroto.sdk.receiver.NetStateReceiver
import java.lang.reflect.Method
import java.math.BigDecimal
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap

/**
 * What target holds depends on the callback and the type. Each method casts it to what it expects,
 * so a handler built for one role throws ClassCastException if it is called through another.
 */
class DispatchHandler : ResultCallback, NativeADEventListener, NativeExpressMediaListener,
    ADRewardListener, SupportListener,
    d_2, SpinnerListener, PhotoPickCallback, ViewStateListener,
    ActivityResultCallback<Any?>, Callback2, Am7AdInterstitialListener,
    Callback<Any?>, ResourceHolder {

    @JvmField
    val type: Int

    @JvmField
    var target: Any? = null

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            // Type 3 needs an S0 target because add() casts to it. Every type not listed,
            // including the 0 used by getInstance, gets a NetStateReceiver.
            3 -> target = S0()
            // type 10 keeps no target
            10 -> {
            }
            14 -> target = Any()
            else -> target = NetStateReceiver()
        }
    }

    constructor(list: ArrayList<*>) {
        type = 7
        // The target is a read-only view of the given list, so later changes to that list still
        // show through getCues.
        target = Collections.unmodifiableList(list)
    }

    override fun register(listener: DispatchListener) {
        listener.onDisplayChanged((target as WindowManager).defaultDisplay)
    }

    fun add(name: String, value: String) {
        // Both parts are trimmed of spaces and control characters (anything at or below ' ')
        // before they are stored.
        val key = B_2.F(name.trim { it <= ' ' })
        val trimmedValue = value.trim { it <= ' ' }
        (target as S0).e(key, trimmedValue)
    }

    override fun onPicked(list: ArrayList<*>?) {
        when (type) {
            15 -> {
                // Type 15 requires a non-null list with at least one entry and fails instead of
                // skipping when it gets less.
                val realPath = (list!![0] as MediaEntry).realPath
                com.blankj.utilcode.util.e.a(MiscUtils.concat("path = ", realPath))
                val activity = target as PictureHideActivity
                val imageView: ImageView? = activity.findViewById(R.id.tp1)
                activity.hasImage = true
                if (imageView != null) {
                    // The decoded file is copied into a mutable ARGB_8888 bitmap before it is
                    // shown.
                    val bitmap = BitmapFactory.decodeFile(realPath).copy(Bitmap.Config.ARGB_8888, true)
                    imageView.setImageBitmap(bitmap)
                }
                PictureHideActivity.updateViews(activity)
            }
            else -> {
                // Other types ignore a null or empty selection and leave the preferences
                // untouched.
                if (list != null && list.size > 0) {
                    val uri = Uri.parse((list[0] as MediaEntry).path)
                    val editorActivity = target as EditorActivity
                    val path = AppUtils.getPath(editorActivity, uri)
                    editorActivity.prefs.putBoolean("isImage", true)
                    editorActivity.prefs.putBoolean("isCustomBg", false)
                    editorActivity.prefs.putString("ImageString", path.toString())
                    editorActivity.refreshPreview()
                    editorActivity.colorPanel.visibility = View.GONE
                    editorActivity.gradientPanel.visibility = View.GONE
                    editorActivity.imagePanel.visibility = View.GONE
                }
            }
        }
    }

    fun animSpinner(endSpinner: Int): ValueAnimator {
        val layout = target as SmartRefreshLayout
        return layout.g(endSpinner, 0, layout.z, layout.f)
    }

    override fun onSeekStop(seekBar: DiscreteSeekBar) {
        val activity = target as PictureWaterActivity
        val binding = activity.getBinding() as ActivityPictureWaterBinding
        // An empty text resets the preview to the source bitmap and shows the error instead of
        // building a watermark.
        if (TextUtils.isEmpty(binding.inputText.text)) {
            binding.inputLayout.error = activity.getString(R.string.picture_water_input)
            binding.inputLayout.isErrorEnabled = true
            binding.previewImage.setImageBitmap(activity.sourceBitmap)
            return
        }
        // Styles b2 and b3 add one or two trailing line breaks. When none of the three is checked,
        // the previous watermarkText is reused.
        if (binding.styleGroup.checkedButtonId == R.id.b1) {
            activity.watermarkText = "${binding.inputText.text}"
        } else if (binding.styleGroup.checkedButtonId == R.id.b2) {
            activity.watermarkText = "${binding.inputText.text} \n"
        } else if (binding.styleGroup.checkedButtonId == R.id.b3) {
            activity.watermarkText = "${binding.inputText.text} \n\n"
        }
        val config = WatermarkConfig(activity.watermarkText)
        config.color = activity.textColor
        config.size = binding.sizeSeekBar.progress
        val angle = binding.rotationSeekBar.progress.toDouble()
        config.rotation.angle = angle
        config.alpha = binding.alphaSeekBar.progress
        activity.watermarkConfig = config
        val builder = WatermarkBuilder.create(activity, activity.sourceBitmap)
        builder.tiled = true
        builder.watermark = activity.watermarkConfig!!
        builder.build().showIn(binding.previewImage)
    }

    /**
     * This cue source has a single event at time 0. Any non-negative time returns the whole list,
     * and earlier times return nothing.
     */
    override fun getCues(timeUs: Long): List<Any?> {
        if (timeUs >= 0L) {
            return target as List<Any?>
        }
        return Collections.emptyList()
    }

    override fun getEventTime(index: Int): Long {
        // Only index 0 exists, so any other index fails the check.
        Checks.checkArgument(index == 0)
        return 0L
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * Before time 0 the one event is still ahead at index 0. From 0 on there is no further event,
     * hence -1.
     */
    override fun getNextEventTimeIndex(timeUs: Long): Int {
        if (timeUs < 0L) {
            return 0
        }
        return -1
    }

    fun sessionManagerFor(mediaItem: C_2): SessionManager {
        // A null b throws IllegalStateException; otherwise NONE is always returned.
        checkNotNull(mediaItem.b)
        checkNotNull(mediaItem.b)
        return SessionManager.NONE
    }

    override fun onSeekStarted(seekBar: DiscreteSeekBar) {
    }

    override fun instantiate(args: Array<Any?>): Any {
        return PresetPickerView(args[0] as Context).withPresets(*(target as ColorPickerDialog).p)
    }

    override fun onFailure(call: Call<Any?>, t: Throwable) {
        (target as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    override fun onCancelled() {
        val activity = target as EasyPhotosActivity
        activity.I.setText(com.huantansheng.easyphotos.R.string.permissions_again_easy_photos)
        activity.H.setOnClickListener(PermissionClickListener(this, 0))
    }

    fun moveSpinner(spinner: Int, isDragging: Boolean) {
        val layout = target as SmartRefreshLayout
        // An unchanged spinner normally returns early. A header or footer that supports horizontal
        // drag still needs the call so it receives the horizontal position.
        if (layout.b_3 == spinner) {
            val header: RefreshHeaderComponent? = layout.u0
            if (header == null || !(header as BaseRefreshPart).isSupportHorizontalDrag()) {
                val footer: RefreshFooterComponent? = layout.v0
                if (footer == null || !(footer as BaseRefreshPart).isSupportHorizontalDrag()) {
                    return
                }
            }
        }
        // The previous value is kept because later branches compare its sign with the new one to
        // notice a crossing through zero.
        val oldSpinner = layout.b_3
        layout.b_3 = spinner
        if (isDragging) {
            val state = layout.B0
            if (state.isDragging || state.isOpening) {
                val r0 = layout.r0
                // A ratio below 10 is read as a multiple of the header height, anything else as
                // pixels. With r0 = 2.0 and a height of 100 the threshold is 200; with r0 = 150 it
                // is 150.
                if (spinner > (if (r0 < 10.0f) r0 * layout.j0 else r0)) {
                    if (layout.A0 != RefreshState.ReleaseToTwoLevel) {
                        layout.z0.setState(RefreshState.ReleaseToRefresh)
                    }
                } else {
                    val s0 = layout.s0
                    if (-spinner > (if (s0 < 10.0f) s0 * layout.l0 else s0) && !layout.T) {
                        layout.z0.setState(RefreshState.ReleaseToLoad)
                    } else if (spinner < 0 && !layout.T) {
                        layout.z0.setState(RefreshState.PullUpToLoad)
                    } else if (spinner > 0) {
                        layout.z0.setState(RefreshState.PullDownToRefresh)
                    }
                }
            }
        }
        val content: ContentHolder? = layout.w0
        val translate = SpinnerMode.TRANSLATE
        if (content != null) {
            var offset: Int
            var moved: Boolean
            if (spinner >= 0) {
                if (layout.p(layout.F, layout.u0)) {
                    offset = spinner
                    moved = true
                } else if (oldSpinner < 0) {
                    moved = true
                    offset = 0
                } else {
                    offset = 0
                    moved = false
                }
            } else {
                offset = 0
                moved = false
            }
            // A spinner of exactly 0 passes both checks. The footer branch runs second, so its
            // result wins when it applies.
            if (spinner <= 0) {
                if (layout.p(layout.G, layout.v0)) {
                    offset = spinner
                    moved = true
                } else if (oldSpinner > 0) {
                    moved = true
                    offset = 0
                }
            }
            if (moved) {
                layout.w0.moveSpinner(offset, layout.s, layout.t)
                if (layout.T && layout.U && layout.H) {
                    val footer: RefreshPart? = layout.v0
                    if (footer != null && footer.spinnerStyle == translate && layout.o(layout.C)) {
                        // Clamped at zero, so the footer is never given a negative translation
                        // here.
                        layout.v0.view.translationY = Math.max(0, offset).toFloat()
                    }
                }
                val fixedBehind = SpinnerMode.FIXED_BEHIND
                val header: RefreshPart? = layout.u0
                val headerBehind =
                    !((!layout.D || header == null || header.spinnerStyle != fixedBehind) && layout.D0 == 0)
                val footer: RefreshPart? = layout.v0
                val footerBehind =
                    !((!layout.E || footer == null || footer.spinnerStyle != fixedBehind) && layout.E0 == 0)
                if (headerBehind && (offset >= 0 || oldSpinner > 0) || footerBehind && (offset <= 0 || oldSpinner < 0)) {
                    layout.invalidate()
                }
            }
        }
        if ((spinner >= 0 || oldSpinner > 0) && layout.u0 != null) {
            // The header only sees non-negative distances, so a footer-side spinner of -40 reaches
            // it as 0.
            val dragOffset = Math.max(spinner, 0)
            val headerHeight = layout.j0
            val p0 = layout.p0
            val maxDragHeight = (if (p0 < 10.0f) p0 * headerHeight else p0).toInt()
            val r0 = layout.r0
            // With r0 = 1.0, a header height of 100 and a spinner of 50, percent is 0.5. It
            // exceeds 1 when the header is pulled past the threshold.
            val percent = dragOffset * 1.0f / (if (r0 < 10.0f) r0 * headerHeight else r0)
            if (layout.o(layout.B) || layout.A0 == RefreshState.RefreshFinish && !isDragging) {
                // Moving callbacks and relayout run only when the stored spinner actually changed.
                if (oldSpinner != layout.b_3) {
                    if (layout.u0.spinnerStyle == translate) {
                        layout.u0.view.translationY = layout.b_3.toFloat()
                        if (layout.D0 != 0 && layout.x0 != null && !layout.p(layout.F, layout.u0)) {
                            layout.invalidate()
                        }
                    } else if (layout.u0.spinnerStyle.resizes) {
                        val view = layout.u0.view
                        val layoutParams = view.layoutParams
                        val params: ViewGroup.MarginLayoutParams =
                            if (layoutParams is ViewGroup.MarginLayoutParams) {
                                layoutParams
                            } else {
                                SmartRefreshLayout.L0
                            }
                        // 1073741824 is View.MeasureSpec.EXACTLY. The height is the spinner minus
                        // the vertical margins, floored at 0 so a small spinner cannot give a
                        // negative size.
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(view.measuredWidth, 1073741824),
                            View.MeasureSpec.makeMeasureSpec(
                                Math.max(layout.b_3 - params.bottomMargin - params.topMargin, 0),
                                1073741824
                            )
                        )
                        val leftMargin = params.leftMargin
                        val top = params.topMargin + layout.n0
                        view.layout(leftMargin, top, view.measuredWidth + leftMargin, view.measuredHeight + top)
                    }
                    (layout.u0 as BaseRefreshPart).onMoving(isDragging, dragOffset, headerHeight, maxDragHeight, percent)
                }
                if (isDragging && (layout.u0 as BaseRefreshPart).isSupportHorizontalDrag()) {
                    val touchX = layout.j.toInt()
                    val width = layout.width
                    // A zero width, as before the first layout, is replaced by 1 so the ratio
                    // stays finite.
                    val percentX = layout.j / (if (width == 0) 1 else width)
                    (layout.u0 as BaseRefreshPart).onHorizontalDrag(percentX, touchX, width)
                }
            }
        }
        if ((spinner <= 0 || oldSpinner < 0) && layout.v0 != null) {
            // Negated so the footer gets a positive distance: a spinner of -30 becomes 30, and any
            // positive spinner becomes 0.
            val dragOffset = -Math.min(spinner, 0)
            val footerHeight = layout.l0
            val q0 = layout.q0
            val maxDragHeight = (if (q0 < 10.0f) q0 * footerHeight else q0).toInt()
            val s0 = layout.s0
            val percent = dragOffset * 1.0f / (if (s0 < 10.0f) s0 * footerHeight else s0)
            if (layout.o(layout.C) || layout.A0 == RefreshState.LoadFinish && !isDragging) {
                if (oldSpinner != layout.b_3) {
                    if (layout.v0.spinnerStyle == translate) {
                        layout.v0.view.translationY = layout.b_3.toFloat()
                        if (layout.E0 != 0 && layout.x0 != null && !layout.p(layout.G, layout.v0)) {
                            layout.invalidate()
                        }
                    } else if (layout.v0.spinnerStyle.resizes) {
                        val view = layout.v0.view
                        val layoutParams = view.layoutParams
                        val params: ViewGroup.MarginLayoutParams =
                            if (layoutParams is ViewGroup.MarginLayoutParams) {
                                layoutParams
                            } else {
                                SmartRefreshLayout.L0
                            }
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(view.measuredWidth, 1073741824),
                            View.MeasureSpec.makeMeasureSpec(
                                Math.max(-layout.b_3 - params.bottomMargin - params.topMargin, 0),
                                1073741824
                            )
                        )
                        val leftMargin = params.leftMargin
                        val topMargin = params.topMargin
                        // The footer is anchored to the bottom edge, raised by o0, and its resized
                        // height extends upward from there.
                        val bottom = layout.measuredHeight + topMargin - layout.o0
                        view.layout(leftMargin, bottom - view.measuredHeight, view.measuredWidth + leftMargin, bottom)
                    }
                    (layout.v0 as BaseRefreshPart).onMoving(isDragging, dragOffset, footerHeight, maxDragHeight, percent)
                }
                if (isDragging && (layout.v0 as BaseRefreshPart).isSupportHorizontalDrag()) {
                    val touchX = layout.j.toInt()
                    val width = layout.width
                    val percentX = layout.j / (if (width != 0) width else 1)
                    (layout.v0 as BaseRefreshPart).onHorizontalDrag(percentX, touchX, width)
                }
            }
        }
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val successful = response.isSuccessful
        val continuation = target as CancellableContinuation<Any?>
        if (successful) {
            val body = response.body()
            if (body == null) {
                // A successful response with no body becomes a failure that names the service
                // method. If the request carries no Invocation tag, this call throws instead of
                // resuming the continuation.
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
        // Any unsuccessful status resumes the caller with an HttpException that carries the
        // response.
        continuation.resumeWith(Result.failure(HttpException(response)))
    }

    override fun onSeekMoved(seekBar: DiscreteSeekBar) {
    }

    override fun onADClicked() {
        AdLog.d("onADClicked")
        (target as NativeAdHolder).onClicked()
    }

    override fun onADError(adError: AdError?) {
    }

    override fun onADExposed() {
        AdLog.d("onADExposed")
        val holder = target as NativeAdHolder
        if (holder.bridge != null) {
            val array = SparseArray<Any>()
            MiscUtils.fillEvent(60009, array, -99999987, -99999985, Void::class.java)
            holder.bridge.apply(array)
        }
    }

    override fun onADStatusChanged() {
    }

    override fun onActivityResult(result: Any?) {
        val list = result as List<*>?
        val fragment: PictureCommonFragment = target as PictureSelectorSystemFragment
        // A null or empty result goes to t() instead of f().
        if (list != null && list.size != 0) {
            var index = 0
            while (index < list.size) {
                val media = fragment.c((list[index] as Uri).toString())
                // When SdkVersion.isQ() is false, the stored path is replaced by realPath.
                media.path = if (SdkVersion.isQ()) media.path else media.realPath
                // The index advances inside the lock together with the add, so each entry is added
                // exactly once.
                synchronized(SelectedManager::class.java) {
                    SelectedManager.selected.add(media)
                    index++
                }
            }
            fragment.f()
            return
        }
        fragment.t()
    }

    override fun onAdClicked() {
    }

    override fun onAdDisplayFailed() {
    }

    override fun onAdDisplayed() {
        val bundle = Bundle()
        bundle.putString("content_type", "support_our_work")
        org.slf4j.helpers.c_2.u(bundle, "custom_ad_interstitial_path")
        ToastHelper.create(target as SupportOurWorkActivity, 0, "\u8c22\u8c22\u60a8\u7684\u652f\u6301").show()
    }

    override fun onAdHidden() {
    }

    override fun onBackPressed(): Boolean {
        val dialogHolder = target as DialogHolder
        val dialog = dialogHolder.dialog
        if (dialog.K()) {
            BaseDialog.D(DialogTask(dialog, 20))
        }
        // Returns true on every path, so the back press is consumed even when K() is false and no
        // task is posted.
        return true
    }

    override fun onCancel() {
    }

    override fun onFailed() {
        // Same as onCancelled except for the message and the mode number passed to
        // PermissionClickListener.
        val activity = target as EasyPhotosActivity
        activity.I.setText(com.huantansheng.easyphotos.R.string.permissions_die_easy_photos)
        activity.H.setOnClickListener(PermissionClickListener(this, 1))
    }

    override fun onReward(map: MutableMap<String, Any?>?) {
        MediationApiLog.i("TMe", "GdtFullVideoLoader onRewardVerify")
        val drawAdWrapper: MediationBaseAdBridge = target as DrawAdWrapper
        if (drawAdWrapper.mGMAd != null) {
            val array = SparseArray<Any>()
            MiscUtils.fillEvent(1018, array, -99999987, -99999985, Void::class.java)
            array.put(8017, java.lang.Boolean.TRUE)
            array.put(8018, drawAdWrapper.rewardAmount)
            array.put(8019, drawAdWrapper.rewardName)
            drawAdWrapper.mGMAd.apply(array)
        }
    }

    override fun onSuccess() {
        (target as EasyPhotosActivity).p()
    }

    override fun onVideoCached(nativeExpressADView: NativeExpressADView?) {
    }

    override fun onVideoComplete(nativeExpressADView: NativeExpressADView?) {
        AdLog.d("onVideoComplete nativeExpressADView = $nativeExpressADView")
        val videoAdHolder = target as VideoAdHolder
        if (videoAdHolder.bridge != null) {
            val array = SparseArray<Any>()
            MiscUtils.fillEvent(60005, array, -99999987, -99999985, Void::class.java)
            videoAdHolder.bridge.apply(array)
        }
    }

    override fun onVideoError(nativeExpressADView: NativeExpressADView?, adError: AdError?) {
        AdLog.d("onVideoError nativeExpressADView = $nativeExpressADView adError = $adError")
        val videoAdHolder = target as VideoAdHolder
        if (videoAdHolder.bridge != null) {
            // Unlike the other ad callbacks, the keys are filled in directly here so the wrapped
            // AdError can travel with them.
            val array = SparseArray<Any>()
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

    fun onTimeSynced() {
        val source = target as StreamSource
        // -9223372036854775807 marks an unknown offset
        val offsetMs = synchronized(Checks.timeLock) {
            if (Checks.timeInitialized) Checks.timeOffsetMs else -9223372036854775807L
        }
        // The offset is set before process(true) so that processing sees it. When the clock was
        // never initialised, the unknown marker is passed on.
        source.elapsedOffsetMs = offsetMs
        source.process(true)
    }

    fun requestDrawBackgroundFor(component: BaseRefreshPart, color: Int) {
        val layout = target as SmartRefreshLayout
        // The Paint is created lazily and only for a nonzero colour. A colour for a component that
        // is neither header nor footer is dropped, though the Paint may already have been created.
        if (layout.x0 == null && color != 0) {
            layout.x0 = Paint()
        }
        if (component == layout.u0) {
            layout.D0 = color
            return
        }
        if (component == layout.v0) {
            layout.E0 = color
        }
    }

    fun setState(state: RefreshState) {
        val layout = target as SmartRefreshLayout
        // Branches follow the RefreshState ordinal. Ordinal 8 and anything above 12 go straight to
        // r().
        when (state.ordinal) {
            0 -> {
                val current = layout.A0
                val none = RefreshState.None
                // When the spinner is already at 0, the state switches at once; otherwise only the
                // spinner is animated back to 0.
                if (current != none && layout.b_3 == 0) {
                    layout.r(none)
                    return
                }
                if (layout.b_3 != 0) {
                    animSpinner(0)
                }
            }
            1 -> {
                if (!layout.A0.isOpening && layout.o(layout.B)) {
                    layout.r(RefreshState.PullDownToRefresh)
                    return
                }
                layout.setViceState(RefreshState.PullDownToRefresh)
            }
            2 -> {
                if (layout.o(layout.C)) {
                    val current = layout.A0
                    // Footer states are applied directly only when the state is neither opening
                    // nor finishing and T, H and U are not all set. Otherwise they go to
                    // setViceState.
                    if (!current.isOpening && !current.isFinishing && (!layout.T || !layout.H || !layout.U)) {
                        layout.r(RefreshState.PullUpToLoad)
                        return
                    }
                }
                layout.setViceState(RefreshState.PullUpToLoad)
            }
            3 -> {
                if (!layout.A0.isOpening && layout.o(layout.B)) {
                    // A cancel is applied and then immediately followed by None.
                    layout.r(RefreshState.PullDownCanceled)
                    setState(RefreshState.None)
                    return
                }
                layout.setViceState(RefreshState.PullDownCanceled)
            }
            4 -> {
                if (layout.o(layout.C) && !layout.A0.isOpening && (!layout.T || !layout.H || !layout.U)) {
                    layout.r(RefreshState.PullUpCanceled)
                    setState(RefreshState.None)
                    return
                }
                layout.setViceState(RefreshState.PullUpCanceled)
            }
            5 -> {
                if (!layout.A0.isOpening && layout.o(layout.B)) {
                    layout.r(RefreshState.ReleaseToRefresh)
                    return
                }
                layout.setViceState(RefreshState.ReleaseToRefresh)
            }
            6 -> {
                if (layout.o(layout.C)) {
                    val current = layout.A0
                    if (!current.isOpening && !current.isFinishing && (!layout.T || !layout.H || !layout.U)) {
                        layout.r(RefreshState.ReleaseToLoad)
                        return
                    }
                }
                layout.setViceState(RefreshState.ReleaseToLoad)
            }
            7 -> {
                if (!layout.A0.isOpening && layout.o(layout.B)) {
                    layout.r(RefreshState.ReleaseToTwoLevel)
                    return
                }
                layout.setViceState(RefreshState.ReleaseToTwoLevel)
            }
            9 -> {
                if (!layout.A0.isOpening && layout.o(layout.B)) {
                    layout.r(RefreshState.RefreshReleased)
                    return
                }
                layout.setViceState(RefreshState.RefreshReleased)
            }
            10 -> {
                if (!layout.A0.isOpening && layout.o(layout.C)) {
                    layout.r(RefreshState.LoadReleased)
                    return
                }
                layout.setViceState(RefreshState.LoadReleased)
            }
            11 -> layout.setStateRefreshing(true)
            12 -> layout.setStateLoading(true)
            else -> layout.r(state)
        }
    }

    override fun unregister() {
    }

    companion object {
        @Volatile
        @JvmField
        var instance: DispatchHandler? = null

        @JvmStatic
        fun getInstance(): DispatchHandler {
            // Double-checked locking. @Volatile on instance keeps another thread from seeing a
            // partly built object.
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
        fun createEmptyResult(media: MediaUtils): SessionInfo {
            Options()
            HashMap<Any, Any>()
            throw NullPointerException()
        }

        // Multiplies every whole step from 1 up to (but excluding) the given value
        @JvmStatic
        @Throws(AutoCalcInfiniteException::class)
        fun gamma(bigDecimal: BigDecimal): BigDecimal {
            // Values of 10000 or more throw instead of looping. Below that, the product takes
            // every factor 1, 2, 3, ... that stays under the input, so 5 gives 1*2*3*4 = 24, 4.5
            // also gives 24, and any input of 1 or less gives 1.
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
