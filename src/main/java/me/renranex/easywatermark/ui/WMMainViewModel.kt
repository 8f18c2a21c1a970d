package me.renranex.easywatermark.ui

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.image.ImageInfo
import app.image.ViewInfo
import me.renranex.easywatermark.data.model.WaterMark
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import save.SaveResult

// The watermark editor's state shared by its panels: the picked pictures, the watermark and what
// was saved.
class WMMainViewModel : ViewModel() {

    // Set each time the text content is tapped; the editor opens the text input on it.
    val textContentClick = MutableLiveData<Unit>()

    // The watermark drawn on every picture.
    val waterMark = MutableLiveData(WaterMark())

    // The pictures being edited.
    val imageList = MutableLiveData<List<ImageInfo>>(emptyList())

    // Where the last save put each picture.
    val savedUris = MutableLiveData<List<android.net.Uri>>(emptyList())

    // Each save's outcome, for the save sheet.
    val saveResult = MutableLiveData<SaveResult?>()

    // The list flag paired with each picked list of pictures.
    var listFlag: Int = 0

    // The format and (JPEG) quality pictures are saved with.
    var outputFormat: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG
    var outputQuality: Int = 100

    fun updateOutputFormat(format: Bitmap.CompressFormat, quality: Int) {
        outputFormat = format
        outputQuality = quality
    }

    fun onTextContentClick() {
        textContentClick.value = Unit
    }

    fun updateText(text: String) {
        waterMark.value = waterMark.value!!.copy(text = text)
    }

    fun updateTextStyle(style: app.image.PaintMode) {
        waterMark.value = waterMark.value!!.copy(textStyle = style)
    }

    fun updateTypeface(typeface: app.image.TypefaceMode) {
        waterMark.value = waterMark.value!!.copy(textTypeface = typeface)
    }

    fun updateTextSize(size: Float) {
        waterMark.value = waterMark.value!!.copy(textSize = size)
    }

    fun updateAlpha(alpha: Int) {
        waterMark.value = waterMark.value!!.copy(alpha = alpha)
    }

    fun updateTextColor(color: Int) {
        waterMark.value = waterMark.value!!.copy(textColor = color)
    }

    fun updateDegree(degree: Float) {
        waterMark.value = waterMark.value!!.copy(degree = degree)
    }

    // The gallery's picked pictures become the pictures being edited.
    fun selectGallery(list: List<ImageItemState>) {
        imageList.value = list.map { ImageInfo(it.uri) }
    }

    // The system picker's pictures (paired with their list flag) become the pictures being edited.
    fun selectImages(picked: Pair<List<Uri>, Int>) {
        imageList.value = picked.first.map { ImageInfo(it) }
    }

    // Forgets what the last save produced.
    fun clearState() {
        savedUris.value = emptyList()
    }

    // Drops the pictures being edited.
    fun clearData() {
        imageList.value = emptyList()
    }

    // Writes each picture, with the watermark drawn on it, into the shared Pictures collection in
    // the output format, off the main thread; viewInfo is the preview's geometry, on which the text
    // size is measured.
    fun saveImages(resolver: ContentResolver, viewInfo: ViewInfo, list: List<ImageInfo>) {
        val mark = waterMark.value!!
        viewModelScope.launch(Dispatchers.IO) {
            val saved = ArrayList<android.net.Uri>()
            for (info in list) {
                val values = ContentValues()
                val png = outputFormat == Bitmap.CompressFormat.PNG
                values.put(MediaStore.Images.Media.DISPLAY_NAME, "EasyWatermark_" + System.currentTimeMillis() + if (png) ".png" else ".jpg")
                values.put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
                val bitmap = (try {
                    resolver.openInputStream(info.uri)?.use { BitmapFactory.decodeStream(it) }
                } catch (e: java.io.FileNotFoundException) {
                    null
                } catch (e: SecurityException) {
                    null
                }) ?: continue
                val marked = drawWaterMark(bitmap, info, mark, viewInfo)
                val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: continue
                resolver.openOutputStream(target)?.use { output -> marked.compress(outputFormat, outputQuality, output) }
                saved.add(target)
            }
            savedUris.postValue(saved)
            saveResult.postValue(SaveResult(saved))
        }
    }

    /** The picture is shown fitted into the preview, so the text grows by the same factor as the picture. */
    private fun drawWaterMark(source: Bitmap, info: ImageInfo, mark: WaterMark, viewInfo: ViewInfo): Bitmap {
        val result = source.copy(Bitmap.Config.ARGB_8888, true)
        val innerWidth = viewInfo.width - viewInfo.paddingLeft - viewInfo.paddingRight
        val innerHeight = viewInfo.height - viewInfo.paddingTop - viewInfo.paddingBottom
        val scale = if (innerWidth > 0 && innerHeight > 0) maxOf(result.width.toFloat() / innerWidth, result.height.toFloat() / innerHeight) else 1f
        drawWaterMarkOn(Canvas(result), result.width, result.height, info, mark, scale)
        return result
    }
}

/**
 * The text, at scale picture pixels per preview pixel, is laid on one tile (its bounds plus a gap of
 * half the text size), and the tile is spread over the picture (width x height on canvas) by a
 * shader in the picture's tile mode (REPEAT covers it, DECAL puts one text), centred on the
 * picture's offset and turned by the watermark's degree. The saved pictures and the preview
 * (WaterMarkImageView) draw it alike.
 */
internal fun drawWaterMarkOn(canvas: Canvas, width: Int, height: Int, info: ImageInfo, mark: WaterMark, scale: Float) {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    paint.color = mark.textColor
    paint.alpha = mark.alpha
    paint.textSize = mark.textSize * scale
    paint.style = mark.textStyle.paintStyle
    paint.typeface = Typeface.defaultFromStyle(mark.textTypeface.typefaceStyle)
    val bounds = Rect()
    paint.getTextBounds(mark.text, 0, mark.text.length, bounds)
    val gap = (paint.textSize / 2).toInt()
    val tile = Bitmap.createBitmap(bounds.width() + gap * 2, bounds.height() + gap * 2, Bitmap.Config.ARGB_8888)
    val tileCanvas = Canvas(tile)
    tileCanvas.drawText(mark.text, (gap - bounds.left).toFloat(), (gap - bounds.top).toFloat(), paint)
    if (mark.enableBounds) {
        tileCanvas.drawRect(gap.toFloat(), gap.toFloat(), (gap + bounds.width()).toFloat(), (gap + bounds.height()).toFloat(), Paint().apply { style = Paint.Style.STROKE; color = Color.RED })
    }
    val centerX = width * info.offsetX
    val centerY = height * info.offsetY
    val shader = BitmapShader(tile, info.getTileMode(), info.getTileMode())
    val matrix = Matrix()
    matrix.setTranslate(centerX - tile.width / 2f, centerY - tile.height / 2f)
    matrix.postRotate(mark.degree, centerX, centerY)
    shader.setLocalMatrix(matrix)
    val shaderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    shaderPaint.shader = shader
    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), shaderPaint)
}
