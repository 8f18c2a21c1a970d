package me.renranex.easywatermark.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.TemplateClickListener
import app.ui.listeners.TemplateListListeners
import me.renranex.easywatermark.R
import template.TemplateRecord

/**
 * Rows of the text template list: a tap on the text uses the template, the row's edit and remove
 * icons edit and remove it. [listener] holds the three actions (use, edit, remove).
 */
class TextContentTemplateListAdapter(
    @JvmField val listener: TemplateListListeners?
) : RecyclerView.Adapter<TextContentTemplateListAdapter.TemplateHolder>() {

    private val items = ArrayList<TemplateRecord>()

    class TemplateHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById<TextView>(R.id.tv_content)!!
    }

    fun submit(list: List<TemplateRecord>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateHolder {
        return TemplateHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_template_list, parent, false))
    }

    override fun onBindViewHolder(holder: TemplateHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.content
        holder.textView.setOnClickListener(TemplateClickListener(this, item, position, 0))
        holder.itemView.findViewById<View>(R.id.iv_delete)!!.setOnClickListener(TemplateClickListener(this, item, position, 1))
        holder.itemView.findViewById<View>(R.id.iv_edit)!!.setOnClickListener(TemplateClickListener(this, item, position, 2))
    }

    override fun getItemCount(): Int = items.size
}
