package me.renranex.easywatermark.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageInfo
import app.ui.listeners.DelegateInitializer

/** Thumbnails of the pictures being saved, in the save bottom sheet of the watermark editor. */
class SaveImageListAdapter : RecyclerView.Adapter<SaveImageListAdapter.SaveHolder>() {

    val diffCallback: Lazy<DiffUtil.ItemCallback<ImageInfo>> = lazy {
        object : DiffUtil.ItemCallback<ImageInfo>() {
            override fun areItemsTheSame(oldItem: ImageInfo, newItem: ImageInfo) = oldItem.uri == newItem.uri
            override fun areContentsTheSame(oldItem: ImageInfo, newItem: ImageInfo) = oldItem == newItem
        }
    }

    @Suppress("UNCHECKED_CAST")
    val differ: AsyncListDiffer<ImageInfo> by lazy { DelegateInitializer(this, 3).invoke() as AsyncListDiffer<ImageInfo> }

    class SaveHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SaveHolder {
        val size = (56 * parent.resources.displayMetrics.density).toInt()
        val imageView = ImageView(parent.context)
        imageView.layoutParams = RecyclerView.LayoutParams(size, size)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return SaveHolder(imageView)
    }

    override fun onBindViewHolder(holder: SaveHolder, position: Int) {
        holder.imageView.setImageURI(differ.currentList[position].uri)
    }

    override fun getItemCount(): Int = differ.currentList.size
}
