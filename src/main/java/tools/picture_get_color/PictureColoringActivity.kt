package tools.picture_get_color

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View
import app.dispatch.ClickDispatcher
import app.dispatch3.ActionHandler
import app.media4.PickerHelper
import app.toast.ToastHelper
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureColoringBinding
import work.ralroto.common.base.activity.BaseToolActivity
import kotlin.math.floor

// Picture colour picker screen: shows the picked picture; the toolbar's back button is
// dispatched with ClickDispatcher's default kind. The picture button opens the picker
// (ActionHandler loads the picked picture into bitmap), the scale button fits it to the view again,
// a touch on the picture moves the cross-hair there and shows that pixel's position and colour,
// and the copy button copies the colour.
class PictureColoringActivity :
    BaseToolActivity<ActivityPictureColoringBinding>(R.layout.activity_picture_coloring) {

    var bitmap: Bitmap? = null
    var baseMatrix: Matrix? = Matrix()

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 29))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setListeners() {
        super.setListeners()
        findViewById<View>(R.id.xztp)!!.setOnClickListener {
            PickerHelper.createImagePicker(this).forResult(ActionHandler(this, 16))
        }
        binding.button.setOnClickListener { fitImageToView() }
        findViewById<View>(R.id.copy)!!.setOnClickListener {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText("color", binding.textView3.text))
            ToastHelper.successRes(R.string.copy_success, this).show()
        }
        binding.selectView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
                pickColor(event.x, event.y)
            }
            true
        }
    }

    // The pixel of the picture under (x, y) on the view, through the inverse of the image matrix;
    // a point off the picture picks nothing.
    fun pickColor(x: Float, y: Float) {
        val bmp = bitmap ?: return
        val inverse = Matrix()
        binding.imageView.imageMatrix.invert(inverse)
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        val px = floor(point[0]).toInt()
        val py = floor(point[1]).toInt()
        if (px < 0 || py < 0 || px >= bmp.width || py >= bmp.height) return
        binding.selectView.centerX = x
        binding.selectView.centerY = y
        binding.selectView.invalidate()
        val color = bmp.getPixel(px, py)
        binding.textView6.text = "X: $px"
        binding.textView7.text = "Y: $py"
        binding.textView1.text = "A: ${Color.alpha(color)}"
        binding.textView5.text = "R: ${Color.red(color)}"
        binding.textView4.text = "G: ${Color.green(color)}"
        binding.textView2.text = "B: ${Color.blue(color)}"
        binding.textView3.text = String.format("#%08X", color)
        binding.cardView.setCardBackgroundColor(color)
    }

    // Scales the picture to fit inside the image view, centred, starting from baseMatrix.
    fun fitImageToView() {
        val bmp = bitmap ?: return
        val view = binding.imageView
        val matrix = Matrix(baseMatrix)
        matrix.setRectToRect(
            RectF(0f, 0f, bmp.width.toFloat(), bmp.height.toFloat()),
            RectF(0f, 0f, view.width.toFloat(), view.height.toFloat()),
            Matrix.ScaleToFit.CENTER
        )
        view.imageMatrix = matrix
    }
}
