package me.renranex.easywatermark.ui.widget

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** The watermark editor's content: the picture being marked and the strip of picked pictures. */
class LaunchView(context: Context) : LinearLayout(context) {

    val ivPhoto = WaterMarkImageView(context)

    val rvPhotoList = RecyclerView(context)

    init {
        orientation = VERTICAL
        rvPhotoList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addView(ivPhoto, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(rvPhotoList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    // Clears the view back to its first state: no picture, no offset.
    fun reset() {
        ivPhoto.setImageDrawable(null)
        scrollTo(0, 0)
        rvPhotoList.scrollToPosition(0)
    }
}
