/*
 * Shows the activity's recent colors as 36dp rounded squares in a horizontal row. The list is
 * owned and changed by the activity. Holders are created bare, and background and click listener
 * are set at bind time, so recycled views take on the color now at their position.
 */
package tools.colorconverter

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class RecentColorAdapter(
    val colors: ArrayList<Int>,
    val listener: SelectRecentColorListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount() = colors.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val c = colors[position]
        (holder as `ColorConverterActivity$RecentColorAdapter$VH`).layout.apply {
            val dp = resources.displayMetrics.density
            background = GradientDrawable().apply { setColor(c); cornerRadius = 10 * dp }
            setOnClickListener(SwitchClickListener(this@RecentColorAdapter, c, 1))
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val dp = parent.resources.displayMetrics.density
        // At density 3 each square is 108px with a 12px end margin.
        val size = (36 * dp).toInt()
        val layout = FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
                marginEnd = (4 * dp).toInt()
            }
        }
        return `ColorConverterActivity$RecentColorAdapter$VH`(layout)
    }
}
