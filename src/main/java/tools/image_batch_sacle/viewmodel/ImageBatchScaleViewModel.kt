/*
 * Holds the batch-scale screen's state as LiveData: the picked images, export progress as a
 * percentage, whether an export runs, and the reported output path. appendImages builds the list,
 * and export turns the form values into arguments for exportImages. exportImages runs one
 * coroutine that decodes, resizes and saves each image in turn on the IO dispatcher and sets
 * progress after each one. A failing image is logged and skipped, so the rest still run.
 */
package tools.image_batch_sacle.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import utils.ImageUtils
import app.image.model.ImageBatchItem
import android.graphics.Bitmap
import android.net.Uri
import cn.ralroto.toolboxlib.R
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ImageBatchScaleViewModel : ViewModel() {

    /** The picked images, as the screen's list shows them. */
    val mutableMessageLive = MutableLiveData<List<ImageBatchItem>>()
    val messageLive: LiveData<List<ImageBatchItem>> = mutableMessageLive

    /**
     * This is the same object as _progress, so outside writes also reach progressLive observers.
     */
    val mutableProgressLive = MutableLiveData(0)
    private val _progress = mutableProgressLive
    val progressLive: LiveData<Int> = _progress

    private val _exporting = MutableLiveData(false)
    val exportingLive: LiveData<Boolean> = _exporting

    private val _outputPath = MutableLiveData<String?>()
    val outputPathLive: LiveData<String?> = _outputPath

    /**
     * Duplicates are kept, and export receives a copy, so later additions don't change a running
     * batch.
     */
    val selectedImages = mutableListOf<ImageBatchItem>()

    /** Adds the picked [uris] to the list (named after their last path segment) and shows it. */
    fun appendImages(uris: List<Uri>) {
        uris.forEach { selectedImages.add(ImageBatchItem(it, it.lastPathSegment ?: "")) }
        // A new list instance is posted because a ListAdapter ignores a resubmitted same instance.
        mutableMessageLive.value = selectedImages.toList()
    }

    /**
     * Exports every listed image: to the typed width and height when [resolutionSelected] is the
     * custom-resolution choice, else scaled by [percent]; written as JPEG at full quality.
     */
    fun export(resolutionSelected: Int, widthText: String?, heightText: String?, percent: Double) {
        // A percent of 37.9 becomes 37, and width or height text that isn't a whole number becomes
        // null and falls back to the original size.
        exportImages(
            Utils.getApp(),
            selectedImages.toList(),
            widthText?.toIntOrNull(),
            heightText?.toIntOrNull(),
            percent.toInt(),
            100,
            "JPEG",
            resolutionSelected == R.id.rb_custom_resolution,
        )
    }

    fun exportImages(
        context: android.content.Context,
        images: List<ImageBatchItem>,
        width: Int?,
        height: Int?,
        scalePercent: Int,
        quality: Int,
        format: String,
        isCustomResolution: Boolean
    ) {
        // viewModelScope runs on the main thread, so LiveData values are set directly, and the
        // work stops when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                _exporting.value = true
                _progress.value = 0

                val totalImages = images.size
                Log.d("ImageBatchScale", "Starting export of $totalImages images")

                images.forEachIndexed { index, item ->
                    try {
                        Log.d("ImageBatchScale", "Processing image ${index + 1}/$totalImages")
                        withContext(Dispatchers.IO) {
                            // A null uri throws here, and the inner catch logs it before moving to
                            // the next image.
                            scaleAndSaveImage(
                                context = context,
                                sourceUri = item.uri!!,
                                targetWidth = width,
                                targetHeight = height,
                                scalePercent = scalePercent,
                                quality = quality,
                                format = format,
                                isCustomResolution = isCustomResolution
                            )
                        }
                        Log.d("ImageBatchScale", "Successfully processed image ${index + 1}")
                    } catch (e: Exception) {
                        Log.e("ImageBatchScale", "Failed to process image ${index + 1}", e)
                        e.printStackTrace()
                    }
                    // Failed images count too, so with 3 images progress goes 33, 66, 100. An
                    // empty list never enters the loop, so there is no division by zero.
                    val progress = ((index + 1) * 100 / totalImages).coerceIn(0, 100)
                    _progress.value = progress
                }

                Log.d("ImageBatchScale", "Export completed successfully")
                // This is set once the loop ends, even if some images failed.
                _outputPath.value = "DCIM/Camera"

            } catch (e: Exception) {
                Log.e("ImageBatchScale", "Export failed", e)
                e.printStackTrace()
                _outputPath.value = null
            } finally {
                _exporting.value = false
            }
        }
    }

    /**
     * Errors are rethrown so the caller's per-image catch skips the image, while a bitmap that
     * fails to load returns quietly and still counts as done.
     */
    private fun scaleAndSaveImage(
        context: android.content.Context,
        sourceUri: android.net.Uri,
        targetWidth: Int?,
        targetHeight: Int?,
        scalePercent: Int,
        quality: Int,
        format: String,
        isCustomResolution: Boolean
    ) {
        try {
            val originalBitmap = ImageUtils.loadBitmap(context, sourceUri)
            if (originalBitmap == null) {
                Log.e("ImageBatchScale", "Failed to load bitmap, skipping: $sourceUri")
                return
            }

            // A missing custom dimension falls back to the original one
            val (newWidth, newHeight) = if (isCustomResolution) {
                (targetWidth ?: originalBitmap.width) to (targetHeight ?: originalBitmap.height)
            } else {
                // For example, 4000x3000 at 50 percent gives 2000x1500. A percent of 0 gives a
                // zero size, which createScaledBitmap rejects with an exception.
                val w = (originalBitmap.width * scalePercent / 100f).toInt()
                val h = (originalBitmap.height * scalePercent / 100f).toInt()
                w to h
            }

            Log.d("ImageBatchScale", "Scaling from ${originalBitmap.width}x${originalBitmap.height} to ${newWidth}x${newHeight}")

            val scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true)
            if (scaledBitmap == null) {
                Log.e("ImageBatchScale", "Failed to create scaled bitmap")
                originalBitmap.recycle()
                return
            }

            val fileName = ImageUtils.buildFileName(sourceUri, format)
            ImageUtils.saveBitmap(context, scaledBitmap, fileName, format, quality)
            Log.d("ImageBatchScale", "Successfully saved: $fileName")

            // createScaledBitmap can return the source itself when the size is unchanged, so the
            // original is recycled separately only when it is a different bitmap.
            if (scaledBitmap != originalBitmap) {
                originalBitmap.recycle()
            }
            scaledBitmap.recycle()
        } catch (e: Exception) {
            Log.e("ImageBatchScale", "Error in scaleAndSaveImage", e)
            e.printStackTrace()
            throw e
        }
    }
}
