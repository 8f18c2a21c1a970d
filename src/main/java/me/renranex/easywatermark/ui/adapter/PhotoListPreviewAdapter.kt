package me.renranex.easywatermark.ui.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.image.ImageInfo
import app.ui.listeners.DelegateInitializer
import app.ui.listeners.ThunkAction

/**
 * The strip of picked pictures under the watermark editor. A long press on a picture, when there
 * is more than one, hands it to [onItemLongPress].
 */
class PhotoListPreviewAdapter : RecyclerView.Adapter<PhotoListPreviewAdapter.ImageHolder>() {

    var onItemLongPress: (ImageInfo?) -> Unit = {}

    val diffCallback: Lazy<DiffUtil.ItemCallback<ImageInfo>> = lazy {
        object : DiffUtil.ItemCallback<ImageInfo>() {
            override fun areItemsTheSame(oldItem: ImageInfo, newItem: ImageInfo) = oldItem.uri == newItem.uri
            override fun areContentsTheSame(oldItem: ImageInfo, newItem: ImageInfo) = oldItem == newItem
        }
    }

    @Suppress("UNCHECKED_CAST")
    val differ: AsyncListDiffer<ImageInfo> by lazy { DelegateInitializer(this, 2).invoke() as AsyncListDiffer<ImageInfo> }

    fun listDiffer(): AsyncListDiffer<ImageInfo> = differ

    class ImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageView = ImageView(view.context)
        // Covers the picture while it is being worked on.
        val maskView = ImageView(view.context)

        init {
            (view as FrameLayout).addView(imageView)
            view.addView(maskView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val size = (64 * parent.resources.displayMetrics.density).toInt()
        val frame = FrameLayout(parent.context)
        frame.layoutParams = RecyclerView.LayoutParams(size, size)
        return ImageHolder(frame)
    }

    override fun onBindViewHolder(holder: ImageHolder, position: Int) {
        holder.imageView.setImageURI(differ.currentList[position].uri)
        holder.itemView.setOnLongClickListener {
            ThunkAction(0, holder, this).invoke()
            true
        }
    }

    override fun getItemCount(): Int = differ.currentList.size
}
