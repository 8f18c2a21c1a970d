/*
 * Tells DiffUtil that image batch items are the same entry when their uris match, and unchanged
 * only when all fields match.
 */
package app.image.adapter

import androidx.recyclerview.widget.DiffUtil
import app.image.model.ImageBatchItem

class ImageBatchItemCallback : DiffUtil.ItemCallback<ImageBatchItem>() {
    override fun areItemsTheSame(oldItem: ImageBatchItem, newItem: ImageBatchItem): Boolean {
        // Two items whose uri is null count as the same item.
        return oldItem.uri == newItem.uri
    }

    override fun areContentsTheSame(oldItem: ImageBatchItem, newItem: ImageBatchItem): Boolean {
        return oldItem == newItem
    }
}
