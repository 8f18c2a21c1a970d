/*
 * Adapts one object to many callback interfaces from picture selectors, ad SDKs, seek bars,
 * dialogs, permission requests and media decoding. Each callback casts the shared target field to
 * the type it needs, and the kind chosen at construction picks the branch where one callback
 * serves several screens. Callers must therefore create the object with a matching target before
 * registering it, since a wrong type fails with a cast exception when the callback fires. The
 * companion keeps a lazily created shared instance and helpers that switch the status bar to dark
 * icons.
 */
package app.ui.callback

import permission.PermissionCallback
import com.luck.picture.lib.permissions.PermissionConfig
import com.luck.picture.lib.photoview.PhotoViewAttacher

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.Handler
import android.provider.MediaStore
import android.text.TextUtils
import android.util.DisplayMetrics
import android.util.Log
import android.util.SparseArray
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager


import com.google.android.exoplayer2.util.ParsableByteArray

import app.task.PostedAction
import com.google.common.collect.ImmutableMap
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout
import com.luck.picture.lib.adapter.holder.PreviewImageHolder
import com.luck.picture.lib.basic.PictureCommonFragment
import com.luck.picture.lib.service.ForegroundService
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.comm.listeners.ADRewardListener
import com.qq.e.comm.util.AdError

import app.datastore.SettingsFunction
import app.dispatch4.ModeDispatcher
import com.google.android.exoplayer2.metadata.id3.Id3Decoder

import com.luck.picture.lib.entity.LocalMedia
import com.google.android.exoplayer2.metadata.Metadata
import app.nativead.NativeAdWrapper
import app.media2.MediaUtils
import util.MiscUtils
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.jaygoo.widget.OnRangeChangedListener
import com.jaygoo.widget.VerticalRangeSeekBar
import app.ads.RewardAdWrapper
import androidx.core.math.MathUtils
import com.luck.picture.lib.utils.ActivityCompatHelper

import java.io.BufferedReader
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Arrays


import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar

import tools.led.LedTextActivity
import tools.ocr.OcrHandWriteActivity
import tools.picture_compress.PictureCompressActivity
import tools.picture_pixel.PicturePixelActivity
import tools.picture_sketch.PictureSketchActivity
import tools.whiteboard_pro.IWBoardActivity

import work.ralroto.common.ad.Am7AdInitCallback
import work.ralroto.common.tools.GoOnCallBack
import work.ralroto.common.utils.FileUtil

class AnimationAction(@JvmField val kind :Int,flag:Boolean) :
    ADRewardListener, NativeADEventListener, DiscreteSeekBar.OnProgressChangeListener, DialogXBaseRelativeLayout.PrivateBackPressedListener, OnResultCallbackListener<LocalMedia>,
    OnRangeChangedListener , com.luck.picture.lib.photoview.OnViewTapListener, GoOnCallBack, PermissionCallback,
    Am7AdInitCallback {

    /**
     * Holds the object each callback acts on. It is set by the constructors or assigned directly,
     * and hasNavigationBar also uses it to cache its Boolean answer.
     */
    @JvmField
    var target: Any? = null

    /**
     * Compares the real display height with the height the app may use. For example, a real height
     * of 2400 and a usable height of 2280 give 120 > 0, so the result is true. The first answer is
     * stored in target and returned on later calls, so target must start as null or a Boolean.
     */
    fun hasNavigationBar(activity: Activity): Boolean {
        val isFullScreen: Boolean?
        if (target as Boolean? == null) {
            val usableHeight = activity.resources.displayMetrics.heightPixels
            val dm = DisplayMetrics()
            activity.windowManager.defaultDisplay.getRealMetrics(dm)
            val realHeight = dm.heightPixels
            isFullScreen  = (realHeight - usableHeight) > 0
            target = isFullScreen
        }
        return target as Boolean
    }

    /**
     * Only the first picked item is used, so the list must be non-empty. Kind 9 expects an
     * OcrHandWriteActivity as target, and any other kind expects a PicturePixelActivity.
     */
    override fun onResult(list: ArrayList<LocalMedia>) {
        when(kind){
            9->{
                val path = list[0].path
                (target as OcrHandWriteActivity).let {
                    val option = it.toolKey
                    // The loading dialog is shown before the work is handed to a background thread
                    // together with the activity's current tool key.
                    app.util.AppUtils.showLoadingDialog(it, "")
                    Thread(app.dispatch.DispatchTask(5, it, path, option)).start()
                }
            }
            else->{
                (target as PicturePixelActivity).let {
                    // The transition has to begin before the visibility change so that revealing
                    // the image view is animated.
                    TransitionManager.beginDelayedTransition(it.binding!!.layout, AutoTransition())
                    it.binding!!.imageView.visibility = View.VISIBLE
                    it.sourceFile = File(list[0].path)
                    it.selectedBitmap = FileUtil.decodeSampledBitmap(list[0].path)
                    it.binding!!.imageView.setImageBitmap(it.selectedBitmap)
                }
            }
        }
    }

    /**
     * Expects target to be the MediaCodecAudioRenderer whose sink failed.
     */
    fun onAudioSinkError(e: Exception) {
        androidx.media3.common.util.Log.e("MediaCodecAudioRenderer", "Audio sink error", e)
        // The renderer keeps its event dispatcher private; the dispatcher tells the listeners on
        // its handler (with no handler, the error is only logged).
        (androidx.media3.exoplayer.audio.MediaCodecAudioRenderer::class.java.getDeclaredField("eventDispatcher").apply { isAccessible = true }.get(target) as androidx.media3.exoplayer.audio.AudioRendererEventListener.EventDispatcher).audioSinkError(e)
    }

    override fun onProgressChanged(seekBar: DiscreteSeekBar, value: Int, fromUser: Boolean) {
    }

    /**
     * Kind 17 runs the sketch work on a new thread after showing a loading dialog. Any other kind
     * exports images from a PictureCompressActivity.
     */
    override fun goOn() {
        when(kind){
            17->{
                val activity = target as PictureSketchActivity
                app.util.AppUtils.showLoadingDialog(activity, "")
                Thread(PostedAction(activity, 12)).start()
            }
            else ->{
                val activity = target as PictureCompressActivity

                // The quality is clamped into 1..100, so a seek bar left at 0 exports at 1.
                val size = MathUtils.clamp(activity.binding.seekBar.progress,1,100)
                val position = activity.binding.spinner.selectedItemPosition
                // The spinner position is clamped to a valid index, so an unselected spinner (-1)
                // falls back to the first format.
                activity.formats[MathUtils.clamp(position,0,activity.formats.size-1)].let { format ->
                    activity.viewModel.exportImages(activity.applicationContext,size,format)
                }
            }
        }
    }

    override fun onValueChanged(value: Float) {
        // The pattern "0" rounds to a whole number with half-even rounding: 12.5 shows as "12" and
        // 13.5 shows as "14". The value is printed to standard output and also shown as the pencil
        // size.
        val fm: NumberFormat = DecimalFormat("0")
        println(fm.format(value.toDouble()))
        (target as IWBoardActivity).let {
            it.binding.tipstvPencileSize.text = (fm.format(value.toDouble()))
        }

    }

    override fun onStartTrackingTouch(seekBar: DiscreteSeekBar) {
    }

    override fun onViewTap(view: View?, x: Float, y: Float) {
        // The listener is read null-safely, so a holder without a listener ignores the tap.
        val holder = target as PreviewImageHolder
        // The holder keeps its event listener protected; a tap on the picture closes the preview.
        (com.luck.picture.lib.adapter.holder.BasePreviewHolder::class.java.getDeclaredField("mPreviewEventListener").apply { isAccessible = true }.get(holder) as com.luck.picture.lib.adapter.holder.BasePreviewHolder.OnPreviewEventListener?)?.onBackPressed()
    }

    /**
     * Zooming in is allowed only below the maximum scale, while zooming out (a factor under 1) is
     * always allowed. The photo view keeps its matrix to itself, so the scale goes through its
     * public setScale around the focus point; the pan (dx, dy) has no public counterpart.
     */
    fun onScale(scaleFactor: Float, focusX: Float, focusY: Float, dx: Float, dy: Float) {
        val controller = target as PhotoViewAttacher
        if ((controller.scale < controller.maximumScale) || scaleFactor < 1.0f) {
            // The new scale is clamped to the allowed range. For example, a scale of 2.8 times a
            // factor of 1.2 gives 3.36, which becomes 3 when the maximum is 3.
            controller.setScale(MathUtils.clamp(controller.scale * scaleFactor, controller.minimumScale, controller.maximumScale), focusX, focusY, false)
        }
    }

    override fun onRangeSelected(range: VerticalRangeSeekBar) {
        // The left thumb's float progress is truncated, so 7.9 becomes a stroke width of 7. The
        // size panel is then hidden and the toolbar is refreshed to match.
        val progress = range.leftSeekBar.progress
        val intValue = progress.toInt()
        (target as IWBoardActivity).let {
            it.binding.llChoicePencilSize.visibility = View.GONE
            it.surfaceView.setDrawStroking(intValue)
            it.refreshToolbar()
        }

    }

    /**
     * Reads consecutive ID3 tags at the input's peek position. target must be a ParsableByteArray
     * of at least 10 bytes, as the kind 14 constructor makes. Only the first tag is decoded, with
     * the predicate choosing frames; later tags are only skipped. For example, tags with bodies of
     * 100 and 50 bytes give peekedBytes = 110 + 60 = 170.
     */
    fun peekId3Data(input: ExtractorInput, dispatcher: Id3Decoder.FramePredicate?): Metadata? {
        val buffer = target as ParsableByteArray
        var peekedBytes = 0
        var metadata: Metadata? = null
        while (true) {
            try {
                // Each tag begins with a 10-byte header. Reaching the end of the input stops the
                // scan without an error.
                input.peekFully(buffer.data, 0, 10)
            } catch (e: EOFException) {
                break
            }
            buffer.setPosition(0)
            // 0x494433 is the "ID3" tag marker
            if (buffer.readUnsignedInt24() != 4801587) {
                break
            }
            // Skips the version and flag bytes that sit between the marker and the size.
            buffer.skipBytes(3)
            // The size is stored in four bytes that carry 7 bits each: bytes 00 00 02 01 give
            // 2*128 + 1 = 257. The header's own 10 bytes are not included, so they are added next.
            val size = buffer.readSynchSafeInt()
            val tagLength = size + 10
            if (metadata == null) {
                val tagData = ByteArray(tagLength)
                System.arraycopy(buffer.data, 0, tagData, 0, 10)
                input.peekFully(tagData, 10, size)
                metadata = Id3Decoder(dispatcher).decode(tagData, tagLength)
            } else {
                input.advancePeekPosition(size)
            }
            peekedBytes += tagLength
        }
        // Rewinds the peek position and then moves it past all the tags, so the caller's next peek
        // starts right after them. The read position does not move.
        input.resetPeekPosition()
        input.advancePeekPosition(peekedBytes)

        return metadata
    }

    /**
     * The type table's lookup of one variable. resolver stands for the dependants' table (its
     * public resolveType resolves through it); target maps each variable to its type (a native
     * variable equals another with the same declaration and name, as the table's keys compare).
     * Guava keeps the artificial-variable factory and its native-equality flag package-private,
     * so those two are reached by reflection.
     */
    fun resolveTypeVariable(variable: TypeVariable<*>, resolver: com.google.common.reflect.TypeResolver): Type {
        // target must be an ImmutableMap keyed by type variables. The default constructor supplies
        // an empty map, so every lookup there misses.
        val type = (target as ImmutableMap<Any, Type>)[variable]

        return if (type == null) {
            val bounds = variable.bounds
            // A variable without bounds cannot change, so it is returned as it is.
            if (bounds.isEmpty()) {
                variable
            } else {
                val resolvedBounds = Array(bounds.size) { resolver.resolveType(bounds[it]) }
                val nativeOnly = Class.forName("com.google.common.reflect.Types\$NativeTypeVariableEquals").getDeclaredField("NATIVE_TYPE_VARIABLE_ONLY").apply { isAccessible = true }.getBoolean(null)
                // A new artificial variable carrying the resolved bounds is made unless native
                // equality is on and the bounds resolved to themselves. For example, T extends
                // Comparable<E> with E mapped to String yields a T bounded by Comparable<String>.
                if (!nativeOnly || !Arrays.equals(bounds, resolvedBounds)) Class.forName("com.google.common.reflect.Types").getDeclaredMethod("newArtificialTypeVariable", java.lang.reflect.GenericDeclaration::class.java, String::class.java, Array<Type>::class.java).apply { isAccessible = true }.invoke(null,
                    variable.genericDeclaration,
                    variable.name, resolvedBounds) as Type
                else variable
            }
        } else {
            // A mapped type is resolved again, so chains such as T to List<U> to List<String> are
            // followed through.
            resolver.resolveType(type)
        }
    }

    /**
     * The marquee speed is applied only when the touch ends, since onProgressChanged does nothing.
     */
    override fun onStopTrackingTouch(seekBar: DiscreteSeekBar) {
        (target as LedTextActivity).binding!!.marqueePreview.setTextSpeed((target as LedTextActivity).binding!!.speedBar.progress)
    }

    /**
     * Forwards the click to the NativeAdWrapper held in target. onADExposed forwards impressions
     * in the same way.
     */
    override fun onADClicked() {
        (this.target as NativeAdWrapper).notifyOnClickAd()
    }

    override fun onADError(error: AdError?) {
    }

    override fun onADExposed() {
        (this.target as NativeAdWrapper).notifyOnShowAd()
    }

    override fun onADStatusChanged() {
    }

    /**
     * Returns true whether or not the dialog closed, so a dialog that cannot be cancelled simply
     * stays open.
     */
    override fun onBackPressed(): Boolean {
        // A cancelable bottom dialog closes on back.
        (target as com.kongzue.dialogx.dialogs.BottomDialog).run {
            if (this.isCancelable) {
                this.dismiss()
            }
        }
        return true
    }

    override fun onCancel() {
    }

    /**
     * Hands the camera permission group to the fragment's own denial handling.
     */
    override fun onDenied() {
        val permissions = PermissionConfig.CAMERA
        val fragment = target as PictureCommonFragment
        fragment.handlePermissionDenied(permissions)
    }

    /**
     * Failure and success both invoke the same SettingsFunction, so the flow continues whatever
     * the outcome. A failure is also logged with its message.
     */
    override fun onFailed(msg:String) {
        (target as SettingsFunction).invoke(Unit)
        Log.i("Am7AdService.init", "failed:$msg")
    }

    override fun onGranted() {
        // The selector's own camera start: with the permission now held it opens the system
        // camera for a picture (its output file or MediaStore entry is set up by the selector).
        (target as PictureCommonFragment).openImageCamera()
    }


    /**
     * Nothing is sent when the wrapper has no bridge. Otherwise the reward map, together with the
     * entries putIntAndClass adds, is packed into one SparseArray and applied through the bridge.
     */
    override fun onReward(map: MutableMap<String, Any>?) {
        MediaUtils.logThreadMessage(MediaUtils.plusString("onReward map = ", map))
        (target as RewardAdWrapper).let {
            if (it.bridge != null) {
                val array = SparseArray<Any>()
                MiscUtils.putIntAndClass(60007, array, -99999987, -99999985, Void::class.java)
                array.put(50010, map)
                it.bridge.apply(array)
            }
        }
    }


    override fun onSuccess() {
        (target as SettingsFunction).invoke(Unit)
    }


    /**
     * Sets target after the primary constructor has run, for callbacks that need a prepared
     * object.
     */
    constructor(target: Any?, kind: Int) : this(kind, false) {
        this.target = target
    }

    // Starts from a copy of the given request parameters, as coil's parameter builder does.
    constructor(parameters : coil.request.Parameters) : this(12,false){
        // Kind 12 holds a mutable copy, so later edits do not touch the given parameters.
        target = parameters.toMap().toMutableMap()
    }

    /**
     * Kind 14 prepares the 10-byte header buffer that peekId3Data needs. Any other kind gets the
     * empty map that resolveTypeVariable reads.
     */
    constructor(kind: Int) : this(kind, false) {
        when(kind){
            14 ->{
                target = ParsableByteArray(10)
            }
            else ->{
                target = ImmutableMap.of<Any, Any>()
            }
        }
    }


    /**
     * getInstance creates the shared object on first use with kind 0 and no target.
     */
    companion object {
        @JvmField
        var instance: AnimationAction? = null

        @JvmStatic
        fun getInstance(): AnimationAction? {
            // The check is repeated inside the lock so that two threads arriving together cannot
            // both create an instance.
            if (instance == null) {
                synchronized(AnimationAction::class.java) {
                    if (instance == null) {
                        val handle = AnimationAction(0,flag = false)
                        handle.target = null
                        instance = handle
                    }
                }
            }
            return instance
        }

        // Dark status bar icons: Flyme 4+ and MIUI 4+ need their own calls
        @JvmStatic
        fun applyLightStatusBar(activity: AppCompatActivity) {
            // On a vendor build whose display string names that system, each space-separated word
            // is tested against a major version of 4 to 9. For example, "8.0.5A" matches, while
            // "3.2.1" and "4.5" do not. The first matching word ends the method whatever path it
            // takes.
            val display = Build.DISPLAY
            if (!TextUtils.isEmpty(display) && display.contains("Flyme")) {
                val parts = display.split(" ")
                for (part in parts) {
                    if (part.matches(Regex("^[4-9]\\.(\\d+\\.)+\\S*"))) {
                        // The vendor's own dark-icon method is preferred when the helper found it.
                        // Success or an error both return without trying the flag fallback.
                        val darkIconMethod = FlymeStatusBar.setStatusBarDarkIcon
                        if (darkIconMethod != null) {
                            try {
                                darkIconMethod.invoke(activity, true)
                                return
                            } catch (e: IllegalAccessException) {
                                e.printStackTrace()
                                return
                            } catch (e: InvocationTargetException) {
                                e.printStackTrace()
                                return
                            }
                        }
                        val window = activity.window
                        val decorView: View? = window.decorView
                        if (decorView != null) {
                            val systemUiVisibility = decorView.systemUiVisibility
                            // The vendor's visibility flag is added to the existing flags, and the
                            // window attributes are only rewritten when something actually
                            // changes.
                            val newVisibility = FlymeStatusBar.systemUiFlag or systemUiVisibility
                            if (newVisibility != systemUiVisibility) {
                                decorView.systemUiVisibility = newVisibility
                            }
                            val attributes = window.attributes
                            val flagsField = FlymeStatusBar.meizuFlagsField
                            if (flagsField != null) {
                                try {
                                    if (flagsField.getInt(attributes) != 0) {
                                        flagsField.set(attributes, 0)
                                        window.attributes = attributes
                                    }
                                    return
                                } catch (e: IllegalAccessException) {
                                    e.printStackTrace()
                                    return
                                }
                            }
                        }
                        return
                    }
                }
            }
            var reader: BufferedReader? = null
            var versionCode: String? = null
            try {
                // Reads the first output line of the version property. Any read error leaves the
                // value null, and the standard flags are then applied.
                val process = Runtime.getRuntime().exec("getprop ro.miui.ui.version.code")
                reader = BufferedReader(InputStreamReader(process.inputStream), 1024)
                val line = reader.readLine()
                reader.close()
                versionCode = line
            } catch (e: IOException) {
            } finally {
                try {
                    reader?.close()
                } catch (e: IOException) {
                }
            }
            if (!TextUtils.isEmpty(versionCode)) {
                val supported = try {
                    // A value that is not a number counts as unsupported rather than failing.
                    Integer.parseInt(versionCode) >= 4
                } catch (e: Exception) {
                    false
                }
                if (supported) {
                    val windowClass = activity.window.javaClass
                    try {
                        val layoutParamsClass = Class.forName("android.view.MiuiWindowManager\$LayoutParams")
                        val darkModeFlag = layoutParamsClass.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(layoutParamsClass)
                        val setExtraFlags = windowClass.getMethod("setExtraFlags",
                            Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        // Passing the flag as both value and mask sets only that flag and leaves
                        // the window's other extra flags alone. A reflection failure is printed,
                        // and the standard flags are still applied afterwards.
                        setExtraFlags.invoke(activity.window, darkModeFlag, darkModeFlag)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    applyLightStatusBarFlags(activity)
                    return
                }
            }
            applyLightStatusBarFlags(activity)
        }

        @JvmStatic
        fun applyLightStatusBarFlags(activity: AppCompatActivity) {
            // Drawing the system bar backgrounds and clearing translucency let the status bar
            // color show. Assigning the light status bar flag replaces any other visibility flags
            // on the decor view.
            val window = activity.window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }
}
