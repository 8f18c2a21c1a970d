/*
 * Replaces a RecyclerView's overscroll effect with springy item motion. Each pull shifts every
 * visible child by a fraction of the list height and cancels its spring. Release and fling
 * absorption restart the SpringAnimation taken from each child's view holder. Direction 0 moves
 * items in the positive sense; any other value reverses it.
 */
package app.springui

import android.content.Context
import android.widget.EdgeEffect
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.recyclerview.widget.RecyclerView
import me.renranex.easywatermark.ui.base.BaseViewHolder

class SpringEdgeEffect(val recyclerView: RecyclerView, val direction: Int, val context: Context) : EdgeEffect(context) {
    
    
    override fun onPull(deltaDistance: Float) {
        super.onPull(deltaDistance)
        translateItems(deltaDistance)
    }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        super.onPull(deltaDistance, displacement)
        translateItems(deltaDistance)
    }

    override fun onAbsorb(velocity: Int) {
        super.onAbsorb(velocity)
        // For example, direction 0 and an absorbed velocity of 2000 give a start velocity of 1000;
        // any other direction gives -1000.
        val v = (if (direction == 0) 1 else -1) * velocity * 0.5f
        val count = recyclerView.childCount
        for (i in 0 until count) {
            // Every child view holder is cast to BaseViewHolder, so a holder of any other type
            // throws ClassCastException.
            val viewHolder = (recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as BaseViewHolder)
            val springAnimation = (viewHolder.d.value as SpringAnimation)
            springAnimation.setStartVelocity(v).start()
        }
    }

    override fun onRelease() {
        super.onRelease()
        val count = recyclerView.childCount
        for (i in 0 until count) {
            val viewHolder = (recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as BaseViewHolder)

            val aVar =
                viewHolder
                    .d
                    .value as
                        SpringAnimation
            aVar.start()
        }
    }

    // 按拉动距离平移所有子项，并取消它们正在进行的回弹动画
    fun translateItems(f: Float) {
        val v = if (direction == 0) 1 else -1
        // For example, a 1000 px tall list pulled by a delta of 0.1 with direction 0 adds 1000 *
        // 0.1 * 0.35 = 35 px to each child's translationX; repeated pulls accumulate.
        val height = v.toFloat() * recyclerView.height * f * 0.35f
        for (i in 0 until recyclerView.childCount) {
            val viewHolder = (recyclerView.getChildViewHolder(recyclerView.getChildAt(i)) as BaseViewHolder)
            viewHolder.itemView.translationX += height
            val aVar =
                viewHolder
                    .d
                    .value as
                        SpringAnimation
            aVar.cancel()
        }
    }
}
