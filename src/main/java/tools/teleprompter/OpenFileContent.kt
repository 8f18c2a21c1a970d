package tools.teleprompter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import cn.ralroto.toolboxlib.R

/**
 * The library's script rows: title and a line of the text, with a menu button. A tap opens the
 * script's actions; a long press starts a selection, and while one is open a tap adds or removes
 * the row. Each change of the selection updates the library's toolbar.
 */
class OpenFileContent(private val activity: TeleprompterLibraryActivity) :
    RecyclerView.Adapter<OpenFileContent.Row>() {

    var items: List<Script> = emptyList()
    val selectedIds: MutableSet<String> = linkedSetOf()

    class Row(val view: LinearLayout, val title: TextView, val preview: TextView) : RecyclerView.ViewHolder(view)

    fun selectedScripts(): List<Script> = items.filter { it.id in selectedIds }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Row {
        val density = parent.resources.displayMetrics.density
        val title = TextView(parent.context).apply {
            TextViewCompat.setTextAppearance(this, com.google.android.material.R.style.TextAppearance_Material3_TitleMedium)
            maxLines = 1
        }
        val preview = TextView(parent.context).apply { maxLines = 1 }
        val texts = LinearLayout(parent.context).apply {
            orientation = LinearLayout.VERTICAL
            addView(title)
            addView(preview)
        }
        val view = LinearLayout(parent.context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            setPadding((16 * density).toInt(), (8 * density).toInt(), (8 * density).toInt(), (8 * density).toInt())
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            addView(texts, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        val row = Row(view, title, preview)
        view.addView(activity.createIconButton(R.drawable.ic_twotone_more_vert_24, R.string.teleprompter_more).apply {
            setOnClickListener { row.script()?.let(activity::showScriptActions) }
        })
        view.setOnClickListener {
            val script = row.script() ?: return@setOnClickListener
            if (selectedIds.isEmpty()) activity.showScriptActions(script) else toggle(script)
        }
        view.setOnLongClickListener {
            row.script()?.let(::toggle)
            true
        }
        return row
    }

    override fun onBindViewHolder(holder: Row, position: Int) {
        val script = items[position]
        holder.title.text = script.title.ifBlank { activity.getString(R.string.teleprompter_untitled) }
        holder.preview.text = script.content.lineSequence().firstOrNull { it.isNotBlank() }.orEmpty()
        holder.view.setBackgroundColor(if (script.id in selectedIds) 0x22000000 else 0)
    }

    private fun Row.script(): Script? = items.getOrNull(bindingAdapterPosition)

    private fun toggle(script: Script) {
        if (!selectedIds.remove(script.id)) selectedIds.add(script.id)
        notifyDataSetChanged()
        activity.updateToolbarState()
    }
}
