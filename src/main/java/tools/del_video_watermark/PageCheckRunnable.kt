/*
 * Posted from the main-page list activity, it takes the ViewPager2's inner RecyclerView (its child
 * at index 0) and looks up the view holder for START_INDEX, which is null if that item is not laid
 * out.
 */
package tools.del_video_watermark

import androidx.recyclerview.widget.RecyclerView

class PageCheckRunnable(
    private val activity: ShortVideoMainPageListActivity
) : Runnable {
    override fun run() {
        val recyclerView = activity.binding.viewPager.getChildAt(0) as RecyclerView
        val holderFirst = recyclerView.findViewHolderForAdapterPosition(
            ShortVideoMainPageListActivity.START_INDEX
        )
    }
}
