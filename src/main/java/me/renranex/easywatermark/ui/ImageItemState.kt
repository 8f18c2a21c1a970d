package me.renranex.easywatermark.ui

import android.net.Uri

// One picture of the watermark gallery and whether it is selected.
data class ImageItemState(
    val uri: Uri,
    var selected: Boolean = false,
)
