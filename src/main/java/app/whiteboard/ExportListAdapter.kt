/*
 * Shows export records in a RecyclerView, binding each row's text and attaching click, long-click
 * and more-button listeners that call back into the callbacks given to the constructor. Callers
 * fill the public items list directly, and this adapter never notifies RecyclerView itself.
 */
package app.whiteboard

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.listeners.LongClickHandler
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemWhiteboardExportBinding
import java.text.DateFormat
import tools.whiteboard_pro.v2.WhiteboardProjectListActivity

class ExportListAdapter(
    val activity: WhiteboardProjectListActivity,
    val openListener: ProjectListCallback,
    val longClickListener: ProjectListCallback,
    val menuShower: MenuShower,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for getItemCount and onBindViewHolder; changing it without a notify call leaves
     * the shown rows stale.
     */
    val items =
        mutableListOf<ExportRecord>()

    /**
     * One short date-and-time formatter in the default locale, reused for every row.
     */
    private val dateFormat =
        DateFormat.getDateTimeInstance(
            DateFormat.SHORT,
            DateFormat.SHORT,
        )

    override fun getItemCount(): Int {

        return items.size

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {

        val binding =
            DataBindingUtil.inflate<ItemWhiteboardExportBinding>(LayoutInflater.from(parent.context), R.layout.item_whiteboard_export, parent, false)

        return ExportViewHolder(this, binding)

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item =
            items[position]

        // The cast holds because onCreateViewHolder only ever creates ExportViewHolder instances.
        holder as ExportViewHolder

        val binding = holder.binding

        // metaView gets the project title, while titleView gets the format-and-date line built
        // below.
        binding.metaView.text =
            item.projectTitle

        // The resource takes the export format first and the createdAt value formatted by
        // dateFormat second.
        binding.titleView.text =
            holder.adapter.activity.getString(
                R.string.whiteboard_pro_export_meta,
                item.format,
                holder.adapter.dateFormat.format(
                    item.createdAt,
                ),
            )

        // Mode 0 opens the record when the row is tapped, and the more button below uses mode 1 to
        // show the popup anchored at that button.
        binding.root.setOnClickListener(
            ExportClickListener(
                adapter = this,
                item,
                mode = 0,
            ),
        )

        binding.root.setOnLongClickListener(
            LongClickHandler(
                2,
                this,
                item,
            ),
        )

        binding.moreButton.setOnClickListener(
            ExportClickListener(
                adapter = this,
                item,
                mode = 1,
            ),
        )
    }

}
