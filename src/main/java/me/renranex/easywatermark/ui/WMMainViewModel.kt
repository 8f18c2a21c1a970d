package me.renranex.easywatermark.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

// The watermark editor's state shared by its panels.
class WMMainViewModel : ViewModel() {

    // Set each time the text content is tapped; the editor opens the text input on it.
    val textContentClick = MutableLiveData<Unit>()

    // The list flag paired with each picked list of pictures.
    var listFlag: Int = 0

    fun onTextContentClick() {
        textContentClick.value = Unit
    }
}
