package me.renranex.easywatermark.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.image.TypefaceMode
import app.ui.listeners.ClickHandler
import app.ui.listeners.TextTypefaceModel
import me.renranex.easywatermark.R

/**
 * List of text Typeface choices of the watermark editor. A click on a row goes through ClickHandler,
 * which calls [onItemSelected] and moves [selectedPosition].
 */
class TextTypefaceAdapter(
    val items: List<TextTypefaceModel>,
    var selectedPosition: Int,
    val onItemSelected: (Int, TypefaceMode) -> Unit
) : RecyclerView.Adapter<TextTypefaceAdapter.TypefaceHolder>() {

    class TypefaceHolder(val view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypefaceHolder {
        return TypefaceHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_typeface_style, parent, false)
        )
    }

    override fun onBindViewHolder(holder: TypefaceHolder, position: Int) {
        val model = items[position]
        (holder.view.findViewById<View>(R.id.tv_title) as TextView?)?.text = model.title
        holder.view.isSelected = position == selectedPosition
        holder.view.setOnClickListener(ClickHandler(this, position, model, 1))
    }

    override fun getItemCount(): Int = items.size
}
