/*
 * Hosts a landscape, full-screen whiteboard around a WbSurfaceView and turns toolbar taps into
 * changes on that view. Clicks go through onClick, which sets the pen color, mode, scroll offset,
 * undo/redo stacks or opens a dialog, and most branches end with refreshToolbar so labels and
 * enabled states match the surface's lists. Image insertion runs in two steps: a picked result
 * (request 101) starts a uCrop activity (request 69), and the crop result is measured and added as
 * a PageImage. onCreate must set window flags before setContentView, create binding before
 * surfaceView, and preset selectedView before the first selectPaintColor call. Leaving with
 * strokes or images on the board asks for confirmation first.
 */
package tools.whiteboard_pro

import actions.ColorPickListener
import actions.DialogClickListener
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.media4.InterstitialStatsListener
import app.media4.PickerHelper
import app.search.SelectorConfig
import app.token.TokenHelper
import app.ui.callback.AnimationAction
import app.util.AppUtils
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.IwboardViewBinding
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.UCropMultipleActivity
import crypto.KeyHelper
import handlers.PageClickListener
import listener.BitmapOperaterListener
import listener.DrawListener
import listener.ScrollListener
import library.colorpick.dialogs.ColorPickerDialog
import util.LocaleWrapper
import ruler.DismissListener
import tools.whiteboard_pro.domain.PageImage
import tools.whiteboard_pro.view.WbSurfaceView
import ui.whiteboard.WhiteboardRenderThread
import java.io.File
import java.security.Key
import kotlin.math.max
import work.ralroto.common.R.style
import work.ralroto.common.utils.FileUtil

/**
 * 白板 Activity
 */
open class IWBoardActivity : AppCompatActivity(), View.OnClickListener, ScrollListener, DrawListener,
    BitmapOperaterListener {

    /**
     * Assigned in onCreate by DataBindingUtil. dispatchTouchEvent, onClick and refreshToolbar all
     * read it, so none of them may run before onCreate.
     */
    lateinit var binding: IwboardViewBinding
    /**
     * The same view as binding.surfaceView, cast once in onCreate. Every toolbar action reads or
     * changes its paths, images, offset or stroke width.
     */
    lateinit var surfaceView: WbSurfaceView
    /**
     * The tool view that currently has the highlighted background. It is null only until onCreate
     * presets binding.ivBlack.
     */
    var selectedView: ImageView? = null
    var defaultTool = 1 //默认的绘制模式
    /**
     * The last pen color chosen. Both color pickers open with it. refreshToolbar names Color.BLACK
     * and Color.RED and labels any other value as custom.
     */
    var paintColor: Int = Color.BLUE
    /**
     * Starts at 20 but is replaced in onCreate by LocaleWrapper.freePages(). It is the second
     * number in the page indicator and the count of entries in the jump-to-page dialog.
     */
    var pageCount: Int = 20

    /**
     * Toolbar state: 1 is set by selectPaintColor, 2 by the eraser and 3 by scroll. refreshToolbar
     * shows 2 as eraser, 3 as scroll and anything else as draw.
     */
    var mode = 1
    /**
     * Configured in onCreate to accept any image type and to allow multiple selection.
     */
    val pickImageIntent = Intent(Intent.ACTION_GET_CONTENT)

    companion object {
        // Lets code outside the class close the activity without the confirmation dialog in
        // onBackPressed, by reaching the private superOnBackPressed.
        @JvmStatic
        fun callSuperBackPressed(activity: IWBoardActivity) {
            activity.superOnBackPressed()
        }
    }

    /**
     * The hit tests compare raw screen coordinates with getLocationOnScreen, and all edges count
     * as inside. For example, a panel at x=100 with width 50 treats rawX 150 as inside and 151 as
     * outside.
     */
    final override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (ev.action == MotionEvent.ACTION_DOWN) {
            if (binding.llChoicePencilSize.visibility == View.VISIBLE) {
                var panelLocation = IntArray(2)
                binding.llChoicePencilSize.getLocationOnScreen(panelLocation)
                val inPanel = ev.rawX >= panelLocation[0] && ev.rawX <= panelLocation[0] + binding.llChoicePencilSize.width && ev.rawY >= panelLocation[1] && ev.rawY <= panelLocation[1] + binding.llChoicePencilSize.height
                var widthButtonLocation = IntArray(2)
                binding.tvPencilWidth.getLocationOnScreen(widthButtonLocation)
                val onWidthButton = ev.rawX >= widthButtonLocation[0] && ev.rawX <= widthButtonLocation[0] + binding.tvPencilWidth.width && ev.rawY >= widthButtonLocation[1] && ev.rawY <= widthButtonLocation[1] + binding.tvPencilWidth.height
                // A touch-down outside both binding.llChoicePencilSize and binding.tvPencilWidth hides binding.llChoicePencilSize. The event is
                // still passed to super below, so the touched view also gets it.
                if (!inPanel && !onWidthButton) {
                    binding.llChoicePencilSize.visibility = View.GONE
                }
            }
        }
        // Dispatch continues unchanged, so hiding the panel never consumes the touch.
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 1. 确定选中状态
     */
    fun selectPaintColor(color: Int, view: ImageView) {
        // selectTool runs first because it also hides binding.llChoicePencilSize.
        selectTool(view)
        // A stroke color sets the paint mode to 2 and the surface mode to 0. The eraser uses paint
        // mode 3 with the same surface mode, and scroll uses surface mode 1.
        paintColor = color
        mode = 1
        surfaceView.setPaintColorKey(paintColor)
        surfaceView.setPaintMode(2)
        surfaceView.setMode(0)
        // The width label shows the surface's current stroke width in the chosen color, and
        // binding.btPaint is tinted with the same color.
        binding.tvPencilWidth.text = surfaceView.drawStroking.toString()
        binding.tvPencilWidth.setTextColor(paintColor)
        binding.btPaint.setColorFilter(paintColor)
        // Called last so the mode badge and brush summary read the new mode and color.
        refreshToolbar()
    }

    fun selectTool(view: ImageView) {
        // Views are compared by identity. Reselecting the current view leaves backgrounds
        // unchanged but still hides binding.llChoicePencilSize.
        if (selectedView !== view) {
            //改变之前选择的样式
            if (selectedView != null) {
                // The previously selected view goes back to the unselected drawable before the new
                // one gets the selected drawable, so at most one tool looks selected.
                selectedView!!.background = getDrawable(R.drawable.svg_square_translate)
            }
            selectedView = view
            selectedView!!.background = getDrawable(R.drawable.svg_square)
        }
        binding.llChoicePencilSize.visibility  = View.GONE
    }

    /**
     * Handles two request codes one after the other. Request 101 (picked images) starts a crop
     * with request 69. Request 69 (cropped image) adds the result to the board.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        /**
         * 1. 图片剪切后返回
         */
        if (resultCode == RESULT_OK && requestCode == 69) {
            // The !! operators throw if an OK crop result carries no intent or no output Uri.
            val resultUri = data!!.getParcelableExtra<Uri>("com.yalantis.ucrop.OutputUri")
            val path = resultUri!!.path

            val imageOpts = BitmapFactory.Options()
            // With inJustDecodeBounds set, decodeFile reads only the image size and allocates no
            // pixels. If the file cannot be decoded, outWidth and outHeight stay -1, so the check
            // below returns without adding anything.
            imageOpts.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, imageOpts)
            val height = imageOpts.outHeight
            val width = imageOpts.outWidth
            if (width <= 0 || height <= 0) {
                Log.e("通过options获取到的bitmap为空", "===")
                return
            }
            // The image is passed with its natural pixel size. Placing and scaling it is left to
            // the surface view.
            val pageImage = PageImage(path, width, height)
            surfaceView.addPageImage(pageImage)

        } else if (resultCode == 96) {
            // Checked for any request code: 96 is the result code uCrop uses for a failed crop.
            // The Throwable extra is only logged, and the board is left unchanged.
            val cropError = data!!.getSerializableExtra("com.yalantis.ucrop.Error") as Throwable?
            Log.e("IWBoardActivity", "crop error", cropError)
        }

        if (requestCode == 101 && resultCode == RESULT_OK) {

            val u = arrayListOf<String?>()
            if (data != null) {
                // A multi-selection arrives in clipData, a single pick in data.data. Each Uri is
                // turned into a file path, and an entry may be null if FileUtil.getPathFromUri
                // cannot resolve it.
                if (data.clipData != null) {
                    for (i in 0 until data.clipData!!.itemCount) {
                        u.add(FileUtil.getPathFromUri(applicationContext, data.clipData!!.getItemAt(i).uri));
                    }
                } else {
                    u.add(FileUtil.getPathFromUri(applicationContext, data.data));
                }
            }
            // Only the first path is cropped. Picking three images crops the first and ignores the
            // other two, and a null first entry ends handling here.
            val inputImagePath = u.firstOrNull() ?: return;
            val inputImageUri = Uri.fromFile(File(inputImagePath));
            //输出地址
            val pictures =
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            // The public Pictures directory is created if it is missing so uCrop has somewhere to
            // write.
            if (!pictures.exists()) {
                pictures.mkdirs()
            }
            // The output name is fixed, so every crop writes to this same hidden file.
            val outputImage = File(pictures, ".Crop.jpg")
            val outputImagePath = outputImage.absolutePath
            val outputImageUri = Uri.fromFile(outputImage)


            val result = Intent()
            /*ucrop入参*/
            val options = Bundle()
            // These keys are uCrop's intent extras for the source and destination Uris.
            options.putParcelable("com.yalantis.ucrop.InputUri", inputImageUri)
            options.putParcelable("com.yalantis.ucrop.OutputUri", outputImageUri)
            val bundle = Bundle()
            // Sets the gestures the crop screen allows, and keeps its bottom controls visible.
            bundle.putIntArray(
                "com.yalantis.ucrop.AllowedGestures",
                intArrayOf(
                    UCropActivity.SCALE,
                    UCropActivity.ROTATE, UCropActivity.ALL
                )
            )
            bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", false)
            // Merged so the crop activity receives a single extras bundle.
            options.putAll(bundle)

            /*是否是单张或者多张*/
            val isMultipleDataSource = options.getStringArrayList("com.yalantis.ucrop.CropTotalDataSource")
            // UCropMultipleActivity is chosen only when options holds a CropTotalDataSource list
            // with more than one entry. Otherwise the single-image UCropActivity is used.
            val isShowMultipleDegree =
                isMultipleDataSource != null && isMultipleDataSource.size > 1
            if (isShowMultipleDegree) {
                result.setClass(this@IWBoardActivity, UCropMultipleActivity::class.java)
            } else {
                result.setClass(this@IWBoardActivity, UCropActivity::class.java)
            }
            result.putExtras(options)
            // The crop result comes back to the request-69 branch at the top of this method.
            startActivityForResult(result, 69)
        }

    }

    /**
     * Leaves at once only when the board has no paths and no page images. Otherwise the positive
     * button hands off to DialogClickListener(this, 1), and the negative button just closes the
     * dialog.
     */
    final override fun onBackPressed() {
        //1. 未绘画
        if (surfaceView.wbPaths.isEmpty() && surfaceView.pageImages.isEmpty()) {
            super.onBackPressed()
            return
        }

        //2. 确认退出
        AlertDialog.Builder(this)
            .setTitle(R.string.whiteboard_pro_exit_title)
            .setMessage(R.string.whiteboard_pro_exit_message)
            .setPositiveButton(R.string.whiteboard_pro_exit_action, DialogClickListener(this, 1))
            .setNegativeButton(R.string.whiteboard_pro_stay_action, null).show()
    }

    /**
     * The id is read through v!!, so a null view throws before any branch runs.
     */
    override fun onClick(v: View?) {

        when (v!!.id) {
            R.id.ivClean -> {
                // Here the negative button carries the clear-everything action (code 2) and the
                // positive button clears handwriting only (code 3).
                val builder = AlertDialog.Builder(this)
                builder.setTitle(R.string.whiteboard_pro_is_clear_all)
                builder.setMessage(getString(R.string.whiteboard_pro_include_image))
                builder.setNegativeButton(R.string.whiteboard_pro_clear_all, DialogClickListener(this, 2))
                builder.setPositiveButton(R.string.whiteboard_pro_clear_handwrite_only, DialogClickListener(this, 3))
                val dialog = builder.create()
                dialog.show()
            }
            R.id.ivSetBgColor -> {
                // The background picker opens with paintColor as its starting color.
                // ColorPickListener gets 0 here and 1 in the pen picker, which lets it tell the
                // two apart.
                val dialog = ColorPickerDialog()
                dialog.withTitle(getString(R.string.background_color))
                dialog.setStyle(0, style.ColorPickerDialog)
                dialog.withAlphaEnabled(true)
                dialog.withColor(paintColor)
                // Identical to the preset list in the bt_paint branch. Changing one list does not
                // change the other.
                dialog.withPresets(
                    -769226,
                    -1499549,
                    -6543440,
                    -10011977,
                    -12627531,
                    -14575885,
                    -16537100,
                    -16728876,
                    -16738680,
                    -11751600,
                    -7617718,
                    -3285959,
                    -5317,
                    -16121,
                    -26624,
                    -43230,
                    -8825528,
                    -6381922,
                    -10453621
                )
                // The 16dp corner radius is converted to pixels for the dialog.
                dialog.withCornerRadius(AppUtils.dpToPx(16f).toFloat())
                dialog.withListener(ColorPickListener(this, 0))
                dialog.show(supportFragmentManager, getString(R.string.background_color))
            }
            R.id.undo -> {
                // Undo moves the last path onto pendingPoints, which serves as the redo stack. For
                // example, wbPaths [a,b,c] becomes [a,b] and pendingPoints gains c. currentWbPath
                // is cleared even when there was nothing to undo.
                val paths = surfaceView.wbPaths
                if(paths.size > 0) {
                    surfaceView.pendingPoints.add(paths.removeAt(paths.lastIndex))
                }
                surfaceView.currentWbPath = null
                refreshToolbar()

            }
            R.id.redo -> {
                val pendingPoints = surfaceView.pendingPoints
                if(pendingPoints.size > 0) {
                    // Redo takes the most recently undone path first. After undoing c and then b,
                    // pendingPoints is [c,b], so redo restores b before c.
                    surfaceView.wbPaths.add(pendingPoints.removeAt(pendingPoints.lastIndex))
                }
                refreshToolbar()
            }
            R.id.bt_add_pic -> {
                // Before the picker opens, the shared static scroll offset is reset and the render
                // thread's running flag is cleared.
                val thread = surfaceView.thread
                WhiteboardRenderThread.scrollOffset = 0f
                thread.running = false

                //2. 选择图片
                val imagePicker = PickerHelper.createImagePicker(this@IWBoardActivity)
                // This sets a listener on the global SelectorConfig before the picker launches,
                // and the picker's result goes through TokenHelper(this, 9).
                SelectorConfig.listener = InterstitialStatsListener(1)
                imagePicker.forResult(TokenHelper(this@IWBoardActivity, 9))

            }
            R.id.iv_black -> {
                // The black and red buttons go through selectPaintColor and then show the
                // draw-mode toast.
                selectPaintColor(Color.BLACK, binding.ivBlack)
                showModeHint(1)
            }
            R.id.iv_red -> {
                selectPaintColor(Color.RED, binding.ivRed)
                showModeHint(1)
            }

            R.id.bt_paint -> {
                // This highlights the pen button and opens the color picker, but mode and paint
                // mode stay unchanged until a color is picked.
                selectTool(binding.btPaint)
                val dialog = ColorPickerDialog()
                dialog.withTitle(getString(R.string.background_color))
                dialog.setStyle(0, style.ColorPickerDialog)
                dialog.withAlphaEnabled(true)
                dialog.withColor(paintColor)
                dialog.withPresets(
                    -769226,
                    -1499549,
                    -6543440,
                    -10011977,
                    -12627531,
                    -14575885,
                    -16537100,
                    -16728876,
                    -16738680,
                    -11751600,
                    -7617718,
                    -3285959,
                    -5317,
                    -16121,
                    -26624,
                    -43230,
                    -8825528,
                    -6381922,
                    -10453621
                )
                dialog.withCornerRadius(AppUtils.dpToPx(16f).toFloat())
                dialog.withListener(ColorPickListener(this, 1))
                dialog.show(supportFragmentManager, getString(R.string.background_color))
            }
            R.id.tv_pencil_width, R.id.tvBrushSummary -> {
                // The tip text and seek bar are filled with the current stroke width before the
                // panel is shown. dispatchTouchEvent hides the panel again on the next touch
                // outside it.
                binding.tipstvPencileSize.text = "" + surfaceView.drawStroking
                binding.verticalRangeSeekBar.setProgress(surfaceView.drawStroking.toFloat())
                binding.llChoicePencilSize.visibility = View.VISIBLE
            }
            R.id.bt_rubber -> {
                // Eraser: surface mode 0 with paint mode 3, badge mode 2.
                selectTool(binding.btRubber)
                mode = 2
                surfaceView.setMode(0)
                surfaceView.setPaintMode(3)
                refreshToolbar()
                showModeHint(2)
            }
            R.id.bt_scroll -> {
                // The flag is stored as the string "true" or "false", with "false" as the default.
                // It is written once, with a synchronous commit, the first time scroll mode is
                // chosen.
                val ss = LocaleWrapper.preferences.getString("isShowSrollGudie", "false").toBoolean()
                if (!ss){
                    val s = true.toString()
                    val editor = LocaleWrapper.preferences.edit()
                    editor.putString("isShowSrollGudie", s)
                    editor.commit()
                }
                selectTool(binding.btScroll)
                mode = 3
                // Surface mode 1 is used only for scrolling. Drawing and erasing both use 0.
                surfaceView.setMode(1)
                refreshToolbar()
                showModeHint(3)
            }
            R.id.bt_pre -> {
                // Offsets are 0 or negative. Adding a page height moves up one page and clamps at
                // 0. For example, with pageHeight 1000, offset -1500 becomes -500, and a second
                // tap gives 500, which clamps to 0.
                surfaceView.offset += surfaceView.pageHeight
                if(surfaceView.offset > 0) {
                    surfaceView.offset = 0.0f
                }
                // The static offset read by WhiteboardRenderThread is kept equal to the view's
                // offset before scroll listeners are notified.
                WhiteboardRenderThread.scrollOffset = surfaceView.offset
                surfaceView.notifyScrollListener()
                refreshToolbar()
            }
            R.id.bt_next -> {
                // Moves down one page and clamps at the negated top of the last page rect. With a
                // last top of 19000, offset -18500 becomes -19500 and is clamped to -19000.
                // rects[pageSize - 1]!! throws if that rect is null.
                surfaceView.offset -= surfaceView.pageHeight
                val maxOffset = 0 - surfaceView.rects[surfaceView.pageSize - 1]!!.top

                if(surfaceView.offset < maxOffset) {
                    surfaceView.offset = maxOffset.toFloat()
                }

                WhiteboardRenderThread.scrollOffset = surfaceView.offset
                surfaceView.notifyScrollListener()
                refreshToolbar()
            }
            R.id.tvPageIndicator -> {
                // Labels are numbered from 1. A currentPageIndex of -1 preselects the first entry,
                // and the choice is handled by DialogClickListener(this, 0).
                val labels = Array(pageCount) { index ->
                    getString(R.string.whiteboard_pro_page_item, index + 1)
                }
                val currentPage = max(0, surfaceView.currentPageIndex)
                AlertDialog.Builder(this)
                    .setTitle(R.string.whiteboard_pro_jump_page_title)
                    .setSingleChoiceItems(labels, currentPage, DialogClickListener(this, 0))
                    .setNegativeButton(R.string.am7_txt_cancel, null)
                    .show()
            }

            R.id.addPage -> {
                // The message receives the free page count and 20 minus it. The confirm button is
                // handled by DismissListener(2).
                val free = LocaleWrapper.freePages()
                AlertDialog.Builder(this)
                    .setTitle(R.string.whiteboard_pro_free_pages)
                    .setMessage(getString(R.string.whiteboard_pro_pages_desc, free, 20 - free))
                    .setPositiveButton(R.string.obtain, DismissListener(2))
                    .show()
            }
        }
    }

    /**
     * The order matters: preferences first, then window flags and features, then setContentView.
     * Only after that can binding, surfaceView and the initial selection be set up.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Locking on the LocaleWrapper class makes only the first activity to get here create the
        // shared preferences. Any exception from creating the key map is printed and otherwise
        // ignored.
        synchronized(LocaleWrapper::class.java) {
            if (LocaleWrapper.preferences == null) {
                LocaleWrapper.preferences = getSharedPreferences("demoLib", MODE_PRIVATE)
            }
            try {
                val map = KeyHelper.createKeyMap()
                (map["demo_public_key"] as Key).encoded
                (map["demo_private_key"] as Key).encoded
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
            WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED
        );
        // Android requires requestWindowFeature to run before content is set, which is why it
        // comes before DataBindingUtil.setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        //强制横屏
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        //保持常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //选择系统图片Action
        pickImageIntent.type = "image/*"
        pickImageIntent.putExtra(
            Intent.EXTRA_ALLOW_MULTIPLE,
            true
        ) //是否选择多个

        // binding becomes usable from this line, and every later step depends on it.
        binding =  DataBindingUtil.setContentView(this, R.layout.iwboard_view);

        (binding.surfaceView as WbSurfaceView).setBgColor(binding.surfaceView.resources.getColor(R.color.canvasbg))

        //关联监听
        with(binding){
            // Every toolbar view uses the activity itself as click listener, so all taps are
            // routed through onClick by id.
            btAddPic.setOnClickListener(this@IWBoardActivity)
            btPre.setOnClickListener(this@IWBoardActivity)
            btNext.setOnClickListener(this@IWBoardActivity)
            btPaint.setOnClickListener(this@IWBoardActivity) //画笔
            btRubber.setOnClickListener(this@IWBoardActivity) //橡皮
            undo.setOnClickListener(this@IWBoardActivity) //撤回
            redo.setOnClickListener(this@IWBoardActivity) //重做
            ivClean.setOnClickListener(this@IWBoardActivity) //清空画布
            ivSetBgColor.setOnClickListener(this@IWBoardActivity)
            ivBlack.setOnClickListener(this@IWBoardActivity) //画笔黑色
            ivRed.setOnClickListener(this@IWBoardActivity) //画笔红色
            btScroll.setOnClickListener(this@IWBoardActivity) //拖动滑动
            tvPageIndicator.setOnClickListener(this@IWBoardActivity) //页码
            tvBrushSummary.setOnClickListener(this@IWBoardActivity) //画笔信息
        }



        // The activity registers itself as the surface's scroll, draw and bitmap-operation
        // listener.
        surfaceView = binding.surfaceView as WbSurfaceView
        surfaceView.setmScrollListeners(this)
        surfaceView.setmDrawListener(this)
        surfaceView.setBitmapOperaterClick(this)

        //画笔大小SeekBar
        binding.tvPencilWidth.setOnClickListener(this@IWBoardActivity)
        // Range changes on the width seek bar are handled by AnimationAction(this, 10), not by
        // this class.
        binding.verticalRangeSeekBar.setIndicatorTextDecimalFormat("")
        binding.verticalRangeSeekBar.setOnRangeChangedListener(AnimationAction(this, 10))

        // Presetting binding.ivBlack means the later selectPaintColor call sees the same view and skips
        // the background swap. That is why its background is set here.
        selectedView = binding.ivBlack
        //选中黑色后状态的处理,采用background svg来保证外部的空心。
        selectedView!!.background = getDrawable(R.drawable.svg_square)

        binding.addPage.setOnClickListener(this@IWBoardActivity)

        // The indicator total follows the free page count, and binding.m is hidden once that count
        // reaches 20.
        pageCount = LocaleWrapper.freePages()
        if (pageCount >= 20) {
            binding.m.visibility = View.GONE
        }
        // The close button gets its own handler, PageClickListener(this, 10), not onClick.
        binding.btClose.setOnClickListener(PageClickListener(this, 10))

        //选中黑色
        selectPaintColor(Color.BLACK, binding.ivBlack)
        refreshToolbar()
    }

    /**
     * The try also catches an UninitializedPropertyAccessException if onCreate never reached the
     * surfaceView assignment.
     */
    final override fun onDestroy() {
        super.onDestroy()
        try {
            //结束线程
            val thread = surfaceView.thread
            // The static offset is reset so the shared render thread state does not carry this
            // board's scroll position.
            WhiteboardRenderThread.scrollOffset = 0.0f
            thread.running = false
            surfaceView.destroyDrawingCache()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * The parameter shadows the mode field, so callers pass the mode to announce explicitly: 2 is
     * eraser, 3 is scroll, anything else is draw.
     */
    fun showModeHint(mode: Int) {
        val label = when (mode) {
            2 -> R.string.whiteboard_pro_hint_eraser_title
            3 -> R.string.whiteboard_pro_hint_scroll_title
            else -> R.string.whiteboard_pro_hint_draw_title
        }
        Toast.makeText(this, getString(label), Toast.LENGTH_SHORT).show()
    }

    fun refreshToolbar() {
        // The page shown is currentPageIndex + 1, clamped so -1 shows as 1, and it is 1 while the
        // canvas has no height. Index 4 with pageCount 20 formats the indicator with 5 and 20.
        val totalRects = if (surfaceView.getCanvasHeight() > 0) {
            max(0, surfaceView.currentPageIndex) + 1
        } else {
            1
        }
        binding.tvPageIndicator.text = getString(R.string.whiteboard_pro_page_indicator, totalRects, pageCount)
        binding.tvModeBadge.text = when (mode) {
            2 -> getString(R.string.whiteboard_pro_mode_eraser)
            3 -> getString(R.string.whiteboard_pro_mode_scroll_state)
            else -> getString(R.string.whiteboard_pro_mode_draw)
        }
        // The brush summary combines a color name with the current stroke width.
        binding.tvBrushSummary.text = getString(
            R.string.whiteboard_pro_brush_summary,
            when (paintColor) {
                Color.BLACK -> getString(R.string.whiteboard_pro_color_black)
                Color.RED -> getString(R.string.whiteboard_pro_color_red)
                else -> getString(R.string.whiteboard_pro_color_custom)
            },
            surfaceView.drawStroking
        )
        // The subtitle counts come from getmWbPath() and getmPics(), not from wbPaths and
        // pageImages.
        binding.tvWorkspaceSubtitle.text = getString(
            R.string.whiteboard_pro_workspace_status,
            surfaceView.getmWbPath().size,
            surfaceView.getmPics().size
        )
        binding.tvPencilWidth.text = surfaceView.drawStroking.toString()
        // Undo and redo are disabled and dimmed to 0.35 alpha when their stack is empty. Clear
        // stays enabled while any path or image exists.
        binding.undo.isEnabled = surfaceView.wbPaths.isNotEmpty()
        binding.undo.alpha = if (surfaceView.wbPaths.isNotEmpty()) 1f else 0.35f
        binding.redo.isEnabled = surfaceView.pendingPoints.isNotEmpty()
        binding.redo.alpha = if (surfaceView.pendingPoints.isNotEmpty()) 1f else 0.35f
        binding.ivClean.isEnabled = surfaceView.wbPaths.isNotEmpty() || surfaceView.pageImages.isNotEmpty()
        binding.ivClean.alpha = if (surfaceView.wbPaths.isNotEmpty() || surfaceView.pageImages.isNotEmpty()) 1f else 0.35f
    }

    /**
     * The body is empty, so the call does nothing here. It is open, so a subclass can override it.
     */
    open fun getDistance(view: View) {
    }

    /**
     * This private bridge is the only way the companion can reach AppCompatActivity.onBackPressed
     * past the overriding confirmation logic.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }

}
