/*
 * Turns a tap in one of three lists into a state change: the translate screen's source-language
 * popup, its target-language popup, or a save dialog's output-format list. The constructor's mode
 * picks the branch, and that branch casts owner and payload, so the caller must pass a matching
 * pair. For the two language modes that pair is the TranslateActivity plus the same String array
 * its popup adapter shows; for any other mode it is the save dialog fragment plus its
 * DialogSaveFileBinding. Language taps write a code into the activity's sourceLang or targetLang,
 * which ToolbarClickListener later sends with the translate request, and they relabel the popup's
 * anchor button.
 */
package tools.translate

import android.graphics.Bitmap
import android.view.View
import android.widget.AdapterView
import cn.ralroto.toolboxlib.R
import me.renranex.easywatermark.databinding.DialogSaveFileBinding
import me.renranex.easywatermark.ui.dialog.SaveImageBSDialogFragment

/**
 * Item click handler for the language popups and the save format list.
 */
class PopupItemClickListener(
    private val mode: Int,
    private val owner: Any,
    private val payload: Any,
) : AdapterView.OnItemClickListener {

    /**
     * Mode values for the two language popups; any other value selects the save-format branch.
     */
    companion object {
        const val TRANSLATE_SOURCE_POPUP = 0
        const val TRANSLATE_TARGET_POPUP = 1
    }

    @Suppress("UNCHECKED_CAST")
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (mode) {
            TRANSLATE_SOURCE_POPUP -> {
                val activity = owner as TranslateActivity
                // The popup is dismissed first, so it closes even when the tapped text matches
                // none of the labels below and nothing else changes.
                activity.sourcePopup!!.dismiss()

                // The tapped label is read back from the payload by position, so payload must be
                // the exact array given to the popup's adapter; e.g. position 2 of the source
                // array is the English label, so sourceLang becomes "en" and button1 shows that
                // label.
                val item = (payload as Array<String>)[position]
                // These are separate ifs rather than a chain, so each tap runs every comparison
                // against the localized labels.
                if (item == activity.getString(R.string.translate_detect)) {
                    // "auto" is offered only on the source side; the target list has no detect
                    // entry.
                    activity.sourceLang = "auto"
                    activity.binding.button1.text = activity.getString(R.string.translate_detect)
                }

                if (item == activity.getString(R.string.translate_simple_chinese)) {
                    activity.sourceLang = "zh"
                    activity.binding.button1.text =
                        activity.getString(R.string.translate_simple_chinese)
                }

                if (item == activity.getString(R.string.translate_english)) {
                    activity.sourceLang = "en"
                    activity.binding.button1.text = activity.getString(R.string.translate_english)
                }

                if (item == activity.getString(R.string.translate_japanese)) {
                    activity.sourceLang = "ja"
                    activity.binding.button1.text = activity.getString(R.string.translate_japanese)
                }

                if (item == activity.getString(R.string.translate_korean)) {
                    activity.sourceLang = "ko"
                    activity.binding.button1.text = activity.getString(R.string.translate_korean)
                }

                if (item == activity.getString(R.string.translate_french)) {
                    activity.sourceLang = "fr"
                    activity.binding.button1.text = activity.getString(R.string.translate_french)
                }

                if (item == activity.getString(R.string.translate_russian)) {
                    activity.sourceLang = "ru"
                    activity.binding.button1.text = activity.getString(R.string.translate_russian)
                }
                if (item == activity.getString(R.string.translate_traditional_chinese)) {
                    // Traditional Chinese uses a region-qualified code, unlike the two-letter
                    // codes above.
                    activity.sourceLang = "zh-TW"
                    activity.binding.button1.text =
                        activity.getString(R.string.translate_traditional_chinese)
                }
            }

            TRANSLATE_TARGET_POPUP -> {
                val activity = owner as TranslateActivity
                activity.targetPopup!!.dismiss()

                // The target array has no detect entry, so its positions are one lower than in the
                // source array: position 1 here is English and sets targetLang to "en".
                val item = (payload as Array<String>)[position]
                if (item == activity.getString(R.string.translate_simple_chinese)) {
                    activity.targetLang = "zh"
                    activity.binding.button2.text =
                        activity.getString(R.string.translate_simple_chinese)
                }

                if (item == activity.getString(R.string.translate_english)) {
                    activity.targetLang = "en"
                    activity.binding.button2.text = activity.getString(R.string.translate_english)
                }

                if (item == activity.getString(R.string.translate_japanese)) {
                    activity.targetLang = "ja"
                    activity.binding.button2.text = activity.getString(R.string.translate_japanese)
                }

                if (item == activity.getString(R.string.translate_korean)) {
                    activity.targetLang = "ko"
                    activity.binding.button2.text = activity.getString(R.string.translate_korean)
                }

                if (item == activity.getString(R.string.translate_french)) {
                    activity.targetLang = "fr"
                    activity.binding.button2.text = activity.getString(R.string.translate_french)
                }

                if (item == activity.getString(R.string.translate_russian)) {
                    activity.targetLang = "ru"
                    activity.binding.button2.text = activity.getString(R.string.translate_russian)
                }
                if (item == activity.getString(R.string.translate_traditional_chinese)) {
                    activity.targetLang = "zh-TW"
                    activity.binding.button2.text =
                        activity.getString(R.string.translate_traditional_chinese)
                }
            }

            else -> {
                // For any other mode the owner is the save dialog fragment and the payload is its
                // view binding; a mismatched pair fails these casts with ClassCastException.
                val activity = owner as SaveImageBSDialogFragment
                // Only position 0 maps to JPEG; every other position, including any past index 1,
                // maps to PNG.
                val extension = if (position == 0) {
                    Bitmap.CompressFormat.JPEG
                } else {
                    Bitmap.CompressFormat.PNG
                }
                // The current slider value is passed along with the format and truncated to Int,
                // e.g. 85.7 becomes 85.
                activity.viewModel.updateOutputFormat(
                    extension,
                    (payload as DialogSaveFileBinding).slideQuality.value.toInt()
                )
                // The quality controls are shown only for JPEG; for PNG they are set to GONE so
                // they take no layout space, as Bitmap.compress ignores quality for PNG.
                payload.flQuality.visibility = if (extension == Bitmap.CompressFormat.JPEG) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                payload.slideQuality.visibility = if (extension == Bitmap.CompressFormat.JPEG) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
        }


    }
}
