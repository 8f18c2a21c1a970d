/*
 * Fills each row from a PictureCompressItem with the file name, the original size, a Glide
 * thumbnail loaded from the item's uri, and a status line. The status decides both the line's text
 * and whether the row's progress bar shows. ListAdapter diffs each submitted list with
 * ItemDiffCallback, so only changed rows are bound again.
 */
package tools.picture_compress.adapter

import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import cn.ralroto.toolboxlib.R
import cn.ralroto.toolboxlib.databinding.ItemPictureCompressBinding
import com.bumptech.glide.Glide
import tools.picture_compress.model.PictureCompressItem
import tools.picture_compress.model.PictureCompressItem.Status

/**
 * 图片压缩结果适配器
 *
 * 使用 ListAdapter + DiffUtil 提供流畅的列表更新。
 * 接受 PictureCompressItem 以跟踪每张图片的压缩状态。
 */
class PictureCompressAdapter : ListAdapter<PictureCompressItem, RecyclerView.ViewHolder>(ItemDiffCallback()) {

	inner class ViewHolder(val binding: ItemPictureCompressBinding) :
		RecyclerView.ViewHolder(binding.root)

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
		/**
		 * attachToParent is false because RecyclerView adds the row view itself.
		 */
		val binding = ItemPictureCompressBinding.inflate(
			LayoutInflater.from(parent.context),
			parent,
			false
		)
		return ViewHolder(binding)
	}

	override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
		// The cast holds because onCreateViewHolder only ever returns this ViewHolder.
		val vh = holder as ViewHolder
		val item = getItem(position)
		val ctx = vh.binding.root.context

		vh.binding.fileNameText.text = item.fileName
		val originalSize = item.originalSize
		vh.binding.originalSizeText.text =
			Formatter.formatShortFileSize(ctx, originalSize)

		// Because Glide is bound to the view, loading into the same view again replaces that
		// view's earlier request when a recycled row is rebound.
		Glide.with(vh.binding.thumbnailView).load(item.uri).centerCrop()
			.into(vh.binding.thumbnailView)

		when (item.status) {
			Status.PENDING -> {
				vh.binding.statusText.text = ctx.getString(R.string.picture_compress_status_pending)
				vh.binding.progressBar.visibility = View.GONE
			}
			Status.PROCESSING -> {
				vh.binding.statusText.text = ctx.getString(R.string.picture_compress_status_processing)
				vh.binding.progressBar.visibility = View.VISIBLE
			}
			Status.DONE -> {
				val originalFormatted = Formatter.formatShortFileSize(ctx, originalSize)
				val compressedFormatted = Formatter.formatShortFileSize(ctx, item.compressedSize)
				// The saving is an integer percent of the original size: 2000 bytes compressed to
				// 500 gives (1500 * 100) / 2000 = 75, shown as "-75%". A zero original size gives
				// 0 instead of dividing by zero.
				val ratio = if (originalSize > 0) {
					((originalSize - item.compressedSize) * 100 / originalSize)
				} else 0L
				vh.binding.statusText.text =
					ctx.getString(R.string.picture_compress_status_done) +
					"  $originalFormatted → $compressedFormatted  (-$ratio%)"
				vh.binding.progressBar.visibility = View.GONE
			}
			Status.FAILED -> {
				// When errorMessage is null, the text ends with the colon and nothing after it.
				vh.binding.statusText.text =
					ctx.getString(R.string.picture_compress_status_failed) +
					": ${item.errorMessage ?: ""}"
				vh.binding.progressBar.visibility = View.GONE
			}
		}
	}
}
