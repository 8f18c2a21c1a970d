/*
 * Collects static helpers that the app shares: ZXing grid sampling through a perspective
 * transform, floating-window setup, manifest meta-data lookup, puzzle-line building, audio-track
 * extraction, throttled toasts, drawable-to-bitmap conversion, a battery-mock input dialog, view
 * re-parenting, MediaStore path queries, Parcel bundle framing, zoom-order checks and bean-key
 * building. Subclasses supply onPermissionResult and may override the VPN permission hooks, which
 * act only on BIND_VPN_SERVICE and defer to VpnService.prepare. sampleGrid calls
 * checkAndNudgePoints after each row is transformed. showToast keeps lastToastTime and
 * lastToastMessage between calls. initFloatingWindow stores its result in floatingWindow.
 */
package app.util

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.media.MediaCodec
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import android.net.Uri
import android.net.VpnService
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import cn.ralroto.toolboxlib.R
import com.caverock.androidsvg.SVG
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.NotFoundException
import com.huantansheng.easyphotos.models.puzzle.Line
import com.huantansheng.easyphotos.ui.PuzzleActivity
import com.petterp.floatingx.assist.FxAdsorbDirection
import com.petterp.floatingx.assist.FxDisplayMode
import com.petterp.floatingx.assist.FxGravity
import com.petterp.floatingx.assist.FxScopeType
import app.dialog4.DialogShowListener
import app.dialog4.ErrorClearWatcher
import app.helper.PermissionIntentUtils
import app.util2.getAppSettingsIntent
import util.MiscUtils
import fxassist.BorderMargin
import floatingconfig.FloatingConfig
import floating.FloatingWindowRegistry
import com.google.zxing.common.BitMatrix as BitGrid
import com.google.zxing.common.PerspectiveTransform as ProjectiveTransform
import listeners.ActivityClickListener
import app.root.KeyedValue
import puzzle.PuzzleCell
import puzzle.PuzzleLine
import org.koin.ext.getFullName
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.thread.PictureThreadUtils
import touch.FloatingDragListener
import work.ralroto.common.R as CommonR
import work.ralroto.sdk.R as SdkR
import work.ralroto.sdk.dev.SDKTestActivity
import java.io.IOException
import java.nio.ByteBuffer
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Abstract base whose instance members are the permission hooks; every other helper sits in the
 * companion and needs no instance.
 */
abstract class AppUtils2 {

    abstract fun onPermissionResult(permission : String)
    /**
     * Defaults to accepting any SVG; subclasses may narrow it.
     */
    open fun canHandle(svg: SVG): Boolean = true

    /**
     * Any permission other than BIND_VPN_SERVICE counts as granted. For the VPN permission,
     * VpnService.prepare returns null once the user has approved this app, so null means granted.
     */
    open fun hasVpnPermission(context: Context, permission: String): Boolean {
        if (!PermissionIntentUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")) return true
        return VpnService.prepare(context) == null
    }

    /**
     * Non-VPN permissions get the app settings intent, and the !! throws if that intent is null.
     */
    open fun getVpnPermissionIntent(context: Context, permission: String): Intent {
        if (!PermissionIntentUtils.equalsPermission(permission, "android.permission.BIND_VPN_SERVICE")) return getAppSettingsIntent(context)!!
        val intent = VpnService.prepare(context)
        // If the VPN consent intent cannot be resolved on this device, the settings screen is
        // returned instead.
        if (!PermissionIntentUtils.canResolve(context, intent)) return getAppSettingsIntent(context)!!
        return intent
    }

    companion object {
        /**
         * Builds a dimensionX by dimensionY bit grid one row at a time. Each cell (x, y) is read
         * at its centre (x + 0.5, y + 0.5) after mapping through transform. It throws
         * NotFoundException for non-positive dimensions or for points that fall outside the image.
         * For example, with dimensionX = 3 the row buffer holds 6 floats, which are the x/y pairs
         * for columns 0, 1 and 2.
         */
        @JvmStatic
        @Throws(NotFoundException::class)
        fun sampleGrid(
            image: BitGrid,
            dimensionX: Int,
            dimensionY: Int,
            transform: ProjectiveTransform
        ): BitGrid {
            if (dimensionX <= 0 || dimensionY <= 0) {
                throw NotFoundException.getNotFoundInstance()
            }

            // Every bit starts clear; only black samples are set below.
            val bits = BitGrid(dimensionX, dimensionY)

            // Holds one interleaved (x, y) pair per column and is reused for every row.
            val points = FloatArray(2 * dimensionX)

            for (y in 0 until dimensionY) {
                val max = points.size
                // This is the row centre in grid space, e.g. 2.5 for y = 2.
                val iValue = 0.5f + y
                run {
                    var x = 0
                    while (x < max) {
                        // x steps by 2 over the interleaved array, so x / 2 is the column: at x =
                        // 4 this writes column 2's centre, 2.5.
                        points[x] = (x / 2) + 0.5f
                        points[x + 1] = iValue
                        x += 2
                    }
                }
                // Map every sample point through the perspective transform (projective mapping:
                // both coordinates are divided by the shared homogeneous term)
                transform.transformPoints(points)
                // Quick check to see if points transformed to something inside the image;
                // sufficient to check the endpoints
                checkAndNudgePoints(image, points)
                // Coordinates are cast to Int by truncation, so 3.9 samples pixel 3.
                try {
                    var x = 0
                    while (x < max) {
                        // Black(-ish) pixel
                        if (image.get(
                                points[x].toInt(),
                                points[x + 1].toInt()
                            )
                        ) {
                            // x / 2 turns the pair offset back into the column index.
                            bits.set(x / 2, y)
                        }
                        x += 2
                    }
                } catch (aioobe: ArrayIndexOutOfBoundsException) {
                    // A twisted transform can map inner points out of bounds even when the
                    // endpoints are in range, so this is reported as not found.
                    throw NotFoundException.getNotFoundInstance()
                }
            }
            return bits
        }

        /**
         * Walks the points forward from the start, then backward from the end, and stops each walk
         * at the first point that needed no nudge. A point more than one pixel outside the image
         * throws NotFoundException. A point exactly one pixel out is clamped to the nearest edge.
         * With width 100, x = 100 becomes 99 and x = 101 throws. Inner points are left unchecked,
         * which is why sampleGrid also catches out-of-range reads.
         */
        @Throws(NotFoundException::class)
        private fun checkAndNudgePoints(
            image: BitGrid,
            points: FloatArray
        ) {
            val width: Int = image.width
            val height: Int = image.height

            // Check and nudge points from start until we see some that are OK:
            var nudged = true
            // Pairs start at even offsets, so offset + 1 stays in bounds while offset < size - 1.
            val maxOffset = points.size - 1 // points.length must be even
            var offset = 0
            // The walk goes on only while the previous point was nudged; the first point already
            // in range ends it.
            while (offset < maxOffset && nudged) {
                val x = points[offset].toInt()
                val y = points[offset + 1].toInt()
                // toInt truncates toward zero, so -0.5 becomes 0 and passes, -1.9 becomes -1 and
                // is nudged, and -2.0 throws.
                if (x < -1 || x > width || y < -1 || y > height) {
                    throw NotFoundException.getNotFoundInstance()
                }
                nudged = false

                if (x == -1) {
                    points[offset] = 0.0f
                    nudged = true
                } else if (x == width) {
                    points[offset] = (width - 1).toFloat()
                    nudged = true
                }
                if (y == -1) {
                    points[offset + 1] = 0.0f
                    nudged = true
                } else if (y == height) {
                    points[offset + 1] = (height - 1).toFloat()
                    nudged = true
                }

                offset += 2
            }

            // Check and nudge points from end:
            nudged = true
            // The second walk starts at the last pair and moves back by 2.
            offset = points.size - 2
            while (offset >= 0 && nudged) {
                val x = points[offset].toInt()
                val y = points[offset + 1].toInt()
                if (x < -1 || x > width || y < -1 || y > height) {
                    throw NotFoundException.getNotFoundInstance()
                }
                nudged = false

                if (x == -1) {
                    points[offset] = 0.0f
                    nudged = true
                } else if (x == width) {
                    points[offset] = (width - 1).toFloat()
                    nudged = true
                }
                if (y == -1) {
                    points[offset + 1] = 0.0f
                    nudged = true
                } else if (y == height) {
                    points[offset + 1] = (height - 1).toFloat()
                    nudged = true
                }
                offset -= 2
            }
        }

        /**
         * Builds a FloatingConfig for the listed activity classes, passed by name, with app scope.
         * The config is attached through FloatingWindowRegistry, and the result is cast, stored in
         * floatingWindow, and f() is called on it. The cast throws if the registry returns any
         * other type.
         */
        @JvmStatic
        fun initFloatingWindow(application: Application){
            val activities: List<Class<out Activity>> = listOf(SDKTestActivity::class.java)
            val backgroundApps: List<Class<out Activity>> = emptyList()
            val scope = FxScopeType.APP
            val activityNames = ArrayList<String>()
            // Only class names reach the config, not the Class objects.
            activityNames.addAll(activities.map { it.name })
            val backgroundNames = ArrayList<String>()
            backgroundNames.addAll(backgroundApps.map { it.name })
            floatingWindow = FloatingWindowRegistry.attachFloatingWindow(
                FloatingConfig(application, activityNames, backgroundNames, scope).apply {
                    setRegisterLife(false)
                    this.layoutId = SdkR.layout.am7sdk_item_floating
                    this.gravity = FxGravity.DEFAULT
                    this.duration = 500
                    this.displayMode = FxDisplayMode.Normal
                    this.edgeInsets = BorderMargin()
                    // Edge adsorption is enabled and limited to the left or right edge.
                    this.adsorbDirection = FxAdsorbDirection.LEFT_OR_RIGHT
                    this.canInvokeOnClick = true
                    this.enableAnimator = true
                    this.enableEdgeAdsorb = true

                    this.venterListeners = ArrayList()
                    this.modelKey = ""
                    this.clickListener = ActivityClickListener(application, 26)
                    this.dragListener = FloatingDragListener()
                    setRegisterLife(false)

                    if (scope == FxScopeType.SYSTEM) {
                        addWhiteActivities("system")
                    } else {
                        addWhiteActivities("app")
                    }
                }
            ) as com.petterp.floatingx.imp.b

            floatingWindow?.f()
        }

        /**
         * Set by initFloatingWindow; stays null until that method has run.
         */
        @JvmField
        var floatingWindow: com.petterp.floatingx.imp.b? = null

        /**
         * Reads config.umeng_appkey from the manifest meta-data as a String first. If that is null
         * or empty, as with a numeric manifest value, it reads the key again as an Int and returns
         * its decimal text. An absent key makes getInt yield 0, so "0" is returned. The !! throws
         * when getAppMetaData returns null.
         */
        @JvmStatic
        fun getUmengAppKey(): String? {
            var appKey = getAppMetaData()!!.getString("config.umeng_appkey")
            if (TextUtils.isEmpty(appKey)) {
                appKey = getAppMetaData()!!.getInt("config.umeng_appkey").toString()
            }
            return appKey
        }

        /**
         * Loads this app's ApplicationInfo with GET_META_DATA through the utilcode app instance.
         * It returns null when the package is not found or the manifest declares no meta-data.
         */
        @JvmStatic
        fun getAppMetaData(): Bundle? {
            var bundle: Bundle? = null
            try {
                val ai = com.blankj.utilcode.util.Utils.getApp().packageManager
                    .getApplicationInfo(com.blankj.utilcode.util.Utils.getApp().packageName, PackageManager.GET_META_DATA)
                bundle = ai.metaData
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
            return bundle
        }

        /**
         * Builds a line across cell at the fraction mLineSize of its height (HORIZONTAL) or width
         * (VERTICAL), spanning the full opposite extent. A cell with top 100, height 200 and
         * mLineSize 0.5 gives a horizontal line at y = 200 running from left to right.
         */
        @JvmStatic
        fun createLine(cell: PuzzleCell, direction: Line.Direction, mLineSize: Float): PuzzleLine {
            val startPoint = PointF()
            val endPoint = PointF()

            when (direction) {
                Line.Direction.HORIZONTAL -> {
                    startPoint.x = cell.left().toFloat()
                    startPoint.y = cell.top() + cell.height() * mLineSize
                    endPoint.x = cell.right().toFloat()
                    endPoint.y = cell.top() + cell.height() * mLineSize
                }

                Line.Direction.VERTICAL -> {
                    startPoint.x = cell.left() + cell.width() * mLineSize
                    startPoint.y = cell.top().toFloat()
                    endPoint.x = cell.left() + cell.width() * mLineSize
                    endPoint.y = cell.bottom().toFloat()
                }
            }

            val line = PuzzleLine(startPoint, endPoint)
            // Links the new line to the cell borders: its ends attach to the two borders it runs
            // between, and the two parallel borders bound it.
            when (direction) {
                Line.Direction.HORIZONTAL -> {
                    line.attachStartLine = cell.lineLeft
                    line.attachEndLine = cell.lineRight
                    line.upperLine = cell.lineBottom
                    line.lowerLine = cell.lineTop
                }

                Line.Direction.VERTICAL -> {
                    line.attachStartLine = cell.lineTop
                    line.attachEndLine = cell.lineBottom
                    line.upperLine = cell.lineRight
                    line.lowerLine = cell.lineLeft
                }
            }
            return line
        }

    /**
     * Copies the first audio track of inputFile, sample by sample and without re-encoding, into a
     * new MPEG-4 file at outputFile. It returns false and creates no muxer when no track has an
     * audio/ MIME type; otherwise it returns true after the muxer is stopped and released. It
     * throws IOException if the input cannot be opened or the output cannot be created.
     */
    @JvmStatic
    @Throws(IOException::class)
     fun extractAudioTrack(inputFile: String, outputFile: String): Boolean {

        val mediaExtractor = MediaExtractor()
        mediaExtractor.setDataSource(inputFile)
        val trackCount = mediaExtractor.trackCount
        var mediaMuxer: MediaMuxer? = null
        var index = -1
        var i = 0
        // The mediaMuxer == null test means only the first audio track is selected; later audio
        // tracks are skipped.
        while (i < trackCount) {
            val trackFormat = mediaExtractor.getTrackFormat(i)
            //获取音频轨
            if (mediaMuxer == null && trackFormat.getString(MediaFormat.KEY_MIME)!!.startsWith("audio/")) {
                mediaExtractor.selectTrack(i)
                mediaMuxer = MediaMuxer(outputFile, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
                index = mediaMuxer.addTrack(trackFormat)
                // The muxer must start after its track is added and before any writeSampleData
                // call.
                mediaMuxer.start()
            }
            i++
        }

        if (mediaMuxer == null) {
            mediaExtractor.release()
            return false
        }
        val info = MediaCodec.BufferInfo()
        info.presentationTimeUs = 0
        // One 512,000-byte buffer is reused for every sample, since readSampleData writes from
        // offset 0 each time.
        val buffer = ByteBuffer.allocate(1024 * 500)
        var sampleSize: Int
        try {
        while (true) {
            sampleSize = mediaExtractor.readSampleData(buffer, 0)
            // readSampleData returns -1 at end of stream; a zero-size read also ends the copy.
            if (sampleSize <= 0) {
                break
            }
            info.offset = 0
            info.size = sampleSize
            info.flags = mediaExtractor.sampleFlags
            // Timestamps and flags are taken from each source sample unchanged.
            info.presentationTimeUs = mediaExtractor.sampleTime
            mediaMuxer.writeSampleData(index, buffer, info)
            mediaExtractor.advance()
        }
        } finally {
        //释放资源
        mediaExtractor.release()
        // The nested try makes sure the muxer is released even if stop throws.
        try {
            mediaMuxer.stop()
        } finally {
            mediaMuxer.release()
        }
        }
        return true
    }

        /**
         * Time in ms of the last main-thread toast; showToast uses it to drop repeats within one
         * second.
         */
        @JvmField
        var lastToastTime = 0L
        /**
         * Text of the last toast shown on the main thread.
         */
        @JvmField
        var lastToastMessage: String? = null

        /**
         * Shows text as a short toast through the application context, but drops it when the same
         * text was shown less than 1000 ms earlier. Off the main thread, the call re-posts itself
         * to the UI thread, so the throttle check runs again there. Two calls with "Saved" 300 ms
         * apart show one toast; a different text inside that window is still shown.
         */
        @JvmStatic
        fun showToast(context: Context, text : String?) {
            val now = System.currentTimeMillis()
            // Inside the window only identical text is dropped, and lastToastTime is not moved.
            // The window therefore counts from the first toast, not the latest.
            if (now - lastToastTime < 1000) {
                if (TextUtils.equals(text, lastToastMessage)) {
                    return
                }
            } else if (Looper.myLooper() == Looper.getMainLooper()) {
                lastToastTime = now
            }
            SelectorProviders.getInstance()
            val applicationContext = context.applicationContext
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Toast.makeText(applicationContext, text, Toast.LENGTH_SHORT).show()
                lastToastMessage = text
            } else {
                // Off the main thread, the toast is handed to the main thread and shown there.
                PictureThreadUtils.runOnUiThread { showToast(context, text) }
            }
        }

        /**
         * Returns the drawable's own bitmap when it is a BitmapDrawable that has one. Otherwise it
         * renders the drawable into a new ARGB_8888 bitmap of its intrinsic size, or into a 1x1
         * bitmap when it has no positive intrinsic size, such as a plain colour drawable.
         */
        @JvmStatic
        fun toBitmap(drawable: Drawable): Bitmap {
            if (drawable is BitmapDrawable && drawable.bitmap != null) {
                return drawable.bitmap
            }

            val bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(bitmap)
            // Changes the drawable's bounds as a side effect so that it fills the whole bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        /**
         * Shows a dialog with one text field for a battery value. Both buttons get null listeners,
         * and DialogShowListener is attached as the show listener with the dialog, edit text and
         * input layout.
         */
        @JvmStatic
        fun showBatteryMockDialog(activity: Activity) {
            val builder = MaterialAlertDialogBuilder(activity)
                .setPositiveButton(R.string.battery_mock_mock, null) // 不使用默认点击
                .setNegativeButton(R.string.recover, null)
            val dialog: AlertDialog = builder.create()

            dialog.setTitle(R.string.battery_mock)
            dialog.setMessage(activity.getString(R.string.battery_mock_input_message))
            val customView = View.inflate(activity, R.layout.dialog_edit, null)
            dialog.setView(customView)

            // 直接使用 Java 风格查找控件
            val textInputLayout: TextInputLayout = customView.findViewById<TextInputLayout>(R.id.textInputLayout)!!
            val editText: TextInputEditText = customView.findViewById<TextInputEditText>(R.id.textInputEditText)!!
            textInputLayout.hint = activity.getString(R.string.battery_mock_input_battery)

            // Watches edits to the field and is given the input layout.
            editText.addTextChangedListener(ErrorClearWatcher(textInputLayout, 0))
            dialog.setOnShowListener(
                DialogShowListener(
                    0,
                    activity,
                    dialog,
                    editText,
                    textInputLayout
                )
            )

            // The window attributes are changed after show(), once the window exists. The width
            // becomes nine tenths of the screen, e.g. 1080 / 10 * 9 = 972 px.
            dialog.show()
            val window = dialog.window!!
            val lp = window.attributes
            lp.width = (activity.resources.displayMetrics.widthPixels / 10) * 9
            MiscUtils.applyDialogParams(dialog, lp).setWindowAnimations(CommonR.style.MyDialogScale)
        }

        /**
         * Reads a_2.a and casts its get() result to Activity; returns null when a_2.a or get() is
         * null.
         */
        @JvmStatic
        fun getTopActivity(): Activity? {
            return com.petterp.floatingx.imp.a_2.a?.get() as Activity?
        }

        /**
         * Closes closeable by try-with-resources rules. With no pending exception, a close failure
         * propagates. With a pending exception, the close failure is attached to it as suppressed,
         * so the original stays primary. A null closeable is ignored.
         */
        @JvmStatic
        fun closeSafely(closeable: java.io.Closeable?, exception: Throwable?) {
            when {
                closeable == null -> return
                exception == null -> closeable.close()
                else -> {
                    try {
                        closeable.close()
                    } catch (closeException: Throwable) {
                        exception.addSuppressed(closeException)
                    }
                }
            }
        }

        /**
         * Get active pointer id compatible.
         *
         * @return The id of the primary pointer. If there was an exception return -1.
         */
        @JvmStatic
        fun getActivePointerId(event: MotionEvent): Int {
            return try {
                // actionIndex picks the pointer whose down or up caused the event, so this is that
                // pointer's id, not always pointer 0.
                event.getPointerId(event.actionIndex)
            } catch (e: Exception) {
                -1
            }
        }

        /**
         * Returns the decor view as a FrameLayout, or null when the cast fails.
         */
        @JvmStatic
        fun getRootView(activity: Activity): FrameLayout? {
            return try {
                activity.window.decorView as FrameLayout
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Moves child into parent and ignores null children or children already in parent. A child
         * under another ViewGroup is first detached, because addView throws IllegalStateException
         * for a view that still has a parent. Null params make addView use the parent's defaults.
         */
        @JvmStatic
        fun addViewSafely(parent: ViewGroup, child: View?, params: ViewGroup.LayoutParams?) {
            if (child == null) return
            if (child.parent == parent) return
            (child.parent as? ViewGroup)?.let { oldParent ->
                removeViewSafely(oldParent, child)
            }
            if (params == null) {
                parent.addView(child)
            } else {
                parent.addView(child, params)
            }
        }

        /**
         * Removes child from parent and swallows any exception; a null child is a no-op.
         */
        @JvmStatic
        fun removeViewSafely(parent: ViewGroup, child: View?) {
            if (child == null) return
            runCatching {
                parent.removeView(child)
            }
        }

        /**
         * Queries uri for the MediaStore _data column and returns the first row's value. It
         * returns null when the cursor is null or empty, or when the column is missing, in which
         * case getColumnIndexOrThrow's IllegalArgumentException is logged. The cursor is closed on
         * every path.
         */
        @JvmStatic
        fun getDataColumn(
            context: PuzzleActivity,
            uri: Uri,
            selection: String?,
            args: Array<String>?
        ): String? {
            val column = MediaStore.MediaColumns.DATA
            val projection = arrayOf(column)
            var cursor: Cursor? = null
            try {
                cursor = context.contentResolver
                    .query(uri, projection, selection, args, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val index = cursor.getColumnIndexOrThrow(column)
                    val path = cursor.getString(index)
                    return path
                }
            } catch (e: IllegalArgumentException) {
                Log.i(
                    "UriUtils",
                    String.format(
                        Locale.getDefault(),
                        "getDataColumn: _data - [%s]",
                        e.message
                    )
                )
            } finally {
                cursor?.close()
            }
            return null
        }

        @JvmStatic
        fun dpToPx(context: Context, dp: Float): Int {
            // Rounds to nearest by adding 0.5 before truncation, e.g. 10 dp at density 2.75 gives
            // 27.5 + 0.5 = 28 px.
            val scale = context.applicationContext.resources.displayMetrics.density
            return (dp * scale + 0.5f).toInt()
        }

        /**
         * Reads what writeBundle wrote: an int flag, then a bundle only when the flag is non-zero.
         */
        @JvmStatic
        fun readBundle(parcel: Parcel): Bundle? {
            return if (parcel.readInt() != 0) {
                Bundle.CREATOR.createFromParcel(parcel)
            } else {
                null
            }
        }

        /**
         * Writes 1 followed by the bundle, or only 0 for null, in the order readBundle expects.
         */
        @JvmStatic
        fun writeBundle(parcel: Parcel, bundle: Bundle?, parcelableFlags: Int) {
            if (bundle != null) {
                parcel.writeInt(1)
                bundle.writeToParcel(parcel, parcelableFlags)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Requires strictly increasing values, so equal levels also fail with
         * IllegalArgumentException and the matching message.
         */
        @JvmStatic
        fun checkZoomLevels(
            minZoom: Float,
            mediumZoom: Float,
            maxZoom: Float
        ) {
            require(minZoom < mediumZoom) {
                "Minimum zoom has to be less than Medium zoom. Call setMinimumZoom() with a more appropriate value"
            }

            require(mediumZoom < maxZoom) {
                "Medium zoom has to be less than Maximum zoom. Call setMaximumZoom() with a more appropriate value"
            }
        }

        @JvmField
        var defaultSize = 40f
        @JvmField
        var defaultZoom = 0f

        /**
         * Joins the class's full name, the qualifier's value (empty when qualifier is null) and
         * scopeQualifier's toString with colons. With no qualifier the key has the form
         * name::scope.
         */
        @JvmStatic
        fun buildBeanKey(clazz: KClass<*>, qualifier: KeyedValue?, scopeQualifier: KeyedValue): String {
            return buildString {
                append(clazz.getFullName())
                append(':')
                append(qualifier?.value ?: "")
                append(':')
                append(scopeQualifier)
            }
        }
    }
}
