package me.renranex.easywatermark.ui.about

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import me.renranex.easywatermark.data.model.WaterMark

/** State of the watermark about screen: the current watermark (its debug switch reads it). */
class AboutViewModel : ViewModel() {
    val waterMark = MutableLiveData<WaterMark?>()
}
