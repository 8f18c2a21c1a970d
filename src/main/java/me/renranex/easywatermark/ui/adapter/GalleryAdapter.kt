package me.renranex.easywatermark.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import app.ui.listeners.ActionFunction
import app.ui.listeners.DelegateInitializer
import androidx.recyclerview.widget.RecyclerView
import app.dispatch.ActionRunnable
import app.dispatch.ClickDispatcher
import me.renranex.easywatermark.R
import me.renranex.easywatermark.ui.ImageItemState
import me.renranex.easywatermark.ui.widget.GalleryItemLayout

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
        // The row's picture and check are looked up as soon as the row is made, before its first bind.
        return GalleryItemHolder(view).also { ActionFunction(it, view as GalleryItemLayout).invoke(null) }
    }

    override fun onBindViewHolder(holder: GalleryItemHolder, position: Int) {
        if (holder.viewsBound) {
            // The check shows the item's state before its listener passes the user's changes on to
            // the selection. A tap anywhere on the row, the check included, flips the check.
            holder.cbImage.isChecked = differ.currentList[position].selected
            holder.cbImage.setOnCheckedChangeListener { _, checked -> ActionFunction(0, this, holder).invoke(checked) }
            holder.itemView.setOnClickListener(ClickDispatcher(holder, 6))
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
