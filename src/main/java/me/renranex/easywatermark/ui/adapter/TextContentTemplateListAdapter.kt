package me.renranex.easywatermark.ui.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.TemplateClickListener
import app.ui.listeners.TemplateListListeners
import template.TemplateRecord

/**
 * Rows of the text template list: a tap uses the template, a long press edits it. [listener]
 * holds the three actions (use, edit, remove).
 */
class TextContentTemplateListAdapter(
    @JvmField val listener: TemplateListListeners?
) : RecyclerView.Adapter<TextContentTemplateListAdapter.TemplateHolder>() {

    private val items = ArrayList<TemplateRecord>()

    class TemplateHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    fun submit(list: List<TemplateRecord>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateHolder {
        val textView = TextView(parent.context)
        val pad = (16 * parent.resources.displayMetrics.density).toInt()
        textView.setPadding(pad, pad, pad, pad)
        return TemplateHolder(textView)
    }

    override fun onBindViewHolder(holder: TemplateHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.content
        holder.textView.setOnClickListener(TemplateClickListener(this, item, position, 0))
        holder.textView.setOnLongClickListener {
            listener?.onEditListener?.invoke(item, position)
            true
        }
    }

    override fun getItemCount(): Int = items.size
}
