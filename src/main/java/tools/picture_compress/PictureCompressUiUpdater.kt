/*
 * Applies one value to the picture-compress screen, and the constructor's mode decides how it is
 * read: 0 as the item list, 1 as the compressing flag, 2 as a percent, any other as the saved
 * output path. Each instance handles one kind of value, so the caller must pair each mode with its
 * matching type or the cast throws.
 */
package tools.picture_compress

import android.view.View
import androidx.appcompat.app.AlertDialog
import work.ralroto.common.utils.ManageStorageClickListener
import cn.ralroto.toolboxlib.R
import tools.picture_compress.model.PictureCompressItem

class PictureCompressUiUpdater(
	private val activity: PictureCompressActivity,
	private val mode: Int,
) : (Any?) -> Unit {

	override fun invoke(value: Any?) {
		when (mode) {
			0 -> {
				val items = value as List<PictureCompressItem>
				// Submitting a copy gives ListAdapter a new list instance, so a list that is later
				// changed and submitted again is still diffed.
				activity.adapter.submitList(items.toList())
				activity.binding.textView1.text =
					activity.getString(R.string.picture_compress_selected_count, items.size)
			}
			1 -> {
				val isCompressing = value as Boolean
				// The start button stays disabled while compressing, so a second run cannot begin
				// until the flag turns false.
				activity.binding.button2.isEnabled = !isCompressing
				activity.binding.progressBar.visibility =
					if (isCompressing) View.VISIBLE else View.GONE
			}
			2 -> {
				val progress = value as Int
				activity.binding.progressBar.progress = progress
				activity.binding.textView2.text = "$progress%"
			}
			else -> {
				val path = value as String?
				if (!path.isNullOrEmpty()) {
					AlertDialog.Builder(activity).setTitle(R.string.image_compression)
						.setMessage(activity.getString(R.string.picture_compress_result_saved_to, path))
						.setPositiveButton(R.string.go_check,
							ManageStorageClickListener(activity, 0, path)).setNegativeButton(
							android.R.string.ok,
							null).show()
				}
			}
		}
	}
}
