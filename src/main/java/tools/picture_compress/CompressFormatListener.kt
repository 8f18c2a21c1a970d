/*
 * Warns with a short toast when the user picks a lossless output format in the activity's format
 * selector; clearing the selection does nothing.
 */
package tools.picture_compress

import android.view.View
import android.widget.AdapterView
import cn.ralroto.toolboxlib.R
import com.blankj.utilcode.util.ToastUtils

class CompressFormatListener(
	private val activity: PictureCompressActivity,
) : AdapterView.OnItemSelectedListener {

	override fun onItemSelected(
		parent: AdapterView<*>?,
		view: View?,
		position: Int,
		id: Long,
	) {
		// A position outside activity.formats becomes an empty string, which matches neither
		// format, so no toast is shown.
		val format = activity.formats.getOrElse(position) { "" }

		if (format == "PNG" || format == "WEBP_LOSSLESS") {
			ToastUtils.showShort(activity.getString(R.string.picture_compress_lossless_warning))
		}
	}

	override fun onNothingSelected(parent: AdapterView<*>?) = Unit
}
