package gallery

import android.view.View
import tools.timeline.TimelineEditActivity

/**
 * Long press on a picked image. kind 1: removes image [index] from TimelineEditActivity's list and
 * rebuilds the image cards.
 */
class ImageLongClickListener(private val target: Any, private val index: Int, private val kind: Int) :
    View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        when (kind) {
            1 -> with(target as TimelineEditActivity) {
                imageUris.removeAt(index)
                showImages()
            }
        }
        return true
    }
}
