package me.renranex.easywatermark.ui.widget

import android.content.Context
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import me.renranex.easywatermark.R

/**
 * The watermark editor's content: the top bar (pick, save), the picture being marked, the panels
 * showing the watermark's text and style and the strip of picked pictures.
 */
class LaunchView(context: Context) : LinearLayout(context) {

    val toolbar = MaterialToolbar(context)

    val ivPhoto = WaterMarkImageView(context)

    val panel = LinearLayout(context)

    val rvPhotoList = RecyclerView(context)

    init {
        orientation = VERTICAL
        toolbar.id = R.id.topAppBar
        panel.id = R.id.fragment_container_view
        panel.orientation = VERTICAL
        rvPhotoList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        addView(toolbar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(ivPhoto, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        addView(panel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        addView(rvPhotoList, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    // Clears the view back to its first state: no picture, no offset.
    fun reset() {
        ivPhoto.setImageDrawable(null)
        scrollTo(0, 0)
        rvPhotoList.scrollToPosition(0)
    }
}
