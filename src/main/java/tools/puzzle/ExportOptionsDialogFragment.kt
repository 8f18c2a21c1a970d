package tools.puzzle

import android.app.Dialog
import android.os.Bundle
import android.widget.CheckBox
import android.widget.RadioGroup
import androidx.fragment.app.DialogFragment
import cn.ralroto.toolboxlib.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * The collage's export settings (size, format, open the folder afterwards); Export hands them to
 * [PuzzleActivity.exportAndSave] through [PuzzleExportClickListener].
 */
class ExportOptionsDialogFragment : DialogFragment() {

    companion object {
        const val TAG = "ExportOptionsDialogFragment"

        @JvmStatic
        fun newInstance() = ExportOptionsDialogFragment()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = requireActivity() as PuzzleActivity
        val view = layoutInflater.inflate(R.layout.dialog_puzzle_export_settings, null, false)
        val sizeGroup = view.findViewById<RadioGroup>(R.id.rg_export_size)!!
        val formatGroup = view.findViewById<RadioGroup>(R.id.rg_export_format)!!
        val openDir = view.findViewById<CheckBox>(R.id.cb_open_dir_after_export)!!
        return MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.puzzle_export)
            .setView(view)
            .setNegativeButton(R.string.am7_txt_cancel, null)
            .setPositiveButton(R.string.puzzle_export, PuzzleExportClickListener(sizeGroup, formatGroup, activity, openDir))
            .create()
    }
}
