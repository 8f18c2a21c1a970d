/*
 * Pastes a hex color from the clipboard into the hex field. The first clip item's text is trimmed
 * and written into etHex, with the cursor at its end, only if parseHexColor accepts it. The pasted
 * text is kept as it is, so "f0a" stays "f0a". An empty clipboard returns silently.
 */
package tools.colorconverter

import android.content.ClipboardManager
import android.content.Context
import android.view.View

class ClipboardPasteListener(private val activity: ColorConverterActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = cm.primaryClip?.getItemAt(0)?.text?.toString()?.trim() ?: return
        ColorConverterActivity.parseHexColor(clip)?.let {
            activity.binding.etHex.setText(clip)
            activity.binding.etHex.setSelection(clip.length)
        } ?: ColorConverterActivity.parseHexColor("#$clip")?.let {
            val full = "#$clip"
            activity.binding.etHex.setText(full)
            activity.binding.etHex.setSelection(full.length)
        }
    }
}
