/*
 * Wraps three no-argument callbacks in one function object; kind chooses the branch, and first and
 * second supply the objects that branch casts to.
 */
package app.ui.listeners

import app.whiteboard.ColorWidthPanelBuilder
import me.renranex.easywatermark.ui.PhotoListRunnable
import me.renranex.easywatermark.ui.WMMainActivity
import me.renranex.easywatermark.ui.adapter.PhotoListPreviewAdapter
import tools.whiteboard_pro.v2.WhiteboardStudioActivity
import tools.whiteboard_pro.v2.WhiteboardTool

class ThunkAction(
    val kind: Int,
    val first: Any,
    val second: Any,
) : () -> Unit {
    override fun invoke() {
        when(kind){
            0 -> {
                val holder = first as PhotoListPreviewAdapter.ImageHolder
                holder.itemView.run {
                    if (System.currentTimeMillis() > 20L) {
                        performHapticFeedback(3)
                    }
                }
                // The item is forwarded only for a valid position in a list of more than one item,
                // so with a single photo the long press gives only haptic feedback. getOrNull
                // passes null if the differ's list is shorter than itemCount.
                val pos = holder.bindingAdapterPosition
                val adapter = second as PhotoListPreviewAdapter
                if (pos >= 0 && pos < adapter.itemCount && adapter.itemCount > 1) {
                    adapter.onItemLongPress.invoke(adapter.differ.currentList.getOrNull(pos))
                }
            }

            1 ->{
                val activity:WhiteboardStudioActivity = this.first as WhiteboardStudioActivity
                val color:WhiteboardTool = this.second as WhiteboardTool
                // The picker's result is handed to a ColorWidthPanelBuilder bound to this activity
                // and tool.
                activity.showColorPicker { ColorWidthPanelBuilder(activity, color, 1)(it) }
            }

            else ->{
                val pair = (first as Pair<*, *>)
                val containerWasEmpty = pair.second as Boolean
                // The runnable is posted only when the flag in the pair's second slot is true.
                // Posting queues it on the list view's thread instead of running it now.
                if (containerWasEmpty) {
                    val activity:WMMainActivity = this.second as WMMainActivity
                    activity.launchView.rvPhotoList.run {
                        this.post(PhotoListRunnable(this, 1))
                    }
                }
                Unit
            }
        }
    }
}
