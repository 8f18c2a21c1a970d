package me.renranex.easywatermark.ui

import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.image.ImageInfo
import app.image.ViewInfo

// The watermark editor's state shared by its panels: the picked pictures and what was saved.
class WMMainViewModel : ViewModel() {

    // Set each time the text content is tapped; the editor opens the text input on it.
    val textContentClick = MutableLiveData<Unit>()

    // The pictures being edited.
    val imageList = MutableLiveData<List<ImageInfo>>(emptyList())

    // Where the last save put each picture.
    val savedUris = MutableLiveData<List<android.net.Uri>>(emptyList())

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

    // The gallery's picked pictures become the pictures being edited.
    fun selectGallery(list: List<ImageItemState>) {
        imageList.value = list.map { ImageInfo(it.uri) }
    }

    // Forgets what the last save produced.
    fun clearState() {
        savedUris.value = emptyList()
    }

    // Drops the pictures being edited.
    fun clearData() {
        imageList.value = emptyList()
    }

    // Writes each picture into the shared Pictures collection in the output format; viewInfo is
    // the preview's geometry.
    fun saveImages(resolver: ContentResolver, viewInfo: ViewInfo, list: List<ImageInfo>) {
        val saved = ArrayList<android.net.Uri>()
        for (info in list) {
            val values = ContentValues()
            val png = outputFormat == Bitmap.CompressFormat.PNG
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "EasyWatermark_" + System.currentTimeMillis() + if (png) ".png" else ".jpg")
            values.put(MediaStore.Images.Media.MIME_TYPE, if (png) "image/png" else "image/jpeg")
            val bitmap = resolver.openInputStream(info.uri)?.use { BitmapFactory.decodeStream(it) } ?: continue
            val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: continue
            resolver.openOutputStream(target)?.use { output -> bitmap.compress(outputFormat, outputQuality, output) }
            saved.add(target)
        }
        savedUris.postValue(saved)
    }
}
