/*
 * Shows each entry of activity.selected as a rounded square thumbnail of its currentBitmap, and
 * dims every entry except the one at activity.currentIndex; clicks go to a ClickDispatcher built
 * with the activity, the holder and this adapter.
 */
package tools.picture_scramble

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.browser.ClickDispatcher
import app.dialog3.RoundOutlineProvider

// 缩略图适配器
class ThumbAdapter(private val activity: PictureScrambleActivity) :
    RecyclerView.Adapter<ThumbAdapterVH>() {

    /**
     * The adapter reads activity.selected live and keeps no copy, so list changes need notify
     * calls.
     */
    override fun getItemCount() = activity.selected.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThumbAdapterVH {
        val iv = ImageView(parent.context).apply {
            // Converts 72 dp and 4 dp to pixels using the density; at density 2.0 that gives a 144
            // px square with an 8 px end margin.
            val size = (72 * resources.displayMetrics.density).toInt()
            layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
                marginEnd = (4 * resources.displayMetrics.density).toInt()
            }
            scaleType = ImageView.ScaleType.CENTER_CROP
            // Without clipToOutline the view would not crop the image to the outline from
            // RoundOutlineProvider.
            clipToOutline = true
            outlineProvider = RoundOutlineProvider(this, 7)
        }
        return ThumbAdapterVH(iv)
    }

    override fun onBindViewHolder(holder: ThumbAdapterVH, position: Int) {
        val bitmap = activity.selected[position].currentBitmap
        holder.imageView.setImageBitmap(bitmap)
        // The alpha depends on currentIndex, so when currentIndex changes, both the old and the
        // new positions need rebinding.
        holder.imageView.alpha = if (position == activity.currentIndex) 1f else 0.5f
        holder.imageView.setOnClickListener(
            ClickDispatcher(8, activity, holder, this)
        )
    }
}
