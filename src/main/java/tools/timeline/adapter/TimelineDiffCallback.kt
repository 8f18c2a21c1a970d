/*
 * Tells DiffUtil when two TimelineRow values are the same row: events match by their item's id,
 * year headers match by year, and rows of different kinds never match. Contents are compared with
 * equals.
 */
package tools.timeline.adapter

import androidx.recyclerview.widget.DiffUtil
import timeline.TimelineEvent
import timeline.TimelineRow
import timeline.YearHeaderItem

class TimelineDiffCallback : DiffUtil.ItemCallback<TimelineRow>() {
    override fun areItemsTheSame(oldItem: TimelineRow, newItem: TimelineRow): Boolean {
        return when {
            oldItem is TimelineEvent && newItem is TimelineEvent -> oldItem.item.id == newItem.item.id
            oldItem is YearHeaderItem && newItem is YearHeaderItem -> oldItem.year == newItem.year
            else -> false
        }
    }

    override fun areContentsTheSame(oldItem: TimelineRow, newItem: TimelineRow): Boolean {
        return oldItem == newItem
    }
}
