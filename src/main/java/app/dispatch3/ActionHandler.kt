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
import app.ads2.SupportListener
import app.dispatch2.CallbackDispatcher
import app.helper.ActivityLauncher
import app.helper.PermissionResultListener
import app.helper.PermissionUtils2
import app.media.scan.ScanTask
import app.media2.MediaUtils
import app.recognition.ActionRunnable
import media.extractor.AtomHeader
import app.util.AppUtils
import app.util2.AppUtils as AppUtils2
import cn.ralroto.toolbox.ui.main.FeaturesFragment
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityFontSizeBinding
import com.blankj.utilcode.util.h_2
import com.blankj.utilcode.util.p_2
import com.bumptech.glide.Glide
import com.google.zxing.ChecksumException
import com.google.zxing.common.reedsolomon.ReedSolomonException
import com.huantansheng.easyphotos.ui.PuzzleActivity
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.DialogXStyle
import com.luck.picture.lib.PictureSelectorPreviewFragment
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.comm.util.AdError
import dash.ManifestSource
import dialog.DialogViews
import factory.ResourceHolder
import galois.GaloisField
import insets.StatusListener
import loader.ErrorThrower
import loader.LoadCallback
import loader.LoadErrorAction
import loader.Loadable
import media.MediaEntry
import ocr.api.OcrApi
import photopicker.PhotoSettings
import photos.PhotoItem
import picker.DataCallback
import picker.PhotoPickCallback
import poly.GaloisPoly
import precondition.Checks
import rtsp.RtspMessage
import time.DateFormatter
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
import work.ralroto.common.utils.FileUtils2
import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

open class ActionHandler : ErrorThrower, LoadCallback, NativeADEventListener,
    PermissionResultListener, SupportListener, GoOnCallBack, StatusListener, PhotoPickCallback, DataCallback,
    ResourceHolder {

    @JvmField
    val kind: Int

    @JvmField
    var target: Any? = null

    companion object {
        @JvmField
        var preferences: SharedPreferences? = null

        @JvmField
        var sharedInstance: ActionHandler? = null

        /**
         * obj is both the default value and the type selector, matched by boxed class name. Other
         * types return null. getInstance must run first, or preferences is null and the lookup
         * throws.
         */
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

        /**
         * Synchronized lazy singleton. Only the first context is ever used. target becomes the
         * editor of the same file, which savePreference relies on.
         */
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
     * Kind 20 wraps DEFAULT_FIELD in an inner handler, which is the shape correctErrors expects.
     * Any other kind gets an empty SparseArray.
     */
    constructor(kind: Int) {
        this.kind = kind
        target = when (kind) {
            20 -> ActionHandler(GaloisField.DEFAULT_FIELD, 17)
            else -> SparseArray<Any>()
        }
    }

    /**
     * Corrects data in place and returns the count of corrected symbols. When bytesToNotCorrect is
     * 1 or 2, only every other byte forms the codeword. For example, 10 bytes with
     * bytesToNotCorrect 1 use positions 0, 2, 4, 6, 8. Target must be the inner handler made by
     * the kind-20 constructor.
     */
    @Throws(ChecksumException::class)
    fun correctErrors(data: ByteArray, offset: Int, dataBytes: Int, totalBytes: Int, bytesToNotCorrect: Int): Int {
        val numTotal = dataBytes + totalBytes
        val skip = if (bytesToNotCorrect == 0) 1 else 2
        val ints = IntArray(numTotal / skip)
        var i = 0
        while (i < numTotal) {
            if (bytesToNotCorrect == 0 || i % 2 == bytesToNotCorrect - 1) {
                ints[i / skip] = data[i + offset].toInt() and 0xff
            }
            i++
        }
        // Every decoder failure reaches callers as a ChecksumException.
        val result = try {
            (target as ActionHandler).solveErrorLocations(totalBytes / skip, ints)
        } catch (e: ReedSolomonException) {
            throw ChecksumException.getChecksumInstance()
        }

        // Only data positions are written back. Corrected check bytes are dropped.
        i = 0
        while (i < dataBytes) {
            if (bytesToNotCorrect == 0 || i % 2 == bytesToNotCorrect - 1) {
                data[i + offset] = ints[i / skip].toByte()
            }
            i++
        }

        return result
    }

    /**
     * Reed-Solomon decoding over the field held in target. It fixes received in place and returns
     * the number of corrected symbols, or 0 when every syndrome is zero. It throws
     * ReedSolomonException when the locator or its roots are inconsistent.
     */
    @Throws(ReedSolomonException::class)
    fun solveErrorLocations(totalBytes: Int, received: IntArray): Int {
        var remainder = received

        if (remainder.size == 0)
            throw IllegalArgumentException()

        val rl = remainder.size

        // Strip leading zero coefficients
        if (rl > 1) {
            if (remainder[0] == 0) {
                var i = 1
                while (i < rl) {
                    if (remainder[i] == 0)
                        i++
                    else
                        break
                }

                // All-zero input collapses to the single coefficient 0, so the evaluation below
                // never reads an empty array.
                if (i == rl)
                    remainder = intArrayOf(0)
                else {
                    val len = rl - i
                    val temp = IntArray(len)
                    System.arraycopy(remainder, i, temp, 0, len)
                    remainder = temp
                }
            }
        }

        val syndromeCoefficients = IntArray(totalBytes)

        // Flag that indicates whether all syndromes are zero. if so, there is no error
        // That is to say, data has no error
        var noError = true

        val b1 = target as GaloisField

        // Syndrome i is received evaluated at alpha^(generatorBase+i). Index 0 of a coefficient
        // array is the highest degree, so syndromes are stored reversed.
        for (i in 0 until totalBytes) {
            val power = b1.generatorBase + i
            val power2 = b1.expTable[power]

            var s: Int

            // At 0 only the constant term, the last element, remains. At 1 every power is 1, so
            // the value is the xor of all coefficients. Otherwise Horner's rule is used.
            if (power2 == 0) {
                s = remainder[remainder.size - 1]
            } else if (power2 == 1) {
                s = 0
                for (k in remainder.indices)
                    s = s xor remainder[k]
            } else {
                s = remainder[0]

                for (j in 1 until remainder.size) {
                    s = b1.multiply(power2, s) xor remainder[j]
                }
            }

            syndromeCoefficients[totalBytes - 1 - i] = s

            if (s != 0)
                noError = false

        }

        // If all syndromes are zero, there is no error, otherwise an error
        if (noError) {
            return 0
        }

        // Euclidean algorithm on x^totalBytes and the syndrome polynomial
        var dividend = GaloisPoly(b1, syndromeCoefficients)
        if (totalBytes < 0)
            throw IllegalArgumentException()
        val monomialCoefficients = IntArray(totalBytes + 1)
        monomialCoefficients[0] = 1
        var divisor = GaloisPoly(b1, monomialCoefficients)
        // The polynomial with the larger degree must be the dividend. x^totalBytes normally is.
        if (divisor.degree() >= dividend.degree()) {
            val temp = divisor
            divisor = dividend
            dividend = temp
        }
        val zero = b1.zero
        var t = b1.one
        var tLast = zero
        // Stops once the remainder degree falls below totalBytes/2. With 4 check symbols it runs
        // while the degree is 2 or more.
        while (divisor.degree() * 2 >= totalBytes) {
            if (divisor.isZero()) {
                throw ReedSolomonException("r_{i-1} was zero")
            }
            val dltInverse = b1.inverse(divisor.coefficient(divisor.degree()))
            var q = zero
            // Long division: each pass subtracts scale*x^degreeDiff*divisor to cancel the leading
            // term. Addition and subtraction are both xor in this field.
            while (dividend.degree() >= divisor.degree() && !dividend.isZero()) {
                val degreeDiff = dividend.degree() - divisor.degree()
                val scale = b1.multiply(dividend.coefficient(dividend.degree()), dltInverse)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val monomial: GaloisPoly
                if (scale == 0) {
                    monomial = zero
                } else {
                    val coefficients = IntArray(degreeDiff + 1)
                    coefficients[0] = scale
                    monomial = GaloisPoly(b1, coefficients)
                }
                q = q.addOrSubtract(monomial)
                if (degreeDiff < 0) {
                    throw IllegalArgumentException()
                }
                val divisorField = divisor.field as GaloisField
                val shifted: GaloisPoly
                if (scale == 0) {
                    shifted = divisorField.zero
                } else {
                    val divisorCoefficients = divisor.coefficients as IntArray
                    val length1 = divisorCoefficients.size
                    // The trailing degreeDiff zeros implement the multiplication by x^degreeDiff.
                    val product = IntArray(degreeDiff + length1)
                    for (k in 0 until length1) {
                        product[k] = divisorField.multiply(divisorCoefficients[k], scale)
                    }
                    shifted = GaloisPoly(divisorField, product)
                }
                dividend = dividend.addOrSubtract(shifted)
            }
            val tField = t.field as GaloisField
            val qField = q.field as GaloisField
            if (qField != tField) {
                throw IllegalArgumentException("GenericGFPolys do not have same GenericGF field")
            }
            val qTimesT: GaloisPoly
            if (!q.isZero() && !t.isZero()) {
                val qCoefficients = q.coefficients as IntArray
                val qLength = qCoefficients.size
                val tCoefficients = t.coefficients as IntArray
                val tLength = tCoefficients.size
                // Schoolbook product, where each coefficient sum is an xor.
                val product = IntArray(qLength + tLength - 1)
                for (a in 0 until qLength) {
                    val qCoefficient = qCoefficients[a]
                    for (c in 0 until tLength) {
                        product[a + c] = product[a + c] xor qField.multiply(qCoefficient, tCoefficients[c])
                    }
                }
                qTimesT = GaloisPoly(qField, product)
            } else {
                qTimesT = qField.zero
            }
            val tNext = qTimesT.addOrSubtract(tLast)
            // Each step must strictly lower the remainder degree, which keeps the outer loop
            // finite.
            if (dividend.degree() >= divisor.degree()) {
                throw IllegalStateException(
                    "Division algorithm failed to reduce polynomial? r: " + dividend + ", rLast: " + divisor
                )
            }
            val temp = dividend
            dividend = divisor
            divisor = temp
            tLast = t
            t = tNext
        }
        // Dividing by sigmaTilde(0) makes sigma(0) = 1. A zero there cannot be normalized.
        val sigmaTildeAtZero = t.coefficient(0)
        if (sigmaTildeAtZero == 0) {
            throw ReedSolomonException("sigmaTilde(0) was zero")
        }
        val inverse = b1.inverse(sigmaTildeAtZero)
        val sigmaOmega = arrayOf(t.scale(inverse), divisor.scale(inverse))
        val sigma = sigmaOmega[0]
        val omega = sigmaOmega[1]

        // Roots of the error locator give the error locations
        val numErrors = sigma.degree()
        val errorLocations: IntArray
        // After normalization sigma = 1 + c*x, so the root is 1/c and its inverse, the location,
        // is c itself. No search is needed.
        if (numErrors == 1) {
            errorLocations = intArrayOf(sigma.coefficient(1))
        } else {
            errorLocations = IntArray(numErrors)
            var e = 0
            var x = 1
            // Tries every nonzero field element. The inverse of each root is an error location.
            while (x < b1.size && e < numErrors) {
                if (sigma.evaluateAt(x) == 0) {
                    errorLocations[e] = b1.inverse(x)
                    e++
                }
                x++
            }
            if (e != numErrors) {
                throw ReedSolomonException("Error locator degree does not match number of roots")
            }
        }

        // Error values from the evaluator polynomial
        val count = errorLocations.size
        val errorMagnitudes = IntArray(count)
        for (i in 0 until count) {
            val xiInverse = b1.inverse(errorLocations[i])
            var denominator = 1
            for (j in 0 until count) {
                if (i != j) {
                    val term = b1.multiply(errorLocations[j], xiInverse)
                    // This is term xor 1, flipped through the low bit, which is 1 + term in
                    // characteristic 2.
                    denominator = b1.multiply(denominator, if ((term and 1) == 0) term or 1 else term and 1.inv())
                }
            }
            val magnitude = b1.multiply(omega.evaluateAt(xiInverse), b1.inverse(denominator))
            errorMagnitudes[i] = magnitude
            // Syndromes starting at a nonzero power need this extra factor of the inverse
            // location.
            if (b1.generatorBase != 0) {
                errorMagnitudes[i] = b1.multiply(magnitude, xiInverse)
            }
        }
        for (i in errorLocations.indices) {
            val last = received.size - 1
            val location = errorLocations[i]
            // Zero has no logarithm.
            if (location == 0) {
                throw IllegalArgumentException()
            }
            // Location alpha^k marks the k-th element from the end. For example, log 0 fixes the
            // last element of received.
            val position = last - b1.logTable[location]
            if (position < 0) {
                throw ReedSolomonException("Bad error location")
            }
            // Applied to received itself, which correctErrors then copies back.
            received[position] = received[position] xor errorMagnitudes[i]
        }
        return errorLocations.size
    }

    /**
     * A network IOException and a null body both give null.
     */
    fun recognizeImageText(base64: String): OcrResult? {
        return try {
            val ocrApi = (target as OcrApi).recognizeText(base64).execute().body
            val ocrResponse = ocrApi as OcrResult?
            ocrResponse
        } catch (e: IOException) {
            null
        }
    }

    fun recognizeImageUrl(path: String): OcrResult? {
        return try {
            val ocrApi = (target as OcrApi).recognizeUrl(path).execute().body
            val ocrResponse = ocrApi as OcrResult?
            ocrResponse
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Only the first selected entry is loaded. An empty list throws.
     */
    override fun onResultSelected(result: ArrayList<*>) {
        val b1 = target as PictureColoringActivity
        val loader = coil.e(b1).a()
        val request = coil.request.e(b1)
        request.c = (result[0] as MediaEntry).source
        request.l_3 = false
        request.d = CallbackDispatcher(b1, 16)
        request.c()
        loader.b(request.a())
    }

    override fun onLoadCompleted(loadable: Loadable, elapsed: Long, duration: Long) {
    }

    /**
     * The settings screen result arrives under request code 1025.
     */
    override fun onPermissionResult(permissions: ArrayList<*>, isAllPermissionsGranted: Boolean) {
        if (isAllPermissionsGranted) {
            val b1 = target as FontSizeActivity
            ActivityLauncher.startActivityForResult(b1, PermissionUtils2.getSettingsIntent(b1, permissions), 1025)
        }
    }

    override fun onSomethingChanged(list: ArrayList<*>, allFilesExist: Boolean) {
        if (allFilesExist) {
            val b = (target as FontSizeActivity).binding as ActivityFontSizeBinding
            TransitionManager.beginDelayedTransition(b.contentLayout, AutoTransition())
            b.permissionHint.visibility = View.GONE
        }
    }

    /**
     * One cue list is active from time 0 on. Negative times have no cues.
     */
    override fun getCues(time: Long): List<*> {
        return if (time >= 0) target as List<*> else emptyList<Any>()
    }

    override fun getEventTime(index: Int): Long {
        Checks.verify(index == 0)
        return 0L
    }

    override fun getEventTimeCount(): Int {
        return 1
    }

    /**
     * The only event time is 0, so it comes next only for negative times. -1 means no event
     * follows.
     */
    override fun getNextEventTimeIndex(time: Long): Int {
        return if (time < 0) 0 else -1
    }

    /**
     * Dispatches on kind. target must be the activity or fragment matching that kind, or the cast
     * throws.
     */
    override fun goOn() {
        when (kind) {
            9 -> {
                val photoViewActivity = target as PhotoViewActivity
                try {
                    AppUtils.showLoading(photoViewActivity)
                    Glide.with(photoViewActivity).asBitmap().load(photoViewActivity.intent.getStringExtra("url"))
                        .into(WallpaperTarget(photoViewActivity, 0))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            12 -> {
                val b1 = target as PictureBlurActivity
                AppUtils.showLoading(b1)
                Thread(ActionRunnable(b1, 15)).start()
            }
            13 -> {
                val b1 = target as PictureColorActivity
                AppUtils.showLoading(b1)
                try {
                    Thread(ActionRunnable(b1, 26)).start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            14 -> {
                val context = (target as FeaturesFragment).requireContext()
                MediaUtils.prepare()
                val packageName = h_2.d()
                context.startActivity(Intent(packageName + ".tools.file_manager"))
            }
            22 -> {
                val b1 = target as ExtractAudioActivity
                AppUtils.showLoading(b1)
                // Output is named like Audio-14-05-09.mp3. The directory is created first when
                // missing.
                val formatAudioFileName = DateFormatter.format(SimpleDateFormat("HH-mm-ss"))
                val savePath = FileUtils2.resolvePath("/Sample Kit/音频/")
                if (!FileUtils2.exists(savePath)) {
                    FileUtils2.createDir(savePath)
                }
                val outFileName = MiscUtils.concat("Audio-", formatAudioFileName, ".mp3")
                Thread(ScanTask(b1, savePath, outFileName, 0)).start()
            }
            else -> {
                val saveImage = R.string.save_image
                val dayNewsActivity = target as DayNewsActivity
                val string1 = dayNewsActivity.getString(saveImage)
                val string2 = dayNewsActivity.getString(R.string.day_news_image_save_path)
                val n = dayNewsActivity.imageUrl
                // Per-thread cache of date formats keyed by pattern
                @Suppress("UNCHECKED_CAST")
                val map = p_2.a.get() as MutableMap<String, SimpleDateFormat>
                // SimpleDateFormat is not thread-safe, so each thread reuses its own instance
                // instead of sharing one.
                var format: DateFormat? = map["yyyyMMdd"]
                if (format == null) {
                    format = SimpleDateFormat("yyyyMMdd")
                    map["yyyyMMdd"] = format
                }
                val currentTimeMillis = System.currentTimeMillis()
                AppUtils.saveNetworkImage(
                    dayNewsActivity, string1, string2, n, "/Sample Kit/图片/",
                    MiscUtils.concat("每日早报_", format.format(Date(currentTimeMillis)), ".png")
                )
            }
        }
    }

    override fun onLoadCanceled(loadable: Loadable, elapsed: Long, duration: Long, flag: Boolean) {
    }

    /**
     * Any failure, including a wrong argument count, gives null instead of an exception.
     */
    override fun instantiate(vararg args: Any?): Any? {
        return try {
            (target as Constructor<*>).newInstance(*args)
        } catch (e: Exception) {
            null
        }
    }

    override fun onInsetsChanged(rect: Rect) {
        val b1 = target as DialogViews
        // Only top-aligned tips take the inset as top padding.
        if ((b1.dialog as PopTip).z == DialogXStyle.PopTipSettings.ALIGN.TOP_INSIDE) {
            (b1.body as LinearLayout).setPadding(0, rect.top, 0, 0)
        }
    }

    override fun onData(o: Any?) {
        val ints = o as IntArray
        PictureSelectorPreviewFragment.C(target as PictureSelectorPreviewFragment, ints)
    }

    override fun maybeThrowError() {
        // A loader error is thrown before any stored stale exception.
        val source = target as ManifestSource
        source.loader.maybeThrowError()
        val staleException = source.staleException
        if (staleException != null) {
            throw staleException
        }
    }

    override fun onLoadError(loadable: Loadable, elapsed: Long, duration: Long, iOException: IOException, count: Int): AtomHeader {
        if (!(target as RtspMessage).released) {
            val taskHolder = (target as RtspMessage).taskHolder
        }
        // Never retried, whatever the error count.
        return LoadErrorAction.NO_RETRY
    }

    fun returnPuzzleResult(outputImageFile: File) {
        val intent2 = Intent()
        val outputImageFilePath = outputImageFile.absolutePath
        val outputImageUri: Uri
        // A FileProvider authority is required to build the content Uri returned to the caller.
        if (PhotoSettings.fileProviderAuthority == null) {
            throw NullPointerException("Setting.fileProviderAuthority must not be null.")
        } else {
            val puzzleActivity = target as PuzzleActivity
            val context: Context = puzzleActivity
            val authority = PhotoSettings.fileProviderAuthority
            outputImageUri = FileProvider.getUriForFile(context, authority!!, outputImageFile)
            // Modification time is stored in seconds, so 5999 ms becomes 5.
            val photo = PhotoItem(
                outputImageFile.name,
                outputImageUri,
                outputImageFilePath,
                outputImageFile.lastModified() / 1000,
                puzzleActivity.r.width,
                puzzleActivity.r.height,
                0,
                outputImageFile.length(),
                AppUtils2.getDuration(outputImageFile.absolutePath),
                "image/png"
            )
            intent2.putExtra("keyOfEasyPhotosResult", photo)
            val activity: Activity = puzzleActivity
            activity.setResult(Activity.RESULT_OK, intent2)
            activity.finish()
        }
    }

    override fun onADClicked() {
        MediaUtils.log("onADClicked")
        (target as ADItem).notifyClicked()
    }

    override fun onADError(adError: AdError) {

    }

    override fun onADExposed() {
        MediaUtils.log("onADExposed")
        val b1 = target as ADItem
        // Reported only when an exposure callback is set.
        b1.exposeCallback?.let { callback ->
            val map = SparseArray<Any>()
            MiscUtils.putParams(60009, map, -99999987, -99999985, Void::class.java)
            callback.apply(map)
        }
    }

    override fun onADStatusChanged() {
    }

    override fun onCancel() {

    }

    /**
     * Only Int, Boolean, String, Float and Long are written. Other types change nothing, though
     * apply still runs and persists asynchronously.
     */
    fun savePreference(obj: Any, key: String) {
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
        editor.apply()
    }
}
