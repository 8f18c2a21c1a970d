/*
 * Shows each picked image as a row with its file name and a centre-cropped Glide thumbnail of its
 * URI; ListAdapter diffs each submitted list with ImageBatchItemCallback and rebinds only changed
 * rows.
 */
package tools.image_batch_sacle.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.image.adapter.ImageBatchItemCallback
import app.image.model.ImageBatchItem
import cn.ralroto.toolboxlib.databinding.ItemImageBatchBinding
import com.bumptech.glide.Glide

class ImageBatchAdapter : ListAdapter<ImageBatchItem, ImageBatchAdapter.ViewHolder>(ImageBatchItemCallback()) {

    inner class ViewHolder(val binding: ItemImageBatchBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        val binding = ItemImageBatchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            fileName.text = item.fileName
            // Loading into a reused row's view cancels that row's earlier request, so an old
            // thumbnail can't land there.
            Glide.with(thumbnail)
                .load(item.uri)
                .centerCrop()
                .into(thumbnail)
        }
    }
}
