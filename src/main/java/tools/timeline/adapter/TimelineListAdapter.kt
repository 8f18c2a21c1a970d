/*
 * Shows Timeline records as cards and diffs submitted lists with the nested TimelineDiffCallback.
 * Each bind fills in the name, an optional description, an item count, a creation date in
 * yyyy-MM-dd and a theme-coloured indicator. It then wires a card tap to clickListener and the
 * more icon to deleteListener.
 */
package tools.timeline.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemTimelineEventBinding
import com.google.android.material.R as MaterialR
import com.google.android.material.color.MaterialColors
import timeline.Timeline
import tools.timeline.TimelineListUpdater

/**
 * 时光匣列表适配器
 */
class TimelineListAdapter(
    val clickListener: TimelineListUpdater,
    @JvmField val editListener: TimelineListUpdater,
    @JvmField val deleteListener: TimelineListUpdater,
) : ListAdapter<Timeline, TimelineListAdapter.ViewHolder>(TimelineDiffCallback()) {

    inner class ViewHolder(val binding: ItemTimelineEventBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Lets code that holds only a ViewHolder reach the enclosing adapter instance.
         */
        val outerAdapter: TimelineListAdapter get() = this@TimelineListAdapter
    }

    override fun onCreateViewHolder(parent: android.view.ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemTimelineEventBinding.inflate(
            android.view.LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timeline = getItem(position)
        with(holder.binding) {
            dateText.text = timeline.name
            // 设置描述
            val description = timeline.description
            // A blank or whitespace-only description hides the view; its old text stays but is not
            // shown.
            if (description.isNotBlank()) {
                descriptionText.text = description
                descriptionText.visibility = android.view.View.VISIBLE
            } else {
                descriptionText.visibility = android.view.View.GONE
            }
            itemCountText.text = root.context.getString(R.string.timeline_records_count, timeline.itemCount)
            // createdAt is read as epoch milliseconds and formatted in the default locale and time
            // zone, with a new formatter built on every bind.
            nameText.text = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault())
                .format(java.util.Date(timeline.createdAt))

            // 设置颜色标识
            val primaryColor = MaterialColors.getColor(
                root.context,
                MaterialR.attr.colorPrimary,
                root.context.getColor(android.R.color.holo_purple)
            )
            colorIndicator.setBackgroundColor(primaryColor)

            // 点击卡片查看详情
            cardView.setOnClickListener {
                // Both listeners are replaced on every bind and capture this timeline, so a
                // recycled card acts on the record it currently shows.
                clickListener(timeline)
            }
            // 点击更多按钮
            moreIcon.setOnClickListener {
                deleteListener(timeline)
            }
        }
    }

    /**
     * Same simple name as the package-level callback for TimelineRow; from outside, refer to it
     * as TimelineListAdapter.TimelineDiffCallback so the Timeline version is used.
     */
    class TimelineDiffCallback : DiffUtil.ItemCallback<Timeline>() {
        override fun areItemsTheSame(oldItem: Timeline, newItem: Timeline): Boolean {
            // Matching on id alone lets DiffUtil treat an edited record as the same row and rebind
            // it in place, rather than removing it and inserting a new one.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Timeline, newItem: Timeline): Boolean {
            // Equality here decides whether a row with the same id must be bound again.
            return oldItem == newItem
        }
    }
}
