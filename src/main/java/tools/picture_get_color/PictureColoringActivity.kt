package tools.picture_get_color

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import app.dispatch.ClickDispatcher
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ActivityPictureColoringBinding
import work.ralroto.common.base.activity.BaseToolActivity

// Picture colour picker screen: shows the picked picture; the toolbar's back button is
// dispatched with ClickDispatcher's default kind.
class PictureColoringActivity :
    BaseToolActivity<ActivityPictureColoringBinding>(R.layout.activity_picture_coloring) {

    var bitmap: Bitmap? = null
    var baseMatrix: Matrix? = Matrix()

    override fun initView() {
        initImmersionBar()
        initNormalToolBar()
        binding.toolbar.setNavigationOnClickListener(ClickDispatcher(this, 29))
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
