/*
 * Lets a list diff match picture compression items by URI and decide whether a matched item needs
 * rebinding.
 */
package app.diff

import androidx.recyclerview.widget.DiffUtil
import tools.picture_compress.model.PictureCompressItem

class ItemDiffCallback : DiffUtil.ItemCallback<PictureCompressItem>() {

    // 判断是否指向同一个内容（URI作为唯一标识）
    override fun areItemsTheSame(oldItem: PictureCompressItem, newItem: PictureCompressItem): Boolean {
        return oldItem.uri == newItem.uri
    }

    // 判断同一个内容的数据是否发生了变化
    override fun areContentsTheSame(oldItem: PictureCompressItem, newItem: PictureCompressItem): Boolean {
        // A difference in any of these six fields counts as changed; fields not listed here are
        // ignored, so an item that differs only in some other field is not redrawn.
        return oldItem.status == newItem.status &&
                oldItem.compressedSize == newItem.compressedSize &&
                oldItem.outputPath == newItem.outputPath &&
                oldItem.errorMessage == newItem.errorMessage &&
                oldItem.fileName == newItem.fileName &&
                oldItem.originalSize == newItem.originalSize
    }
}
