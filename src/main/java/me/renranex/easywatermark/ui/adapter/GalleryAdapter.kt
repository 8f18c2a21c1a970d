package me.renranex.easywatermark.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import app.ui.listeners.DelegateInitializer
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ActionRunnable
import app.dispatch.ClickDispatcher
import me.renranex.easywatermark.R
import me.renranex.easywatermark.ui.ImageItemState

// The watermark editor's gallery of picked pictures; rows can be selected by tapping their check.
class GalleryAdapter : RecyclerView.Adapter<GalleryAdapter.GalleryItemHolder>() {

    val diffCallback = object : DiffUtil.ItemCallback<ImageItemState>() {
        override fun areItemsTheSame(oldItem: ImageItemState, newItem: ImageItemState) = oldItem.uri == newItem.uri
        override fun areContentsTheSame(oldItem: ImageItemState, newItem: ImageItemState) = oldItem == newItem
    }

    // The gallery items, worked out against the previous list on each submit.
    val differ: AsyncListDiffer<ImageItemState> by lazy {
        @Suppress("UNCHECKED_CAST")
        DelegateInitializer(this, 0).invoke() as AsyncListDiffer<ImageItemState>
    }

    // The picked pictures.
    val selectedList: List<ImageItemState>
        get() = differ.currentList.filter { it.selected }
    val selectedCount = MutableLiveData(0)
    val selectedPositions = HashSet<Int>()
    var longPressPosition = RecyclerView.NO_POSITION

    fun getItemAt(position: Int): ImageItemState? = differ.currentList.getOrNull(position)

    // A selected picture is shown slightly shrunk.
    fun animateSelection(view: View, selected: Boolean) {
        val scale = if (selected) 0.9f else 1f
        view.animate().scaleX(scale).scaleY(scale).start()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryItemHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_image_gallery, parent, false)
        return GalleryItemHolder(view)
    }

    override fun onBindViewHolder(holder: GalleryItemHolder, position: Int) {
        if (holder.viewsBound) {
            holder.cbImage.setOnClickListener(ClickDispatcher(holder, 6))
            ActionRunnable(3, holder, differ.currentList[position]).run()
        }
    }

    override fun getItemCount(): Int = differ.currentList.size

    class GalleryItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        lateinit var cbImage: RadioButton
        lateinit var ivImage: ImageFilterView
        var viewsBound = false
        var onViewsBound: (() -> Unit)? = null
    }
}
