package me.renranex.easywatermark.ui

import android.content.ContentResolver
import android.content.ContentValues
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

    // Copies each picture into the shared Pictures collection; viewInfo is the preview's geometry.
    fun saveImages(resolver: ContentResolver, viewInfo: ViewInfo, list: List<ImageInfo>) {
        val saved = ArrayList<android.net.Uri>()
        for (info in list) {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, "EasyWatermark_" + System.currentTimeMillis() + ".jpg")
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            val target = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: continue
            resolver.openInputStream(info.uri)?.use { input ->
                resolver.openOutputStream(target)?.use { output -> input.copyTo(output) }
            }
            saved.add(target)
        }
        savedUris.postValue(saved)
    }
}
