package tools.puzzle.adapter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.click.MultiClickListener
import app.puzzle.PuzzleLayout

/**
 * The horizontal strip of collage templates. A tap on another template selects it and calls
 * [listener] with its position and layout (MultiClickListener kind 14).
 */
class TemplateAdapter(
    val templates: List<PuzzleLayout>,
    val listener: (Int, PuzzleLayout) -> Unit,
) : RecyclerView.Adapter<TemplateAdapter.VH>() {

    var selectedPosition = 0

    inner class VH(val thumb: TemplateThumb) : RecyclerView.ViewHolder(thumb)

    override fun getItemCount(): Int = templates.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val density = parent.resources.displayMetrics.density
        val thumb = TemplateThumb(parent.context)
        thumb.layoutParams = ViewGroup.MarginLayoutParams((56 * density).toInt(), (56 * density).toInt()).also {
            it.marginEnd = (8 * density).toInt()
        }
        return VH(thumb)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.thumb.template = templates[position]
        holder.thumb.isSelected = position == selectedPosition
        holder.thumb.invalidate()
        holder.thumb.setOnClickListener(MultiClickListener(14, holder, this))
    }

    /** Draws a template's cells as outlined boxes; the selected one is tinted. */
    class TemplateThumb(context: Context) : View(context) {
        var template: PuzzleLayout? = null
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 2 * context.resources.displayMetrics.density
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            val layout = template ?: return
            paint.color = if (isSelected) 0xFF2196F3.toInt() else Color.GRAY
            val gap = paint.strokeWidth * 2
            layout.areas.forEach { area ->
                canvas.drawRect(area.computeRect(width.toFloat(), height.toFloat(), gap), paint)
            }
        }
    }
}
